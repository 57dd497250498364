/*
 * Cycles the JOpec0123 screen, which writes to opec0124, through two product names starting with
 * C1 and deletes the second, leaving one row for limpa to remove.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import org.junit.After;
import org.junit.Test;

public class JOpec0123Test {

	JOpec0123 tela = new JOpec0123();

	@Test
	public void cadastraProdutoCritico() {
		Apoio.entra();
		Apoio.naTela(tela::criarTelaOpec0123);
		Cadastro.ciclo(tela, "C1 BEBIDA", "C1 CIGARRO");
		Cadastro.exclui(tela);
		assertEquals(1L, Apoio.valor("select count(*) from opec0124 where produtos like 'C1%'"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0124 where produtos like 'C1%'");
		tela.f.dispose();
	}
}
