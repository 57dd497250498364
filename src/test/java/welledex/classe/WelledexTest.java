/*
 * Runs include, search, navigate and delete round trips on three record classes (Opec0124,
 * Opec0042 and Opec0096). Each test checks the value returned by getRetornoBanco after each call:
 * 1 when a row was found or written, 0 after the row is gone. The @After step deletes the test
 * rows by product prefix or station.
 */
package welledex.classe;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

import geral.classe.Apoio;

public class WelledexTest {

	@Test
	public void opec0124IncluiAchaNavegaExclui() {
		Apoio.entra();
		Opec0124 o = new Opec0124();
		for (String p : new String[] { "000WA", "000WB" }) {
			o.setprodutos(p);
			o.IncluirOpec0124();
			assertEquals(1, o.getRetornoBancoOpec0124());
		}
		o.AlterarOpec0124();
		// The lowercase key "000wa" still finds the row inserted as "000WA".
		o.setprodutos("000wa");
		o.BuscarOpec0124();
		assertEquals("TESTE", o.getusuario());
		// Starting from 000WA, BuscarMaior moves to 000WB and BuscarMenor moves back.
		o.BuscarMaiorOpec0124();
		assertEquals("000WB", o.getprodutos());
		o.BuscarMenorOpec0124();
		assertEquals("000WA", o.getprodutos());
		o.InicioarquivoOpec0124();
		assertEquals("000WA", o.getprodutos());
		o.deleteOpec0124();
		o.BuscarOpec0124();
		assertEquals(0, o.getRetornoBancoOpec0124());
	}

	@Test
	public void opec0042IncluiAlteraNavegaExclui() {
		Apoio.entra();
		Opec0042 o = new Opec0042();
		for (int c : new int[] { 999990001, 999990002 }) {
			o.setcod_venda(c);
			o.setemissora(9001);
			o.setteste("s");
			o.IncluirOpec0042();
			assertEquals(1, o.getRetornoBancoOpec0042());
		}
		o.setmidia_online("n");
		o.AlterarOpec0042();
		// The fields are cleared and only the key is set again, so the checked midia_online value
		// comes from the table. "n" was stored as "N".
		o.LimpaVariavelOpec0042();
		o.setcod_venda(999990002);
		o.setemissora(9001);
		o.BuscarOpec0042();
		assertEquals("N", o.getmidia_online());
		o.FimarquivoOpec0042();
		assertEquals(999990002, o.getcod_venda());
		o.BuscarMenorOpec0042();
		assertEquals(999990001, o.getcod_venda());
		o.BuscarMaiorOpec0042();
		assertEquals(999990002, o.getcod_venda());
		o.deleteOpec0042();
		o.BuscarOpec0042();
		assertEquals(0, o.getRetornoBancoOpec0042());
	}

	@Test
	public void opec0042BuscaPelaEmissora() {
		// Two rows share cod_venda 999990003 and differ only by station. Buscar picks the 9001 row
		// ("B"), and BuscarMenor then moves to the 9000 row, so the station takes part in the
		// ordering.
		Apoio.sql("insert into opec0042 (cod_venda, emissora, teste) values (999990003, 9000, 'A'), (999990003, 9001, 'B')");
		Opec0042 o = new Opec0042();
		o.setcod_venda(999990003);
		o.setemissora(9001);
		o.BuscarOpec0042();
		assertEquals(9001, o.getemissora());
		assertEquals("B", o.getteste());
		o.BuscarMenorOpec0042();
		assertEquals(9000, o.getemissora());
	}

	@Test
	public void opec0096IncluiAlteraAchaExclui() {
		Apoio.entra();
		Opec0096 o = new Opec0096();
		o.setemissora(9001);
		o.setrepresentantes(1);
		o.setano(2026);
		o.setmes("12");
		o.setvalor_reais(new BigDecimal("10.50"));
		o.IncluirOpec0096();
		assertEquals(1, o.getRetornoBancoOpec0096());
		o.setqdade_venda(3);
		o.AlterarOpec0096();
		// After the clear, all four key fields are set again before Buscar, because the row is
		// found by station, representative, year and month together.
		o.LimpaVariavelOpec0096();
		o.setemissora(9001);
		o.setrepresentantes(1);
		o.setano(2026);
		o.setmes("12");
		o.BuscarOpec0096();
		assertEquals(3, o.getqdade_venda());
		// compareTo is used instead of equals, so a value such as 10.5 or 10.500 from the table
		// still passes.
		assertEquals(0, new BigDecimal("10.50").compareTo(o.getvalor_reais()));
		o.deleteOpec0096();
		o.BuscarOpec0096();
		assertEquals(0, o.getRetornoBancoOpec0096());
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0124 where produtos like '000W%'");
		Apoio.sql("delete from opec0042 where emissora in (9000, 9001)");
		Apoio.sql("delete from opec0096 where emissora = 9001");
	}
}
