/*
 * Maps one row of table Opec0042, keyed by the pair cod_venda and emissora, onto instance fields
 * and moves it to and from the database over a JDBC connection from Conexao. Callers set the key,
 * and for writes the other fields, through the setters, call one database method, then read the
 * fields back through the getters and check getRetornoBancoOpec0042. Each database method resets
 * that flag to 0 and sets it to 1 only once its statement has run or a row was loaded. The
 * navigation methods load the first, last, next or previous record in ascending key order and
 * overwrite all five fields with it. An exception while preparing or running a statement is shown
 * in an error dialog rather than thrown, and the flag then stays 0.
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

public class Opec0042 {
	
	/**
	 * The pair cod_venda and emissora is the record key read by the search, update, delete and
	 * next/previous queries.
	 */
	private int 	cod_venda  		= 0;
	private int 	emissora  		= 0;
	private String 	usuario  		= "";
	private String 	teste  			= "";
	private String 	midia_online  	= "";
	
	/**
	 * Result flag of the last database call: 0 after a failure or when no row was found, 1 after
	 * the statement ran or a row was loaded.
	 */
	private int RetornoBancoOpec0042      		= 0;
	
	/**************************************************/
	/*                JBVJAVAVARIAVEIS                */
	/**************************************************/
	
	public Opec0042() {
		
	}
	
	/**
	 * Restores the defaults; the string fields go back to the literal "", the instance the getters
	 * below compare against.
	 */
	public void LimpaVariavelOpec0042(){
		
		cod_venda  		= 0;
		emissora  		= 0;
		usuario  		= "";
		teste  			= "";
		midia_online  	= "";
		RetornoBancoOpec0042 	  	= 0;
		
	}
	
	public int getcod_venda() {
		return cod_venda;
	}
	
	public int getemissora() {
		return emissora;
	}
	
	public String getusuario() {
		// The == test compares references, so the early return only happens when the field holds
		// that same "" instance; any other string is returned trimmed.
		if (usuario=="") { return ""; }
		else 			 { return usuario.trim(); }
	}
	
	public String getteste() {
		if (teste=="") { return ""; }
		else 		   { return teste.trim(); }
	}
	
	public String getmidia_online() {
		if (midia_online=="") { return ""; }
		else 		   		  { return midia_online.trim(); }
	}
	
	public int getRetornoBancoOpec0042() {
		return RetornoBancoOpec0042;
	}
	
	public void setcod_venda(int cod_venda) {
		this.cod_venda = cod_venda;
	}
	
	public void setemissora(int emissora) {
		this.emissora = emissora;
	}
	
	public void setusuario(String usuario) {
		// Stored upper-cased and trimmed, so "  abc " becomes "ABC"; a null argument makes
		// toUpperCase throw NullPointerException. The other two string setters follow the same
		// rule.
		this.usuario = usuario.toUpperCase().trim();
	}
	
	public void setteste(String teste) {
		this.teste = teste.toUpperCase().trim();
	}
	
	public void setmidia_online(String midia_online) {
		this.midia_online = midia_online.toUpperCase().trim();
	}
	
	public int verificacod_venda(int cod_venda) {
		// Returns 0 when the stored cod_venda is positive, else shows an error dialog and returns
		// 1. The argument is overwritten before it is read, so only the field decides; for
		// example, after setcod_venda(0) the call returns 1.
		if (getcod_venda()>0) { cod_venda = 0; }
		else {
			JOptionPane.showMessageDialog(null, "Campo cod_venda irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			cod_venda = 1;
		}
		return cod_venda;
	}
	
	public int verificaemissora(int emissora) {
		// Same check as verificacod_venda, on the stored emissora: positive gives 0, anything else
		// a dialog and 1.
		if (getemissora()>0) { emissora = 0; }
		else {
			JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
			emissora = 1;
		}
		return emissora;
	}
	
	public void setRetornoBancoOpec0042(int RetornoBancoOpec0042) {
		this.RetornoBancoOpec0042 = RetornoBancoOpec0042;
	}
	
	/**************************************************/
	/*                JBVJAVADATABASE                 */
	/**************************************************/
	
	public void AlterarOpec0042() {

		/* nova conexao */
	    Connection con = Conexao.obterConexao();
	    // Cleared before the try, so a failure while preparing or running the statement leaves the
	    // flag at 0.
	    RetornoBancoOpec0042         = 0;

		String q = "";

		/* comandos SQL */
	    q+=" update  Opec0042  ";
	    q+=" set  cod_venda = ?,";
	    q+=" emissora = ?,";
	    q+=" usuario = ? , ";
	    q+=" teste = ?,";
	    q+=" midia_online = ?";
	    q+="  where cod_venda=?";
	    q+=" and emissora=?";
		try {

	    PreparedStatement st=con.prepareStatement(q);
	    st.setInt(1, cod_venda);
	    st.setInt(2, emissora);
	    // The usuario column is filled from Validacao.getUsuario(), not from the usuario field, so
	    // the stored user is always the one returned there.
	    st.setString(3, Validacao.getUsuario());
	    st.setString(4, teste);
	    st.setString(5, midia_online);
	    // Parameters 6 and 7 bind the same key values as parameters 1 and 2, so the matched row
	    // keeps its key and only user, teste and midia_online change.
	    st.setInt(6, cod_venda);
	    st.setInt(7, emissora);
	    st.executeUpdate();

	    // Set once executeUpdate returns, even when no row matched the key, so 1 means the
	    // statement ran, not that a row changed.
	    RetornoBancoOpec0042 = 1;

	    st.close();
	    con.close();

		} catch(SQLException ex1) {
			// The numbered text tells which method and which catch block raised the error; the
			// method then returns normally.
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 1 ! \n" + ex1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex2) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 2 ! \n" + ex2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}

	}
	
	public void IncluirOpec0042() {
		
		/* nova conexao */
	    Connection con = Conexao.obterConexao();
	    RetornoBancoOpec0042         = 0;
	    
	    String q = "";

		/* comandos SQL */

		q+=" insert into Opec0042 (";
		q+=  "cod_venda,";
		q+=  "emissora,";
		q+=  "usuario,";
		q+=  "teste,";
		q+=  "midia_online";
		q+=")   values   (";
		q+= "?,";
		q+= "?,";
		q+= "?,";
		q+= "?,";
		q+= "?";
		q+=")";
		try {

	    PreparedStatement st=con.prepareStatement(q);
	    st.setInt(1, cod_venda);
	    st.setInt(2, emissora);
	    st.setString(3, Validacao.getUsuario());
	    st.setString(4, teste);
	    st.setString(5, midia_online);
	    st.executeUpdate();

	    // Reached only when the insert ran without an exception, for example when no existing row
	    // already blocks it.
	    RetornoBancoOpec0042 = 1;

	    st.close();
	    con.close();
		} catch(SQLException ex3) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 3 ! \n" + ex3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex4) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 4 ! \n" + ex4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
		
	}
	
	public void BuscarOpec0042() {

		/* nova conexao */
	    Connection con = Conexao.obterConexao();
	    RetornoBancoOpec0042         = 0;

		String q = "";
		
		/* comandos SQL */
	    q+=" Select  ";
	    q+="cod_venda,";
	    q+="emissora,";
	    q+="usuario,";
	    q+="teste,";
	    q+="midia_online";
	    q+="   from  Opec0042  ";
	    // Both cod_venda and emissora are matched, so only the row of the requested key is loaded.
	    q+="  where cod_venda='"+cod_venda+"'";
	    q+=" and emissora='"+emissora+"'";
	    // At most one row comes back, so the loop below runs zero or one time; with no match the
	    // fields keep the searched key and the flag stays 0.
	    q+=" offset 0 limit 1 ";
		try {

	    Statement st=con.createStatement();
	    ResultSet rs=st.executeQuery(q);

	    while(rs.next())
	    {
	    	
	    	cod_venda			= rs.getInt(1);
	    	emissora			= rs.getInt(2);
	    	usuario				= rs.getString(3);
	    	teste				= rs.getString(4);
	    	midia_online		= rs.getString(5);

	    	RetornoBancoOpec0042 = 1;
	    }

	    st.close();
	    con.close();
	    rs.close();

		} catch(SQLException ex5) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 5 ! \n" + ex5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex6) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 6 ! \n" + ex6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}

	}

	public void deleteOpec0042() {
		
		/* nova conexao */
	    Connection con = Conexao.obterConexao();
	    RetornoBancoOpec0042         = 0;

		String q = "";
		
		/* comandos SQL */
	    q+=" delete  ";
	    q+="   from  Opec0042  ";
	    // The row to remove is chosen by the current key fields, quoted in the SQL text the same
	    // way as in BuscarOpec0042.
	    q+="  where cod_venda='"+cod_venda+"'";
	    
	    q+=" and emissora='"+emissora+"'";

	    try {

	    Statement st=con.createStatement();
	    st.executeUpdate(q);
	    // As in the update, 1 only means the statement ran; deleting a key that does not exist
	    // also ends here.
	    RetornoBancoOpec0042 = 1;
	    st.close();
	    con.close();

		} catch(SQLException ex7) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 7 ! \n" + ex7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex8) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 8 ! \n" + ex8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
		
	}
	
	public void InicioarquivoOpec0042() {
		
		/* nova conexao */
	    Connection con = Conexao.obterConexao();
	    RetornoBancoOpec0042         = 0;

		String q = "";
		
		/* comandos SQL */
	    q+=" Select  ";
	    q+="cod_venda,";
	    q+="emissora,";
	    q+="usuario,";
	    q+="teste,";
	    q+="midia_online";
	    q+="   from  Opec0042  ";
	    // Ascending key order with limit 1 yields the record with the lowest cod_venda and emissora.
	    q+=" order by cod_venda, emissora";
	    q+=" offset 0 limit 1 ";
		try {

	    // A scrollable result set is requested because first() below moves the cursor directly,
	    // which JDBC rejects on a forward-only set.
	    Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    ResultSet rs=st.executeQuery(q);

	    // An empty table returns no row, so first() is false and the fields and flag keep their
	    // values from before the call, the flag being 0.
	    if(rs.first())
	    {
	    	
	    	cod_venda			= rs.getInt(1);
	    	emissora			= rs.getInt(2);
	    	usuario				= rs.getString(3);
	    	teste				= rs.getString(4);
	    	midia_online		= rs.getString(5);

	    	RetornoBancoOpec0042 = 1;
	    }

	    st.close();
	    con.close();
	    rs.close();

		} catch(SQLException ex9) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 9 ! \n" + ex9.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex10) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 10 ! \n" + ex10.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}

	}

	public void FimarquivoOpec0042() {
		
		/* nova conexao */
	    Connection con = Conexao.obterConexao();
	    RetornoBancoOpec0042         = 0;

		String q = "";
		
		/* comandos SQL */
	    q+=" Select  ";
	    q+="cod_venda,";
	    q+="emissora,";
	    q+="usuario,";
	    q+="teste,";
	    q+="midia_online";
	    q+="   from  Opec0042  ";
	    // Descending order with limit 1 yields the record with the highest cod_venda and emissora.
	    q+=" order by cod_venda desc, emissora desc";
	    q+=" offset 0 limit 1 ";
		try {

	    Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    ResultSet rs=st.executeQuery(q);

	    // The query returns at most one row, already the highest key, so last() lands on that same
	    // row; an empty table makes it false.
	    if(rs.last())
	    {
	    	
	    	cod_venda			= rs.getInt(1);
	    	emissora			= rs.getInt(2);
	    	usuario				= rs.getString(3);
	    	teste				= rs.getString(4);
	    	midia_online		= rs.getString(5);

	    	RetornoBancoOpec0042 = 1;
	    }

	    st.close();
	    con.close();
	    rs.close();

		} catch(SQLException ex11) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 11 ! \n" + ex11.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex12) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 12 ! \n" + ex12.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}

	}

	public void BuscarMaiorOpec0042() {
		
		/* nova conexao */
	    Connection con = Conexao.obterConexao(); 
	    RetornoBancoOpec0042         = 0;

		String q = "";
		
		/* comandos SQL */
	    q+=" Select  ";
	    q+="cod_venda,";
	    q+="emissora,";
	    q+="usuario,";
	    q+="teste,";
	    q+="midia_online";
	    q+="   from  Opec0042  ";
	    // This is the next record in key order. For example, from cod_venda 10 with emissora 3, it
	    // takes (10, 4) if there is one, else the lowest key above 10.
	    q+="  where (cod_venda, emissora)>("+cod_venda+", "+emissora+")";
	    q+=" order by cod_venda, emissora";
	    q+=" offset 0 limit 1 ";
		try {

	    Statement st=con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    ResultSet rs=st.executeQuery(q);

	    // With no higher key, for example when already on the last record, no row comes back, the
	    // fields keep the current key and the flag stays 0, so the flag tells the caller whether
	    // the move happened.
	    if(rs.next())
	    {
	    	
	    	cod_venda			= rs.getInt(1);
	    	emissora			= rs.getInt(2);
	    	usuario				= rs.getString(3);
	    	teste				= rs.getString(4);
	    	midia_online		= rs.getString(5);

	    	RetornoBancoOpec0042 = 1;
	    }

	    st.close();
	    con.close();
	    rs.close();

		} catch(SQLException ex13) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 13 ! \n" + ex13.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch(Exception ex14) {
			JOptionPane.showMessageDialog(null, "Opec0042 - Erro 14 ! \n" + ex14.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}

	}

	public void BuscarMenorOpec0042() {
		
		// With cod_venda 0 the method loads the first record instead of searching below the key,
		// whatever emissora holds; for example, after LimpaVariavelOpec0042 this moves to the
		// lowest key.
		if (cod_venda==0) {
			InicioarquivoOpec0042();
		} else {

			/* nova conexao */
			Connection con = Conexao.obterConexao();
			RetornoBancoOpec0042 = 0;

			String q = "";

			/* comandos SQL */
			q += " Select  ";
			q += "cod_venda,";
			q += "emissora,";
			q += "usuario,";
			q += "teste,";
			q += "midia_online";
			q += "   from  Opec0042 ";
			// This is the previous record in key order. For example, from cod_venda 10 with
			// emissora 3, it takes (10, 2) if there is one, else the highest key below 10.
			q += "  where (cod_venda, emissora)<(" + cod_venda + ", " + emissora + ")";
			q += " order by cod_venda desc, emissora desc";
			q += " offset 0 limit 1 ";
			try {

				Statement st = con.createStatement(
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
				ResultSet rs = st.executeQuery(q);

				// With no lower key, for example on the first record, the fields keep the current
				// key and the flag stays 0.
				if (rs.first()) {

					cod_venda = rs.getInt(1);
					emissora = rs.getInt(2);
					usuario = rs.getString(3);
					teste = rs.getString(4);
					midia_online = rs.getString(5);

					RetornoBancoOpec0042 = 1;
				}

				st.close();
				con.close();
				rs.close();

			} catch (SQLException ex15) {
				JOptionPane.showMessageDialog(null,
						"Opec0042 - Erro 15 ! \n" + ex15.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex16) {
				JOptionPane.showMessageDialog(null,
						"Opec0042 - Erro 16 ! \n" + ex16.getMessage(),
						"Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.encerra(con);
			}
		}

	}

}
