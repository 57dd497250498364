/*
 * Exercises the JOpecInsercoes screens that rewrite one day's programme for emissora 9501: time
 * change, execution cancel, unloading into break 9999, grade change, fitting into free breaks, and
 * the text file. Before each test it seeds programme P1NOVO, P1JORNAL breaks 1, 2 and 9999 with
 * times 60, 60 and 0, and four inserts. A and B (30 each) go in break 1; C (30) and D (45) go in
 * break 9999. aciona clicks the action, answers the dialogs, disposes the frame and returns the
 * last message.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import geral.classe.Apoio;

public class AlteracaoProgramacaoTest {

	/**
	 * Every seeded row and every filter use this single day.
	 */
	private static final java.sql.Date DIA = java.sql.Date.valueOf("2030-01-15");

	@Before
	public void insere() {
		Apoio.entra();
		limpa();
		Apoio.sql("insert into opec0070 (programa, emissora) values ('P1NOVO', 9501)");
		// Values go in column order: emissora, day, programme, break and break time. Break 9999
		// gets 0 and the other two get 60.
		for (int b : new int[] { 1, 2, 9999 }) Apoio.sql("insert into opec0077 values (9501, ?, 'P1JORNAL', ?, ?)", DIA, b, b == 9999 ? 0 : 60);
		insercao(1, 1, "P1 TITULO A", 30);
		insercao(1, 2, "P1 TITULO B", 30);
		insercao(9999, 1, "P1 TITULO C", 30);
		insercao(9999, 2, "P1 TITULO D", 45);
	}

	private static void insercao(int breake, int posicao, String titulo, int tempo) {
		Apoio.sql("insert into opec0074 (emissora, programa, data_programa, break74, posicao_break, autorizacao, titulo, tempo_com, "
				+ "horario_prog, horario_exec, foi_ao_ar) values (9501, 'P1JORNAL', ?, ?, ?, 'P1AUT00001', ?, ?, '2000', '2001', 'S')", DIA, breake, posicao, titulo, tempo);
	}

	@After
	public void limpa() {
		for (String tabela : new String[] { "opec0074", "opec0077", "opec0070" }) Apoio.sql("delete from " + tabela + " where emissora between 9500 and 9599");
	}

	/**
	 * An empty programme leaves the field blank, and null leaves it untouched.
	 */
	private static void filtra(JOpecInsercoes t, String programa) {
		t.Formemissora.setText("9501");
		t.Forminicial.setValue(DIA);
		if (programa != null) t.Formprograma.setText(programa);
	}

	/** Aperta a ação da tela respondendo às janelas; devolve a última mensagem. */
	private static String aciona(final JOpecInsercoes t, String... respostas) {
		Apoio.mensagens.clear();
		Thread r = Apoio.responde(respostas);
		// The responder thread started before the click answers the modal dialogs the action
		// opens, so invokeAndWait can return.
		Apoio.naTela(() -> t.jButtonAcao.doClick());
		Apoio.espera(r);
		Apoio.naTela(() -> t.f.dispose());
		// mensagens was cleared above, so this fails if no dialog was answered.
		return Apoio.mensagens.get(Apoio.mensagens.size() - 1);
	}

	private static long conta(String onde) {
		return ((Number) Apoio.valor("select count(*) from opec0074 where emissora = 9501 and " + onde)).longValue();
	}

	@Test
	public void horarioPrograma() {
		JOpec9005 t = new JOpec9005();
		Apoio.naTela(() -> { t.criarTelaOpec9005(); filtra(t, "P1JORNAL"); t.Formhorario.setText("21:30"); });
		assertEquals("Inserções com horário alterado: 4", aciona(t, "Sim", "OK"));
		assertEquals(4, conta("horario_prog = '2130'"));
	}

	@Test
	public void cancelaExecucao() {
		JOpec8100 t = new JOpec8100();
		Apoio.naTela(() -> { t.criarTelaOpec8100(); filtra(t, "P1JORNAL"); });
		assertEquals("Inserções com execução cancelada: 4", aciona(t, "Sim", "OK"));
		assertEquals(4, conta("foi_ao_ar = 'N' and horario_exec = ''"));
	}

	@Test
	public void descarregaNaFaixa() {
		JOpec8434 t = new JOpec8434();
		Apoio.naTela(() -> { t.criarTelaOpec8434(); filtra(t, "P1JORNAL"); });
		// Only A and B move out of break 1. C and D were already in 9999, so all four end there.
		assertEquals("Inserções descarregadas na faixa: 2", aciona(t, "Sim", "OK"));
		assertEquals(4, conta("break74 = 9999"));
	}

	@Test
	public void alteraGradeJuntaBreaksDoProgramaNovo() {
		Apoio.sql("insert into opec0077 values (9501, ?, 'P1NOVO', 1, 90)", DIA);
		JOpec7000 t = new JOpec7000();
		Apoio.naTela(() -> { t.criarTelaOpec7000(); filtra(t, "P1JORNAL"); t.Formprograma_novo.setText("P1NOVO"); });
		assertEquals("Inserções com grade alterada: 4", aciona(t, "Sim", "OK"));
		assertEquals(4, conta("programa = 'P1NOVO'"));
		// Break 1 keeps P1NOVO's own time of 90. Breaks 2 and 9999 are copied from P1JORNAL, whose
		// breaks are removed.
		assertEquals("1:90 2:60 9999:0", Apoio.valor("select string_agg(break77 || ':' || tempo_break_dis, ' ' order by break77) from opec0077 where emissora = 9501 and programa = 'P1NOVO'"));
		assertEquals(0L, Apoio.valor("select count(*) from opec0077 where emissora = 9501 and programa = 'P1JORNAL'"));
	}

	@Test
	public void filtrosObrigatoriosRecusados() {
		JOpec7000 t = new JOpec7000();
		Apoio.naTela(() -> t.criarTelaOpec7000());
		// Each required filter is refused in turn, and the final count shows that no insert was
		// moved.
		assertEquals("Informe a emissora !", aciona(t, "OK"));
		Apoio.naTela(() -> filtra(t, ""));
		assertEquals("Informe o programa !", aciona(t, "OK"));
		Apoio.naTela(() -> filtra(t, "P1JORNAL"));
		assertEquals("Informe o programa novo !", aciona(t, "OK"));
		Apoio.naTela(() -> t.Formprograma_novo.setText("P1NADA"));
		assertEquals("Programa novo não cadastrado na emissora !", aciona(t, "OK"));
		assertEquals(4, conta("programa = 'P1JORNAL'"));
	}

	@Test
	public void encaixeSoOndeCabe() {
		JOpec7773 t = new JOpec7773();
		Apoio.naTela(() -> { t.criarTelaOpec7773(); filtra(t, null); });
		// Break 1 is full (30 + 30 = 60). C (30) goes to break 2 at position 1, which leaves 30
		// there, so D (45) stays in 9999.
		assertEquals("Inserções encaixadas: 1", aciona(t, "Sim", "OK"));
		assertEquals(1, conta("titulo = 'P1 TITULO C' and break74 = 2 and posicao_break = 1"));
		assertEquals(1, conta("titulo = 'P1 TITULO D' and break74 = 9999"));
		assertEquals(1, t.TableModelInsercoes.getRowCount());
	}

	@Test
	public void geraArquivoRoteiro() throws Exception {
		JOpec6565 t = new JOpec6565();
		File arquivo = File.createTempFile("p1roteiro", ".txt");
		// consulta and gravaArquivo run directly on the event thread with no dialog to answer. The
		// file gets one line per insert, with fields joined by ';'.
		Apoio.naTela(() -> { t.criarTelaOpec6565(); filtra(t, null); t.consulta(); t.gravaArquivo(arquivo); t.f.dispose(); });
		List<String> linhas = Files.readAllLines(arquivo.toPath());
		arquivo.delete();
		assertEquals(4, linhas.size());
		// The first line holds programme, break, position, autorização, title and time of insert
		// A.
		assertEquals("P1JORNAL;1;1;P1AUT00001;P1 TITULO A;30", linhas.get(0));
	}
}
