/*
 * Cycles the JOpec0240 origin screen through C1A and C1B and checks that the saved row records the
 * user TESTE. It then deletes C1B and expects a save with the emptied key to be refused with a
 * message.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import org.junit.After;
import org.junit.Test;

public class JOpec0240Test {

	JOpec0240 tela = new JOpec0240();

	@Test
	public void cadastraAndaEExcluiOrigem() {
		Apoio.entra();
		Apoio.naTela(tela::criarTelaOpec0240);
		Cadastro.ciclo(tela, "C1A", "C1B");
		assertEquals("TESTE", Apoio.valor("select usuario from opec0240 where origem = 'C1A'"));
		Cadastro.exclui(tela);
		assertEquals(0L, Apoio.valor("select count(*) from opec0240 where origem = 'C1B'"));
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		assertEquals("Campo origem irregular", Cadastro.ultima());
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0240 where origem like 'C1%'");
		tela.f.dispose();
	}
}
