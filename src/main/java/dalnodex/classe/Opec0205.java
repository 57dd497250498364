/*
 * Holds one opec0205 row in its fields and moves it to and from the database table of that name,
 * keyed by emissora, codigo and posicao together. Callers fill the fields through the setters,
 * then call one of the methods that insert, update, delete or read, and each read copies the row
 * it finds back into the same fields. Every database method resets RetornoBancoOpec0205 to 0 first
 * and sets it to 1 only after its statement runs or a row is found, so callers check it right
 * after the call. Failures show a Swing error dialog instead of throwing, and the verifica methods
 * report bad key fields the same way.
 */
package dalnodex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.util.Date;

import javax.swing.JOptionPane;

public class Opec0205 {

	/**
	 * emissora, codigo and posicao together form the key used in every where clause and in the
	 * navigation order below.
	 */
	private int emissora = 0;
	private String codigo = "";
	private int posicao = 0;
	private String cliente = "";
	private String titulo = "";
	private Date data_gravacao = null;
	private int tempo = 0;
	private String usuario = "";
	private String timecode = "";
	/**
	 * Written only by setdata_gravacao, as text; the SQL methods use data_gravacao instead.
	 */
	private String FormataData = null;
	/**
	 * 0 means the last database call failed or found nothing; 1 means it succeeded or loaded a
	 * row.
	 */
	private int RetornoBancoOpec0205 = 0;

	/**
	 * Resets every field, the result flag included, so a new record does not inherit key or text
	 * values from the previous one.
	 */
	public void LimpaVariavelOpec0205 ()
	{
		this.emissora = 0;
		this.codigo = "";
		this.posicao = 0;
		this.cliente = "";
		this.titulo = "";
		this.data_gravacao = null;
		this.tempo = 0;
		this.usuario = "";
		this.timecode = "";
		FormataData = null;
		RetornoBancoOpec0205 = 0;
	}

	public int getemissora() { return emissora; }
	/**
	 * Values copied from a result set are stored without trimming, so the trim in these getters is
	 * what removes surrounding spaces from loaded text; setter values are already trimmed.
	 */
	public String getcodigo() { if ( codigo.equals("") ) { return ""; } else { return codigo.trim(); } }
	public int getposicao() { return posicao; }
	public String getcliente() { if ( cliente.equals("") ) { return ""; } else { return cliente.trim(); } }
	public String gettitulo() { if ( titulo.equals("") ) { return ""; } else { return titulo.trim(); } }
	public Date getdata_gravacao() { return data_gravacao; }
	public int gettempo() { return tempo; }
	public String getusuario() { if ( usuario.equals("") ) { return ""; } else { return usuario.trim(); } }
	public String gettimecode() { if ( timecode.equals("") ) { return ""; } else { return timecode.trim(); } }
	public int getRetornoBancoOpec0205() { return RetornoBancoOpec0205; }

	public void setemissora(int emissora) { this.emissora = emissora; }
	/**
	 * Text setters upper-case and then trim, so " abc " is stored as "ABC"; a null argument throws
	 * NullPointerException.
	 */
	public void setcodigo(String codigo) { this.codigo = codigo.toUpperCase().trim(); }
	public void setposicao(int posicao) { this.posicao = posicao; }
	public void setcliente(String cliente) { this.cliente = cliente.toUpperCase().trim(); }
	public void settitulo(String titulo) { this.titulo = titulo.toUpperCase().trim(); }
	/**
	 * formato 1 picks Validacao.formato_usuario_data and any other value picks
	 * formato_postgres_data.
	 */
	public void setdata_gravacao(Date data_gravacao, int formato)
	{ 
		this.data_gravacao = data_gravacao; 
		if ( formato == 1 )
		    FormataData = geral.classe.Validacao.formato_usuario_data.format(this.data_gravacao);
		else
		    FormataData = geral.classe.Validacao.formato_postgres_data.format(this.data_gravacao);
	}
	public void settempo(int tempo) { this.tempo = tempo; }
	public void setusuario(String usuario) { this.usuario = usuario.toUpperCase().trim(); }
	public void settimecode(String timecode) { this.timecode = timecode.toUpperCase().trim(); }
	public void setRetornoBancoOpec0205(int RetornoBancoOpec0205){ this.RetornoBancoOpec0205 = RetornoBancoOpec0205; }

