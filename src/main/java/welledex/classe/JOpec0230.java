/*
 * Builds a TelaGrade grid window over the codigo and descricao columns of opec0230, with column
 * widths 80 and 350. criarTelaOpec0230 opens the window.
 */
package welledex.classe;

import jalvato.classe.TelaGrade;

public class JOpec0230 extends TelaGrade {

	public JOpec0230() {
		super("JOpec0230 - Tipos de Faturamento", "opec0230", "IT",
				new String[] { "codigo", "descricao" }, new String[] { "Código", "Descrição" }, new int[] { 80, 350 });
	}

	public void criarTelaOpec0230() {
		criarTela();
	}
}
