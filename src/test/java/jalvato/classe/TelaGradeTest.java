/*
 * Drives grid-style maintenance screens that share TelaGrade: they type values into the fields in
 * order, press Salvar, then find a row by its key in column 0 and delete it. The static grava and
 * exclui helpers are public because JOpec0230Test reuses them. Keys stay in the 9400–9499 range or
 * start with "C2", and limpa deletes those rows both before the class, through prepara, and after
 * it.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import geral.classe.Apoio;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TelaGradeTest {

	@BeforeClass
	public static void prepara() {
		Apoio.entra();
		limpa();
	}

	@AfterClass
	public static void limpa() {
		Apoio.sql("delete from opec0069 where codigo between 9400 and 9499");
		Apoio.sql("delete from opec0070 where programa like 'C2%'");
		Apoio.sql("delete from opec0215 where parametro like 'C2%'");
		Apoio.sql("delete from opec0234 where tipo = '9401'");
	}

	/** Digita os valores nos campos e aperta Salvar, respondendo às mensagens dadas. */
	public static void grava(TelaGrade t, String[] valores, String... respostas) {
		Thread r = Apoio.responde(respostas);
		Apoio.naTela(() -> {
			// The screen is built only when it has no frame yet, so a screen the test already
			// built is reused.
			if (t.f == null) t.criarTela();
			// valores[i] goes into campos[i], so the array must follow the screen's field order
			// and must not be longer than it.
			for (int i = 0; i < valores.length; i++) t.campos[i].setText(valores[i]);
			t.jButtonSalvar.doClick();
		});
		Apoio.espera(r);
	}

	/** Seleciona no grid a linha da chave mostrada e a exclui, confirmando. */
	public static void exclui(TelaGrade t, String chave) {
		Apoio.naTela(() -> {
			// When several rows carry the key, each match replaces the selection, so the last one
			// stays selected.
			for (int l = 0; l < t.modelo.getRowCount(); l++)
				if (t.modelo.getValueAt(l, 0).equals(chave)) t.grid.setRowSelectionInterval(l, l);
		});
		// Fails here when no row carries the key, before any delete is tried.
		assertTrue(t.grid.getSelectedRow() >= 0);
		// The confirmation dialog is answered "Sim", and the frame is disposed right after the
		// delete.
		Thread r = Apoio.responde("Sim");
		Apoio.naTela(() -> {
			t.jButtonExcluir.doClick();
			t.f.dispose();
		});
		Apoio.espera(r);
	}

	@Test
	public void generoIncluiAlteraExclui() {
		JOpec0069 t = new JOpec0069();
		Apoio.naTela(() -> t.criarTelaOpec0069());
		grava(t, new String[] { "9401", "c2 drama" });
		// A second save with the same code replaces the description instead of adding a row, so
		// the count below stays 1.
		grava(t, new String[] { "9401", "C2 NOVELA" });
		assertEquals("C2 NOVELA", Apoio.valor("select descricao from opec0069 where codigo = 9401"));
		assertEquals("TESTE", Apoio.valor("select usuario from opec0069 where codigo = 9401"));
		assertEquals(1L, Apoio.valor("select count(*) from opec0069 where codigo = 9401"));
		Apoio.mensagens.clear();
		// An empty code gives message 0, "Campo Código irregular". The code "94x" gives message 1,
		// which starts with "JOpec0069 - Erro 1 !".
		grava(t, new String[] { "", "C2 SEM CHAVE" }, "OK");
		grava(t, new String[] { "94x", "C2 LETRA" }, "OK");
		assertEquals("Campo Código irregular", Apoio.mensagens.get(0));
		assertTrue(Apoio.mensagens.get(1).startsWith("JOpec0069 - Erro 1 !"));
		exclui(t, "9401");
		assertEquals(0L, Apoio.valor("select count(*) from opec0069 where codigo = 9401"));
	}

	@Test
	public void programaPedeGeneroCadastrado() {
		JOpec0070 t = new JOpec0070();
		Apoio.naTela(() -> t.criarTelaOpec0070());
		Apoio.mensagens.clear();
		// Genre 9402 does not exist yet, so the save is refused with "Gênero não cadastrado". The
		// same values are saved once the genre is inserted.
		grava(t, new String[] { "C2JORNAL", "C2 JORNAL", "9402", "9400", "12:30", "3", "120" }, "OK");
		assertEquals("Gênero não cadastrado", Apoio.mensagens.get(0));
		Apoio.sql("insert into opec0069 (codigo, descricao) values (9402, 'C2')");
		grava(t, new String[] { "C2JORNAL", "C2 JORNAL", "9402", "9400", "12:30", "3", "120" });
		// The time "12:30" is stored without the colon as "1230" and shown again as "12:30" in
		// grid column 4.
		assertEquals("1230", Apoio.valor("select horario from opec0070 where programa = 'C2JORNAL' and breaks = 3 and tempo_break = 120"));
		assertEquals("12:30", t.modelo.getValueAt(0, 4));
		exclui(t, "C2JORNAL");
		assertEquals(0L, Apoio.valor("select count(*) from opec0070 where programa like 'C2%'"));
	}

	@Test
	public void parametroPorTexto() {
		JOpec0215 t = new JOpec0215();
		Apoio.naTela(() -> t.criarTelaOpec0215());
		grava(t, new String[] { "C2PARAM", "valor" });
		// "valor" is stored upper-cased as "VALOR".
		assertEquals("VALOR", Apoio.valor("select valor from opec0215 where parametro = 'C2PARAM'"));
		exclui(t, "C2PARAM");
		assertEquals(0L, Apoio.valor("select count(*) from opec0215 where parametro like 'C2%'"));
	}

	@Test
	public void tipoInsercaoComMascara() {
		JOpec0234 t = new JOpec0234();
		Apoio.naTela(() -> t.criarTelaOpec0234());
		// The masked "94-01" is stored as '9401', but the grid shows the masked form, so exclui
		// looks for "94-01".
		grava(t, new String[] { "94-01", "C2 MERCHAN" });
		assertEquals("C2 MERCHAN", Apoio.valor("select descricao from opec0234 where tipo = '9401'"));
		exclui(t, "94-01");
		assertEquals(0L, Apoio.valor("select count(*) from opec0234 where tipo = '9401'"));
	}
}
