package geral.classe;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Célula de grid com texto alinhado à esquerda.
 */
public class CellRender_Texto extends DefaultTableCellRenderer {

	/**
	 * Tela.criarGrid puts this renderer on every column it sizes.
	 */
	public CellRender_Texto() {
		setHorizontalAlignment(SwingConstants.LEFT);
	}
}
