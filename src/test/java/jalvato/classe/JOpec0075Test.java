/*
 * Tests the JOpec0075 screen, which lists the breaks of a programme day in TableModelOpec0077 and
 * their insertions in TableModelOpec0074, along with the right-click menu actions that move
 * insertions between breaks. prepara clears emissora 9140 and inserts breaks 1, 2 and 9999 plus
 * two insertions in break 1. It then opens the screen on the EDT and presses Consultar. The test
 * reads the static table models afterwards, and limpa disposes every window and deletes the rows.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import geral.classe.Apoio;

public class JOpec0075Test {

	@Before
	public void prepara() {
		limpa();
		Apoio.entra();
		// Break 9999 gets 0 available seconds and the others 60, so an insertion moved into 9999
		// later shows a negative balance.
		for (int b : new int[] { 1, 2, 9999 })
			Apoio.sql("insert into opec0077 (emissora, data_programa, programa, break77, tempo_break_dis) values (9140, current_date, 'COPRG', ?, ?)", b, b == 9999 ? 0 : 60);
		Apoio.sql("insert into opec0074 (emissora, programa, data_programa, break74, posicao_break, autorizacao, titulo, tempo_com, local_nacional) values "
				+ "(9140, 'COPRG', current_date, 1, 1, 'CO00009140', 'CO A', 30, 'L'), (9140, 'COPRG', current_date, 1, 2, 'CO00009140', 'CO B', 15, 'N')");
		Apoio.naTela(new Runnable() {
			public void run() {
				JOpec0075 tela = new JOpec0075();
				tela.criarTelaOpec0075();
				tela.Formemissora.setText("9140");
				tela.Formprograma.setText("coprg");
				((JButton) Apoio.acha(SwingUtilities.getWindowAncestor(tela.Formprograma), JButton.class, "Consultar")).doClick();
			}
		});
	}

	/**
	 * Appends each column of row i followed by a semicolon, so an empty cell shows as two
	 * separators side by side.
	 */
	private String linha(javax.swing.table.DefaultTableModel modelo, int i) {
		String texto = "";
		for (int c = 0; c < modelo.getColumnCount(); c++) texto += modelo.getValueAt(i, c) + ";";
		return texto;
	}

	/**
	 * Depth-first search for the JTable whose model is the static TableModelOpec0074, so the grid
	 * is found without knowing the screen's layout; returns null when no child holds it.
	 */
	private static JTable grid(java.awt.Container c) {
		for (java.awt.Component filho : c.getComponents()) {
			if (filho instanceof JTable && ((JTable) filho).getModel() == JOpec0075.TableModelOpec0074) return (JTable) filho;
			JTable achado = filho instanceof java.awt.Container ? grid((java.awt.Container) filho) : null;
			if (achado != null) return achado;
		}
		return null;
	}

	/** Clique direito na inserção da linha dada e escolha do item do menu. */
	private void menu(final int linha, final String item) {
		Apoio.naTela(new Runnable() {
			public void run() {
				JTable grid = null;
				// The first showing window that contains the grid is used, and a right click is
				// posted a few pixels inside the first cell of the requested row.
				for (Window w : Window.getWindows())
					if (w.isShowing() && grid == null) grid = grid(w);
				Rectangle r = grid.getCellRect(linha, 0, true);
				grid.dispatchEvent(new MouseEvent(grid, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK, r.x + 5, r.y + 5, 1, false, MouseEvent.BUTTON3));
			}
		});
		// The menu item is clicked in a later EDT turn, after the click above has been handled;
		// every showing window is searched for a JMenuItem with that text, and invokeLater returns
		// at once, so callers must wait for the result themselves.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (Window w : Window.getWindows()) {
					AbstractButton b = w.isShowing() ? (AbstractButton) Apoio.acha(w, javax.swing.JMenuItem.class, item) : null;
					if (b != null) b.doClick();
				}
			}
		});
	}

	@Test
	public void mostraTrocaBreakERemaneja() {
		// Break 1 has 60 seconds, with 30 + 15 = 45 used by its two insertions and 15 left.
		assertEquals("1;60;45;15;", linha(JOpec0075.TableModelOpec0077, 0));
		assertEquals("2;60;0;60;", linha(JOpec0075.TableModelOpec0077, 1));
		assertEquals("1;1;CO00009140;CO A;30;;N;L;", linha(JOpec0075.TableModelOpec0074, 0));
		assertEquals(2, JOpec0075.TableModelOpec0074.getRowCount());

		// Trocar Break is answered with target break 2, a confirmation and the result OK; moving
		// CO A's 30 seconds leaves break 1 at 15 used and 45 free, and break 2 at 30 and 30.
		Thread t = Apoio.responde("=2", "Sim", "OK");
		menu(0, "Trocar Break");
		Apoio.espera(t);
		assertEquals("1 registro alterado com sucesso !", Apoio.mensagens.get(Apoio.mensagens.size() - 1));
		assertEquals(2, Apoio.valor("select break74 from opec0074 where emissora = 9140 and titulo = 'CO A'"));
		assertEquals("1;60;15;45;", linha(JOpec0075.TableModelOpec0077, 0));
		assertEquals("2;60;30;30;", linha(JOpec0075.TableModelOpec0077, 1));

		// Remanejamento opens no dialog here; the empty task sent through Apoio.naTela is queued
		// behind the menu click, so that click runs before the database is read.
		menu(0, "Remanejamento");
		Apoio.naTela(new Runnable() {
			public void run() {
			}
		});
		assertEquals(9999, Apoio.valor("select break74 from opec0074 where emissora = 9140 and titulo = 'CO B'"));
		// CO B, the insertion still in break 1, moves to break 9999, whose 0 available seconds now
		// show 15 used and -15 left.
		assertEquals("9999;0;15;-15;", linha(JOpec0075.TableModelOpec0077, 2));
		assertEquals("9999;2;CO00009140;CO B;15;;N;N;", linha(JOpec0075.TableModelOpec0074, 1));
	}

	@After
	public void limpa() {
		for (Window w : Window.getWindows()) w.dispose();
		Apoio.sql("delete from opec0074 where emissora = 9140");
		Apoio.sql("delete from opec0077 where emissora = 9140");
	}
}
