/*
 * Tests the title swap of JOpec0278 over a date range, using the fields it shares with JOpec0288
 * as statics, and checks that JOpec0175 opens the JOpec0075 window. Rows are dated relative to
 * today through dia, so the range stays valid on any run. limpa clears them after each test and is
 * also called first, to remove rows left behind by an earlier run.
 */
package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

import geral.classe.Apoio;
import geral.classe.Validacao;

public class JOpec0278Test {

	/**
	 * Today plus the given number of days, as a java.sql.Date.
	 */
	private static java.sql.Date dia(int dias) {
		return Validacao.somaDias(new Date(), dias);
	}

	@After
	public void limpa() {
		Apoio.sql("delete from opec0074 where emissora between 9500 and 9599");
		Apoio.sql("delete from opec0078 where emissora between 9500 and 9599");
		Apoio.sql("delete from opec0073 where autorizacao = 'P112345678'");
		Apoio.sql("delete from opec0042 where cod_venda = 9501");
		Apoio.sql("delete from scecli where codigo = 9501");
	}

	@Test
	public void trocaUmTituloNoPeriodo() {
		Apoio.entra();
		limpa();
		Apoio.sql("insert into scecli (codigo, razao) values (9501, 'P1 CLIENTE')");
		Apoio.sql("insert into opec0073 (autorizacao, clientes, rota) values ('P112345678', 9501, 9501)");
		Apoio.sql("insert into opec0042 (cod_venda, emissora) values (9501, 9501)");
		Apoio.sql("insert into opec0078 (emissora, cliente, titulo, tempo_com, data_inicio) values (9501, 9501, 'P1 VELHO', 30, ?)", dia(2));
		// Insertions 3, 4 and 20 days ahead; with the final date 10 days ahead only the first two
		// fall in the range, as the count message and the title order below confirm.
		for (int d : new int[] { 3, 4, 20 })
			Apoio.sql("insert into opec0074 (emissora, programa, data_programa, autorizacao, titulo, tempo_com) values (9501, 'P1JORNAL', ?, 'P112345678', 'P1 VELHO', 30)", dia(d));
		final JOpec0278 t = new JOpec0278();
		Apoio.naTela(() -> {
			t.criarTelaOpec0278();
			// Enter on the authorization field loads the client, whose razao is checked below; the
			// final date is set next, and then the title lookup is opened.
			JOpec0288.Formautorizacao.setText("P1-12.345678");
			t.keyPressed(new KeyEvent(JOpec0288.Formautorizacao, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
			JOpec0288.Formfinal.setValue(dia(10));
			t.jButtonLookupTitulo278.doClick();
		});
		assertEquals("P1 CLIENTE", JOpec0288.Formrazao_cliente.getText());
		Apoio.naTela(() -> {
			// The lookup window is found by its title; its first row is selected and exported,
			// which fills the old title field.
			for (Window w : Window.getWindows())
				if (w.isShowing() && ((Frame) w).getTitle().equals("Consulta Títulos Mídia")) {
					((JTable) Apoio.acha(w, JTable.class, null)).setRowSelectionInterval(0, 0);
					((JButton) Apoio.acha(w, JButton.class, "Exportar Item")).doClick();
				}
			t.Formnovo_titulo.setText("P1 NOVO");
		});
		assertEquals("P1 VELHO", JOpec0288.Formtitulo.getText());
		// The list is cleared so messages can be read by position: index 1 holds the result that
		// follows the confirmation.
		Apoio.mensagens.clear();
		Thread r = Apoio.responde("Sim", "OK");
		Apoio.naTela(() -> t.jButtonTrocar.doClick());
		Apoio.espera(r);
		assertEquals("2 registro(s) alterado(s) com sucesso !", Apoio.mensagens.get(1));
		assertEquals("P1 NOVO,P1 NOVO,P1 VELHO", Apoio.valor("select string_agg(titulo, ',' order by data_programa) from opec0074 where emissora = 9501"));
		// The new title is also registered in opec0078, keeping the old title's 30 seconds.
		assertEquals(1L, Apoio.valor("select count(*) from opec0078 where emissora = 9501 and titulo = 'P1 NOVO' and tempo_com = 30"));
		fecha("JOpec0278");
	}

	/**
	 * Disposes, on the EDT, every frame whose title starts with the given text.
	 */
	private static void fecha(String titulo) {
		Apoio.naTela(() -> {
			for (Frame w : Frame.getFrames()) if (w.getTitle().startsWith(titulo)) w.dispose();
		});
	}

	@Test
	public void roteiroProgramacaoAbreAJanelaDoRoteiro() {
		Apoio.naTela(() -> new JOpec0175().criarTelaOpec0175());
		boolean aberta = false;
		// The window is looked for before fecha disposes it, and the assertion comes last so the
		// window is closed even when the assertion fails.
		for (Frame w : Frame.getFrames()) aberta |= w.isShowing() && w.getTitle().equals("JOpec0075 - Roteiro Programação");
		fecha("JOpec0075");
		assertTrue(aberta);
	}
}
