package geral.classe;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * Classe que cont?m os m?todos para gravar, alterar, deletar, buscar primeiro, ultimo, maior, menor e limpar os dados da tabela Opec0085.
 */
public class Opec0085 {
	/**
	 * Campo do banco
	 */
	private BigDecimal tempo = new BigDecimal(0.0);
	/**
	 * Campo do banco
	 */
	private BigDecimal fator = new BigDecimal(0.0);
	/**
	 * Campo do banco
	 */
	private String usuario = "";
	/**
	 * Campo que armazena 0 ou 1 para verificar se houve erro nos comandos.
	 */
	private int RetornoBancoOpec0085 = 0;
	/**
	 * m?todo que limpa o campos do banco a esta classe
	 */
	public void LimpaVariavelOpec0085() {
		// BigDecimal(0.0) compares equal to BigDecimal.ZERO, so after clearing,
		// BuscarMenorOpec0085 goes to the first record.
		fator = new BigDecimal(0.0);
		tempo = new BigDecimal(0.0);
		usuario = "";
		RetornoBancoOpec0085 = 0;
	}
	/**
	 * campo do banco
	 * @return valor do campo
	 */
	public BigDecimal getfator() {
		return fator;
	}
	/**
	 * campo do banco
	 * @return valor do campo
	 */
	public BigDecimal gettempo() {
		return tempo;
	}
	/**
	 * campo do banco
	 * @return valor do campo
	 */
	public String getusuario() {
		// Values loaded from the table are stored untrimmed, so trimming happens here on read.
		if (usuario == "") {
			return "";
		} else {
			return usuario.trim();
		}
	}
	/**
	 *  retorna 0 ou 1 o valor se houver algum erro nos m?todos
	 * @return 1 se o ultimo comando teve sucesso, 0 caso contrario
	 */
	public int getRetornoBancoOpec0085() {
		// Holds 1 only when the last database method completed; 0 after a failure, after clearing,
		// or after a search found nothing.
		return RetornoBancoOpec0085;
	}
	/**
	 * passa para a classe atual o valor do campo do banco
	 * @param fator campo do banco
	 */
	public void setfator(BigDecimal fator) {
		this.fator = fator;
	}
	/**
	 * passa para a classe atual o valor do campo do banco
	 * @param tempo campo do banco
	 */
	public void settempo(BigDecimal tempo) {
		this.tempo = tempo;
	}
	/**
	 * passa para a classe atual o valor do campo do banco
	 * @param usuario campo do banco
	 */
	public void setusuario(String usuario) {
		// Stored uppercased and trimmed, for example " ana " becomes "ANA"; a null argument throws
		// NullPointerException.
		this.usuario = usuario.toUpperCase().trim();
	}
	/**
	 * s? altera o valor da variavel
	 * @param RetornoBancoOpec0085 valor da variavel
	 */
	public void setRetornoBancoOpec0085(int RetornoBancoOpec0085) {
		this.RetornoBancoOpec0085 = RetornoBancoOpec0085;
	}

