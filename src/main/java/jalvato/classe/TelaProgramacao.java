package jalvato.classe;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import geral.classe.Tela;
import geral.classe.Validacao;
import net.sf.nachocalendar.components.DateField;

/**
 * Base das telas de Programação Diária: emissora + data (+ programa) -> grid das inserções do
 * roteiro (opec0074) e a única ação da tela, confirmada antes de gravar.
 */
public abstract class TelaProgramacao implements ActionListener {

	protected JFrame f = null;
	protected JPanel pl = new JPanel();
	protected JTextField Formemissora = null;
	protected DateField Formdata = new DateField();
	protected JTextField Formprograma = null;
	protected JButton jButtonPesquisar = new JButton("Pesquisar");
	protected JButton jButtonAcao = null;
	protected JTable jTableInsercao = null;
	protected DefaultTableModel TableModelInsercao = new DefaultTableModel(new Object[] { "Programa", "Break", "Posição",
			"Autorização", "Título", "Tempo", "Horário", "Exec.", "Foi ao Ar", "Código" }, 0);
	protected String mensagem = " registro(s) alterado(s) com sucesso !";

	/** Grava e devolve quantos registros mudaram; -1 quando nada foi feito. */
	protected abstract int executar();

	/** Campos de filtro próprios da tela, a partir de x = 320. */
	protected void criarFiltros() {
	}

	/** Condição a mais no where das inserções. */
	protected String condicao() {
		return "";
	}

	protected void criarTela(String titulo, String acao, boolean comPrograma) {
		f = Tela.criarFrame(titulo, 800, 490);
		pl.setLayout(null);
		Formemissora = campo("Emissora", 10, 80, 4);
		Tela.rotulo(pl, "Data", 100, 10, 100);
		Formdata.setBounds(100, 30, 100, 20);
		pl.add(Formdata);
		if (comPrograma) Formprograma = campo("Programa", 210, 100, 20);
		criarFiltros();
		jTableInsercao = Tela.criarGrid(pl, TableModelInsercao, new int[] { 90, 50, 55, 90, 180, 50, 60, 60, 60, 50 }, 10, 70, 770, 330);
		jButtonAcao = new JButton(acao);
		botao(jButtonPesquisar, 10);
		botao(jButtonAcao, 580);
		f.add(pl);
		f.setVisible(true);
	}

	private void botao(JButton botao, int x) {
		botao.setBounds(x, 415, 200, 25);
		botao.setForeground(new Color(200, 133, 50));
		botao.addActionListener(this);
		pl.add(botao);
	}

	protected JTextField campo(String rotulo, int x, int largura, int tamanho) {
		JTextField campo = new JTextField("");
		campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, tamanho, 0));
		return adiciona(rotulo, campo, x, largura);
	}

	protected <T extends JTextField> T adiciona(String rotulo, T campo, int x, int largura) {
		Tela.rotulo(pl, rotulo, x, 10, largura + 30);
		campo.setBounds(x, 30, largura, 20);
		pl.add(campo);
		return campo;
	}

	protected int emissora() {
		return Integer.parseInt(Formemissora.getText().trim());
	}

	protected Date data() {
		return (Date) Formdata.getValue();
	}

	protected String programa() {
		return Formprograma.getText().trim();
	}

	/** where de emissora, data e programa (mesmos nomes em opec0074 e opec0077) e a condição da tela. */
	protected String onde() {
		return " where emissora = ? and data_programa = ?" + (Formprograma == null ? "" : " and programa = ?") + condicao();
	}

	/** Os valores dados, seguidos dos parâmetros de onde(). */
	protected Object[] parametros(Object... antes) {
		Object[] filtro = Formprograma == null ? new Object[] { emissora(), data() } : new Object[] { emissora(), data(), programa() };
		Object[] todos = new Object[antes.length + filtro.length];
		System.arraycopy(antes, 0, todos, 0, antes.length);
		System.arraycopy(filtro, 0, todos, antes.length, filtro.length);
		return todos;
	}

	/** A mensagem do primeiro filtro obrigatório que falta, ou "". */
	protected String falta() {
		if (!Formemissora.getText().trim().matches("[0-9]+")) return "Informe a emissora !";
		if (Formprograma != null && programa().equals("")) return "Informe o programa !";
		return "";
	}

	protected int pesquisar() {
		return Tela.carregaGrid(TableModelInsercao, "select programa, break74, posicao_break, autorizacao, titulo, tempo_com, horario_prog, "
				+ "horario_exec, foi_ao_ar, codigo from opec0074" + onde() + " order by programa, break74, posicao_break, codigo", parametros());
	}

	public void actionPerformed(ActionEvent e) {
		String falta = falta();
		if (!falta.equals("")) {
			Tela.erro(falta);
			return;
		}
		pesquisar();
		if (e.getSource() != jButtonAcao || !Tela.confirma("Confirma " + jButtonAcao.getText() + " ?")) return;
		int alterados = executar();
		if (alterados < 0) return;
		JOptionPane.showMessageDialog(null, alterados + mensagem, "Operador", JOptionPane.INFORMATION_MESSAGE);
		pesquisar();
	}
}
