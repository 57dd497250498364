/*
 * Generic table screen built from parallel arrays: colunas, rotulos, larguras, one type letter per
 * column in tipos, and optional masks. The grid shows every row ordered by the first column, with
 * a field below each column, and selecting a row copies it into the fields. salvar turns field
 * text into typed values through valor and writes them, with the logged user, as an update by key
 * that falls back to an insert; excluir deletes by the key of the selected row. Both then clear
 * the fields and reload the grid.
 */
package jalvato.classe;

import geral.classe.Mascara;
import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.MaskFormatter;

/**
 * Cadastro no padrão do JOpec0001: grid da tabela, um campo sob cada coluna (a primeira é a
 * chave), "Salvar" altera a linha da chave ou a inclui, "Excluir" apaga a linha selecionada.
 * Cada tela dá a tabela, as colunas, os tipos (I inteiro, N numérico, T texto) e as máscaras;
 * a coluna com máscara é gravada sem os separadores.
 */
public abstract class TelaGrade implements ActionListener, ListSelectionListener {

	protected JFrame f;
	protected JPanel pl = new JPanel();
	protected DefaultTableModel modelo;
	protected JTable grid;
	protected JTextField[] campos;
	protected JButton jButtonSalvar = new JButton("Salvar");
	protected JButton jButtonExcluir = new JButton("Excluir");

	private final String titulo, tabela, tipos;
	private final String[] colunas, rotulos;
	private final int[] larguras;
	private final Mascara[] mascaras;

	protected TelaGrade(String titulo, String tabela, String tipos, String[] colunas, String[] rotulos, int[] larguras, Mascara... mascaras) {
		this.titulo = titulo;
		this.tabela = tabela;
		this.tipos = tipos;
		this.colunas = colunas;
		this.rotulos = rotulos;
		this.larguras = larguras;
		// Pads with nulls to one entry per column: with three columns and one mask, the second and
		// third columns have none.
		this.mascaras = Arrays.copyOf(mascaras, colunas.length);
	}

	protected void criarTela() {
		int largura = 20;
		for (int l : larguras) largura += l;
		// Grid width is the sum of the column widths plus 20, with a minimum of 300: widths 80 and
		// 120 give 220, so the grid is 300.
		largura = Math.max(largura, 300);
		f = Tela.criarFrame(titulo, largura + 55, 470);
		pl.setLayout(null);
		modelo = new DefaultTableModel(rotulos, 0);
		grid = Tela.criarGrid(pl, modelo, larguras, 20, 20, largura, 300);
		grid.getSelectionModel().addListSelectionListener(this);
		campos = new JTextField[colunas.length];
		// x advances by each column's width so every field lines up under its grid column.
		for (int i = 0, x = 20; i < colunas.length; x += larguras[i++]) {
			Tela.rotulo(pl, rotulos[i], x, 330, larguras[i]);
			if (mascaras[i] != null) {
				campos[i] = new JFormattedTextField(mascaras[i].getMascara());
			} else {
				campos[i] = new JTextField();
				boolean texto = tipos.charAt(i) == 'T';
				campos[i].setDocument(Validacao.getDocumento(texto ? Validacao.TipoTexto.UPPER : Validacao.TipoTexto.NONE, texto ? 50 : 10, texto ? 0 : 1));
			}
			campos[i].setBounds(x, 350, larguras[i], 20);
			pl.add(campos[i]);
		}
		JButton[] botoes = { jButtonSalvar, jButtonExcluir };
		for (int i = 0; i < botoes.length; i++) Tela.botao(pl, botoes[i], i == 0 ? 20 : largura - 100, 390, 120, 25, this);
		f.add(pl);
		f.setVisible(true);
		montaGrid();
	}

