/*
 * Keeps one row of the Opec0124 table, with columns produtos and usuario, in memory and moves it
 * to and from the database through Conexao connections. A caller first sets produtos as the key,
 * then calls a search, navigation, insert, update or delete method. It then reads the fields and
 * the status flag. Each database method opens its own connection and resets the flag to 0. It sets
 * the flag to 1 only on success or when a row is loaded. SQL errors are shown in a Swing dialog
 * rather than thrown.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Opec0124  {
	/**
	 * Serves both as the key that every query binds and as the holder of the value loaded back
	 * from the row found.
	 */
	private String produtos = "";
	private String usuario = "";
	/**
	 * Status of the last database call: 0 for failure or no row, 1 for success or a row loaded;
	 * callers must read it after each call.
	 */
	private int RetornoBancoOpec0124 = 0;
	public Opec0124 (){

	}
	/**
	 * Resets the key, user and status so that a following BuscarMenorOpec0124 sees an empty key
	 * and starts from the first row.
	 */
	public void LimpaVariavelOpec0124 (){
		produtos = "";
		usuario = "";
		RetornoBancoOpec0124 = 0;
	}
	public String getprodutos (){
		// The comparison is by reference, so only the literal empty string takes this branch; any
		// other value is returned trimmed.
		if(produtos == "") return "";
		else                 return produtos.trim();
	}
	public String getusuario (){
		if(usuario == "") return "";
		else                 return usuario.trim();
	}

	public int getRetornoBancoOpec0124 (){
		return RetornoBancoOpec0124;
	}

	public void setprodutos (String produtos){
		// Uppercases and trims the key, so lookups match stored keys only if they were saved in
		// the same form; a null argument throws NullPointerException.
		this.produtos = produtos.toUpperCase().trim();
	}

	public void setusuario (String usuario){
		this.usuario = usuario.toUpperCase().trim();
	}
	/**
	 * Verificar se o produtos esta certo
	 * @param produtos
	 * @return erro: 1 erro, 0 nao houve erro
	 */
	public int verificaprodutos(int produtos){
		// The result depends only on the stored produtos; the argument's incoming value is
		// overwritten, so a blank key yields 1 after the error dialog and any other key yields 0.
		if(getprodutos().equals("")) { //se estiver vazio
			JOptionPane.showMessageDialog(null, "Campo produtos irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			produtos = 1;
		}else{
			produtos = 0;
		}
		return produtos; // retorno
	}
	public void setRetornoBancoOpec0124 (int RetornoBancoOpec0124){
		this.RetornoBancoOpec0124 = RetornoBancoOpec0124;
	}
	/**
	 * Rewrites the row whose key equals produtos, setting the key to itself and usuario to the
	 * logged-in user from Validacao rather than to the usuario field.
	 */
	public void AlterarOpec0124(){
		PreparedStatement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q = ""; //Instrução a ser executada
		q += " update  Opec0124  ";
		q += " set  produtos = ?," ;
		q += " usuario = ? " ;
		q += "  where produtos=?";
		try  {
			st = con.prepareStatement(q);
			st.setString(1, produtos);
			st.setString(2, Validacao.getUsuario());
			st.setString(3, produtos);
			st.executeUpdate();
			// Reached whenever executeUpdate does not throw, so the flag is 1 even when no row
			// matched the key.
			RetornoBancoOpec0124 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 1 ! " + "\n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 2 ! " + "\n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Runs after the explicit close on success and is the only close on the error paths,
			// where the flag stays 0.
			Conexao.encerra(con);
		}
	}
	public void IncluirOpec0124(){
		PreparedStatement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q ="";//Instrução a ser executada
		q +=  " insert into Opec0124 ("                          ;
		q +=  "produtos"   + ","                                 ;
		q +=  "usuario"                                          ;
		q +=  ")   values   ("                   ;
		q +=  "?" + ","                                          ;
		q +=  " ? "                                              ;
		q +=  ")";
		try  {
			st = con.prepareStatement(q);
			st.setString(1, produtos);
			// The stored user comes from Validacao, so setusuario has no effect on inserted rows.
			st.setString(2, Validacao.getUsuario());
			st.executeUpdate();
			RetornoBancoOpec0124 = 1;
			st.close();
			con.close();
		} catch (SQLException e3) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 3 ! " + "\n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e4){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 4 ! " + "\n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * Exact-key lookup: on a match it overwrites produtos and usuario with the stored values; with
	 * no match the fields keep their previous values and the flag stays 0.
	 */
	public void BuscarOpec0124(){
		PreparedStatement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q = ""; //Instrução a ser executada
		q += " Select  ";
		q += "produtos,";
		q += "usuario";
		q += "   from  Opec0124  ";
		q += "  where produtos=?";
		try  {
			st = con.prepareStatement(q);
			st.setString(1, produtos);
			ResultSet rs = st.executeQuery();
			// Loops over every matching row, so if the key is duplicated the last row returned
			// wins.
			while (rs.next())  {
				produtos = rs.getString(1);
				usuario = rs.getString(2);
				RetornoBancoOpec0124 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 5 ! " + "\n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 6 ! " + "\n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	public void deleteOpec0124(){
		PreparedStatement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q = ""; //Instrução a ser executada
		q += " delete  ";	
		q += "   from  Opec0124  ";
		q += "  where produtos=?";
		try  {
			st = con.prepareStatement(q);
			st.setString(1, produtos);
			st.executeUpdate();
			// Like the update, this reports 1 even if no row had the key, since the affected-row
			// count is not checked.
			RetornoBancoOpec0124 = 1;
			st.close();
			con.close();
		} catch (SQLException e7) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 7 ! " + "\n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e8){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 8 ! " + "\n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * Loads the row with the smallest key under the database's string ordering, for a
	 * move-to-first action; an empty table leaves the fields unchanged and the flag 0.
	 */
	public void InicioarquivoOpec0124(){
		Statement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q = ""; //Instrução a ser executada
		q += " Select  ";
		q += "produtos,";
		q += "usuario";
		q += "   from  Opec0124  ";
		q += " order by produtos";
		q += " offset 0 limit 1 ";
		try  {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			if ( rs.first() )  {
				produtos = rs.getString(1);
				usuario = rs.getString(2);
				RetornoBancoOpec0124 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e9) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 9 ! " + "\n" + e9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e10){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 10 ! " + "\n" + e10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	public void FimarquivoOpec0124(){
		Statement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q = ""; //Instrução a ser executada
		q += " Select  ";
		q += "produtos,";
		q += "usuario";
		q += "   from  Opec0124  ";
		q += " order by produtos desc";
		q += " offset 0 limit 1 ";
		try  {
			st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery(q);
			// The query sorts descending and keeps one row, so last() lands on that single row,
			// which holds the greatest key.
			if ( rs.last() )  {
				produtos = rs.getString(1);
				usuario = rs.getString(2);
				RetornoBancoOpec0124 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e11) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 11 ! " + "\n" + e11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e12){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 12 ! " + "\n" + e12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	/**
	 * Moves to the next row. It takes the smallest key strictly greater than the current one: with
	 * keys A, B, C and produtos "B" it loads "C". From "C" it finds nothing, so the fields stay
	 * and the flag is 0.
	 */
	public void BuscarMaiorOpec0124(){
		PreparedStatement st;
		Connection con = Conexao.obterConexao();

		RetornoBancoOpec0124 = 0;
		String q = ""; //Instrução a ser executada
		q += " Select  ";
		q += "produtos,";
		q += "usuario";
		q += "   from  Opec0124  ";
		q += "  where produtos>?";
		q += " order by produtos";
		q += " offset 0 limit 1 ";

		try  {
			st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_UPDATABLE);
			st.setString(1, produtos);
			ResultSet rs = st.executeQuery();
			if (rs.next())  {
				produtos = rs.getString(1);
				usuario = rs.getString(2);
				RetornoBancoOpec0124 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e13) {
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 13 ! " + "\n" + e13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e14){
			JOptionPane.showMessageDialog(null, "Opec0124 - Erro 14 ! " + "\n" + e14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}
	public void BuscarMenorOpec0124(){
		// An empty key means there is no current position, so the method delegates to the
		// first-row search instead of looking for a smaller key.
		if ( produtos.equals("") )
			InicioarquivoOpec0124();
		else
		{
			PreparedStatement st;
			Connection con = Conexao.obterConexao();

			RetornoBancoOpec0124 = 0;
			String q = ""; //Instrução a ser executada
			q += " Select  ";
			q += "produtos,";
			q += "usuario";
			q += "   from  Opec0124 ";
			// Strictly smaller and sorted descending with one row, so from "B" among A, B, C it
			// loads "A"; from "A" nothing is found and the flag stays 0.
			q += "  where produtos<?";
			q += " order by produtos desc";
			q += " offset 0 limit 1 ";

			try  {
				st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_UPDATABLE);
				st.setString(1, produtos);
				ResultSet rs = st.executeQuery();
				if ( rs.first() )  {
					produtos = rs.getString(1);
					usuario = rs.getString(2);
					RetornoBancoOpec0124 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e15) {
				JOptionPane.showMessageDialog(null, "Opec0124 - Erro 15 ! " + "\n" + e15.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e16){
				JOptionPane.showMessageDialog(null, "Opec0124 - Erro 16 ! " + "\n" + e16.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.encerra(con);
			}
		} 
	}
}
