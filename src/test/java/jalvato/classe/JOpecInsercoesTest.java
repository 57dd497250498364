/*
 * Tests the JOpecInsercoes family of screens, which cancel, execute or list insertions of emissora
 * 9601 filtered by authorization, dates, programme and title. Each test starts from six insertions
 * added by insere. Screens are opened through abre, which fills every filter, and their buttons
 * are pressed through aperta, which returns the last dialog text. conta counts the rows that
 * remain, and the screens opened are kept in telas so limpa can dispose them.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;

import geral.classe.Apoio;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class JOpecInsercoesTest {

	private final List<JOpecInsercoes> telas = new ArrayList<JOpecInsercoes>();

	@BeforeClass
	public static void entra() {
		Apoio.entra();
	}

	@Before
	public void insere() {
		// limpa runs first to remove rows left behind by an earlier failed run.
		limpa();
		// Five rows use authorization P200009601 over three consecutive days in breaks 1, 2 and
		// 9999; the sixth differs from the first only in authorization.
		insere("2030-01-10", "P2PROG", 1, "P200009601", "P2 TITULO A");
		insere("2030-01-11", "P2OUTRO", 1, "P200009601", "P2 TITULO A");
		insere("2030-01-10", "P2PROG", 2, "P200009601", "P2 TITULO B");
		insere("2030-01-11", "P2OUTRO", 9999, "P200009601", "P2 TITULO B");
		insere("2030-01-12", "P2PROG", 1, "P200009601", "P2 TITULO A");
		insere("2030-01-10", "P2PROG", 1, "P200009602", "P2 TITULO A");
	}

	private static void insere(String data, String programa, int breake, String autorizacao, String titulo) {
		Apoio.sql("insert into opec0074 (emissora, data_programa, programa, break74, autorizacao, titulo, tempo_com, horario_prog)"
				+ " values (9601, ?::date, ?, ?, ?, ?, 30, '1000')", data, programa, breake, autorizacao, titulo);
	}

	@After
	public void limpa() {
		for (JOpecInsercoes t : telas) t.f.dispose();
		Apoio.sql("delete from opec0074 where emissora between 9600 and 9699");
	}

	/** Abre a tela com todos os campos de filtro preenchidos; a tela só usa os que mostra. */
	private <T extends JOpecInsercoes> T abre(T tela, Runnable criarTela) {
		Apoio.naTela(() -> {
			criarTela.run();
			tela.Formemissora.setText("9601");
			tela.Formautorizacao.setText("P2-00.009601");
			tela.Forminicial.setValue("10/01/2030");
			tela.Formfinal.setValue("11/01/2030");
			tela.Formprograma.setText("P2PROG");
			tela.Formtitulo.setText("P2 TITULO A");
		});
		telas.add(tela);
		return tela;
	}

	/** Aperta o botão respondendo às janelas que ele abre; devolve o texto da última. */
	private static String aperta(JButton botao, String... respostas) {
		// Messages are cleared first so the last entry belongs to this click.
		Apoio.mensagens.clear();
		Thread t = Apoio.responde(respostas);
		Apoio.naTela(botao::doClick);
		Apoio.espera(t);
		return Apoio.mensagens.get(Apoio.mensagens.size() - 1);
	}

	private static long conta(String condicao) {
		// The condition is pasted into the SQL as text, so callers pass literal conditions, such
		// as true to count every row of 9601.
		return (Long) Apoio.valor("select count(*) from opec0074 where emissora = 9601 and " + condicao);
	}

	@Test
	public void cadaCancelamentoApagaSoAsInsercoesDosSeusFiltros() {
		JOpec9304 t9304 = new JOpec9304();
		// Four screens each cancel one insertion, leaving two of the six rows, one of them dated
		// after the filter's final day.
		assertEquals("Inserções canceladas: 1", aperta(abre(t9304, t9304::criarTelaOpec9304).jButtonAcao, "Sim", "OK"));
		assertEquals(0, conta("titulo = 'P2 TITULO A' and programa = 'P2PROG' and data_programa = '2030-01-10' and autorizacao = 'P200009601'"));
		JOpec9204 t9204 = new JOpec9204();
		assertEquals("Inserções canceladas: 1", aperta(abre(t9204, t9204::criarTelaOpec9204).jButtonAcao, "Sim", "OK"));
		assertEquals(0, t9204.TableModelInsercoes.getRowCount());
		JOpec9104 t9104 = new JOpec9104();
		assertEquals("Inserções canceladas: 1", aperta(abre(t9104, t9104::criarTelaOpec9104).jButtonAcao, "Sim", "OK"));
		JOpec9004 t9004 = new JOpec9004();
		// Answering Não to the confirmation, which states the count found, cancels nothing; the
		// second press confirms.
		assertEquals("Cancelar as 1 inserções listadas ?", aperta(abre(t9004, t9004::criarTelaOpec9004).jButtonAcao, "Não"));
		assertEquals("Inserções canceladas: 1", aperta(t9004.jButtonAcao, "Sim", "OK"));
		assertEquals(2, conta("true"));
		assertEquals(1, conta("data_programa = '2030-01-12'"));
	}

	@Test
	public void filtroVazioRecusadoSemApagar() {
		JOpec9004 t = new JOpec9004();
		// An emptied authorization or programme is refused with a message before anything is
		// deleted, so all six rows still have foi_ao_ar = 'N'.
		abre(t, t::criarTelaOpec9004).Formautorizacao.setText("");
		assertEquals("Informe a autorização !", aperta(t.jButtonAcao, "OK"));
		JOpec0275 t0275 = new JOpec0275();
		abre(t0275, t0275::criarTelaOpec0275).Formprograma.setText("");
		assertEquals("Informe o programa !", aperta(t0275.jButtonAcao, "OK"));
		assertEquals(6, conta("foi_ao_ar = 'N'"));
	}

	@Test
	public void execucaoMarcaAsInsercoesDoDiaForaDoRemanejamento() {
		JOpec9003 t9003 = new JOpec9003();
		// JOpec9003 marks all three rows of the first day as aired and copies horario_prog into
		// horario_exec, including the row of the other authorization and the one with title B.
		assertEquals("Inserções executadas: 3", aperta(abre(t9003, t9003::criarTelaOpec9003).jButtonAcao, "Sim", "OK"));
		assertEquals(3, conta("data_programa = '2030-01-10' and foi_ao_ar = 'S' and horario_exec = '1000'"));
		JOpec0275 t0275 = new JOpec0275();
		// JOpec0275 on the next day with programme P2OUTRO executes only the break 1 row; the row
		// in break 9999 stays unaired.
		abre(t0275, t0275::criarTelaOpec0275).Forminicial.setValue("11/01/2030");
		t0275.Formprograma.setText("P2OUTRO");
		assertEquals("Inserções executadas: 1", aperta(t0275.jButtonAcao, "Sim", "OK"));
		assertEquals(1, conta("break74 = 9999 and foi_ao_ar = 'N'"));
		assertEquals(1, conta("data_programa = '2030-01-12' and foi_ao_ar = 'N'"));
	}

	@Test
	public void localizacoesListamAsInsercoes() {
		JOpec8627 t8627 = new JOpec8627();
		// A lower-case partial title is typed; titulo b is expected to find both P2 TITULO B rows.
		abre(t8627, t8627::criarTelaOpec8627).Formtitulo.setText("titulo b");
		Apoio.naTela(t8627.jButtonConsultar::doClick);
		assertEquals(2, t8627.TableModelInsercoes.getRowCount());
		JOpec8432 t8432 = new JOpec8432();
		// With authorization P200009602 only its single row is listed, and column 6 holds the
		// title.
		abre(t8432, t8432::criarTelaOpec8432).Formautorizacao.setText("P2-00.009602");
		Apoio.naTela(t8432.jButtonConsultar::doClick);
		assertEquals(1, t8432.TableModelInsercoes.getRowCount());
		assertEquals("P2 TITULO A", t8432.TableModelInsercoes.getValueAt(0, 6));
		JOpec8427 t8427 = new JOpec8427();
		// JOpec8427 lists only the insertion in break 9999, with column 3 holding the break.
		Apoio.naTela(abre(t8427, t8427::criarTelaOpec8427).jButtonConsultar::doClick);
		assertEquals(1, t8427.TableModelInsercoes.getRowCount());
		assertEquals("9999", t8427.TableModelInsercoes.getValueAt(0, 3));
	}
}
