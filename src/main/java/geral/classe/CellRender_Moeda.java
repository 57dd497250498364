/*
 * Table renderer that right-aligns a numeric cell and shows it rounded half-up to a fixed number
 * of decimals; a null or blank value shows as empty text.
 */
package geral.classe;

import java.math.BigDecimal;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Célula de grid com número alinhado à direita, com casas decimais.
 */
public class CellRender_Moeda extends DefaultTableCellRenderer {

	private int casas = 2;

	public CellRender_Moeda(int casas) {
		this.casas = casas;
		setHorizontalAlignment(SwingConstants.RIGHT);
	}

	protected void setValue(Object valor) {
		if (valor == null || valor.toString().trim().equals("")) {
			super.setValue("");
		} else {
			// With casas 2, "3.145" shows as "3.15"; the value's text must parse as a BigDecimal,
			// otherwise new BigDecimal throws NumberFormatException.
			super.setValue(new BigDecimal(valor.toString().trim()).setScale(casas, BigDecimal.ROUND_HALF_UP).toString());
		}
	}
}
