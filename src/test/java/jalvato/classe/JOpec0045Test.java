/*
 * Drives the JOpec0045 screen through the shared Cadastro cycle with keys 9301 and 9302, then
 * checks its validations. A faturamento value outside the accepted ones is refused with a dialog
 * and leaves the stored row unchanged. An origin missing from opec0240 is refused the same way.
 * C1ORIG is inserted into opec0240 first because the save requires the origin to exist there.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import org.junit.After;
import org.junit.Test;

public class JOpec0045Test {

	JOpec0045 tela = new JOpec0045();

	@Test
	public void cadastraErroComOrigemCadastrada() {
		Apoio.entra();
		Apoio.sql("insert into opec0240 (origem) values ('C1ORIG')");
		Apoio.naTela(tela::criarTelaOpec0045);
		Cadastro.digita(tela.Formdescricao, "erro de teste");
		Cadastro.digita(tela.Formfaturamento, "s");
		Cadastro.digita(tela.Formorigem, "C1ORIG");
		Cadastro.ciclo(tela, "9301", "9302");
		assertEquals("ERRO DE TESTE", tela.Formdescricao.getText());
		Cadastro.digita(tela.Formdescricao, "nova");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals("NOVA", Apoio.valor("select descricao from opec0045 where codigo = 9302"));
		// Both refused saves keep faturamento as S, the upper-cased form of the s typed before the
		// cycle.
		Cadastro.digita(tela.Formfaturamento, "X");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals("Campo faturamento irregular", Cadastro.ultima());
		Cadastro.digita(tela.Formfaturamento, "N");
		Cadastro.digita(tela.Formorigem, "C1NAO");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals("Origem não cadastrada em Origem Erros", Cadastro.ultima());
		assertEquals("S", Apoio.valor("select faturamento from opec0045 where codigo = 9302"));
		Cadastro.exclui(tela);
		assertEquals(0L, Apoio.valor("select count(*) from opec0045 where codigo = 9302"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0045 where codigo between 9300 and 9399");
		Apoio.sql("delete from opec0240 where origem like 'C1%'");
		tela.f.dispose();
	}
}
