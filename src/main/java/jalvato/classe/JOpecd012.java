/*
 * For one station and month, sums per day the available time of the fixed breaks in BLOCOS, the
 * time their inserts take and what is left; the totals row sums all three.
 */
package jalvato.classe;

import geral.classe.Mascara;
import geral.classe.Tela;

import javax.swing.JFormattedTextField;

/** Disponibilidade Mensal de Encaixe: por dia do mês, o tempo disponível, ocupado e livre dos breaks. */
public class JOpecd012 extends Relatorio {

	JFormattedTextField Formmesano = new JFormattedTextField(Mascara.MES_ANO.getMascara());

	public void criarTelaOpecd012() {
		criarTela("JOpecd012 - Disponibilidade Mensal de Encaixe", new String[] { "Data", "Disponível", "Ocupado", "Livre" },
				new int[] { 100, 100, 100, 100 });
	}

	void filtros() {
		campo("Emissora", Formemissora, 20, 60);
		campo("Mês/Ano", Formmesano, 200, 70);
	}

	public int consulta() {
		Integer emissora = emissora();
		if (emissora == null) return -1;
		// MM/YYYY becomes MMYYYY, the form that to_char produces.
		String mesano = Formmesano.getText().replaceAll("[/ ]", "");
		if (mesano.length() != 6) {
			Tela.erro("Informe o Mês/Ano !");
			return -1;
		}
		// Station goes first because the ? inside BLOCOS comes before the month ? in the outer
		// where.
		return monta(new int[] { 1, 2, 3 }, " select data_programa, sum(tempo_break_dis), sum(ocupado), sum(tempo_break_dis - ocupado) from " + BLOCOS
				+ " where to_char(data_programa, 'MMYYYY') = ? group by data_programa order by data_programa ", emissora, mesano);
	}
}
