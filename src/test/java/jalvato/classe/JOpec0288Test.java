/*
 * Tests the JOpec0288 title swap, which replaces one title on an authorization's insertions with
 * new titles whose times must add up to the old title's. prepara inserts a client, a sale, an
 * authorization, the old title and two insertions for tomorrow. It then opens the screen and both
 * lookups and exports the wanted row from each, so every test starts with the client and title
 * filled. troca fills the quantity and two new titles by reflection, presses the swap button and
 * answers the result dialog. limpa disposes all windows and deletes the rows.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import geral.classe.Apoio;
import geral.classe.Validacao;

public class JOpec0288Test {

	private JOpec0288 tela;

	@Before
	public void prepara() {
		limpa();
		Apoio.entra();
		Apoio.sql("insert into scecli (codigo, razao) values (9101, 'CO CLIENTE')");
		Apoio.sql("insert into opec0042 (cod_venda, emissora) values (9102, 9103)");
		Apoio.sql("insert into opec0073 (autorizacao, clientes, rota, produto) values ('CO00009101', 9101, 9102, 'COPROD')");
		Apoio.sql("insert into opec0078 (emissora, cliente, titulo, tempo_com, data_inicio) values (9103, 9101, 'CO VELHO', 30, current_date + 1)");
		for (int posicao = 1; posicao <= 2; posicao++)
			Apoio.sql("insert into opec0074 (emissora, programa, data_programa, break74, posicao_break, autorizacao, titulo, tempo_com) values (9103, 'COPROG', current_date + 1, 1, ?, 'CO00009101', 'CO VELHO', 30)", posicao);
		tela = new JOpec0288();
		Apoio.naTela(new Runnable() {
			public void run() {
				tela.criarTelaOpec0288();
				// The lookups run in order on the EDT: the title search is built from the
				// authorization that the first export set.
				JOpec0288.Opec0073.criarTelaLookupAutorizacao("JOpec0288");
				exporta("Consulta Autorizações", "CO00009101");
				tela.criarTelaLookupTituloMidia();
				tela.MontagridPesquisaLookupTituloMidia(JOpec0288.Opec0073.getautorizacao(), Validacao.somaDias(new java.util.Date(), 1), Validacao.somaDias(new java.util.Date(), 1));
				exporta("Consulta Títulos Mídia", "CO VELHO");
			}
		});
	}

	/** Escolhe na consulta aberta a linha com o texto dado e aperta "Exportar Item". */
	static void exporta(String titulo, String texto) {
		// Every showing frame with exactly this title is handled; the last row whose first column
		// equals the text stays selected, and the button is pressed even when no row matched.
		for (Frame janela : Frame.getFrames())
			if (janela.isShowing() && janela.getTitle().equals(titulo)) {
				JTable grid = (JTable) Apoio.acha(janela, JTable.class, null);
				for (int i = 0; i < grid.getRowCount(); i++)
					if (grid.getValueAt(i, 0).toString().equals(texto)) grid.setRowSelectionInterval(i, i);
				((JButton) Apoio.acha(janela, JButton.class, "Exportar Item")).doClick();
			}
	}

	private void troca(String quantidade, String... novos) throws Exception {
		// The fields are private, so they are set by reflection; novos must hold at least four
		// values, a title and its time twice.
		String[] campos = { "FormQuantidadeTroca", "Formquebra1", "Formtempoquebra1", "Formquebra2", "Formtempoquebra2" };
		String[] valores = { quantidade, novos[0], novos[1], novos[2], novos[3] };
		for (int i = 0; i < campos.length; i++) {
			java.lang.reflect.Field campo = JOpec0288.class.getDeclaredField(campos[i]);
			campo.setAccessible(true);
			((JTextComponent) campo.get(tela)).setText(valores[i]);
		}
		Thread t = Apoio.responde("OK");
		// The click is queued on the EDT and only the answering thread is awaited, so the result
		// message is in Apoio.mensagens once espera returns.
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				for (Frame janela : Frame.getFrames())
					if (janela.isShowing() && janela.getTitle().startsWith("JOpec0288"))
						((JButton) Apoio.acha(janela, JButton.class, "Executar Troca de Título")).doClick();
			}
		});
		Apoio.espera(t);
	}

	@Test
	public void trocaUmTituloPorDois() throws Exception {
		assertEquals("CO CLIENTE", JOpec0288.Formrazao_cliente.getText());
		assertEquals("CO VELHO", JOpec0288.Formtitulo.getText());
		// Two titles of 15 seconds replace the 30-second old title; they are typed in lower case
		// and expected upper-cased.
		troca("2", "co novo a", "15.00", "co novo b", "15.00");
		assertEquals("Troca de título executado com sucesso", Apoio.mensagens.get(Apoio.mensagens.size() - 1));
		assertEquals(2L, Apoio.valor("select count(*) from opec0078 where emissora = 9103 and titulo like 'CO NOVO _' and tempo_com = 15 and cliente = 9101"));
		assertEquals(0L, Apoio.valor("select count(*) from opec0074 where autorizacao = 'CO00009101' and titulo = 'CO VELHO'"));
		assertEquals(2L, Apoio.valor("select count(*) from opec0074 where autorizacao = 'CO00009101' and titulo = 'CO NOVO B' and tempo_com = 15"));
		// The two original insertions become four rows, two per new title, and all four keep a
		// positive inser_original.
		assertEquals(4L, Apoio.valor("select count(*) from opec0074 where autorizacao = 'CO00009101' and inser_original > 0"));
	}

	@Test
	public void somaDeTempoDiferenteEhRecusada() throws Exception {
		// 10 + 15 = 25 differs from the old 30 seconds, so the swap is refused and nothing
		// changes, not even a new opec0078 title.
		troca("2", "CO NOVO A", "10.00", "CO NOVO B", "15.00");
		assertEquals("Tempo Informado Inválido", Apoio.mensagens.get(Apoio.mensagens.size() - 1));
		assertEquals(2L, Apoio.valor("select count(*) from opec0074 where autorizacao = 'CO00009101' and titulo = 'CO VELHO'"));
		assertTrue(Apoio.valor("select codigo from opec0078 where titulo like 'CO NOVO%'") == null);
	}

	@Test
	public void quantidadeAcimaDeCincoEhRecusada() throws Exception {
		// A quantity of 6 is refused even though the times add up to 30.
		troca("6", "CO NOVO A", "15.00", "CO NOVO B", "15.00");
		assertEquals("Quantidade Inválida", Apoio.mensagens.get(Apoio.mensagens.size() - 1));
	}

	@After
	public void limpa() {
		for (java.awt.Window janela : java.awt.Window.getWindows()) janela.dispose();
		Apoio.sql("delete from opec0074 where autorizacao = 'CO00009101'");
		Apoio.sql("delete from opec0078 where cliente = 9101");
		Apoio.sql("delete from opec0073 where autorizacao = 'CO00009101'");
		Apoio.sql("delete from opec0042 where cod_venda = 9102");
		Apoio.sql("delete from scecli where codigo = 9101");
	}
}
