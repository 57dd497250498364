/*
 * Runs an insert and a delete through the JOpec0230 grid screen using the shared grava and exclui
 * helpers from TelaGradeTest, with code 9401 kept inside that test's key range.
 */
package welledex.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;
import jalvato.classe.TelaGradeTest;

import org.junit.Test;

public class JOpec0230Test {

	@Test
	public void tipoFaturamentoIncluiExclui() {
		Apoio.entra();
		JOpec0230 t = new JOpec0230();
		Apoio.naTela(() -> t.criarTelaOpec0230());
		TelaGradeTest.grava(t, new String[] { "9401", "C2 PERMUTA" });
		assertEquals("C2 PERMUTA", Apoio.valor("select descricao from opec0230 where codigo = 9401"));
		TelaGradeTest.exclui(t, "9401");
		assertEquals(0L, Apoio.valor("select count(*) from opec0230 where codigo = 9401"));
	}
}
