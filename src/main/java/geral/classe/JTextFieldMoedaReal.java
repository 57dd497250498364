/*
 * Right-aligned field whose getValor accepts ',' as decimal separator and rounds half-up to casas
 * places; with casas 2, "12,345" gives 12.35 and a blank field gives 0.00.
 */
package geral.classe;

import java.math.BigDecimal;

import javax.swing.JTextField;

/**
 * Campo de valor com casas decimais, separador decimal '.'; vazio vale 0.
 */
public class JTextFieldMoedaReal extends JTextField {

	private int casas = 2;

	public JTextFieldMoedaReal(int casas) {
		this.casas = casas;
		setHorizontalAlignment(JTextField.RIGHT);
	}

	public BigDecimal getValor() {
		String texto = getText().trim().replace(",", ".");
		if (texto.equals("")) return BigDecimal.ZERO.setScale(casas);
		return new BigDecimal(texto).setScale(casas, BigDecimal.ROUND_HALF_UP);
	}
}
