/*
 * Checks the main menu window that Menu2000.CriaMenu2000 opens, in two ways. First it logs in an
 * ordinary user and checks which top-level menus appear. Then it logs in through Apoio.entra,
 * walks every leaf item under every menu but the first, fires each item and checks that a frame
 * with the matching title opens. The fecha method runs after each test and disposes all windows,
 * so each abreMenu call finds only the frame it just opened.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import geral.classe.Apoio;
import geral.classe.Validacao;

public class Menu2000Test {

	/**
	 * Builds the menu through Apoio.naTela, then looks through all showing frames for the title
	 * prefix; if none matches, it throws an AssertionError instead of returning null.
	 */
	private JMenuBar abreMenu() {
		Apoio.naTela(new Runnable() {
			public void run() {
				new Menu2000().CriaMenu2000();
			}
		});
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().startsWith("Jalvato - Sistema OPEC")) return ((JFrame) f).getJMenuBar();
		throw new AssertionError("Menu2000 não abriu");
	}

	private static List<String> menus(JMenuBar barra) {
		List<String> nomes = new ArrayList<String>();
		for (int i = 0; i < barra.getMenuCount(); i++) nomes.add(barra.getMenu(i).getText());
		return nomes;
	}

	/**
	 * Flattens nested submenus into lista by recursion. JMenu.getItem gives null for entries that
	 * are not menu items, such as separators, so those entries are skipped.
	 */
	private static void itens(JMenu menu, List<JMenuItem> lista) {
		for (int i = 0; i < menu.getItemCount(); i++) {
			JMenuItem item = menu.getItem(i);
			if (item instanceof JMenu) itens((JMenu) item, lista);
			else if (item != null) lista.add(item);
		}
	}

	@Test
	public void usuarioComumNaoVeAdministrador() {
		// The row is deleted before it is inserted, so a row left over from an earlier failed run
		// cannot make the insert collide.
		Apoio.sql("delete from jmsu0001 where usuario = 'MENUU'");
		Apoio.sql("insert into jmsu0001 (usuario, senha, padrao, acesso, emissora) values ('MENUU', 'u', 'U', 'O', 99)");
		// An empty string from validaUsuario means the login was accepted. The expected menu list
		// below has no "Administrador Opec" entry for this user.
		assertEquals("", Validacao.validaUsuario("MENUU", "u", "O"));
		assertEquals("[Arquivo, Cadastro Geral, Programação Diária, Relatórios, Ajuda]", menus(abreMenu()).toString());
		Apoio.sql("delete from jmsu0001 where usuario = 'MENUU'");
	}

	@Test
	public void cadaItemAbreSuaTela() {
		Apoio.entra();
		JMenuBar barra = abreMenu();
		assertEquals("[Arquivo, Cadastro Geral, Programação Diária, Relatórios, Administrador Opec, Ajuda]", menus(barra).toString());
		List<JMenuItem> lista = new ArrayList<JMenuItem>();
		// The loop starts at index 1, so the first menu ("Arquivo") is left out of the walk.
		for (int i = 1; i < barra.getMenuCount(); i++) itens(barra.getMenu(i), lista);
		// The walk must find 38 leaf items across the remaining five menus.
		assertEquals(38, lista.size());
		for (final JMenuItem item : lista) {
			// The first nine characters of the item text name the expected window. For example,
			// "JOpec0175…" is rewritten to "JOpec0075", because that item's window has the other
			// title. Text shorter than nine characters would throw here.
			final String tela = item.getText().substring(0, 9).replace("JOpec0175", "JOpec0075");
			Apoio.naTela(new Runnable() {
				public void run() {
					// The item is fired by a synthetic MOUSE_PRESSED event at (1,1) with a click
					// count of 1, not by doClick.
					item.dispatchEvent(new MouseEvent(item, MouseEvent.MOUSE_PRESSED, 0, 0, 1, 1, 1, false));
				}
			});
			boolean aberta = false;
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof Frame && ((Frame) w).getTitle().startsWith(tela)) {
					aberta = true;
					// Each matching window is disposed at once, so it cannot satisfy the title
					// check for a later item.
					w.dispose();
				}
			assertTrue(item.getText(), aberta);
		}
	}

	@After
	public void fecha() {
		for (Window w : Window.getWindows()) w.dispose();
	}
}
