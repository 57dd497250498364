/*
 * Builds its own panel over the inherited JOpec0288 fields and listeners. The autorização lookup
 * goes through Opec0073, and the title lookup is filtered by that autorização and the two dates.
 * trocar validates the dates and the chosen title, asks for confirmation, and calls the inherited
 * gravar once per station of the sale. The number reported is not returned by gravar: it is the
 * drop in matching old-title insertions measured before and after the updates.
 */
package jalvato.classe;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import geral.classe.Tela;
import geral.classe.Validacao;

/**
 * Alteração Títulos: a troca do JOpec0288 por um só título novo, com o tempo do anterior. Usa os
 * campos estáticos, as teclas, as consultas (Opec0073, títulos da autorização) e o gravar do
 * JOpec0288.
 */
public class JOpec0278 extends JOpec0288 {

	protected JTextField Formnovo_titulo = new JTextField("");
	private JButton jButtonLookupAutorizacao278 = new JButton();
	protected JButton jButtonLookupTitulo278 = new JButton();
	protected JButton jButtonTrocar = new JButton("Executar Troca de Título");
	private JPanel pl278 = new JPanel();

	public void criarTelaOpec0278() {
		JFrame f = Tela.criarFrame("JOpec0278 - Alteração Títulos", 600, 290);
		pl278.setLayout(null);
		// The name is set on the autorização field before this object is registered as its key and
		// mouse listener, which the inherited handlers receive.
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		Formautorizacao.setName("autorizacao_numero");
		Formautorizacao.addKeyListener(this);
		Formautorizacao.addMouseListener(this);
		poe("Autorização", Formautorizacao, 10, 30, 100);
		poe("", jButtonLookupAutorizacao278, 110, 30, 20);
		poe("Razão Social", Formrazao_cliente, 150, 30, 420);
		poe("Data Inicial", Forminicial, 10, 75, 100);
		poe("Data Final", Formfinal, 150, 75, 100);
		poe("Título", Formtitulo, 10, 120, 320);
		poe("", jButtonLookupTitulo278, 330, 120, 20);
		poe("Tempo", Formtempo_com, 400, 120, 60);
		Formnovo_titulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 50, 0));
		poe("Título Novo", Formnovo_titulo, 10, 165, 320);
		poe("", jButtonTrocar, 10, 210, 250);
		jButtonTrocar.setForeground(new Color(200, 133, 50));
		// Both lookup buttons get the same arrow icon and tooltip.
		for (JButton lookup : new JButton[] { jButtonLookupAutorizacao278, jButtonLookupTitulo278 }) {
			lookup.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
			lookup.setToolTipText("Clique aqui para buscar um registro");
		}
		f.add(pl278);
		f.setVisible(true);
		LimparImagem();
		HabilitaFormOpec0288();
		// The new title is cleared after the inherited enable step.
		Formnovo_titulo.setText("");
	}

	/**
	 * Places the label 20 pixels above the component at the same width, skipping an empty label.
	 * Each button gets this as action listener, so all three reach actionPerformed.
	 */
	private void poe(String rotulo, JComponent campo, int x, int y, int largura) {
		if (!rotulo.equals("")) Tela.rotulo(pl278, rotulo, x, y - 20, largura);
		campo.setBounds(x, y, largura, 20);
		if (campo instanceof JButton) ((JButton) campo).addActionListener(this);
		pl278.add(campo);
	}

	public void actionPerformed(ActionEvent e) {
		Object o = e.getSource();
		if (o == jButtonLookupAutorizacao278) Opec0073.criarTelaLookupAutorizacao("JOpec0278");
		if (o == jButtonLookupTitulo278) {
			criarTelaLookupTituloMidia();
			// The title lookup uses the autorização held in Opec0073 and the dates now in the
			// fields, so both should be filled first.
			MontagridPesquisaLookupTituloMidia(Opec0073.getautorizacao(), (Date) Forminicial.getValue(), (Date) Formfinal.getValue());
		}
		if (o == jButtonTrocar) trocar();
	}

	/** Checa como o JOpec0288 e grava o título novo para cada emissora da venda (opec0042). */
	protected void trocar() {
		Date inicial = (Date) Forminicial.getValue(), fim = (Date) Formfinal.getValue(), hoje = new Date();
		String velho = Opec0078.gettitulo(), novo = Formnovo_titulo.getText().trim();
		// The old title's time is passed to gravar both as the new time and as the match time.
		BigDecimal tempo = Opec0078.gettempo_com();
		// The first failing test supplies the message, in this order: start before now, end before
		// now, end before start, no source title, the title's data_inicio before now, blank new
		// title. For example, a future start with an end one day earlier gives "Datas Inválidas".
		String erro = inicial.before(hoje) ? "Data Inicial Inválida" : fim.before(hoje) ? "Data Final Inválida"
				: fim.before(inicial) ? "Datas Inválidas" : velho.equals("") ? "Selecione Título Origem"
				: Opec0078.getdata_inicio().before(hoje) ? "Título Inválido - Data Inicial" : novo.equals("") ? "Informe o Título Novo" : "";
		if (!erro.equals("")) {
			Tela.erro(erro);
			return;
		}
		if (!Tela.confirma("Confirma a troca do título " + velho + " por " + novo + " ?")) return;
		// Only the row count of this query is used, to measure the effect of gravar.
		String insercoes = "select codigo from opec0074 where autorizacao = ? and titulo = ? and tempo_com = ? and data_programa between ? and ?";
		// The count is taken before any station is written.
		int antes = Tela.carregaGrid(new DefaultTableModel(0, 1), insercoes, Opec0073.getautorizacao(), velho, tempo, inicial, fim);
		DefaultTableModel emissoras = new DefaultTableModel(0, 1);
		// The stations come from opec0042 rows whose cod_venda equals Opec0073.getrota().
		Tela.carregaGrid(emissoras, "select emissora from opec0042 where cod_venda = ?", Opec0073.getrota());
		for (int i = 0; i < emissoras.getRowCount(); i++)
			gravar(Integer.parseInt(emissoras.getValueAt(i, 0).toString()), novo, tempo, velho, tempo, inicial, fim);
		// The same query is rerun after the updates; for example, 12 rows before and 3 after
		// reports 9.
		int trocados = antes - Tela.carregaGrid(new DefaultTableModel(0, 1), insercoes, Opec0073.getautorizacao(), velho, tempo, inicial, fim);
		JOptionPane.showMessageDialog(null, trocados + " registro(s) alterado(s) com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
	}
}