	public void montaGrid() {
		Tela.carregaGrid(modelo, "select " + String.join(", ", colunas) + " from " + tabela + " order by " + colunas[0]);
		for (int i = 0; i < colunas.length; i++)
			for (int l = 0; mascaras[i] != null && l < modelo.getRowCount(); l++) {
				String valor = modelo.getValueAt(l, i).toString();
				MaskFormatter mascara = mascaras[i].getMascara();
				// Tells the formatter the stored value has no literals, so valueToString inserts
				// the separators the grid shows.
				mascara.setValueContainsLiteralCharacters(false);
				try {
					if (!valor.equals("")) modelo.setValueAt(mascara.valueToString(valor), l, i);
				} catch (ParseException e) {
					// fora da máscara: mostra o valor como está gravado
				}
			}
	}

	/** Valor a gravar na coluna i a partir do texto do campo ou do grid. */
	protected Object valor(int i, String texto) {
		texto = texto.trim();
		// Masked input loses every character that is not alphanumeric, so 12.345-6 is stored as
		// 123456.
		if (mascaras[i] != null) texto = texto.replaceAll("[^\\p{Alnum}]", "");
		if (tipos.charAt(i) == 'T') return texto;
		// An empty numeric field stores 0, and a decimal comma becomes a point, so 12,5 is read as
		// 12.5.
		if (texto.equals("")) texto = "0";
		return tipos.charAt(i) == 'I' ? Integer.valueOf(texto) : new BigDecimal(texto.replace(',', '.'));
	}

	/** Conferência própria da tela antes de gravar: "" ou a mensagem da recusa. */
	protected String verifica() {
		return "";
	}

	public void salvar() {
		try {
			// Holds the column values, then usuario, then the key again for the update's where.
			Object[] valores = new Object[colunas.length + 2];
			for (int i = 0; i < colunas.length; i++) valores[i] = valor(i, campos[i].getText());
			// valores[0] is "" only for a text key whose text is all mask separators; numeric keys
			// turn empty text into 0.
			boolean semChave = campos[0].getText().trim().equals("") || valores[0].equals("");
			String mensagem = semChave ? "Campo " + rotulos[0] + " irregular" : verifica();
			if (!mensagem.equals("")) {
				Tela.erro(mensagem);
				return;
			}
			valores[colunas.length] = Validacao.getUsuario();
			valores[colunas.length + 1] = valores[0];
			String lista = String.join(", ", colunas) + ", usuario";
			String marcas = String.join(", ", Collections.nCopies(colunas.length + 1, "?"));
			// With colunas codigo and nome this runs update t set (codigo, nome, usuario) = (?, ?,
			// ?) where codigo = ?. The insert runs, with the first three values, only when the
			// update reports 0 rows.
			if (Tela.executa("update " + tabela + " set (" + lista + ") = (" + marcas + ") where " + colunas[0] + " = ?", valores) == 0)
				Tela.executa("insert into " + tabela + " (" + lista + ") values (" + marcas + ")", Arrays.copyOf(valores, colunas.length + 1));
		} catch (NumberFormatException e1) {
			Tela.erro(titulo.substring(0, 9) + " - Erro 1 ! \n" + e1.getMessage());
			return;
		}
		limpa();
		montaGrid();
	}

	public void excluir() {
		int linha = grid.getSelectedRow();
		if (linha < 0) {
			Tela.erro("Selecione um registro");
			return;
		}
		if (!Tela.confirma("Confirma Exclusão ?")) return;
		// The grid shows masked keys with their separators, so valor strips them back to the
		// stored form.
		Tela.executa("delete from " + tabela + " where " + colunas[0] + " = ?", valor(0, modelo.getValueAt(linha, 0).toString()));
		limpa();
		montaGrid();
	}

	void limpa() {
		for (JTextField campo : campos) campo.setText("");
	}

	public void valueChanged(ListSelectionEvent e) {
		int linha = grid.getSelectedRow();
		// A row index of -1, when nothing is selected, leaves the fields as they are.
		for (int i = 0; linha >= 0 && i < campos.length; i++) campos[i].setText(modelo.getValueAt(linha, i).toString());
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonSalvar) salvar();
		if (e.getSource() == jButtonExcluir) excluir();
	}
}
