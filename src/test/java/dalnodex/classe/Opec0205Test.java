/*
 * Runs Opec0205 against the database as the TESTE user. It inserts rows for emissoras 9001 and
 * 9002, alters the last one, looks it up, navigates by the composite key and deletes it. It then
 * checks that a second position under 9001/ZZ1 is the next row from position 1. The @After deletes
 * every row of both emissoras.
 */
package dalnodex.classe;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import geral.classe.Apoio;

public class Opec0205Test {

	@Test
	public void incluiAlteraNavegaExclui() {
		Apoio.entra();
		Opec0205 o = new Opec0205();
		for (int p = 1; p <= 2; p++) {
			o.setemissora(9000 + p);
			o.setcodigo("zz" + p);
			o.setposicao(p);
			o.settitulo("titulo " + p);
			o.setdata_gravacao(java.sql.Date.valueOf("2026-12-0" + p), 0);
			o.IncluirOpec0205();
			assertEquals(1, o.getRetornoBancoOpec0205());
		}
		o.settempo(30);
		// The alteration applies to the key left by the loop: 9002, zz2, position 2.
		o.AlterarOpec0205();
		o.setemissora(9002);
		// The code is given in lower case but read back as ZZ2, and the title comes back as TITULO
		// 2, so these asserts expect the stored text to be upper-cased.
		o.setcodigo("ZZ2");
		o.setposicao(2);
		o.BuscarOpec0205();
		assertEquals(30, o.gettempo());
		assertEquals("TITULO 2", o.gettitulo());
		o.BuscarMenorOpec0205();
		assertEquals("ZZ1", o.getcodigo());
		o.BuscarMaiorOpec0205();
		assertEquals("ZZ2", o.getcodigo());
		o.FimarquivoOpec0205();
		assertEquals("ZZ2", o.getcodigo());
		o.deleteOpec0205();
		o.BuscarOpec0205();
		assertEquals(0, o.getRetornoBancoOpec0205());
		o.LimpaVariavelOpec0205();
		o.setemissora(9001);
		o.setcodigo("zz1");
		o.setposicao(2);
		// This insert opens one dialog, which is answered with OK; the insert still reports 1.
		Thread t = Apoio.responde("OK");
		o.IncluirOpec0205();
		Apoio.espera(t);
		assertEquals(1, o.getRetornoBancoOpec0205());
		o.setposicao(1);
		o.BuscarMaiorOpec0205();
		assertEquals(2, o.getposicao());
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0205 where emissora in (9001, 9002)");
	}
}