	// Devolve 1 se houver erro de validacao
	public int verificaemissora ( int emissora )
	{
		         // Zero and negative values both fail; the value passed in is overwritten and
		         // never changes the result.
		         if ( getemissora() > 0  ) { emissora = 0; }
		else { JOptionPane.showMessageDialog(null,"Campo emissora irregular"     ,"Operador",JOptionPane.ERROR_MESSAGE); emissora = 1; }
		
		return emissora;
	}
	// Devolve 1 se houver erro de validacao
	public int verificacodigo ( int codigo )
	{
		// The check reads the stored field through getcodigo, so a code set as only spaces is
		// empty after the setter's trim and fails.
		if ( !getcodigo().equals("") ) { codigo = 0; }
		else { JOptionPane.showMessageDialog(null,"Campo codigo irregular"     ,"Operador",JOptionPane.ERROR_MESSAGE); codigo = 1; }

		return codigo;
	}
	// Devolve 1 se houver erro de validacao
	public int verificaposicao ( int posicao )
	{
		         // Same rule as emissora: only values above zero pass.
		         if ( getposicao() > 0  ) { posicao = 0; }
		else { JOptionPane.showMessageDialog(null,"Campo posicao irregular"     ,"Operador",JOptionPane.ERROR_MESSAGE); posicao = 1; }

		return posicao;
	}

	public void AlterarOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		// Cleared before any work so a failure below leaves 0 even if an earlier call had set 1.
		RetornoBancoOpec0205 = 0;
		q += " update opec0205 ";
		// Numeric fields are concatenated into the SQL text, while the text fields are bound
		// through the ? placeholders below.
		q += " set emissora = " + emissora + " ";
		q += " , codigo = ? ";
		q += " , posicao = " + posicao + " ";
		q += " , cliente = ? ";
		q += " , titulo = ? ";
		q += " , data_gravacao = " + Validacao.dataSql(data_gravacao) + " ";
		q += " , tempo = " + tempo + " ";
		q += " , usuario = ? ";
		q += " , timecode = ? ";
		// The where clause uses the same key values as the set clause, so this rewrites a row's
		// key to its own value and cannot move a row to a new key.
		q += " where emissora = " + emissora + " and codigo = ? and posicao = " + posicao + " ; ";
 
