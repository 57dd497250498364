/*
 * Programme screen configured on TelaGrade for opec0070's seven columns, which also rejects a
 * genre not found in opec0069.
 */
package jalvato.classe;

import geral.classe.Mascara;
import geral.classe.Tela;

import javax.swing.table.DefaultTableModel;

public class JOpec0070 extends TelaGrade {

	public JOpec0070() {
		super("JOpec0070 - Cadastro de Programas", "opec0070", "TTIITIN",
				new String[] { "programa", "descricao", "genero", "emissora", "horario", "breaks", "tempo_break" },
				new String[] { "Programa", "Descrição", "Gênero", "Emissora", "Horário", "Breaks", "Tempo Break" },
				new int[] { 80, 250, 60, 60, 60, 60, 90 }, null, null, null, null, Mascara.HORA);
	}

	public void criarTelaOpec0070() {
		criarTela();
	}

	protected String verifica() {
		// The genre text goes through valor for column 2 before it is bound; a row count above 0
		// means the genre exists, and returning "" accepts it.
		Object genero = valor(2, campos[2].getText());
		boolean existe = Tela.carregaGrid(new DefaultTableModel(0, 1), "select codigo from opec0069 where codigo = ?", genero) > 0;
		return existe ? "" : "Gênero não cadastrado";
	}
}
