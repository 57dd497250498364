/*
 * Checks the report screens against one fixed data set for station 9701 on DIA. The data holds
 * breaks in opec0077 and insertions in opec0074. Each test builds a screen through consulta, which
 * fills the station and date, presses Consultar and turns the grid model into text. The test then
 * compares that text with totals traced from the data. The data is inserted once per class and
 * removed both before and after.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import geral.classe.Apoio;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class RelatorioTest {

	static final java.sql.Date DIA = java.sql.Date.valueOf("2030-01-15");

	@BeforeClass
	public static void insere() {
		// Any rows left over from an earlier run are cleared first, so the totals below stay
		// exact.
		apaga();
		// Each row holds program, break, seconds and date. Break 9999 has 0 seconds. The last row
		// falls on the day after DIA, so only the monthly report sees it.
		for (Object[] b : new Object[][] { { "REA", 1, 60, DIA }, { "REA", 2, 60, DIA }, { "REB", 1, 30, DIA }, { "REA", 9999, 0, DIA },
				{ "REA", 1, 45, java.sql.Date.valueOf("2030-01-16") } })
			Apoio.sql("insert into opec0077 (emissora, programa, break77, tempo_break_dis, data_programa) values (9701, ?, ?, ?, ?)", b);
		// Each row holds program, break, position, time, seconds and whether it went on air. Only
		// the two 30-second rows are marked "S".
		for (Object[] i : new Object[][] { { "REA", 1, 1, "0800", 30, "S" }, { "REA", 1, 2, "0800", 15, "N" }, { "REB", 1, 1, "1000", 30, "S" },
				{ "REA", 9999, 1, "0800", 10, "N" } })
			Apoio.sql("insert into opec0074 (emissora, programa, break74, posicao_break, horario_prog, tempo_com, foi_ao_ar, data_programa, "
					+ "autorizacao, titulo) values (9701, ?, ?, ?, ?, ?, ?, ?, 'RE00009701', 'RE TÍTULO')", i[0], i[1], i[2], i[3], i[4], i[5], DIA);
	}

	@AfterClass
	public static void apaga() {
		Apoio.sql("delete from opec0074 where emissora = 9701");
		Apoio.sql("delete from opec0077 where emissora = 9701");
	}

	/** Abre o relatório, dá emissora 9701 e a data DIA, aperta Consultar e devolve as linhas do grid. */
	static String consulta(final Relatorio r, final Runnable tela) {
		Apoio.naTela(new Runnable() {
			public void run() {
				tela.run();
				r.Formemissora.setText("9701");
				r.Formdata.setValue(DIA);
				r.jButtonConsultar.doClick();
			}
		});
		StringBuilder linhas = new StringBuilder();
		for (int l = 0; l < r.modelo.getRowCount(); l++) {
			// Columns are joined with ";" and no leading separator, and each grid row ends with
			// "\n", so an empty cell shows as two adjacent semicolons.
			for (int c = 0; c < r.modelo.getColumnCount(); c++) linhas.append(c == 0 ? "" : ";").append(r.modelo.getValueAt(l, c));
			linhas.append("\n");
		}
		// The report frame is disposed before returning, so windows from one consulta call do not
		// pile up for the next.
		r.f.dispose();
		return linhas.toString();
	}

	@Test
	public void roteiroEDeterminados() {
		final JOpect456 r = new JOpect456();
		String roteiro = consulta(r, () -> r.criarTelaOpect456());
		assertEquals("REA;0800;1;1;RE00009701;RE TÍTULO;30\nREA;0800;1;2;RE00009701;RE TÍTULO;15\nREA;0800;9999;1;RE00009701;RE TÍTULO;10\n"
				+ "REB;1000;1;1;RE00009701;RE TÍTULO;30\nTOTAL (4);;;;;;85\n", roteiro);
		final JOpec2548 d = new JOpec2548();
		// The second screen is expected to give the same rows without the break-9999 insertion, so
		// the total drops to 3 rows and 85−10 = 75.
		assertEquals(roteiro.replace("REA;0800;9999;1;RE00009701;RE TÍTULO;10\n", "").replace("TOTAL (4);;;;;;85", "TOTAL (3);;;;;;75"),
				consulta(d, () -> d.criarTelaOpec2548()));
	}

	@Test
	public void roteiroWordGravaORtf() throws Exception {
		final JOpec0458 r = new JOpec0458();
		consulta(r, () -> r.criarTelaOpec0458());
		File arquivo = File.createTempFile("roteiro", ".rtf");
		r.gravaRtf(arquivo);
		String rtf = new String(Files.readAllBytes(arquivo.toPath()), "US-ASCII");
		arquivo.delete();
		assertTrue(rtf, rtf.startsWith("{\\rtf1") && rtf.contains("Roteiro de Programa\\u231?\\u227?o - Emissora 9701 - 15/01/2030")
				&& rtf.contains("\\pard\\intbl REB\\cell 1000\\cell 1\\cell 1\\cell RE00009701\\cell RE T\\u205?TULO\\cell 30\\cell \\row ")
				&& rtf.contains("TOTAL (4)\\cell \\cell \\cell \\cell \\cell \\cell 85\\cell \\row \\pard}"));
	}

	@Test
	public void blocosECapa() {
		final JOpec0077 b = new JOpec0077();
		// For REA break 1, 60 seconds are available, 30+15 = 45 are used and 15 are left. The
		// totals are 60+60+30 = 150, 45+30 = 75 and 15+60+0 = 75. Break 9999 and the next day's
		// block do not appear.
		assertEquals("REA;1;60;45;15\nREA;2;60;0;60\nREB;1;30;30;0\nTOTAL (3);;150;75;75\n", consulta(b, () -> b.criarTelaOpec0077()));
		final JOpecd006 c = new JOpecd006();
		assertEquals("REA;2;2;45\nREB;1;1;30\nTOTAL (2);3;3;75\n", consulta(c, () -> c.criarTelaOpecd006()));
	}

	@Test
	public void comprovanteSoDoQueFoiAoAr() {
		final JOpecT007 r = new JOpecT007();
		// Only the two "S" rows are listed, at 30 seconds each, so the total is 60.
		assertEquals("15/01/2030;9701;REA;1;1;RE TÍTULO;30;\n15/01/2030;9701;REB;1;1;RE TÍTULO;30;\nTOTAL (2);;;;;;60;\n", consulta(r, () -> {
			r.criarTelaOpecT007();
			// The authorization is typed with separators, and it matches the stored value
			// RE00009701.
			r.Formautorizacao.setText("RE-00.009701");
			r.Forminicial.setValue("01/01/2030");
			r.Formfinal.setValue("31/01/2030");
		}));
	}

	@Test
	public void disponibilidadeMensal() {
		final JOpecd012 r = new JOpecd012();
		// On 15/01, 60+60+30+0 = 150 are available, 75 are used and 75 are left. On 16/01 the
		// single 45-second block is unused. The totals are 195, 75 and 120.
		assertEquals("15/01/2030;150;75;75\n16/01/2030;45;0;45\nTOTAL (2);195;75;120\n", consulta(r, () -> {
			r.criarTelaOpecd012();
			r.Formmesano.setText("01/2030");
		}));
	}

	@Test
	public void filtroVazioERecusado() {
		final JOpecT007 t = new JOpecT007();
		final JOpecd012 d = new JOpecd012();
		// The message list is cleared so its three entries come only from the clicks below.
		Apoio.mensagens.clear();
		// The responder thread is started before the clicks and is told to answer three dialogs;
		// Apoio.espera waits for it afterwards.
		Thread respostas = Apoio.responde("OK", "OK", "OK");
		Apoio.naTela(() -> {
			t.criarTelaOpecT007();
			d.criarTelaOpecd012();
		});
		// JOpecT007 is consulted without an authorization, then JOpecd012 without a station, and
		// then JOpecd012 again with a station but no month/year. This order yields the three
		// messages checked at the end.
		Apoio.naTela(() -> t.jButtonConsultar.doClick());
		Apoio.naTela(() -> d.jButtonConsultar.doClick());
		Apoio.naTela(() -> d.Formemissora.setText("9701"));
		Apoio.naTela(() -> d.jButtonConsultar.doClick());
		Apoio.espera(respostas);
		t.f.dispose();
		d.f.dispose();
		assertEquals("[Informe a Autorização !, Informe a Emissora !, Informe o Mês/Ano !]", Apoio.mensagens.toString());
	}
}
