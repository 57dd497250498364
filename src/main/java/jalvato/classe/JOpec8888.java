/*
 * Generates a month of break availability for one station. The Gerar button reads the station and
 * the month/year, loads that station's opec0070 programs into the grid, and asks for confirmation.
 * It then inserts the missing breaks for every day of the month in a single SQL statement. Nothing
 * is inserted when parsing fails, the station has no programs, or the user declines.
 */
package jalvato.classe;

import geral.classe.Mascara;
import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.YearMonth;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Gera a disponibilidade do mês: para cada dia e cada programa da emissora (opec0070) cria os
 * breaks 1 a breaks de opec0077 que faltam, com o tempo do break, e o break 9999 com tempo 0.
 */
public class JOpec8888 implements ActionListener {

	private JFrame f;
	private JPanel pl = new JPanel();
	JTextField Formemissora = new JTextField();
	/**
	 * The masked text is reduced to its digits, month first and then year, in geraDisponibilidade.
	 */
	JFormattedTextField Formmes_ano = new JFormattedTextField(Mascara.MES_ANO.getMascara());
	JButton jButtonGerar = new JButton("Gerar");
	/**
	 * The grid only shows the programs the insert will use; nothing reads it back.
	 */
	private DefaultTableModel modelo = new DefaultTableModel(new Object[] { "Programa", "Descrição", "Breaks", "Tempo Break" }, 0);

	public void criarTelaOpec8888() {
		f = Tela.criarFrame("JOpec8888 - Gera Disponibilidade Mensal", 540, 420);
		pl.setLayout(null);
		Tela.rotulo(pl, "Emissora", 20, 10, 80);
		Formemissora.setBounds(20, 30, 80, 20);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		pl.add(Formemissora);
		Tela.rotulo(pl, "Mês/Ano", 120, 10, 80);
		Formmes_ano.setBounds(120, 30, 80, 20);
		pl.add(Formmes_ano);
		Tela.botao(pl, jButtonGerar, 240, 30, 120, 20, this);
		Tela.criarGrid(pl, modelo, new int[] { 80, 250, 60, 90 }, 20, 65, 500, 300);
		f.add(pl);
		f.setVisible(true);
	}

	public void geraDisponibilidade() {
		// Dropping non-digits leaves MMYYYY: the first two digits are the month and the rest the
		// year.
		String mes_ano = Formmes_ano.getText().replaceAll("\\D", "");
		YearMonth mes;
		int emissora;
		try {
			emissora = Integer.parseInt(Formemissora.getText().trim());
			mes = YearMonth.of(Integer.parseInt(mes_ano.substring(2)), Integer.parseInt(mes_ano.substring(0, 2)));
		} catch (Exception e) {
			Tela.erro("Informe a emissora e o mês/ano");
			return;
		}
		// The grid is filled before confirmation; zero programs stops.
		if (Tela.carregaGrid(modelo, "select programa, descricao, breaks, tempo_break from opec0070 where emissora = ? order by programa", emissora) == 0) {
			Tela.erro("Nenhum programa cadastrado para a emissora");
			return;
		}
		if (!Tela.confirma("Confirma a geração da disponibilidade de " + Formmes_ano.getText() + " ?")) return;
		// generate_series(0, length - 1) adds day offsets to the first of the month. For each
		// program the lateral yields breaks 1 to breaks plus 9999, and union removes a duplicate
		// 9999. Rows that hit a unique constraint are skipped by on conflict. For example, breaks
		// 3 with tempo 120 in a 31-day month gives 124 candidate rows: 93 at 120 and 31 at 0.
		int linhas = Tela.executa(" insert into opec0077 (emissora, data_programa, programa, break77, tempo_break_dis) "
				+ " select p.emissora, cast(? as date) + n, p.programa, b.break77, case when b.break77 = 9999 then 0 else p.tempo_break end "
				+ " from opec0070 p, generate_series(0, ?) n, lateral (select generate_series(1, p.breaks) union select 9999) b(break77) "
				+ " where p.emissora = ? on conflict do nothing ", mes.atDay(1).toString(), mes.lengthOfMonth() - 1, emissora);
		// A negative count is treated as failure and shows nothing. Rows skipped by on conflict
		// are not counted as inserted.
		if (linhas >= 0) JOptionPane.showMessageDialog(null, linhas + " breaks gerados", "Operador", JOptionPane.INFORMATION_MESSAGE);
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonGerar) geraDisponibilidade();
	}
}
