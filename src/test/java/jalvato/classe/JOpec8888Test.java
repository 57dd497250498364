/*
 * Tests that JOpec8888 creates the breaks missing in one month for one emissora from the
 * programme's opec0070 settings, leaving existing rows and other emissoras untouched.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import org.junit.After;
import org.junit.Test;

public class JOpec8888Test {

	@After
	public void limpa() {
		Apoio.sql("delete from opec0077 where emissora in (9400, 9401)");
		Apoio.sql("delete from opec0070 where programa like 'C2%'");
	}

	@Test
	public void geraBreaksQueFaltamNoMes() {
		// C2NOVELA has 2 breaks of 90 seconds and one break already exists on the first day; over
		// a 30-day month that gives 30 × 2 − 1 = 59 regular breaks, plus 30 breaks numbered 9999
		// with 0 seconds, one a day, for 89 in all, and none for 9401.
		Apoio.sql("insert into opec0070 (programa, emissora, breaks, tempo_break) values ('C2NOVELA', 9400, 2, 90), ('C2OUTRA', 9401, 1, 60)");
		Apoio.sql("insert into opec0077 (emissora, data_programa, programa, break77, tempo_break_dis) values (9400, '2026-04-01', 'C2NOVELA', 1, 45)");
		JOpec8888 t = new JOpec8888();
		Apoio.mensagens.clear();
		Thread r = Apoio.responde("Sim", "OK");
		Apoio.naTela(() -> {
			t.criarTelaOpec8888();
			t.Formemissora.setText("9400");
			t.Formmes_ano.setText("04/2026");
			t.jButtonGerar.doClick();
		});
		Apoio.espera(r);
		assertEquals("89 breaks gerados", Apoio.mensagens.get(1));
		assertEquals(30L, Apoio.valor("select count(*) from opec0077 where emissora = 9400 and break77 = 9999 and tempo_break_dis = 0"));
		assertEquals(59L, Apoio.valor("select count(*) from opec0077 where emissora = 9400 and break77 in (1, 2) and tempo_break_dis = 90"));
		assertEquals(0L, Apoio.valor("select count(*) from opec0077 where emissora = 9401"));
	}
}
