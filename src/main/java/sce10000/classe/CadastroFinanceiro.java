package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.Tela;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Parte comum de Scebanco, Sceemp e Scecodfi: um registro (código inteiro e nome), a navegação
 * pelo código e a janela de consulta que devolve o registro escolhido aos campos da tela.
 */
abstract class CadastroFinanceiro {
	private final String tabela;
	private final String colunaCodigo;
	private final String colunaNome;
	protected int codigo = 0;
	protected String nome = "";
	protected int RetornoBanco = 0;

	CadastroFinanceiro(String tabela, String colunaCodigo, String colunaNome) {
		this.tabela = tabela;
		this.colunaCodigo = colunaCodigo;
		this.colunaNome = colunaNome;
	}

	/** Lê a primeira linha do select com o filtro dado; um '?' no filtro recebe o código atual. */
	private void ler(String filtro, int erro) {
		this.RetornoBanco = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(" select " + colunaCodigo + " , " + colunaNome + " from " + tabela + filtro + " limit 1 ");
			if (filtro.contains("?")) st.setInt(1, this.codigo);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				this.codigo = rs.getInt(1);
				this.nome = rs.getString(2);
				this.RetornoBanco = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, getClass().getSimpleName() + " - Erro " + erro + " ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	void Inicioarquivo() {
		ler(" order by " + colunaCodigo, 1);
	}

	void Fimarquivo() {
		ler(" order by " + colunaCodigo + " desc", 2);
	}

	void BuscarMaior() {
		ler(" where " + colunaCodigo + " > ? order by " + colunaCodigo, 3);
	}

	void BuscarMenor() {
		if (this.codigo == 0) {
			Inicioarquivo();
		} else {
			ler(" where " + colunaCodigo + " < ? order by " + colunaCodigo + " desc", 4);
		}
	}

	/** Grid de todos os registros; "Exportar Item" guarda a linha escolhida e a põe nos campos dados. */
	void criarTelaLookup(String titulo, String rotuloNome, final JTextField campoCodigo, final JTextField campoNome) {
		final JFrame f = Tela.criarFrame(titulo, 450, 350);
		JPanel pl = new JPanel(null);
		final DefaultTableModel modelo = new DefaultTableModel(new Vector<String>(java.util.Arrays.asList("Código", rotuloNome)), 0);
		final JTable grid = Tela.criarGrid(pl, modelo, new int[] { 80, 300 }, 20, 20, 400, 260);
		Tela.carregaGrid(modelo, " select " + colunaCodigo + " , " + colunaNome + " from " + tabela + " order by " + colunaCodigo);
		JButton exporta = new JButton("Exportar Item");
		exporta.setBounds(150, 290, 140, 20);
		exporta.setForeground(new Color(200, 133, 50));
		exporta.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int linha = grid.getSelectedRow();
				if (linha < 0) {
					Tela.erro("Selecione um registro");
					return;
				}
				codigo = Integer.parseInt(modelo.getValueAt(linha, 0).toString());
				nome = modelo.getValueAt(linha, 1).toString();
				RetornoBanco = 1;
				campoCodigo.setText(Integer.toString(codigo));
				campoNome.setText(nome);
				f.dispose();
			}
		});
		pl.add(exporta);
		f.add(pl);
		f.setVisible(true);
	}
}
