/*
 * Editable grid of opec0215 parameter and value pairs, fully set up by the arguments given to the
 * TelaGrade constructor.
 */
package jalvato.classe;

public class JOpec0215 extends TelaGrade {

	public JOpec0215() {
		super("JOpec0215 - Parâmetros Opec", "opec0215", "TT",
				new String[] { "parametro", "valor" }, new String[] { "Parâmetro", "Valor" }, new int[] { 150, 350 });
	}

	public void criarTelaOpec0215() {
		criarTela();
	}
}
