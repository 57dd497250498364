package welledex.classe;

import jalvato.classe.TelaCadastro;

public class JOpec0230 extends TelaCadastro {

	public JOpec0230() {
		super("JOpec0230 - Tipos de Faturamento", "opec0230", "IT",
				new String[] { "codigo", "descricao" }, new String[] { "Código", "Descrição" }, new int[] { 80, 350 });
	}

	public void criarTelaOpec0230() {
		criarTela();
	}
}
