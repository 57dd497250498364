/*
 * Builds a popup menu at (x, y) over componente and shows it at once. Its four items run cut,
 * copy, paste or select-all on the given text component. The menu appears from the constructor, so
 * creating an instance is all a caller needs to do.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.text.JTextComponent;

/**
 * Menu do botão direito de um campo de texto: Recortar, Copiar, Colar e Selecionar Tudo.
 */
public class Botao_Direito_Mouse {

	private JPopupMenu popup = new JPopupMenu();

	public Botao_Direito_Mouse(final JTextComponent campo, Component componente, int x, int y) {
		String[] nomes = { "Recortar", "Copiar", "Colar", "Selecionar Tudo" };
		for (int i = 0; i < nomes.length; i++) {
			// Copying the loop index into a final local gives each anonymous listener its own
			// position; the order of nomes decides the action, so 0 is cut, 1 copy, 2 paste and 3
			// selectAll.
			final int item = i;
			JMenuItem menuItem = new JMenuItem(nomes[i]);
			menuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (item == 0) campo.cut();
					if (item == 1) campo.copy();
					if (item == 2) campo.paste();
					if (item == 3) campo.selectAll();
				}
			});
			popup.add(menuItem);
		}
		popup.show(componente, x, y);
	}
}
