package jalvato.classe;

import geral.classe.Mascara;
import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.components.DateField;

/**
 * Consulta das inserções do roteiro (opec0074): os filtros da tela, o grid das inserções que eles
 * escolhem e, quando a tela tem, a única ação sobre essas inserções, depois da confirmação.
 * Todo filtro que a tela mostra é obrigatório. A tela pode pôr campos seus depois dos filtros
 * (criarCampos, conferidos em falta) e fazer a sua própria ação (executa).
 */
public abstract class JOpecInsercoes implements ActionListener {

	/**
	 * Bit flags, combined with | into one filtros value. Each set bit shows its field and makes it
	 * required.
	 */
	static final int EMISSORA = 1, DATA = 2, PERIODO = 4, PROGRAMA = 8, AUTORIZACAO = 16, TITULO = 32, PARTE_TITULO = 64;

	JFrame f;
	private JPanel pl = new JPanel();
	/**
	 * x is where the next field goes. Fields are laid left to right in the order campo is called.
	 */
	private int filtros, x = 10;
	private String acao, comando, resultado;
	/** O where e os valores dos filtros da última consulta. */
	String where;
	/**
	 * Same order as the ?s in where. executa appends comando + where and reuses this list, so a
	 * screen whose comando has its own ? must put that value in front.
	 */
	List<Object> valores;
	/** Condição fixa da tela, além dos filtros. */
	String condicao = "true";

	JTextField Formemissora = new JTextField("");
	JFormattedTextField Formautorizacao = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	DateField Forminicial = new DateField();
	DateField Formfinal = new DateField();
	JTextField Formprograma = new JTextField("");
	JTextField Formtitulo = new JTextField("");
	JButton jButtonConsultar = new JButton("Consultar");
	JButton jButtonAcao;
	DefaultTableModel TableModelInsercoes = new DefaultTableModel(new Object[] { "Emissora", "Data", "Programa", "Break", "Posição",
			"Autorização", "Título", "Tempo", "Horário", "Executado", "No Ar", "Código" }, 0);

	/**
	 * acao é o texto do botão que roda comando (update ou delete, sem o where); null numa tela só de
	 * consulta. Com comando null a tela faz a sua ação em executa, mesmo sem inserções listadas.
	 */
	void criarTela(String titulo, int filtros, String acao, String comando, String resultado) {
		this.filtros = filtros;
		this.acao = acao;
		this.comando = comando;
		this.resultado = resultado;
		f = Tela.criarFrame(titulo, 820, 500);
		pl.setLayout(null);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		Formautorizacao.setName("autorizacao_numero");
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
		campo(EMISSORA, "Emissora", Formemissora, 60);
		campo(AUTORIZACAO, "Autorização", Formautorizacao, 100);
		campo(DATA, "Data", Forminicial, 100);
		// DATA and PERIODO both read Forminicial.
		campo(PERIODO, "Data Inicial", Forminicial, 100);
		campo(PERIODO, "Data Final", Formfinal, 100);
		campo(PROGRAMA, "Programa", Formprograma, 100);
		// The field shows for either bit. The label depends only on PARTE_TITULO.
		campo(TITULO | PARTE_TITULO, (filtros & PARTE_TITULO) != 0 ? "Parte do Título" : "Título", Formtitulo, 250);
		criarCampos();
		botao(jButtonConsultar, 10);
		// On a consult-only screen jButtonAcao stays null, so no event source equals it.
		if (acao != null) botao(jButtonAcao = new JButton(acao), 170);
		Tela.criarGrid(pl, TableModelInsercoes, new int[] { 60, 70, 85, 45, 55, 80, 130, 45, 50, 70, 40, 45 }, 10, 95, 790, 360);
		f.add(pl);
		f.setVisible(true);
	}

	/** Os campos próprios da tela, com campo(rotulo, c, largura). */
	void criarCampos() {
	}

	private void campo(int filtro, String rotulo, JComponent c, int largura) {
		if ((filtros & filtro) != 0) campo(rotulo, c, largura);
	}

	void campo(String rotulo, JComponent c, int largura) {
		Tela.rotulo(pl, rotulo, x, 10, largura);
		c.setBounds(x, 30, largura, 20);
		pl.add(c);
		x += largura + 10;
	}

	private void botao(JButton b, int bx) {
		Tela.botao(pl, b, bx, 60, 150, 25, this);
	}

