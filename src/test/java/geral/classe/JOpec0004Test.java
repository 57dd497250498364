/*
 * Drives the JOpec0004 window end to end as user COADM. It checks the labels and changes the
 * password through JOpec0003. It then opens user control JOpec0001 after a password prompt,
 * deletes CODEL, and creates a user through JOpec0002, first with emissora 9199 and then with
 * 9150. The helpers find windows by title prefix, click buttons outside the test thread while
 * Apoio.responde answers dialogs, and fill text fields in component-tree order. Setup and teardown
 * remove every CO user and the 9150 network row.
 */
package geral.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class JOpec0004Test {

	@Before
	public void prepara() {
		// Cleaning first lets the test start even if an earlier run stopped before @After.
		limpa();
		Apoio.sql("insert into opec0071 (cod_rede, emissora) values (9150, 'CO EMISSORA')");
		Apoio.sql("insert into jmsu0001 (usuario, senha, padrao, acesso, emissora) values ('COADM', 'co1', 'A', 'O', 9150)");
		// CODEL gets only a user and a password; it exists only to be deleted below.
		Apoio.sql("insert into jmsu0001 (usuario, senha) values ('CODEL', 'x')");
		assertEquals("", Validacao.validaUsuario("COADM", "co1", "O"));
	}

	private static JFrame janela(String titulo) {
		for (Window w : Window.getWindows())
			if (w.isShowing() && w instanceof JFrame && ((JFrame) w).getTitle().startsWith(titulo)) return (JFrame) w;
		return null;
	}

	/** Aperta o botão da janela (sem esperar, pois ele pode abrir diálogos) e responde a eles. */
	private static void aperta(final String janela, final String botao, String... respostas) {
		Thread t = Apoio.responde(respostas);
		// The click is queued with invokeLater, because a modal dialog it opens would keep
		// invokeAndWait from returning. The responder thread closes those dialogs.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				((AbstractButton) Apoio.acha(janela(janela), AbstractButton.class, botao)).doClick();
			}
		});
		Apoio.espera(t);
		// This empty invokeAndWait returns only after the event queue has handled everything
		// queued before it, so the next step sees the windows the click opened.
		Apoio.naTela(new Runnable() {
			public void run() {
			}
		});
	}

	/**
	 * Collects text components depth first, which is the order preenche fills them in. A text
	 * component's own children are not searched.
	 */
	private static java.util.List<javax.swing.text.JTextComponent> campos(java.awt.Container c, java.util.List<javax.swing.text.JTextComponent> lista) {
		for (java.awt.Component filho : c.getComponents()) {
			if (filho instanceof javax.swing.text.JTextComponent) lista.add((javax.swing.text.JTextComponent) filho);
			else if (filho instanceof java.awt.Container) campos((java.awt.Container) filho, lista);
		}
		return lista;
	}

	/** Preenche em ordem os campos de texto da janela. */
	private static void preenche(final String janela, final String... textos) {
		Apoio.naTela(new Runnable() {
			public void run() {
				java.util.List<javax.swing.text.JTextComponent> lista = campos(janela(janela), new java.util.ArrayList<javax.swing.text.JTextComponent>());
				for (int i = 0; i < textos.length; i++) lista.get(i).setText(textos[i]);
			}
		});
	}

	/**
	 * Returns the text of the last answered dialog. mensagens is not cleared here, so this is the
	 * newest one.
	 */
	private static String ultima() {
		return Apoio.mensagens.get(Apoio.mensagens.size() - 1);
	}

	@Test
	public void versaoSenhaEUsuarios() {
		Apoio.naTela(new Runnable() {
			public void run() {
				new JOpec0004();
			}
		});
		String textos = "";
		// Only direct JLabel children of the content pane are joined with ';', so the assert can
		// match two consecutive labels.
		for (java.awt.Component c : janela("JOpec0004").getContentPane().getComponents())
			if (c instanceof JLabel) textos += ((JLabel) c).getText() + ";";
		assertTrue(textos, textos.contains("Usuário : COADM;Emissora : 9150;"));

		aperta("JOpec0004", "Alterar Senha");
		preenche("JOpec0003", "co1", "co2", "co2");
		aperta("JOpec0003", "Alterar Senha", "OK");
		assertEquals("Senha alterada com sucesso !", ultima());
		assertEquals("co2", Apoio.valor("select senha from jmsu0001 where usuario = 'COADM'"));

		// Text other than the current password gives Sem Autonomia. The right password, which is
		// co2 after the change above, opens JOpec0001 with no further dialog.
		aperta("JOpec0004", "Controle Usuário", "=SENHA_PLACEHOLDER", "OK");
		assertEquals("Sem Autonomia", ultima());
		aperta("JOpec0004", "Controle Usuário", "=co2");
		JTable grid = (JTable) Apoio.acha(janela("JOpec0001"), JTable.class, null);
		int codel = -1;
		for (int i = 0; i < grid.getRowCount(); i++) {
			// Keeps the CODEL row index for selection, and checks how COADM's type, system and
			// emissora are rendered.
			if (grid.getValueAt(i, 0).equals("CODEL")) codel = i;
			if (grid.getValueAt(i, 0).equals("COADM")) assertEquals("Administrador;Sistema Opec;9150 - CO EMISSORA", grid.getValueAt(i, 1) + ";" + grid.getValueAt(i, 2) + ";" + grid.getValueAt(i, 3));
		}
		grid.setRowSelectionInterval(codel, codel);
		// Excluir Usuário asks for confirmation, answered Sim, and then reports, answered OK.
		aperta("JOpec0001", "Excluir Usuário", "Sim", "OK");
		assertEquals(null, Apoio.valor("select usuario from jmsu0001 where usuario = 'CODEL'"));

		aperta("JOpec0001", "Criar Usuário");
		// The fields are filled as user, password and emissora. No opec0071 row for 9199 is
		// inserted here, and the save is refused.
		preenche("JOpec0002", "conovo", "x", "9199");
		aperta("JOpec0002", "Salvar", "OK");
		assertEquals("Emissora inválida", ultima());
		preenche("JOpec0002", "conovo", "x", "9150");
		aperta("JOpec0002", "Salvar", "OK");
		assertEquals("Usuário incluído com sucesso !", ultima());
		// The new user is stored upper-cased as CONOVO, with padrao U and acesso O filled in.
		assertEquals("x;U;O;9150", Apoio.valor("select senha || ';' || padrao || ';' || acesso || ';' || emissora from jmsu0001 where usuario = 'CONOVO'"));
	}

	@After
	public void limpa() {
		// Disposing every window keeps open frames or dialogs from being found by the next test's
		// title and dialog searches.
		for (Window w : Window.getWindows()) w.dispose();
		Apoio.sql("delete from jmsu0001 where usuario like 'CO%'");
		Apoio.sql("delete from opec0071 where cod_rede = 9150");
		// prepara logged in as COADM, so TESTE is logged back in for later tests.
		Apoio.entra();
	}
}
