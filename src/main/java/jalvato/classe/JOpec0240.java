/*
 * Single-field form for opec0240 error origins on the TelaCadastro hooks. The hooks move the text
 * to and from the shared Opec0240 object, verifica accepts only a zero result, and executa runs
 * the object call for the given action code and returns its database return code.
 */
package jalvato.classe;

import javax.swing.JTextField;

/** JOpec0240 - Origem Erros: cadastro da tabela opec0240 pela classe Opec0240. */
public class JOpec0240 extends TelaCadastro {

	Opec0240 Opec0240 = new Opec0240();
	JTextField Formorigem;

	public void criarTelaOpec0240() {
		criarTela("JOpec0240 - Origem Erros", 320, 150);
	}

	JTextField montaCampos() {
		// The Origem field is both stored and returned to the base class.
		return Formorigem = campo("Origem", 10, 50, 150, 20);
	}

	void telaParaClasse() {
		Opec0240.setorigem(Formorigem.getText());
	}

	void classeParaTela() {
		Formorigem.setText(Opec0240.getorigem());
	}

	void limpaClasse() {
		Opec0240.LimpaVariavelOpec0240();
	}

	boolean verifica() {
		// Zero from verificaorigem means the origin is accepted.
		return Opec0240.verificaorigem(0) == 0;
	}

	int executa(int acao) {
		// Any acao outside the seven named constants falls to default and deletes.
		switch (acao) {
		case PRIMEIRO: Opec0240.InicioarquivoOpec0240(); break;
		case ANTERIOR: Opec0240.BuscarMenorOpec0240(); break;
		case PROXIMO: Opec0240.BuscarMaiorOpec0240(); break;
		case ULTIMO: Opec0240.FimarquivoOpec0240(); break;
		case BUSCAR: Opec0240.BuscarOpec0240(); break;
		case INCLUIR: Opec0240.IncluirOpec0240(); break;
		case ALTERAR: Opec0240.AlterarOpec0240(); break;
		default: Opec0240.deleteOpec0240();
		}
		// The return code is read after whichever call ran.
		return Opec0240.getRetornoBancoOpec0240();
	}
}
