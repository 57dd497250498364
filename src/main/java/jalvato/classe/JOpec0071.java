/*
 * Emissoras screen on TelaCadastro that binds its two fields to one Opec0071 object and maps each
 * navigation, search or write action to the matching Opec0071 method, returning that method's
 * flag.
 */
package jalvato.classe;

import geral.classe.Opec0071;

import javax.swing.JTextField;

/** JOpec0071 - Cadastro de Emissoras: tabela opec0071 pela classe geral Opec0071. */
public class JOpec0071 extends TelaCadastro {

	Opec0071 Opec0071 = new Opec0071();
	JTextField Formcod_rede, Formemissora;

	public void criarTelaOpec0071() {
		criarTela("JOpec0071 - Cadastro de Emissoras", 450, 150);
	}

	JTextField montaCampos() {
		Formemissora = campo("Emissora", 100, 50, 320, 40);
		// Código Rede is created last and is the field returned to TelaCadastro.
		return Formcod_rede = campo("Código Rede", 10, 50, 80, 4);
	}

	void telaParaClasse() {
		Opec0071.setcod_rede(inteiro(Formcod_rede));
		Opec0071.setemissora(Formemissora.getText());
	}

	void classeParaTela() {
		Formcod_rede.setText(String.valueOf(Opec0071.getcod_rede()));
		Formemissora.setText(Opec0071.getemissora());
	}

	void limpaClasse() {
		Opec0071.LimpaVariavelOpec0071();
	}

	boolean verifica() {
		// && stops at the first failing check, so at most one error message appears.
		return Opec0071.verificacod_rede(0) == 0 && Opec0071.verificaemissora(0) == 0;
	}

	int executa(int acao) {
		switch (acao) {
		case PRIMEIRO: Opec0071.InicioarquivoOpec0071(); break;
		case ANTERIOR: Opec0071.BuscarMenorOpec0071(); break;
		case PROXIMO: Opec0071.BuscarMaiorOpec0071(); break;
		case ULTIMO: Opec0071.FimarquivoOpec0071(); break;
		case BUSCAR: Opec0071.BuscarOpec0071(); break;
		case INCLUIR: Opec0071.IncluirOpec0071(); break;
		case ALTERAR: Opec0071.AlterarOpec0071(); break;
		// Any action value not listed above deletes the current cod_rede.
		default: Opec0071.deleteOpec0071();
		}
		return Opec0071.getRetornoBancoOpec0071();
	}
}
