package jalvato.classe;

import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.components.DateField;

/**
 * Parte comum dos relatórios do menu Relatórios: filtros, botão "Consultar" e o grid com as
 * linhas do select seguidas da linha de totais.
 */
abstract class Relatorio implements ActionListener {

	JFrame f;
	JPanel pl = new JPanel();
	DefaultTableModel modelo;
	JTable grid;
	JTextField Formemissora = new JTextField();
	DateField Formdata = new DateField();
	JButton jButtonConsultar = new JButton("Consultar");

	/** Breaks fixos (sem o 9999) da emissora, com o número e o tempo das inserções de cada um. */
	static final String BLOCOS = " (select b.*, o.insercoes, o.ocupado from opec0077 b, lateral (select count(*) insercoes, "
			+ " coalesce(sum(i.tempo_com), 0) ocupado from opec0074 i where i.emissora = b.emissora and i.data_programa = b.data_programa "
			+ " and i.programa = b.programa and i.break74 = b.break77) o where b.emissora = ? and b.break77 <> 9999) x ";

	/** Lê os filtros e monta o grid; devolve o número de linhas, ou -1 quando falta um filtro. */
	public abstract int consulta();

	void criarTela(String titulo, String[] colunas, int[] larguras, JButton... botoes) {
		f = Tela.criarFrame(titulo, 760, 540);
		pl.setLayout(null);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		// The subclass fields are laid before the grid. Formemissora has its document set before
		// this.
		filtros();
		modelo = new DefaultTableModel(colunas, 0);
		grid = Tela.criarGrid(pl, modelo, larguras, 20, 55, 710, 400);
		botao(jButtonConsultar, 0);
		for (int i = 0; i < botoes.length; i++) botao(botoes[i], i + 1);
		f.add(pl);
		f.setVisible(true);
	}

	/** Emissora e data; os relatórios de outros filtros trocam este método. */
	void filtros() {
		campo("Emissora", Formemissora, 20, 60);
		campo("Data", Formdata, 200, 100);
	}

	void botao(JButton botao, int ordem) {
		// Buttons sit 200 apart by order: 20, 220, 420.
		Tela.botao(pl, botao, 20 + 200 * ordem, 470, 180, 25, this);
	}

	void campo(String rotulo, JComponent campo, int x, int largura) {
		Tela.rotulo(pl, rotulo, x, 20, 80);
		// The label takes 80 pixels, and the field starts right after it.
		campo.setBounds(x + 80, 20, largura, 20);
		pl.add(campo);
	}

	Integer emissora() {
		try {
			// Empty or non-numeric text throws here, shows the message and gives null.
			return Integer.valueOf(Formemissora.getText().trim());
		} catch (NumberFormatException e) {
			Tela.erro("Informe a Emissora !");
			return null;
		}
	}

	/** Monta o grid com o select dos parâmetros emissora e data. */
	int porDia(int[] somar, String sql) {
		Integer emissora = emissora();
		// emissora goes first because BLOCOS, when used, holds the first ?.
		return emissora == null ? -1 : monta(somar, sql, emissora, Formdata.getValue());
	}

	/** Carrega o grid e acrescenta a linha de totais: o número de linhas e a soma das colunas dadas. */
	int monta(int[] somar, String sql, Object... parametros) {
		int linhas = Tela.carregaGrid(modelo, sql, parametros);
		String[] total = new String[modelo.getColumnCount()];
		Arrays.fill(total, "");
		// linhas does not count this totals row.
		total[0] = "TOTAL (" + linhas + ")";
		for (int c : somar) {
			BigDecimal soma = BigDecimal.ZERO;
			// Each cell is parsed from its text, so the summed columns must hold numbers.
			for (int l = 0; l < linhas; l++) soma = soma.add(new BigDecimal(modelo.getValueAt(l, c).toString()));
			total[c] = soma.toPlainString();
		}
		// Added after the count, so callers get the data rows only.
		modelo.addRow(total);
		return linhas;
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonConsultar) consulta();
	}
}
