/*
 * Tests Opec0085, keyed by tempo, using negative keys -9001 and -9000, and tests the Mascara
 * formatters. The navigation asserts expect no other row with a tempo below -9001. The first test
 * inserts both rows, alters the fator of the second, then checks the lookup, the recorded user,
 * navigation and delete. @After removes both tempos.
 */
package geral.classe;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

public class Opec0085Test {

	@Test
	public void incluiAchaAlteraNavegaExclui() {
		Apoio.entra();
		Opec0085 o = new Opec0085();
		for (String t : new String[] { "-9001", "-9000" }) {
			o.settempo(new BigDecimal(t));
			o.setfator(new BigDecimal("1.5"));
			o.IncluirOpec0085();
			assertEquals(1, o.getRetornoBancoOpec0085());
		}
		o.setfator(new BigDecimal("2.5"));
		o.AlterarOpec0085();
		// Clearing before the lookup shows that fator and usuario come from the database, not from
		// the values set above.
		o.LimpaVariavelOpec0085();
		o.settempo(new BigDecimal("-9000"));
		o.BuscarOpec0085();
		// compareTo is used because BigDecimal equals also compares scale, so 2.5 and 2.50 would
		// differ.
		assertEquals(0, new BigDecimal("2.5").compareTo(o.getfator()));
		assertEquals("TESTE", o.getusuario());
		o.BuscarMenorOpec0085();
		assertEquals(0, new BigDecimal("-9001").compareTo(o.gettempo()));
		o.BuscarMaiorOpec0085();
		assertEquals(0, new BigDecimal("-9000").compareTo(o.gettempo()));
		o.InicioarquivoOpec0085();
		assertEquals(0, new BigDecimal("-9001").compareTo(o.gettempo()));
		o.LimpaVariavelOpec0085();
		// After clearing, BuscarMenor with no current key still lands on -9001, the first row.
		o.BuscarMenorOpec0085();
		assertEquals(0, new BigDecimal("-9001").compareTo(o.gettempo()));
		o.deleteOpec0085();
		o.BuscarOpec0085();
		assertEquals(0, o.getRetornoBancoOpec0085());
	}

	@Test
	public void mascarasFormatamOsTextos() {
		Mascara m = Mascara.CNPJ;
		assertEquals("12.345.678/0001-99", m.mascarar_cnpj("12345678000199"));
		// A CNPJ of the wrong length gives an empty string, not a partly masked one.
		assertEquals("", m.mascarar_cnpj("123"));
		assertEquals("123.456.789-01", m.mascarar_cpf("12345678901"));
		assertEquals("(11) 3333-4444", m.mascarar_fone("1133334444"));
		assertEquals("01.310-100", m.mascarar_cep("01310100"));
		assertEquals("AB-12.345678", m.mascarar_autorizacao("AB12345678"));
		assertEquals("03/2024", m.mascarar_mes_ano("032024"));
		assertEquals("2024/03", m.mascarar_ano_mes("202403"));
		assertEquals("13:45:01", m.mascarar_hora_segundo("134501"));
		assertEquals("13:45", m.mascarar_hora("1345"));
		assertEquals("01-02", m.mascarar_tipoinsercao("0102"));
		// Blank input also gives an empty string.
		assertEquals("", m.mascarar_hora(" "));
		assertEquals("12.3456", m.mascarar_atividade("123456"));
		// Sets the already formatted text as the value of a field using the AUTORIZACAO mask, and
		// expects the same text back.
		assertEquals("AB-12.345678", new javax.swing.JFormattedTextField(Mascara.AUTORIZACAO.getMascara()) {
			{ setValue("AB-12.345678"); }
		}.getText());
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0085 where tempo in (-9001, -9000)");
	}
}
