/*
 * Cycles the JOpec0071 screen through keys 9301 and 9302 with a network name, checks that the name
 * is stored upper-cased and that a later save rewrites it, then deletes 9302.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import org.junit.After;
import org.junit.Test;

public class JOpec0071Test {

	JOpec0071 tela = new JOpec0071();

	@Test
	public void cadastraEmissora() {
		Apoio.entra();
		Apoio.naTela(tela::criarTelaOpec0071);
		Cadastro.digita(tela.Formemissora, "c1 tv");
		Cadastro.ciclo(tela, "9301", "9302");
		assertEquals("C1 TV", tela.Formemissora.getText());
		Cadastro.digita(tela.Formemissora, "C1 RADIO");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals("C1 RADIO", Apoio.valor("select emissora from opec0071 where cod_rede = 9302"));
		Cadastro.exclui(tela);
		// Only 9301 is left after the delete, and limpa removes it.
		assertEquals(1L, Apoio.valor("select count(*) from opec0071 where cod_rede between 9300 and 9399"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0071 where cod_rede between 9300 and 9399");
		tela.f.dispose();
	}
}
