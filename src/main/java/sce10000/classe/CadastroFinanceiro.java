package sce10000.classe;

import geral.classe.Conexao;
import geral.classe.Tela;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.function.IntConsumer;

import javax.swing.JOptionPane;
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
		// Reset first, so a miss or an exception leaves RetornoBanco at 0 while codigo and nome
		// keep their previous values.
		this.RetornoBanco = 0;
		try {
			Connection con = Conexao.obterConexao();
			// Table and column names come from the subclass constructor and go into the text; only
			// the code is bound as a parameter. "limit 1" keeps the first row of the ordering
			// given by the filter.
			PreparedStatement st = con.prepareStatement(" select " + colunaCodigo + " , " + colunaNome + " from " + tabela + filtro + " limit 1 ");
			// Only the BuscarMaior and BuscarMenor filters carry a '?'. The start and end filters
			// bind nothing.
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
		// With codigo 0, "previous" falls back to the lowest code, so a fresh object still lands
		// on a record.
		if (this.codigo == 0) {
			Inicioarquivo();
		} else {
			ler(" where " + colunaCodigo + " < ? order by " + colunaCodigo + " desc", 4);
		}
	}

	/** Grid de todos os registros; "Exportar Item" guarda a linha escolhida e a põe nos campos dados. */
	void criarTelaLookup(String titulo, String rotuloNome, final JTextField campoCodigo, final JTextField campoNome) {
		final DefaultTableModel modelo = new DefaultTableModel(new Object[] { "Código", rotuloNome }, 0);
		Tela.criarLookup(titulo, modelo, new int[] { 80, 300 }, " select " + colunaCodigo + " , " + colunaNome + " from " + tabela + " order by " + colunaCodigo, new IntConsumer() {
			public void accept(int linha) {
				// The grid holds Objects, so the code is read back through its text and parsed to
				// int.
				codigo = Integer.parseInt(modelo.getValueAt(linha, 0).toString());
				nome = modelo.getValueAt(linha, 1).toString();
				RetornoBanco = 1;
				campoCodigo.setText(Integer.toString(codigo));
				campoNome.setText(nome);
			}
		});
	}
}
