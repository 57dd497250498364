/*
 * Runs a round trip through the Opec0174 record class. It fills every field, inserts the record,
 * reads it back by its generated code into a fresh object and checks the values. Then it deletes
 * the record and checks that the row is gone. The @After step removes the row by its authorization
 * in any case.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

import geral.classe.Apoio;

public class Opec0174Test {

	@Test
	public void incluiBuscaEExclui() {
		Apoio.entra();
		Opec0174 o = new Opec0174();
		o.setemissora(9130);
		o.setprograma("coprog");
		// The second argument is passed as 0, as the setter requires.
		o.setdata_programa(java.sql.Date.valueOf("2030-01-02"), 0);
		o.setbreak74(3);
		o.setautorizacao("CO00009130");
		o.settipo_venda(4);
		o.sethorario_prog("2015");
		o.setfoi_ao_ar("N");
		o.settitulo("CO TITULO");
		o.settempo_com(new BigDecimal("30"));
		o.setlocal_nacional("N");
		o.setinser_original(77);
		o.IncluirOpec0174(1);
		assertEquals(1, o.getRetornoBancoOpec0174());

		Opec0174 lido = new Opec0174();
		// The code comes from the table by authorization, because it is only known after the
		// insert.
		lido.setcodigo((Integer) Apoio.valor("select codigo from opec0174 where autorizacao = 'CO00009130'"));
		// The characteristic combo is set up with "L" before the read, so the later "N - Nacional"
		// check shows what BuscarOpec0174 put in the combo from local_nacional "N".
		JOpec0075.atualiza_combo_caracteristica("L");
		lido.BuscarOpec0174(0);
		assertEquals(1, lido.getRetornoBancoOpec0174());
		// The program was stored as "coprog" and comes back upper-cased.
		assertEquals("COPROG", lido.getprograma());
		assertEquals("2030-01-02", lido.getdata_programa().toString());
		assertEquals(4, lido.gettipo_venda());
		assertEquals("2015", lido.gethorario_prog());
		assertEquals("N", lido.getfoi_ao_ar());
		assertEquals("CO TITULO", lido.gettitulo());
		assertEquals(0, new BigDecimal("30").compareTo(lido.gettempo_com()));
		// usuario reads back as "TESTE", though no setter for it is called here.
		assertEquals("TESTE", lido.getusuario());
		assertEquals(77, lido.getinser_original());
		assertEquals("N - Nacional", JOpec0075.ComboCaracteristica.getSelectedItem());

		lido.deleteOpec0174();
		// A query that finds no row gives null.
		assertEquals(null, Apoio.valor("select codigo from opec0174 where autorizacao = 'CO00009130'"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0174 where autorizacao = 'CO00009130'");
	}
}
