/*
 * Configures TelaGrade for table opec0069 with the columns codigo and descricao; criarTelaOpec0069
 * opens it.
 */
package jalvato.classe;

public class JOpec0069 extends TelaGrade {

	public JOpec0069() {
		super("JOpec0069 - Cadastro de Gênero de Programas", "opec0069", "IT",
				new String[] { "codigo", "descricao" }, new String[] { "Código", "Descrição" }, new int[] { 80, 350 });
	}

	public void criarTelaOpec0069() {
		criarTela();
	}
}
