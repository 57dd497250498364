/*
 * Drives the accounts-receivable transfer screen of JFin34600 through its buttons, key handler and
 * lookup windows. The fixtures are a client, three companies, a revenue, two banks, two fiscal
 * codes and note numbering, plus three sales (FI00009201–03) of three installments each. The third
 * sale is already transferred. The screen and its frame are created once and kept in static fields
 * that every test reads. A test can leave selections and field values behind, and the next test
 * starts from them.
 */
package sce10000.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import geral.classe.Apoio;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class JFin34600Test {

	/**
	 * Created in prepara and shared by every test; tecla sends key events to it.
	 */
	static JFin34600 tela;
	static JFrame janela;

	@BeforeClass
	public static void prepara() {
		// limpa runs first, while janela is still null, to clear rows from an earlier run.
		limpa();
		Apoio.entra();
		Apoio.sql("insert into scecli (codigo, razao, uf) values (9201, 'FI CLIENTE', 'SP')");
		Apoio.sql("insert into opec0041 (cod_venda, emissora_venda) values (9201, 9201)");
		Apoio.sql("insert into opec0071 (cod_rede, emissora) values (9201, 'FI EMISSORA')");
		// Companies 9201 and 9200 are in SP and 9202 is in RJ, which is what the fiscal-code
		// checks compare against the SP client.
		Apoio.sql("insert into sceemp values (9201, 'FI EMPRESA SP', 'SP'), (9202, 'FI EMPRESA RJ', 'RJ'), (9200, 'FI EMPRESA SEM NOTA', 'SP')");
		Apoio.sql("insert into scerecei values ('FI RECEITA', 'C', 'T', 'FI CATEGORIA')");
		Apoio.sql("insert into scebanco values (9201, 'FI BANCO 1'), (9202, 'FI BANCO 2')");
		Apoio.sql("insert into scecodfi values (5307, 'FI ESTADUAL'), (6307, 'FI INTERESTADUAL')");
		// Company 9201 has numbering 100 for document '30' and 200 for '50'. Company 9200 has only
		// '50', which triggers the "Numeração do documento 30" refusal.
		Apoio.sql("insert into scedefi values (9201, '30', 100), (9201, '50', 200), (9200, '50', 300)");
		for (int i = 1; i <= 3; i++) {
			// Sales 1 and 2 have transf_fatut "N" and os_numero 0. Sale 3 has "S" and 77, which
			// the grid shows as "000077". All three have gross 1000, net 800 and agency 200.
			Apoio.sql("insert into opec0073 (autorizacao, clientes, rota, emissora, produto, campanha, data_venda, mes, ano, status_apuracao, transf_fatut, os_numero, cod_tipo_fat, valor_bruto, valor_liquido, valor_agencia, ja_faturado, perc_agencia, parcela, cod_agencia) "
					+ "values (?, 9201, 9201, 9201, 'FI PRODUTO', 'FI CAMPANHA', date '1991-09-20', 9, 1991, 'A', ?, ?, 1, 1000.00, 800.00, 200.00, 1000.00, 0.20, 3, 9201)", "FI0000920" + i, i == 3 ? "S" : "N", i == 3 ? 77 : 0);
			// Each sale gets installments at 30, 60 and 90 days worth 500, 500 and 0.
			Apoio.sql("insert into opec0198 values (?, 9201, 1, 30, date '1991-10-20', 500.00, 1), (?, 9201, 2, 60, date '1991-11-20', 500.00, 1), (?, 9201, 3, 90, date '1991-12-20', 0, 1)", "FI0000920" + i, "FI0000920" + i, "FI0000920" + i);
		}
		Apoio.naTela(new Runnable() {
			public void run() {
				tela = new JFin34600();
				tela.criarTela34600();
			}
		});
		janela = janela("JFin34600 - Transferência Contas a Receber");
		JFin34600.FormDataInicial.setValue("01/09/1991");
		// The date range covers the sale date of 1991-09-20, so the sales show up in the lists.
		JFin34600.FormDataFinal.setValue("30/09/1991");
	}

	@AfterClass
	public static void limpa() {
		if (janela != null) janela.dispose();
		Apoio.sql("delete from opec0198 where autorizacao like 'FI000092%'");
		Apoio.sql("delete from opec0073 where autorizacao like 'FI000092%'");
		Apoio.sql("delete from scedupli where cod_empresa between 9200 and 9299");
		Apoio.sql("delete from scenota where cod_empresa between 9200 and 9299");
		Apoio.sql("delete from scedefi where cod_empresa between 9200 and 9299");
		Apoio.sql("delete from scecodfi where natureza1 like 'FI %'");
		Apoio.sql("delete from scebanco where codigo_contabil between 9200 and 9299");
		Apoio.sql("delete from scerecei where descricao like 'FI %'");
		Apoio.sql("delete from sceemp where codigo_empresa between 9200 and 9299");
		Apoio.sql("delete from opec0071 where cod_rede = 9201");
		Apoio.sql("delete from opec0041 where cod_venda = 9201");
		Apoio.sql("delete from scecli where codigo = 9201");
	}

	/**
	 * Matches the title exactly, among showing JFrames only, and throws an AssertionError carrying
	 * the title when none matches.
	 */
	static JFrame janela(String titulo) {
		for (Window w : Window.getWindows())
			if (w instanceof JFrame && w.isShowing() && titulo.equals(((JFrame) w).getTitle())) return (JFrame) w;
		throw new AssertionError(titulo);
	}

	/** Aperta o botão da janela na thread do Swing; as respostas vão às janelas de diálogo que ele abrir. */
	static String aperta(final String botao, String... respostas) {
		Thread t = Apoio.responde(respostas);
		Apoio.naTela(new Runnable() {
			public void run() {
				((JButton) Apoio.acha(janela, JButton.class, botao)).doClick();
			}
		});
		Apoio.espera(t);
		// With no answers requested it returns "". Otherwise it returns the last entry of
		// Apoio.mensagens, which the tests compare with the message text of the dialog.
		return respostas.length == 0 ? "" : Apoio.mensagens.get(Apoio.mensagens.size() - 1);
	}

	static void tecla(final JTextField campo, final int codigo) {
		Apoio.naTela(new Runnable() {
			public void run() {
				// The event goes straight to tela.keyPressed with the field as its source, so the
				// handler sees which field the key came from.
				tela.keyPressed(new KeyEvent(campo, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED));
			}
		});
	}

	/** Lista as autorizações e seleciona a dada, se houver. */
	static int lista(String botao, final String autorizacao) {
		// Pressing the list button refreshes the grid. An empty or unknown authorization leaves
		// the selection as it is.
		aperta(botao);
		Apoio.naTela(new Runnable() {
			public void run() {
				JTable grid = (JTable) Apoio.acha(janela, JTable.class, null);
				for (int i = 0; i < grid.getRowCount(); i++)
					if (grid.getValueAt(i, 1).equals(autorizacao)) grid.setRowSelectionInterval(i, i);
			}
		});
		// The tests compare this number with the row count of the list (2 to transfer, 1
		// transferred), so a non-numeric text would throw NumberFormatException.
		return Integer.parseInt(((JTextField) Apoio.acha(janela, JTextField.class, null)).getText());
	}

	static void preenche(String banco, String empresa, String fiscal) {
		// Pressing F7 on the revenue field comes first. The refusal test types an unknown revenue
		// and then relies on the next preenche call to restore a valid one.
		tecla(JFin34600.FormReceita, KeyEvent.VK_F7);
		JFin34600.FormCodBanco.setText(banco);
		JFin34600.FormCodEmpresa.setText(empresa);
		JFin34600.FormCodFiscal.setText(fiscal);
	}

	@Test
	public void listaATransferirETransferidos() {
		assertEquals(2, lista("A Transferir", ""));
		assertEquals(1, lista("Transferidos", ""));
		JTable grid = (JTable) Apoio.acha(janela, JTable.class, null);
		assertEquals("FI00009203", grid.getValueAt(0, 1));
		assertEquals("FI CLIENTE", grid.getValueAt(0, 2));
		assertEquals("000077", grid.getValueAt(0, 5));
	}

	@Test
	public void escolheCadastrosPorTeclaEConsulta() {
		// F9 on the revenue field fills in "FI RECEITA". For the two banks, F3 lands on 9201, F8
		// moves on to 9202 and F7 goes back to 9201. F9 gives company 9202 and fiscal code 6307,
		// and F3 gives the 5307 name.
		tecla(JFin34600.FormReceita, KeyEvent.VK_F9);
		assertEquals("FI RECEITA", JFin34600.FormReceita.getText());
		JFin34600.FormCodBanco.setText("");
		tecla(JFin34600.FormCodBanco, KeyEvent.VK_F3);
		assertEquals("9201", JFin34600.FormCodBanco.getText());
		tecla(JFin34600.FormCodBanco, KeyEvent.VK_F8);
		assertEquals("FI BANCO 2", JFin34600.FormBanco.getText());
		tecla(JFin34600.FormCodBanco, KeyEvent.VK_F7);
		assertEquals("9201", JFin34600.FormCodBanco.getText());
		tecla(JFin34600.FormCodEmpresa, KeyEvent.VK_F9);
		assertEquals("FI EMPRESA RJ", JFin34600.FormEmpresa.getText());
		tecla(JFin34600.FormCodFiscal, KeyEvent.VK_F9);
		assertEquals("6307", JFin34600.FormCodFiscal.getText());
		tecla(JFin34600.FormCodFiscal, KeyEvent.VK_F3);
		assertEquals("FI ESTADUAL", JFin34600.FormFiscal.getText());

		consulta(new Runnable() {
			public void run() {
				JFin34600.Scebanco.criarTelaLookupBanco("JFin34600");
			}
		}, "Consulta Bancos", "9202");
		assertEquals("FI BANCO 2", JFin34600.FormBanco.getText());
		consulta(new Runnable() {
			public void run() {
				JFin34600.Sceemp.criarTelaLookupEmpresa("JFin34600");
			}
		}, "Consulta Empresas", "9201");
		assertEquals("FI EMPRESA SP", JFin34600.FormEmpresa.getText());
		consulta(new Runnable() {
			public void run() {
				JFin34600.Scecodfi.criarTelaLookupCodigofiscal("JFin34600");
			}
		}, "Consulta Códigos Fiscais", "5307");
		assertEquals("5307", JFin34600.FormCodFiscal.getText());
		assertEquals("FI ESTADUAL", JFin34600.FormFiscal.getText());
	}

	/**
	 * Finds the lookup by its exact title, selects the row whose column 0 equals the code and
	 * presses "Exportar Item". The lookup must have closed afterwards, and the caller then checks
	 * the fields it filled.
	 */
	static void consulta(Runnable abre, String titulo, final String codigo) {
		Apoio.naTela(abre);
		final JFrame f = janela(titulo);
		Apoio.naTela(new Runnable() {
			public void run() {
				JTable grid = (JTable) Apoio.acha(f, JTable.class, null);
				for (int i = 0; i < grid.getRowCount(); i++)
					if (grid.getValueAt(i, 0).equals(codigo)) grid.setRowSelectionInterval(i, i);
				((JButton) Apoio.acha(f, JButton.class, "Exportar Item")).doClick();
			}
		});
		assertTrue(!f.isShowing());
	}

	@Test
	public void transfereECancela() {
		lista("A Transferir", "FI00009201");
		preenche("9201", "9201", "5307");
		// The note number is 100+1 = 101 from company 9201's '30' numbering. The '50' numbering
		// likewise moves from 200 to 201.
		assertEquals("Nota Fiscal nº :  101 gerada com sucesso !", aperta("Transferir", "OK"));
		assertEquals("S", Apoio.valor("select transf_fatut from opec0073 where autorizacao = 'FI00009201'"));
		assertEquals(101, Apoio.valor("select os_numero from opec0073 where autorizacao = 'FI00009201'"));
		assertEquals(101, Apoio.valor("select numero from scedefi where cod_empresa = 9201 and tipo = '30'"));
		assertEquals(201, Apoio.valor("select numero from scedefi where cod_empresa = 9201 and tipo = '50'"));
		// The '30' note carries the full gross value of 1000.00, with the fiscal code and the
		// revenue category.
		assertEquals(new BigDecimal("1000.00"), Apoio.valor("select valor_duplicata from scenota where cod_empresa = 9201 and tipo = '30' and os_numero = 101 and autorizacao = 'FI00009201' and operacao_fiscal = 5307 and categoria = 'FI CATEGORIA' and perc_agencia = 0.20"));
		// Two installments of 500 are written as '30' titles with bank 9201 as forma.
		assertEquals(2L, Apoio.valor("select count(*) from scedupli where cod_empresa = 9201 and tipo = '30' and os_numero = 101 and valor_titulo = 500 and forma = 9201"));
		// The '50' note and its titles add up to the agency value of 200.
		assertEquals(new BigDecimal("200.0000"), Apoio.valor("select valor_duplicata from scenota where cod_empresa = 9201 and tipo = '50' and os_numero = 201"));
		assertEquals(new BigDecimal("200.00"), Apoio.valor("select sum(valor_titulo) from scedupli where cod_empresa = 9201 and tipo = '50' and os_numero = 201"));
		// The sale date 1991-09-20 plus 40 days gives 1991-10-30.
		assertEquals(java.sql.Date.valueOf("1991-10-30"), Apoio.valor("select data_vencimento from scedupli where cod_empresa = 9201 and tipo = '50' and nr_dupli = 1 and dias = 40"));
		// The client's largest purchase becomes the net value of 800, and the last purchase
		// becomes the sale date.
		assertEquals(new BigDecimal("800.00"), Apoio.valor("select maior_compra from scecli where codigo = 9201 and ultima_compra = '1991-09-20'"));

		lista("Transferidos", "FI00009201");
		// After cancelling, the sale goes back to "N" but keeps os_numero 101, its titles are
		// removed and every note for the company is marked cancelled.
		assertEquals("Rotina Encerrada com Sucesso", aperta("Cancelar Transferência", "OK"));
		assertEquals("N", Apoio.valor("select transf_fatut from opec0073 where autorizacao = 'FI00009201'"));
		assertEquals(101, Apoio.valor("select os_numero from opec0073 where autorizacao = 'FI00009201'"));
		assertEquals(0L, Apoio.valor("select count(*) from scedupli where cod_empresa = 9201"));
		assertEquals(0L, Apoio.valor("select count(*) from scenota where cod_empresa = 9201 and cancelada <> 'S'"));
	}

	@Test
	public void recusaCampoFaltandoCodigoFiscalEJaTransferida() {
		// Checks the refusals one at a time, changing only what each check needs. The first is a
		// transfer with no row selected; the second cancels sale 2, which was never transferred.
		lista("A Transferir", "");
		assertEquals("Selecione autorização", aperta("Transferir", "OK"));
		lista("A Transferir", "FI00009202");
		assertEquals("Autorização não foi transferida", aperta("Cancelar Transferência", "OK"));
		lista("A Transferir", "FI00009202");
		preenche("", "9201", "5307");
		assertEquals("Selecione banco", aperta("Transferir", "OK"));
		// Company 9202 is in RJ while the client is in SP, so 5307 is refused as inter-state. With
		// SP company 9201, 6307 is refused as in-state.
		preenche("9201", "9202", "5307");
		assertEquals("Operação inter-estadual - código fiscal irregular", aperta("Transferir", "OK"));
		preenche("9201", "9201", "6307");
		assertEquals("Operação estadual - código fiscal irregular", aperta("Transferir", "OK"));
		preenche("9201", "9201", "5307");
		JFin34600.FormReceita.setText("FI NADA");
		assertEquals("Receita, empresa ou dados da venda não encontrados", aperta("Transferir", "OK"));
		preenche("9201", "9200", "5307");
		assertEquals("Numeração do documento 30 não cadastrada para a empresa", aperta("Transferir", "OK"));
		// Raising ja_faturado to 900 makes sale 2 refused for billing.
		Apoio.sql("update opec0073 set ja_faturado = 900 where autorizacao = 'FI00009202'");
		preenche("9201", "9201", "5307");
		assertEquals("Não permitido faturamento", aperta("Transferir", "OK"));
		lista("Transferidos", "FI00009203");
		assertEquals("Autorização já faturada", aperta("Transferir", "OK"));
		// None of the refused attempts may leave a note for sale 2 or sale 3.
		assertEquals(0L, Apoio.valor("select count(*) from scenota where autorizacao in ('FI00009202', 'FI00009203')"));
	}
}
