package jalvato.classe;

import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import geral.classe.Tela;
import geral.classe.Validacao;

/**
 * Altera Grade Programação: os breaks (opec0077) e as inserções (opec0074) do programa atual no
 * dia passam ao programa novo, cadastrado na emissora (opec0070). Um break que o programa novo
 * já tem no dia fica o dele.
 */
public class JOpec7000 extends JOpecInsercoes {

	JTextField Formprograma_novo = new JTextField("");

	public void criarTelaOpec7000() {
		criarTela("JOpec7000 - Altera Grade Programação", EMISSORA | DATA | PROGRAMA, "Alterar Grade", null, "com grade alterada");
	}

	void criarCampos() {
		Formprograma_novo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
		campo("Programa Novo", Formprograma_novo, 100);
	}

	String falta() {
		String novo = Formprograma_novo.getText().trim();
		if (novo.equals("")) return "Informe o programa novo !";
		// Moving a program onto itself is refused.
		if (novo.equals(Formprograma.getText().trim())) return "Programa novo igual ao atual !";
		// The new program must exist in opec0070 for this emissora.
		if (Tela.carregaGrid(new DefaultTableModel(0, 1), "select programa from opec0070 where programa = ? and emissora = ?", novo,
				Integer.valueOf(Formemissora.getText().trim())) == 0)
			return "Programa novo não cadastrado na emissora !";
		return "";
	}

	int executa() {
		String novo = Formprograma_novo.getText().trim();
		// The first three values fill the three placeholders of where, in order.
		Object[] filtro = valores.toArray();
		// Only the breaks the new program lacks that day are moved. A break it already has stays
		// under the old program.
		Tela.executa("update opec0077 a set programa = ?" + where + " and not exists (select 1 from opec0077 n where n.emissora = a.emissora"
				+ " and n.data_programa = a.data_programa and n.programa = ? and n.break77 = a.break77)", novo, filtro[0], filtro[1], filtro[2], novo);
		// This must come after the update. It removes the breaks left under the old program, which
		// are the ones the new program already had.
		Tela.executa("delete from opec0077" + where, filtro);
		// Every insertion moves, whichever break row was kept. The count returned is of
		// insertions.
		return Tela.executa("update opec0074 set programa = ?" + where, novo, filtro[0], filtro[1], filtro[2]);
	}
}
