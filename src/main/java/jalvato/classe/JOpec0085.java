/*
 * Record form for opec0085 with two decimal fields, tempo and fator, on the same TelaCadastro
 * hooks. The hooks copy the fields to and from the shared Opec0085 object, clear it, and map an
 * action code to one of its calls. No verifica override is present, so the base class's own
 * verifica applies.
 */
package jalvato.classe;

import geral.classe.JTextFieldMoedaReal;
import geral.classe.Opec0085;

import javax.swing.JTextField;

/** JOpec0085 - Tempo de Veiculação: cadastro da tabela opec0085 (tempo e fator) pela classe Opec0085. */
public class JOpec0085 extends TelaCadastro {

	Opec0085 Opec0085 = new Opec0085();
	JTextFieldMoedaReal Formtempo = new JTextFieldMoedaReal(2);
	JTextFieldMoedaReal Formfator = new JTextFieldMoedaReal(4);

	public void criarTelaOpec0085() {
		criarTela("JOpec0085 - Tempo de Veiculação", 320, 150);
	}

	JTextField montaCampos() {
		campo(Formfator, "Fator", 130, 50, 100);
		// Tempo is the field returned to the base class; fator is laid out to its right.
		return campo(Formtempo, "Tempo", 10, 50, 100);
	}

	void telaParaClasse() {
		Opec0085.settempo(Formtempo.getValor());
		Opec0085.setfator(Formfator.getValor());
	}

	void classeParaTela() {
		Formtempo.setText(Opec0085.gettempo().toString());
		Formfator.setText(Opec0085.getfator().toString());
	}

	void limpaClasse() {
		Opec0085.LimpaVariavelOpec0085();
	}

	int executa(int acao) {
		// Any acao outside the seven named constants falls to default and deletes.
		switch (acao) {
		case PRIMEIRO: Opec0085.InicioarquivoOpec0085(); break;
		case ANTERIOR: Opec0085.BuscarMenorOpec0085(); break;
		case PROXIMO: Opec0085.BuscarMaiorOpec0085(); break;
		case ULTIMO: Opec0085.FimarquivoOpec0085(); break;
		case BUSCAR: Opec0085.BuscarOpec0085(); break;
		case INCLUIR: Opec0085.IncluirOpec0085(); break;
		case ALTERAR: Opec0085.AlterarOpec0085(); break;
		default: Opec0085.deleteOpec0085();
		}
		// The return code is taken after the chosen call.
		return Opec0085.getRetornoBancoOpec0085();
	}
}
