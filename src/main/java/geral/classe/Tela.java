/*
 * Static helpers shared by the screens: fixed-size centred frames, read-only grids in a scroll
 * pane, labels, buttons, dialogs and JDBC calls. carregaGrid and executa each open a connection
 * from Conexao and bind parameters through prepara. They show any exception in a dialog instead of
 * throwing, so callers learn of a failure only from the returned count. criarLookup combines
 * criarFrame, criarGrid and carregaGrid into a window that hands the chosen row index to a
 * callback.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import java.util.function.IntConsumer;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * Partes comuns das telas: janela centralizada, grid no padrão do JOpec0001, rótulos, confirmação
 * e os comandos SQL com parâmetros que carregam os grids e gravam.
 */
public class Tela {

	public static JFrame criarFrame(String titulo, int largura, int altura) {
		JFrame f = new JFrame();
		f.setSize(largura, altura);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window: on a screen 1366 wide, a window 300 wide gets x = (1366 - 300) / 2 =
		// 533.
		f.setLocation((int) ((screenSize.getWidth() - largura) / 2), (int) ((screenSize.getHeight() - altura) / 2));
		f.setTitle(titulo);
		// HIDE_ON_CLOSE only hides the frame, so it stays alive and can still be found through
		// Frame.getFrames.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		return f;
	}

	/** Grid que não se edita, com as colunas e larguras dadas, dentro de um JScrollPane já posto no painel. */
	public static JTable criarGrid(JPanel pl, DefaultTableModel modelo, int[] larguras, int x, int y, int largura, int altura) {
		JTable tabela = new JTable(modelo) {
			public boolean isCellEditable(int linha, int coluna) {
				return false;
			}
		};
		tabela.getTableHeader().setReorderingAllowed(false);
		tabela.getTableHeader().setResizingAllowed(true);
		tabela.getTableHeader().setBackground(Color.LIGHT_GRAY);
		tabela.setForeground(Color.black);
		tabela.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tabela.setSelectionBackground(Color.green);
		tabela.setGridColor(Color.lightGray);
		// With auto-resize off, the given widths are kept and the always-visible horizontal scroll
		// bar takes any overflow.
		tabela.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		tabela.setFont(new Font("Dialog", Font.PLAIN, 11));
		// larguras may not list more columns than the model has, or getColumn fails; each listed
		// column gets the left-aligned text renderer.
		for (int i = 0; i < larguras.length; i++) {
			tabela.getColumnModel().getColumn(i).setPreferredWidth(larguras[i]);
			tabela.getColumnModel().getColumn(i).setCellRenderer(new CellRender_Texto());
		}
		JScrollPane rolagem = new JScrollPane(tabela);
		rolagem.setBounds(x, y, largura, altura);
		rolagem.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		rolagem.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		pl.add(rolagem);
		return tabela;
	}

	/** Janela de consulta: grid do select e "Exportar Item", que entrega a linha escolhida e fecha a janela. */
	public static void criarLookup(String titulo, final DefaultTableModel modelo, int[] larguras, String sql, final IntConsumer escolha) {
		final JFrame f = criarFrame(titulo, 450, 350);
		JPanel pl = new JPanel(null);
		final JTable tabela = criarGrid(pl, modelo, larguras, 20, 20, 400, 260);
		// The grid is loaded only once, when the window opens.
		carregaGrid(modelo, sql);
		botao(pl, new JButton("Exportar Item"), 150, 290, 140, 20, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (tabela.getSelectedRow() < 0) {
					erro("Selecione um registro");
					return;
				}
				// The lookup is disposed before the callback runs, so it is already closed when
				// the callback acts on other windows.
				f.dispose();
				escolha.accept(tabela.getSelectedRow());
			}
		});
		f.add(pl);
		f.setVisible(true);
	}

	/** Botão no padrão das telas, já posto no painel com o seu ouvinte. */
	public static JButton botao(JPanel pl, JButton botao, int x, int y, int largura, int altura, ActionListener ouvinte) {
		botao.setBounds(x, y, largura, altura);
		botao.setForeground(new Color(200, 133, 50));
		botao.addActionListener(ouvinte);
		pl.add(botao);
		return botao;
	}

	public static JLabel rotulo(JPanel pl, String texto, int x, int y, int largura) {
		JLabel rotulo = new JLabel(texto);
		rotulo.setBounds(x, y, largura, 20);
		rotulo.setForeground(new Color(26, 32, 183));
		rotulo.setFont(new Font("Dialog", Font.PLAIN, 12));
		pl.add(rotulo);
		return rotulo;
	}

	/** Sim devolve true; Não ou a janela fechada, false. */
	public static boolean confirma(String mensagem) {
		Object[] options = { "Sim", "Não" };
		return JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]) == JOptionPane.YES_OPTION;
	}

	public static void erro(String mensagem) {
		JOptionPane.showMessageDialog(null, mensagem, "Operador", JOptionPane.ERROR_MESSAGE);
	}

	private static PreparedStatement prepara(Connection con, String sql, Object... parametros) throws Exception {
		PreparedStatement st = con.prepareStatement(sql);
		for (int i = 0; i < parametros.length; i++) {
			Object p = parametros[i];
			// A plain java.util.Date is turned into java.sql.Date before setObject, while values
			// that are already java.sql.Date pass unchanged.
			if (p instanceof java.util.Date && !(p instanceof java.sql.Date)) p = new java.sql.Date(((java.util.Date) p).getTime());
			st.setObject(i + 1, p);
		}
		return st;
	}

	/** Refaz as linhas do modelo com o resultado do select; devolve o número de linhas. */
	public static int carregaGrid(DefaultTableModel modelo, String sql, Object... parametros) {
		// Rows are cleared first, so after an error the model is left empty or partly filled and
		// the count reflects only the rows added.
		modelo.setRowCount(0);
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = prepara(con, sql, parametros);
			ResultSet rs = st.executeQuery();
			int colunas = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				Vector linha = new Vector();
				for (int i = 1; i <= colunas; i++) {
					Object valor = rs.getObject(i);
					// Date columns show as dd/MM/yyyy; every value becomes trimmed text, and null
					// becomes an empty string.
					if (valor instanceof java.sql.Date) valor = Validacao.formato_usuario_data.format(valor);
					linha.addElement(valor == null ? "" : valor.toString().trim());
				}
				modelo.addRow(linha);
			}
			rs.close();
			st.close();
			con.close();
		} catch (Exception e1) {
			erro("Tela - Erro 1 ! \n" + e1.getMessage());
		}
		// Callers use this count as an existence test, where 0 means no match.
		return modelo.getRowCount();
	}

	/** insert, update ou delete; devolve o número de linhas gravadas, -1 no erro. */
	public static int executa(String sql, Object... parametros) {
		// Starting at -1 is what makes an exception return -1 rather than 0 rows.
		int linhas = -1;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = prepara(con, sql, parametros);
			linhas = st.executeUpdate();
			st.close();
			con.close();
		} catch (Exception e2) {
			erro("Tela - Erro 2 ! \n" + e2.getMessage());
		}
		return linhas;
	}
}