	/**
	 * m?todo que altera na tabela os dados da classe baseado na chave(s)
	 */
	public void AlterarOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		// Reset first so any exception leaves 0 for callers checking getRetornoBancoOpec0085.
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " update  Opec0085 set ";
		// fator and tempo are placed in the text as quoted BigDecimal strings, for example fator
		// 1.5 becomes '1.5'.
		q += " fator = '" + fator + "',";
		q += " tempo = '" + tempo + "',";
		// The usuario column takes the logged-in user from Validacao.getUsuario(), not the usuario
		// field of this class.
		q += " usuario = ?  ";
		// The row is located by its current tempo and tempo is rewritten with that same value, so
		// this method cannot change tempo and updates every row sharing it.
		q += "  where tempo = " + tempo + " ;";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, Validacao.getUsuario());
			st.executeUpdate();
			// Set to 1 once the statement runs, even when no row matched the key, so 1 does not
			// mean a row was changed.
			RetornoBancoOpec0085 = 1;
			st.close();
			con.close();
		} catch (SQLException erro) {
			// Errors are shown in a dialog and not rethrown, so callers learn of the failure only
			// through the return flag.
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 1 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 2 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * m?todo que grava na tabela os dados da classe baseado na chave
	 */
	public void IncluirOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " insert into Opec0085 (";
		q += "fator,";
		q += "tempo,";
		q += "usuario";
		q += ")   values   (";
		q += "'" + fator + "'" + "," ;
		q += "'" + tempo + "'" + "," ;
		q += " ? ";
		q += ")";
		try {
			PreparedStatement st = con.prepareStatement(q);
			// The inserted usuario is the logged-in user, never the usuario field.
			st.setString(1, Validacao.getUsuario());
			st.executeUpdate();
			RetornoBancoOpec0085 = 1;
			st.close();
			con.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 3 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 4 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * m?todo que passa os dados da tabela para a classe baseado na chave(s)
	 */
	public void BuscarOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " Select  ";
		q += "fator,";
		q += "tempo,";
		q += "usuario";
		q += "   from  Opec0085  ";
		q += "  where tempo = " + tempo + " ;";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(q);
			// If several rows share the same tempo, the fields end holding the last one read.
			while (rs.next()) {
				this.fator = rs.getBigDecimal(1);
				this.tempo = rs.getBigDecimal(2);
				this.usuario = rs.getString(3);
				// With no match this stays 0 and the fields keep their previous values, including
				// the searched tempo.
				RetornoBancoOpec0085 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 5 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 6 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * m?todo que deleta o registro na tabela baseado na chave(s)
	 */
	public void deleteOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " delete  ";
		q += "   from  Opec0085  ";
		q += "  where tempo = " + tempo + " ;";
		try {
			Statement st = con.createStatement();
			st.executeUpdate(q);
			RetornoBancoOpec0085 = 1;
			st.close();
			con.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 7 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 8 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * m?todo que busca o primeiro da tabela
	 */
	public void InicioarquivoOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " Select  ";
		q += "fator,";
		q += "tempo,";
		q += "usuario";
		q += "   from  Opec0085  ";
		q += " order by tempo asc ";
		q += " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			// Returns false on an empty table, leaving the fields unchanged and the return flag at
			// 0.
			if (rs.first()) {
				this.fator = rs.getBigDecimal(1);
				this.tempo = rs.getBigDecimal(2);
				this.usuario = rs.getString(3);
				RetornoBancoOpec0085 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 9 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 10 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * m?todo que busca o ultimo da tabela
	 */
	public void FimarquivoOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " Select  ";
		q += "fator,";
		q += "tempo,";
		q += "usuario";
		q += " from  Opec0085  ";
		q += " order by tempo desc ";
		q += " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			// The query returns at most one row, so last() lands on the same row first() would.
			if (rs.last()) {
			this.fator = rs.getBigDecimal(1);
				this.tempo = rs.getBigDecimal(2);
				this.usuario = rs.getString(3);
				RetornoBancoOpec0085 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 11 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 12 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * m?todo que busca o regitro com valor maior que o campo
	 */
	public void BuscarMaiorOpec0085() {
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " Select  ";
		q += "fator,";
		q += "tempo,";
		q += "usuario";
		q += "   from  Opec0085  ";
		// The strict greater-than with ascending order gives the nearest larger tempo, and rows
		// with an equal tempo are skipped.
		q += "  where tempo > " + tempo + " ";
		q += " order by tempo asc ";
		q += " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.next()) {
				this.fator = rs.getBigDecimal(1);
				this.tempo = rs.getBigDecimal(2);
				this.usuario = rs.getString(3);
				RetornoBancoOpec0085 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 13 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 14 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}	
	/**
	 * m?todo que busca o regitro com valor menor que o campo
	 */
	public void BuscarMenorOpec0085() {
		// A zero tempo stands for no current record, so moving back goes to the first row instead
		// of searching below zero.
		if (tempo.compareTo(BigDecimal.ZERO) == 0) {
			InicioarquivoOpec0085();
		}else{			
		Connection con;
		con = Conexao.obterConexao();
		RetornoBancoOpec0085 = 0;
		String q = "";
		q += " Select  ";
		q += "fator,";
		q += "tempo,";
		q += "usuario";
		q += "   from  Opec0085 ";
		// The strict less-than with descending order gives the nearest smaller tempo, for example
		// rows 5, 10, 20 with tempo 20 yields 10.
		q += "  where tempo < " + tempo + " ";
		q += " order by tempo desc ";
		q += " offset 0 limit 1 ";
		try {
			Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			ResultSet rs = st.executeQuery(q);
			if (rs.first()) {
				this.fator = rs.getBigDecimal(1);
				this.tempo = rs.getBigDecimal(2);
				this.usuario = rs.getString(3);
				RetornoBancoOpec0085 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException erro) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 15 ! \n"+ erro.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0085 - Erro 16 ! \n"+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
		}
	}
	
}