	/** Junta a condição e o valor de um filtro que a tela mostra; false, com a mensagem, quando ele falta. */
	private boolean filtra(List<String> condicoes, int filtro, String condicao, Object valor, String nome) {
		if ((filtros & filtro) == 0) return true;
		// recusa is true when the message is not empty. A value of "" counts as missing.
		if (recusa(valor.equals("") ? "Informe " + nome + " !" : "")) return false;
		condicoes.add(condicao);
		valores.add(valor);
		return true;
	}

	private boolean recusa(String falta) {
		if (!falta.equals("")) Tela.erro(falta);
		return !falta.equals("");
	}

	/** A mensagem do campo próprio da tela que falta ou não vale; "" quando estão bons. */
	String falta() {
		return "";
	}

	/** Carrega o grid com as inserções dos filtros; -1 quando falta um filtro ou um campo da tela. */
	int consulta() {
		List<String> condicoes = new ArrayList<String>();
		// The fixed condition comes first and adds nothing to valores.
		condicoes.add(condicao);
		// Rebuilt on every consult, so executa always uses the filters of the consult just run.
		valores = new ArrayList<Object>();
		String emissora = Formemissora.getText().trim();
		String titulo = Formtitulo.getText().trim();
		// Non-numeric emissora becomes "" to trigger the missing message. For PARTE_TITULO an
		// empty title stays "" instead of "%%", so it is still refused. The screen's own fields
		// are checked only after every filter passes.
		if (!filtra(condicoes, EMISSORA, "emissora = ?", emissora.matches("\\d+") ? Integer.valueOf(emissora) : "", "a emissora")
				|| !filtra(condicoes, AUTORIZACAO, "autorizacao = ?", Formautorizacao.getText().replaceAll("[-. ]", "").toUpperCase(), "a autorização")
				|| !filtra(condicoes, DATA, "data_programa = ?", Forminicial.getValue(), "a data")
				|| !filtra(condicoes, PERIODO, "data_programa >= ?", Forminicial.getValue(), "a data inicial")
				|| !filtra(condicoes, PERIODO, "data_programa <= ?", Formfinal.getValue(), "a data final")
				|| !filtra(condicoes, PROGRAMA, "programa = ?", Formprograma.getText().trim(), "o programa")
				|| !filtra(condicoes, TITULO, "titulo = ?", titulo, "o título")
				|| !filtra(condicoes, PARTE_TITULO, "titulo ilike ?", titulo.equals("") ? "" : "%" + titulo + "%", "parte do título")
				|| recusa(falta())) {
			TableModelInsercoes.setRowCount(0);
			return -1;
		}
		where = " where " + String.join(" and ", condicoes);
		// codigo last in the order keeps rows with equal keys in a fixed order. Returns the row
		// count.
		return Tela.carregaGrid(TableModelInsercoes, "select emissora, data_programa, programa, break74, posicao_break, autorizacao, titulo,"
				+ " tempo_com, horario_prog, horario_exec, foi_ao_ar, codigo from opec0074" + where
				+ " order by emissora, data_programa, programa, break74, posicao_break, codigo", valores.toArray());
	}

	/** Faz a ação sobre as inserções listadas; devolve as linhas mudadas, -1 quando nada foi feito. */
	int executa() {
		// Where and valores are those of the consult that actionPerformed ran just before.
		return Tela.executa(comando + where, valores.toArray());
	}

	public void actionPerformed(ActionEvent e) {
		// Every button reloads the grid first, so the action applies to what is listed now.
		int n = consulta();
		// The Consultar button stops here, as does a refused filter.
		if (e.getSource() != jButtonAcao || n < 0) return;
		// Only a screen with comando needs listed rows. With comando null, executa runs even on an
		// empty grid.
		if (n == 0 && comando != null) {
			JOptionPane.showMessageDialog(null, "Nenhuma inserção encontrada", "Operador", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// The count is shown, e.g. "Cancelar as 12 inserções listadas ?".
		if (!Tela.confirma(acao + " as " + n + " inserções listadas ?")) return;
		int linhas = executa();
		if (linhas >= 0) JOptionPane.showMessageDialog(null, "Inserções " + resultado + ": " + linhas, "Operador", JOptionPane.INFORMATION_MESSAGE);
		// Reload so the grid shows the result (rows gone after a delete).
		consulta();
	}
}
