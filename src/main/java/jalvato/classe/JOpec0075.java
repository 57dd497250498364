/*
 * Shows one day's break schedule for a station and program. The Consultar button checks the fields
 * and copies them into the static key fields. It then fills the break summary grid and the
 * insertions grid for every break. Clicking a break row reloads the insertions for that break
 * only, using the stored key rather than the text fields, so changes to the fields count only
 * after Consultar. Clicking an insertion sets the characteristic combo from its last column, and a
 * right click also opens the roteiro popup for that break and position.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse_Tabela_Roteiro;
import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import net.sf.nachocalendar.components.DateField;

/**
 * Roteiro do dia: breaks (opec0077) com o tempo disponível, ocupado e livre, e as inserções
 * (opec0074) de uma emissora, data e programa. Os modelos dos grids e o combo são estáticos, para
 * que um new JOpec0075() sem janela atualize a janela aberta.
 */
public class JOpec0075 implements ActionListener {

	/**
	 * Columns follow the select order of MontagridOpec0077; column 0 of a clicked row is parsed as
	 * the break number, so it must hold an integer.
	 */
	static DefaultTableModel TableModelOpec0077 = new DefaultTableModel(new Object[] { "Break", "Disponível", "Ocupado", "Livre" }, 0);
	/**
	 * The mouse listener reads columns 0 (break), 1 (position) and 7 (local_nacional) by index, so
	 * reordering these columns breaks those reads.
	 */
	static DefaultTableModel TableModelOpec0074 = new DefaultTableModel(new Object[] { "Break", "Posição", "Autorização", "Título", "Tempo", "Horário", "No Ar", "Caract." }, 0);
	/**
	 * Each item begins with the letter stored in local_nacional, which
	 * atualiza_combo_caracteristica matches as a prefix.
	 */
	static JComboBox<String> ComboCaracteristica = new JComboBox<String>(new String[] { "L - Local", "N - Nacional" });

	/**
	 * Only actionPerformed sets these three, so before the first Consultar a click on a break row
	 * queries with 0, null and "".
	 */
	private static int emissora = 0;
	private static java.sql.Date data = null;
	private static String programa = "";

	JTextField Formemissora = new JTextField("");
	DateField Formdata = new DateField();
	JTextField Formprograma = new JTextField("");
	private JButton jButtonConsultar = new JButton("Consultar");

