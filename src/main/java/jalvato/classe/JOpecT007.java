/*
 * Exhibition proof report: the inserts of one authorization that are marked as aired within an
 * inclusive date range, ordered by date, station and executed time. The authorization is compared
 * in upper case and without dashes, dots or spaces. The totals row counts the lines and sums the
 * time column.
 */
package jalvato.classe;

import geral.classe.Mascara;
import geral.classe.Tela;

import javax.swing.JFormattedTextField;

import net.sf.nachocalendar.components.DateField;

/** Comprovante de Exibição: as inserções da autorização que foram ao ar no período. */
public class JOpecT007 extends Relatorio {

	JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	DateField Forminicial = new DateField();
	DateField Formfinal = new DateField();

	public void criarTelaOpecT007() {
		criarTela("JOpecT007 - Comprovante de Exibição", new String[] { "Data", "Emissora", "Programa", "Break", "Posição", "Título", "Tempo", "Horário" },
				new int[] { 80, 60, 100, 50, 55, 220, 60, 60 });
	}

	void filtros() {
		campo("Autorização", Formautorizacao, 20, 100);
		campo("Data Inicial", Forminicial, 220, 100);
		campo("Data Final", Formfinal, 420, 100);
	}

	public int consulta() {
		String autorizacao = Formautorizacao.getText().replaceAll("[-. ]", "").toUpperCase();
		if (autorizacao.equals("")) {
			Tela.erro("Informe a Autorização !");
			return -1;
		}
		// Only the authorization is checked; the two dates go to between exactly as getValue
		// returns them.
		return monta(new int[] { 6 }, " select data_programa, emissora, programa, break74, posicao_break, titulo, tempo_com, horario_exec from opec0074 "
				+ " where autorizacao = ? and data_programa between ? and ? and foi_ao_ar = 'S' order by data_programa, emissora, horario_exec ",
				autorizacao, Forminicial.getValue(), Formfinal.getValue());
	}
}
