/*
 * Exercises the data classes Opec0045, Opec0240 and Opec0183 directly, without any screen. Each
 * test includes rows under reserved keys, reads them back through the get-methods, moves between
 * them with the lookup methods and deletes them. After each call it checks the getRetornoBanco
 * value, which is 1 when a row was hit and 0 when nothing matched. limpa runs after every test,
 * pass or fail, and deletes the reserved codes 999990001 and 999990002, origins starting with ZZZ9
 * and emissora 9001, so a failed assertion leaves no rows for the next run.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

import geral.classe.Apoio;
import geral.classe.Conexao;

public class CadastrosTest {

	@Test
	public void opec0045IncluiVerificaNavegaExclui() {
		Apoio.entra();
		Opec0045 o = new Opec0045();
		// Two neighbouring keys are included so the lookups below have a row to move to; both are
		// removed again in limpa.
		for (int c : new int[] { 999990001, 999990002 }) {
			o.setcodigo(c);
			o.setdescricao("erro " + c);
			o.setfaturamento("s");
			o.setorigem("ORIG9");
			o.IncluirOpec0045();
			assertEquals(1, o.getRetornoBancoOpec0045());
		}
		// verificafaturamento shows a dialog for a bad value, so the answering thread is started
		// first and joined before the last message is read; it returns 1 for the rejected X and 0
		// for N.
		Thread t = Apoio.responde("OK");
		o.setfaturamento("X");
		assertEquals(1, o.verificafaturamento(0));
		Apoio.espera(t);
		assertEquals("Campo faturamento irregular", Apoio.mensagens.get(Apoio.mensagens.size() - 1));
		o.setfaturamento("N");
		assertEquals(0, o.verificafaturamento(0));
		// The N is saved, the object cleared and the row reread by key, so the N asserted below
		// comes from the database rather than from the object's own field.
		o.AlterarOpec0045();
		o.LimpaVariavelOpec0045();
		o.setcodigo(999990002);
		o.BuscarOpec0045();
		assertEquals("N", o.getfaturamento());
		// Starting at 999990002, BuscarMenor moves down to 999990001 and BuscarMaior back up, and
		// FimarquivoOpec0045 is expected to land on 999990002 as well.
		o.BuscarMenorOpec0045();
		assertEquals(999990001, o.getcodigo());
		o.BuscarMaiorOpec0045();
		assertEquals(999990002, o.getcodigo());
		o.FimarquivoOpec0045();
		assertEquals(999990002, o.getcodigo());
		o.deleteOpec0045();
		o.BuscarOpec0045();
		assertEquals(0, o.getRetornoBancoOpec0045());
	}

	@Test
	public void opec0240IncluiNavegaExclui() throws Exception {
		Apoio.entra();
		Opec0240 o = new Opec0240();
		for (String c : new String[] { "ZZZ91", "ZZZ92" }) {
			o.setorigem(c);
			o.IncluirOpec0240();
			assertEquals(1, o.getRetornoBancoOpec0240());
		}
		// Including an origin that already exists fails; its error dialog is answered and the
		// shared Conexao.con is then expected to be closed, yet the calls after it must still find
		// both rows.
		Thread t = Apoio.responde("OK");
		o.IncluirOpec0240();
		Apoio.espera(t);
		assertTrue(Conexao.con.isClosed());
		o.AlterarOpec0240();
		o.FimarquivoOpec0240();
		assertEquals("ZZZ92", o.getorigem());
		o.BuscarMenorOpec0240();
		assertEquals("ZZZ91", o.getorigem());
		// The include also filled the usuario column, expected here as TESTE.
		o.BuscarOpec0240();
		assertEquals("TESTE", o.getusuario());
		o.BuscarMaiorOpec0240();
		assertEquals("ZZZ92", o.getorigem());
		o.deleteOpec0240();
		o.BuscarOpec0240();
		assertEquals(0, o.getRetornoBancoOpec0240());
	}

	@Test
	public void opec0183IncluiAlteraExcluiEViaOpec0233() {
		Apoio.entra();
		Opec0183 o = new Opec0183();
		o.setemissora(9001);
		o.setprograma("jornal");
		o.setdata_programa(java.sql.Date.valueOf("2026-12-12"), 0);
		o.settitulo("titulo a");
		o.settempo(new BigDecimal(30));
		// IncluirOpec0183ABC does not hand back the generated codigo, so max(codigo) for emissora
		// 9001 is read to address the same row in the alter, read and delete that follow.
		o.IncluirOpec0183ABC();
		assertEquals(1, o.getRetornoBancoOpec0183());
		o.setcodigo(((Number) Apoio.valor("select max(codigo) from opec0183 where emissora = 9001")).intValue());
		o.setquantidade(4);
		o.AlterarOpec0183();
		o.LimpaVariavelOpec0183();
		o.BuscarOpec0183();
		// The programme was set in lower case and comes back upper-cased.
		assertEquals("JORNAL", o.getprograma());
		assertEquals(4, o.getquantidade());
		o.deleteOpec0183();
		o.BuscarOpec0183();
		assertEquals(0, o.getRetornoBancoOpec0183());
		o.setemissora(9001);
		o.setdata_programa(java.sql.Date.valueOf("2026-12-12"), 0);
		// IncluirOpec0183viaOpec0074 prepares a statement read back with getqueryUnificada, which
		// runs here in one batch right after an opec0233 insert; the new row's id_arq233 must
		// equal that opec0233 codigo.
		o.IncluirOpec0183viaOpec0074();
		Apoio.sql("insert into opec0233 default values; " + o.getqueryUnificada());
		assertEquals(Apoio.valor("select max(codigo) from opec0233"), Apoio.valor("select id_arq233 from opec0183 where emissora = 9001"));
	}

	@Test
	public void opec0183SemDataGravaDataNula() throws Exception {
		Apoio.entra();
		Opec0183 o = new Opec0183();
		o.setemissora(9001);
		o.IncluirOpec0183viaOpec0074();
		Apoio.sql("insert into opec0233 default values; " + o.getqueryUnificada());
		o.setcodigo(((Number) Apoio.valor("select max(codigo) from opec0183 where emissora = 9001")).intValue());
		Thread t = new Thread(() -> { o.AlterarOpec0183(); o.IncluirOpec0183ABC(); });
		t.setDaemon(true); // sem a data certa, uma janela de erro prende a thread
		t.start();
		// join bounds the wait to ten seconds; afterwards both rows, the one from the batch and
		// the one from IncluirOpec0183ABC, must have a null data_programa.
		t.join(10000);
		assertEquals(1, o.getRetornoBancoOpec0183());
		assertEquals(2L, Apoio.valor("select count(*) from opec0183 where emissora = 9001 and data_programa is null"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0045 where codigo in (999990001, 999990002)");
		Apoio.sql("delete from opec0240 where origem like 'ZZZ9%'");
		Apoio.sql("delete from opec0183 where emissora = 9001");
	}
}
