/*
 * Single-field form for the opec0124 product list, driven through the welledex Opec0124 object by
 * the TelaCadastro hooks. Text moves between the field and the object, verifica accepts only a
 * zero result from verificaprodutos, and executa maps the action code to one object call.
 */
package jalvato.classe;

import javax.swing.JTextField;

import welledex.classe.Opec0124;

/** JOpec0123 - Produtos Críticos: cadastro da tabela opec0124 pela classe welledex Opec0124. */
public class JOpec0123 extends TelaCadastro {

	Opec0124 Opec0124 = new Opec0124();
	JTextField Formprodutos;

	public void criarTelaOpec0123() {
		criarTela("JOpec0123 - Produtos Críticos", 420, 150);
	}

	JTextField montaCampos() {
		// The field is both stored and returned to the base class.
		return Formprodutos = campo("Produtos", 10, 50, 380, 50);
	}

	void telaParaClasse() {
		Opec0124.setprodutos(Formprodutos.getText());
	}

	void classeParaTela() {
		Formprodutos.setText(Opec0124.getprodutos());
	}

	void limpaClasse() {
		Opec0124.LimpaVariavelOpec0124();
	}

	boolean verifica() {
		// Zero from verificaprodutos means the text is accepted.
		return Opec0124.verificaprodutos(0) == 0;
	}

	int executa(int acao) {
		// Any acao other than the seven named constants deletes.
		switch (acao) {
		case PRIMEIRO: Opec0124.InicioarquivoOpec0124(); break;
		case ANTERIOR: Opec0124.BuscarMenorOpec0124(); break;
		case PROXIMO: Opec0124.BuscarMaiorOpec0124(); break;
		case ULTIMO: Opec0124.FimarquivoOpec0124(); break;
		case BUSCAR: Opec0124.BuscarOpec0124(); break;
		case INCLUIR: Opec0124.IncluirOpec0124(); break;
		case ALTERAR: Opec0124.AlterarOpec0124(); break;
		default: Opec0124.deleteOpec0124();
		}
		// The return code is read after the call.
		return Opec0124.getRetornoBancoOpec0124();
	}
}