		try 
		{	
			java.sql.PreparedStatement st = con.prepareStatement(q);	
			// Placeholders are numbered in text order: codigo, cliente, titulo, usuario, timecode,
			// then codigo again for the where clause.
			st.setString(1, codigo);
			st.setString(2, cliente);
			st.setString(3, titulo);
			// The usuario column is filled from Validacao.getUsuario(), not from the usuario
			// field; IncluirOpec0205 does the same.
			st.setString(4, Validacao.getUsuario());
			st.setString(5, timecode);
			st.setString(6, codigo);
			// The row count from executeUpdate is not checked, so the flag becomes 1 even when no
			// row matched the key.
			st.executeUpdate();
			RetornoBancoOpec0205 = 1;
			st.close();			
			con.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 1 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 2 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			// finally runs on success and on both catch paths, so the connection is always handed
			// to Conexao.encerra.
			Conexao.encerra(con);
		}	
	}

	public void IncluirOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " insert into opec0205 ( ";
		q += " emissora , ";
		q += " codigo , ";
		q += " posicao , ";
		q += " cliente , ";
		q += " titulo , ";
		q += " data_gravacao , ";
		q += " tempo , ";
		q += " usuario , ";
		q += " timecode ";
		q += " ) values ( ";
		q += " " + emissora + " , ";
		q += " ? , ";
		q += " " + posicao + " , ";
		q += " ? , ";
		q += " ? , ";
		// The date goes into the SQL text through Validacao.dataSql rather than as a bound
		// parameter.
		q += " " + Validacao.dataSql(data_gravacao) + " , ";
		q += " " + tempo + " , ";
		q += " ? , ";
		q += " ? ";
		q += " ) ; ";
 
		try 
		{	
			java.sql.PreparedStatement st = con.prepareStatement(q);	
			// Five placeholders here, in column order: codigo, cliente, titulo, usuario, timecode.
			st.setString(1, codigo);
			st.setString(2, cliente);
			st.setString(3, titulo);
			st.setString(4, Validacao.getUsuario());
			st.setString(5, timecode);
			st.executeUpdate();
			RetornoBancoOpec0205 = 1;
			st.close();			
			con.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 3 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 4 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}

	public void BuscarOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " select ";
		q += " emissora , ";
		q += " codigo , ";
		q += " posicao , ";
		q += " cliente , ";
		q += " titulo , ";
		q += " data_gravacao , ";
		q += " tempo , ";
		q += " usuario , ";
		q += " timecode ";
		q += " from opec0205 ";
		// Matches on the full three-part key, so this reads at most the row with exactly the
		// caller's key.
		q += " where emissora = " + emissora + " and codigo = ? and posicao = " + posicao + " ; ";
 
		try 
		{	
		    java.sql.PreparedStatement st = con.prepareStatement(q);	
			st.setString(1, codigo);
			java.sql.ResultSet rs = st.executeQuery();
			
			// Each returned row overwrites the fields; with no match the fields keep the caller's
			// key and the flag stays 0.
			while(rs.next())
			{	
				emissora = rs.getInt(1);
				// Loaded values are not upper-cased or trimmed, and getString returns null for a
				// SQL NULL.
				codigo = rs.getString(2);
				posicao = rs.getInt(3);
				cliente = rs.getString(4);
				titulo = rs.getString(5);
				data_gravacao = rs.getDate(6);
				tempo = rs.getInt(7);
				usuario = rs.getString(8);
				timecode = rs.getString(9);
				RetornoBancoOpec0205 = 1;
			}

			st.close();
			con.close();
			rs.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 5 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 6 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}

	public void deleteOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " delete from opec0205 ";
		// As with the update, the flag becomes 1 even if no row had this key.
		q += " where emissora = " + emissora + " and codigo = ? and posicao = " + posicao + " ; ";
 
		try 
		{	
		    java.sql.PreparedStatement st = con.prepareStatement(q);	
			st.setString(1, codigo);
			st.executeUpdate();
			RetornoBancoOpec0205 = 1;
			st.close();			
			con.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 7 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 8 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}

	public void InicioarquivoOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " select ";
		q += " emissora , ";
		q += " codigo , ";
		q += " posicao , ";
		q += " cliente , ";
		q += " titulo , ";
		q += " data_gravacao , ";
		q += " tempo , ";
		q += " usuario , ";
		q += " timecode ";
		q += " from opec0205 ";
		// Ascending key order with limit 1 returns the lowest key, the start of the navigation
		// sequence.
		q += " order by emissora, codigo, posicao ";
		q += " offset 0 limit 1 ; ";
 
		try 
		{	
			// A scroll-insensitive type is needed because rs.first() is only allowed on scrollable
			// result sets; a forward-only set raises SQLException.
			java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);	
			java.sql.ResultSet rs = st.executeQuery(q);
			
			// An empty table makes first() return false, so the fields stay unchanged and the flag
			// stays 0.
			if(rs.first())
			{	
				emissora = rs.getInt(1);
				codigo = rs.getString(2);
				posicao = rs.getInt(3);
				cliente = rs.getString(4);
				titulo = rs.getString(5);
				data_gravacao = rs.getDate(6);
				tempo = rs.getInt(7);
				usuario = rs.getString(8);
				timecode = rs.getString(9);
				RetornoBancoOpec0205 = 1;
			}
			
			st.close();
			con.close();
			rs.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 9 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 10 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}

	public void FimarquivoOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " select ";
		q += " emissora , ";
		q += " codigo , ";
		q += " posicao , ";
		q += " cliente , ";
		q += " titulo  , ";
		q += " data_gravacao , ";
		q += " tempo , ";
		q += " usuario , ";
		q += " timecode ";
		q += " from opec0205 ";
		// Descending order puts the highest key first and limit 1 keeps only that row, so
		// rs.last() below lands on it.
		q += " order by emissora desc, codigo desc, posicao desc ";
		q += " offset 0 limit 1 ; ";
 
		try 
		{	
			java.sql.Statement st = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);	
			java.sql.ResultSet rs = st.executeQuery(q);
			
			if(rs.last())
			{	
				emissora = rs.getInt(1);
				codigo = rs.getString(2);
				posicao = rs.getInt(3);
				cliente = rs.getString(4);
				titulo = rs.getString(5);
				data_gravacao = rs.getDate(6);
				tempo = rs.getInt(7);
				usuario = rs.getString(8);
				timecode = rs.getString(9);
				RetornoBancoOpec0205 = 1;
			}
			
			st.close();			
			con.close();
			rs.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 11 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 12 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}

	/**
	 * Moves forward from the current key, comparing the three key columns in order: from (1, "A",
	 * 5) the next row may be (1, "A", 6), (1, "B", 1) or (2, "B", 3).
	 */
	public void BuscarMaiorOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " select ";
		q += " emissora , ";
		q += " codigo , ";
		q += " posicao , ";
		q += " cliente , ";
		q += " titulo , ";
		q += " data_gravacao , ";
		q += " tempo , ";
		q += " usuario , ";
		q += " timecode ";
		q += " from opec0205 ";
		// A row comparison orders on emissora first, then codigo, then posicao, which gives the
		// next key after the current one.
		q += " where ( emissora , codigo , posicao ) > ( " + emissora + " , ? , " + posicao + " ) ";
		q += " order by emissora , codigo , posicao ";
		q += " offset 0 limit 1 ; ";
 
		try 
		{	
		    java.sql.PreparedStatement st = con.prepareStatement(q, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);	
			st.setString(1, codigo);
			java.sql.ResultSet rs = st.executeQuery();
			
			// With no greater key the fields keep the current key and the flag stays 0, so a
			// caller at the last row stays there.
			if(rs.next())
			{	
				emissora = rs.getInt(1);
				codigo = rs.getString(2);
				posicao = rs.getInt(3);
				cliente = rs.getString(4);
				titulo = rs.getString(5);
				data_gravacao = rs.getDate(6);
				tempo = rs.getInt(7);
				usuario = rs.getString(8);
				timecode = rs.getString(9);
				RetornoBancoOpec0205 = 1;
			}

			st.close();
			con.close();
			rs.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 13 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 14 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}

	/**
	 * The mirror of BuscarMaiorOpec0205: the key must be smaller in key order, and descending
	 * order picks the nearest row below.
	 */
	public void BuscarMenorOpec0205()
	{
		java.sql.Connection con = Conexao.obterConexao();
		String q = "";
		RetornoBancoOpec0205 = 0;
		q += " select ";
		q += " emissora , ";
		q += " codigo , ";
		q += " posicao , ";
		q += " cliente , ";
		q += " titulo , ";
		q += " data_gravacao , ";
		q += " tempo , ";
		q += " usuario , ";
		q += " timecode ";
		q += " from opec0205 ";
		// Only keys below the current one qualify; with the descending order the first of them is
		// the nearest.
		q += " where ( emissora , codigo , posicao ) < ( " + emissora + " , ? , " + posicao + " ) ";
		q += " order by emissora desc , codigo desc , posicao desc ";
		q += " offset 0 limit 1 ; ";
 
		try 
		{	
		    java.sql.PreparedStatement st = con.prepareStatement(q, java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_UPDATABLE);	
			st.setString(1, codigo);
			java.sql.ResultSet rs = st.executeQuery();
			
			// Reading first() on the scrollable set gives that nearest lower row; at the lowest
			// key nothing is found and the flag stays 0.
			if(rs.first())
			{	
				emissora = rs.getInt(1);
				codigo = rs.getString(2);
				posicao = rs.getInt(3);
				cliente = rs.getString(4);
				titulo = rs.getString(5);
				data_gravacao = rs.getDate(6);
				tempo = rs.getInt(7);
				usuario = rs.getString(8);
				timecode = rs.getString(9);
				RetornoBancoOpec0205 = 1;
			}

			st.close();
			con.close();
			rs.close();			
		} 
		catch (java.sql.SQLException err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 15 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		catch (Exception err) 
		{	
			JOptionPane.showMessageDialog(null,"Opec0205 - Erro 16 ! \n" + err.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}
		finally 
		{	
			Conexao.encerra(con);
		}
	}
}
