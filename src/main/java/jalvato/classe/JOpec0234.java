/*
 * Editable grid of opec0234 insertion types set up by TelaGrade, with Mascara.TIPOINSERCAO passed
 * as an extra argument.
 */
package jalvato.classe;

import geral.classe.Mascara;

public class JOpec0234 extends TelaGrade {

	public JOpec0234() {
		super("JOpec0234 - Tipo de Inserção", "opec0234", "TT",
				new String[] { "tipo", "descricao" }, new String[] { "Tipo", "Descrição" }, new int[] { 80, 350 }, Mascara.TIPOINSERCAO);
	}

	public void criarTelaOpec0234() {
		criarTela();
	}
}
