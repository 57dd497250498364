/*
 * Tests the JOpec0078 screen. Its codigo field is left empty on save and filled from a sequence,
 * so the test reads each generated code back from the field. Two titles are saved, then F8 from
 * the first code shows the second. Enter reloads the first for a tempo_com change, and a save with
 * an empty title is refused before the delete.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

public class JOpec0078Test {

	JOpec0078 tela = new JOpec0078();

	@Test
	public void cadastraEnderecoComCodigoDaSequencia() {
		Apoio.entra();
		Apoio.naTela(tela::criarTelaOpec0078);
		Cadastro.digita(tela.Formemissora, "9301");
		Cadastro.digita(tela.Formtitulo, "c1 titulo a");
		Cadastro.digita(tela.Formtempo_com, "30");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		String a = tela.Formcodigo.getText();
		// Clearing codigo makes the next save insert a new row instead of rewriting the first.
		Cadastro.digita(tela.Formcodigo, "");
		Cadastro.digita(tela.Formtitulo, "c1 titulo b");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		String b = tela.Formcodigo.getText();
		assertEquals("C1 TITULO B", Apoio.valor("select titulo from opec0078 where codigo = " + b));
		Cadastro.digita(tela.Formcodigo, a);
		Cadastro.tecla(tela, KeyEvent.VK_F8);
		assertEquals(b, tela.Formcodigo.getText());
		Cadastro.digita(tela.Formcodigo, a);
		Cadastro.tecla(tela, KeyEvent.VK_ENTER);
		assertEquals("C1 TITULO A", tela.Formtitulo.getText());
		Cadastro.digita(tela.Formtempo_com, "15");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals(0, new BigDecimal(15).compareTo((BigDecimal) Apoio.valor("select tempo_com from opec0078 where codigo = " + a)));
		Cadastro.digita(tela.Formtitulo, "");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals("Campo titulo irregular", Cadastro.ultima());
		Cadastro.exclui(tela);
		// The row on screen is the first one, so only the second remains for emissora 9301.
		assertEquals(1L, Apoio.valor("select count(*) from opec0078 where emissora = 9301"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0078 where emissora = 9301");
		tela.f.dispose();
	}
}
