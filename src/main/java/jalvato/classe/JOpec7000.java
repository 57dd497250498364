package jalvato.classe;

import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import geral.classe.Tela;

/**
 * Altera Grade Programação: os breaks (opec0077) e as inserções (opec0074) do programa atual no
 * dia passam ao programa novo, cadastrado na emissora (opec0070). Um break que o programa novo
 * já tem no dia fica o dele.
 */
public class JOpec7000 extends TelaProgramacao {

	protected JTextField Formprograma_novo = null;

	public void criarTelaOpec7000() {
		criarTela("JOpec7000 - Altera Grade Programação", "Alterar Grade", true);
	}

	protected void criarFiltros() {
		Formprograma_novo = campo("Programa Novo", 320, 100, 20);
	}

	protected String falta() {
		String falta = super.falta();
		String novo = Formprograma_novo.getText().trim();
		if (!falta.equals("")) return falta;
		if (novo.equals("")) return "Informe o programa novo !";
		if (novo.equals(programa())) return "Programa novo igual ao atual !";
		if (Tela.carregaGrid(new DefaultTableModel(0, 1), "select programa from opec0070 where programa = ? and emissora = ?", novo, emissora()) == 0)
			return "Programa novo não cadastrado na emissora !";
		return "";
	}

	protected int executar() {
		String novo = Formprograma_novo.getText().trim();
		Tela.executa("update opec0077 a set programa = ?" + onde() + " and not exists (select 1 from opec0077 n where n.emissora = a.emissora"
				+ " and n.data_programa = a.data_programa and n.programa = ? and n.break77 = a.break77)", novo, emissora(), data(), programa(), novo);
		Tela.executa("delete from opec0077" + onde(), parametros());
		return Tela.executa("update opec0074 set programa = ?" + onde(), parametros(novo));
	}
}
