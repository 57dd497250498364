/*
 * Cycles the JOpec0085 screen through tempo keys 9301 and 9302 with a factor of 1.5. It checks
 * that the factor reloads with four decimals and that a saved 0.75 reaches the fator column before
 * 9302 is deleted.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Test;

public class JOpec0085Test {

	JOpec0085 tela = new JOpec0085();

	@Test
	public void cadastraTempoEFator() {
		Apoio.entra();
		Apoio.naTela(tela::criarTelaOpec0085);
		Cadastro.digita(tela.Formfator, "1.5");
		Cadastro.ciclo(tela, "9301", "9302");
		assertEquals("1.5000", tela.Formfator.getText());
		Cadastro.digita(tela.Formfator, "0.75");
		Cadastro.clica(tela, TelaCadastro.SALVAR, "OK");
		// compareTo ignores scale, so 0.75 matches however many decimals the column keeps.
		assertEquals(0, new BigDecimal("0.75").compareTo((BigDecimal) Apoio.valor("select fator from opec0085 where tempo = 9302")));
		Cadastro.exclui(tela);
		assertEquals(0L, Apoio.valor("select count(*) from opec0085 where tempo = 9302"));
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0085 where tempo between 9300 and 9399");
		tela.f.dispose();
	}
}
