/*
 * Error-table screen built on TelaCadastro. It creates the form fields, copies them to and from
 * one Opec0045 object, and maps each TelaCadastro action to an Opec0045 database call whose return
 * flag it passes back. verifica runs Opec0045's own field checks and then also requires the origin
 * to exist in opec0240.
 */
package jalvato.classe;

import geral.classe.Tela;

import javax.swing.JTextField;

/** JOpec0045 - Tabela de Erros: cadastro da tabela opec0045 pela classe Opec0045; a origem tem de estar em opec0240. */
public class JOpec0045 extends TelaCadastro {

	Opec0045 Opec0045 = new Opec0045();
	JTextField Formcodigo, Formdescricao, Formfaturamento, Formorigem;

	public void criarTelaOpec0045() {
		criarTela("JOpec0045 - Tabela de Erros", 500, 200);
	}

	JTextField montaCampos() {
		Formdescricao = campo("Descrição", 100, 50, 370, 50);
		Formfaturamento = campo("Faturamento (S/N)", 10, 95, 120, 1);
		Formorigem = campo("Origem", 150, 95, 150, 20);
		// Código is created last and is the one field handed back to TelaCadastro.
		return Formcodigo = campo("Código", 10, 50, 80, 6);
	}

	void telaParaClasse() {
		Opec0045.setcodigo(inteiro(Formcodigo));
		Opec0045.setdescricao(Formdescricao.getText());
		Opec0045.setfaturamento(Formfaturamento.getText());
		Opec0045.setorigem(Formorigem.getText());
	}

	void classeParaTela() {
		Formcodigo.setText(String.valueOf(Opec0045.getcodigo()));
		Formdescricao.setText(Opec0045.getdescricao());
		Formfaturamento.setText(Opec0045.getfaturamento());
		Formorigem.setText(Opec0045.getorigem());
	}

	void limpaClasse() {
		Opec0045.LimpaVariavelOpec0045();
	}

	boolean verifica() {
		// Evaluation stops at the first check that returns a non-zero value.
		if (Opec0045.verificacodigo(0) != 0 || Opec0045.verificadescricao(0) != 0 || Opec0045.verificafaturamento(0) != 0 || Opec0045.verificaorigem(0) != 0)
			return false;
		// A separate Opec0240 object does the origin lookup, so the Opec0045 fields stay
		// untouched.
		Opec0240 origem = new Opec0240();
		origem.setorigem(Opec0045.getorigem());
		origem.BuscarOpec0240();
		if (origem.getRetornoBancoOpec0240() == 1) return true;
		Tela.erro("Origem não cadastrada em Origem Erros");
		return false;
	}

	int executa(int acao) {
		switch (acao) {
		case PRIMEIRO: Opec0045.InicioarquivoOpec0045(); break;
		case ANTERIOR: Opec0045.BuscarMenorOpec0045(); break;
		case PROXIMO: Opec0045.BuscarMaiorOpec0045(); break;
		case ULTIMO: Opec0045.FimarquivoOpec0045(); break;
		case BUSCAR: Opec0045.BuscarOpec0045(); break;
		case INCLUIR: Opec0045.IncluirOpec0045(); break;
		case ALTERAR: Opec0045.AlterarOpec0045(); break;
		// Any action value not listed above deletes the current record.
		default: Opec0045.deleteOpec0045();
		}
		return Opec0045.getRetornoBancoOpec0045();
	}
}