	public void criarTelaOpec0075() {
		JFrame f = Tela.criarFrame("JOpec0075 - Roteiro Programação", 900, 600);
		JPanel pl = new JPanel();
		pl.setLayout(null);
		Tela.rotulo(pl, "Emissora", 10, 10, 80);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		Formemissora.setBounds(10, 30, 60, 20);
		pl.add(Formemissora);
		Tela.rotulo(pl, "Data", 90, 10, 80);
		Formdata.setBounds(90, 30, 100, 20);
		pl.add(Formdata);
		Tela.rotulo(pl, "Programa", 210, 10, 80);
		Formprograma.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
		Formprograma.setBounds(210, 30, 150, 20);
		pl.add(Formprograma);
		jButtonConsultar.setBounds(380, 30, 110, 20);
		jButtonConsultar.addActionListener(this);
		pl.add(jButtonConsultar);
		Tela.rotulo(pl, "Característica", 600, 10, 100);
		ComboCaracteristica.setBounds(600, 30, 150, 20);
		// No characteristic is shown until an insertion is clicked.
		ComboCaracteristica.setSelectedIndex(-1);
		pl.add(ComboCaracteristica);

		final JTable breaks = Tela.criarGrid(pl, TableModelOpec0077, new int[] { 50, 70, 70, 70 }, 10, 70, 280, 480);
		breaks.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// rowAtPoint gives -1 below the last row, so that case is skipped.
				int linha = breaks.rowAtPoint(e.getPoint());
				if (linha >= 0) MontagridOpec0074(emissora, data, programa, Integer.parseInt(breaks.getValueAt(linha, 0).toString()));
			}
		});
		final JTable insercoes = Tela.criarGrid(pl, TableModelOpec0074, new int[] { 45, 50, 90, 175, 50, 55, 45, 50 }, 300, 70, 580, 480);
		insercoes.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int linha = insercoes.rowAtPoint(e.getPoint());
				if (linha < 0) return;
				// The clicked row is selected for every mouse button, so the row under a right
				// click is the one the popup acts on.
				insercoes.setRowSelectionInterval(linha, linha);
				// Column 7 is local_nacional, which picks the combo item.
				atualiza_combo_caracteristica(insercoes.getValueAt(linha, 7).toString());
				if (e.getButton() == MouseEvent.BUTTON3) {
					int breake = Integer.parseInt(insercoes.getValueAt(linha, 0).toString());
					int posicao = Integer.parseInt(insercoes.getValueAt(linha, 1).toString());
					new Botao_Direito_Mouse_Tabela_Roteiro(insercoes, e.getX(), e.getY(), breake, posicao, emissora, data, programa);
				}
			}
		});
		f.add(pl);
		f.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		// Both keys must be non-blank before anything is parsed or stored.
		if (Formemissora.getText().trim().equals("")) {
			Tela.erro("Informe a Emissora");
			return;
		}
		if (Formprograma.getText().trim().equals("")) {
			Tela.erro("Informe o Programa");
			return;
		}
		emissora = Integer.parseInt(Formemissora.getText().trim());
		// The DateField value is turned into a java.sql.Date so it can be bound as the
		// data_programa parameter.
		data = new java.sql.Date(((Date) Formdata.getValue()).getTime());
		programa = Formprograma.getText().trim();
		MontagridOpec0077(emissora, data, programa);
		// Break 0 loads the insertions of every break.
		MontagridOpec0074(emissora, data, programa, 0);
		// After a reload no insertion is selected, so the combo is cleared.
		ComboCaracteristica.setSelectedIndex(-1);
	}

	public void MontagridOpec0077(int emissora, Date data, String programa) {
		// The left join keeps breaks with no insertions, and coalesce turns their null sum into 0.
		// For example, a break of 120 with insertions of 30 and 15 gives 120, 45, 75.
		Tela.carregaGrid(TableModelOpec0077, " select b.break77, b.tempo_break_dis, coalesce(sum(i.tempo_com), 0), b.tempo_break_dis - coalesce(sum(i.tempo_com), 0) "
				+ " from opec0077 b left join opec0074 i on i.emissora = b.emissora and i.data_programa = b.data_programa and i.programa = b.programa and i.break74 = b.break77 "
				+ " where b.emissora = ? and b.data_programa = ? and b.programa = ? group by b.break77, b.tempo_break_dis order by b.break77 ", emissora, data, programa);
	}

	/** Inserções do programa no dia; breake 0 traz todos os breaks. */
	public void MontagridOpec0074(int emissora, Date data, String programa, int breake) {
		// breake is bound twice, once for the "? = 0" test and once for the equality. With 3 only
		// break74 = 3 is returned; with 0 the test is true and all breaks are returned.
		Tela.carregaGrid(TableModelOpec0074, " select break74, posicao_break, autorizacao, titulo, tempo_com, horario_prog, foi_ao_ar, local_nacional from opec0074 "
				+ " where emissora = ? and data_programa = ? and programa = ? and (? = 0 or break74 = ?) order by break74, posicao_break ", emissora, data, programa, breake, breake);
	}

	/** Seleciona no combo a característica dada (L ou N); outra deixa o combo vazio. */
	public static void atualiza_combo_caracteristica(String caracteristica) {
		// Clearing first leaves the combo empty when nothing matches. The blank check is needed
		// because startsWith("") is true for every item. For example, "N" matches index 1. If
		// several items matched, the last one would stay selected.
		ComboCaracteristica.setSelectedIndex(-1);
		for (int i = 0; i < ComboCaracteristica.getItemCount(); i++)
			if (!caracteristica.trim().equals("") && ComboCaracteristica.getItemAt(i).startsWith(caracteristica.trim())) ComboCaracteristica.setSelectedIndex(i);
	}
}
