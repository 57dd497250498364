/*
 * Maps one row of the Opec0183 table onto private fields and moves it to and from the database
 * with SQL text built by string concatenation. Setters upper-case and trim text, and getters trim
 * it again. Update, select and delete all locate the row by codigo, so setcodigo must be called
 * first. Each database method resets RetornoBancoOpec0183 to 0, sets it to 1 once its statement
 * has run, and shows a dialog on any exception. IncluirOpec0183viaOpec0074 runs nothing; it leaves
 * its insert text in queryUnificada for the caller to execute.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

public class Opec0183 
{
	private int rota = 0;
	private int emissora = 0;
	private String programa = "";
	private Date data_programa = null;
	private int break183 = 0;
	private int id_arq233 = 0;
	private int ordem233 = 0;
	private String autorizacao = "";
	private String titulo = "";
	private BigDecimal tempo = new BigDecimal(0);
	private String especifico = "";
	private String qual_break = "";
	private String tipo = "";
	private int quantidade = 0;
	private String usuario = "";
	private String status = "";
	/**
	 * Filled only by setdata_programa, with the date as user-format or Postgres-format text; the
	 * SQL built here uses Validacao.dataSql instead.
	 */
	private String FormataData = null;

	/**
	 * Result flag read by callers after each database call: 0 while running or after a failure, 1
	 * once the statement has executed.
	 */
	private int RetornoBancoOpec0183 = 0;
	/**
	 * Primary key used in the where clause of the update, select and delete methods.
	 */
	private int codigo = 0;
	
	/**
	 * Holds SQL produced by IncluirOpec0183viaOpec0074 so the caller can run it later.
	 */
	private String queryUnificada = "";
	
	/**
	 * Resets every field except codigo, so a following Buscar, Alterar or delete still targets the
	 * last key that was set.
	 */
	public void LimpaVariavelOpec0183() 
	{
		rota = 0;
		emissora = 0;
		programa = "";
		data_programa = null;
		break183 = 0;
		id_arq233 = 0;
		ordem233 = 0;
		autorizacao = "";
		titulo = "";
		tempo = new BigDecimal(0);
		especifico = "";
		qual_break = "";
		tipo = "";
		quantidade = 0;
		usuario = "";
		status = "";
		FormataData = null;
		RetornoBancoOpec0183 = 0;
		queryUnificada = "";
	}
	
	/**
	 * Returned trimmed, so trailing blanks added while the query was built are dropped.
	 */
	public String getqueryUnificada() {return queryUnificada.trim();}
	public void setqueryUnificada(String valor) {queryUnificada = valor;}

	public int getrota() {return rota;	}
	public int getcodigo() {return codigo;}

	public int getemissora() {return emissora;}

	/**
	 * Returns the trimmed text; the empty case returns an empty string directly.
	 */
	public String getprograma() 
	{	
		 if (programa == "")
		 {
			return "";
		 }
		else
		{ 
			return programa.trim();
		}
	}

	public Date getdata_programa() {return data_programa;}
	public int getbreak183() {return break183;}
	public int getid_arq233() {return id_arq233;}
	public int getordem233() {return ordem233;}

	public String getautorizacao() 
	{	
		 if (autorizacao == "")
		 {
			return "";
		 }
		else
		{ 
			return autorizacao.trim();
		}
	}

	public String gettitulo() 
	{	
		 if (titulo == "")
		 {
			return "";
		 }
		else
		{ 
			return titulo.trim();
		}
	}

	public BigDecimal gettempo() {return tempo;}

	public String getespecifico() 
	{	
		 if (especifico == "")
		 {
			return "";
		 }
		else
		{ 
			return especifico.trim();
		}
	}

	public String getqual_break() 
	{	
		 if (qual_break == "")
		 {
			return "";
		 }
		else
		{ 
			return qual_break.trim();
		}
	}

	public String gettipo() 
	{	
		 if (tipo == "")
		 {
			return "";
		 }
		else
		{ 
			return tipo.trim();
		}
	}

	public int getquantidade() {return quantidade;}

	public String getusuario() 
	{	
		 if (usuario == "")
		 {
			return "";
		 }
		else
		{ 
			return usuario.trim();
		}
	}

	public String getstatus() 
	{	
		 if (status == "")
		 {
			return "";
		 }
		else
		{ 
			return status.trim();
		}
	}

	public int getRetornoBancoOpec0183() {return RetornoBancoOpec0183;} 


	public void setrota(int valor) {rota = valor;}
	public void setcodigo(int valor) {codigo = valor;}
	public void setemissora(int valor) {emissora = valor;}

	public void setprograma(String valor) 
	{	
		 // valor must not be null, since toUpperCase is called on it; for example " rede sul " is
		 // stored as "REDE SUL". The other string setters follow the same rule.
		 programa = valor.toUpperCase().trim();	
	}

	/**
	 * cod_digita 1 formats FormataData in the user date pattern, and any other value uses the
	 * Postgres pattern; the Date itself is stored unchanged in both cases.
	 */
	public void setdata_programa(Date valor, int cod_digita) 
	{
		data_programa = valor;
		
		if ( cod_digita == 1 )
		{
			FormataData = Validacao.formato_usuario_data.format(data_programa);
		}
		else
		{
			FormataData = Validacao.formato_postgres_data.format(data_programa);
		}
	}

	public void setbreak183(int valor) {break183 = valor;}
	public void setid_arq233(int valor) {id_arq233 = valor;}
	public void setordem233(int valor) {ordem233 = valor;}

	public void setautorizacao(String valor) 
	{	
		 autorizacao = valor.toUpperCase().trim();	
	}

	public void settitulo(String valor) 
	{	
		 titulo = valor.toUpperCase().trim();	
	}

	public void settempo(BigDecimal valor) {tempo = valor;}

	public void setespecifico(String valor) 
	{	
		 especifico = valor.toUpperCase().trim();	
	}

	public void setqual_break(String valor) 
	{	
		 qual_break = valor.toUpperCase().trim();	
	}

	public void settipo(String valor) 
	{	
		 tipo = valor.toUpperCase().trim();	
	}

	public void setquantidade(int valor) {quantidade = valor;}

	public void setusuario(String valor) 
	{	
		 usuario = valor.toUpperCase().trim();	
	}

	public void setstatus(String valor) 
	{	
		 status = valor.toUpperCase().trim();	
	}

	public void setRetornoBancoOpec0183(int valor) {RetornoBancoOpec0183 = valor;}

	// Dobra as aspas simples para que o texto fique seguro dentro de um literal SQL
	private static String escapaAspas(String valor)
	{
		if (valor == null)
		{
			return null;
		}
		// Each single quote becomes two, so "D'AGUA" is written as 'D''AGUA' and the literal is
		// not closed early. Null is returned as null.
		return valor.replace("'", "''");
	}


	/**
	 * Writes every field except codigo to the row whose codigo matches, with numbers sent as
	 * quoted text for the database to convert.
	 */
	public void AlterarOpec0183() 
	{
		// Criação de uma conexão com o Banco de Dados
		Connection con = geral.classe.Conexao.obterConexao();
	
		// Cria um objeto Statement
		Statement st;
		RetornoBancoOpec0183 = 0; // inicia variaval de controle
	
		String q = "";

		q += " update  Opec0183  ";

		q += " set  rota = '"+rota+"',";
		q += " emissora = '"+emissora+"',";
		q += " programa = '"+escapaAspas(programa)+"',";
		// Added without quotes, so the text from Validacao.dataSql goes into the SQL exactly as
		// returned.
		q += " data_programa = "+Validacao.dataSql(data_programa)+",";
		q += " break183 = '"+break183+"',";
		q += " id_arq233 = '"+id_arq233+"',";
		q += " ordem233 = '"+ordem233+"',";
		q += " autorizacao = '"+escapaAspas(autorizacao)+"',";
		q += " titulo = '"+escapaAspas(titulo)+"',";
		q += " tempo = '"+tempo+"',";
		q += " especifico = '"+escapaAspas(especifico)+"',";
		q += " qual_break = '"+escapaAspas(qual_break)+"',";
		q += " tipo = '"+escapaAspas(tipo)+"',";
		q += " quantidade = '"+quantidade+"',";
		// The user comes from Validacao.getUsuario(), not from the usuario field, so setusuario
		// has no effect on what is saved.
		q += " usuario = '"+escapaAspas(Validacao.getUsuario())+"' ,";
		q += " status = '"+escapaAspas(status)+"'";

		// An unknown codigo matches no row, yet the statement still succeeds.
		q += "  where codigo='" + codigo + "'";

		try 
		{
			st = con.createStatement(); // Cria um objeto Statement
			st.executeUpdate(q);
			// Set straight after executeUpdate, so 1 means the statement ran, not that a row
			// changed.
			RetornoBancoOpec0183 = 1;// se 1 sinal de sucesso
			st.close();
			con.close();
		} 
		catch (SQLException exc) 
		{ 
			// SQL errors show numbered message 1; the flag stays 0 because the assignment is
			// skipped.
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 1 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} 
		catch (Exception exc) 
		{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 2 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		}
		finally
		{
			// Runs on every path, so the connection is handed back even when a dialog has been
			// shown.
			Conexao.encerra(con);
		}
	}

	/**
	 * Inserts a new row from the current fields; codigo is not in the column list, so its value is
	 * left to the database.
	 */
	public void IncluirOpec0183ABC() 
	{
		// Criação de uma conexão com o Banco de Dados
		Connection con = geral.classe.Conexao.obterConexao();
	
		// Cria um objeto Statement
		Statement st;
		RetornoBancoOpec0183 = 0; // inicia variável de controle
		
		String q = "";
		q += " insert into Opec0183 (";

		q += "rota,"; 
		q += "emissora,"; 
		q += "programa,"; 
		q += "data_programa,"; 
		q += "break183,"; 
		q += "id_arq233,"; 
		q += "ordem233,"; 
		q += "autorizacao,"; 
		q += "titulo,"; 
		q += "tempo,"; 
		q += "especifico,"; 
		q += "qual_break,"; 
		q += "tipo,"; 
		q += "quantidade,"; 
		q += "usuario,"; 
		q += "status"; 

		q += ")   values   (";


		q += "'"+rota+"'"+","; 
		q += "'"+emissora+"'"+","; 
		q += "'"+escapaAspas(programa)+"'"+","; 
		// Uses the same unquoted Validacao.dataSql text as the update.
		q += Validacao.dataSql(data_programa)+","; 
		q += "'"+break183+"'"+","; 
		q += "'"+id_arq233+"'"+","; 
		q += "'"+ordem233+"'"+","; 
		q += "'"+escapaAspas(autorizacao)+"'"+","; 
		q += "'"+escapaAspas(titulo)+"'"+","; 
		q += "'"+tempo+"'"+","; 
		q += "'"+escapaAspas(especifico)+"'"+","; 
		q += "'"+escapaAspas(qual_break)+"'"+","; 
		q += "'"+escapaAspas(tipo)+"'"+","; 
		q += "'"+quantidade+"'"+","; 
		// As in the update, the saved user is Validacao.getUsuario().
		q += " '"+escapaAspas(Validacao.getUsuario())+"' ,"; 
		q += "'"+escapaAspas(status)+"'"; 

		q += ")";

		try 
		{
			st = con.createStatement(); // Cria um objeto Statement
			st.executeUpdate(q);
			RetornoBancoOpec0183 = 1;// se 1 sinal de sucesso
			st.close();
			con.close();
		} 
		catch (SQLException exc) 
		{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 3 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} 
		catch (Exception exc) 
		{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 4 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		}
		finally
		{
			Conexao.encerra(con);
		}
	}

	/**
	 * Builds the same insert as IncluirOpec0183ABC but runs nothing and opens no connection, so
	 * the flag stays 0 after this call.
	 */
	public void IncluirOpec0183viaOpec0074()
	{
	
		RetornoBancoOpec0183 = 0; // inicia variável de controle
		
		String q = "";

		q += " insert into Opec0183 (";

		q += "rota,"; 
		q += "emissora,"; 
		q += "programa,"; 
		q += "data_programa,"; 
		q += "break183,"; 
		q += "id_arq233,"; 
		q += "ordem233,"; 
		q += "autorizacao,"; 
		q += "titulo,"; 
		q += "tempo,"; 
		q += "especifico,"; 
		q += "qual_break,"; 
		q += "tipo,"; 
		q += "quantidade,"; 
		q += "usuario,"; 
		q += "status"; 

		q += ")   values   (";

			q += "'"+rota+"'"+","; 
			q += "'"+emissora+"'"+","; 
			q += "'"+escapaAspas(programa)+"'"+","; 
			q += Validacao.dataSql(data_programa)+","; 
			q += "'"+break183+"'"+","; 
			// id_arq233 vem do valor corrente da sequência de Opec0233
			q += "(CurrVal('opec0233_codigo')),"; 
			q += "'"+ordem233+"'"+","; 
			q += "'"+escapaAspas(autorizacao)+"'"+","; 
			q += "'"+escapaAspas(titulo)+"'"+","; 
			q += "'"+tempo+"'"+","; 
			q += "'"+escapaAspas(especifico)+"'"+","; 
			q += "'"+escapaAspas(qual_break)+"'"+","; 
			q += "'"+escapaAspas(tipo)+"'"+","; 
			q += "'"+quantidade+"'"+","; 
			q += " '"+escapaAspas(Validacao.getUsuario())+"' ,"; 
			q += "'"+escapaAspas(status)+"'"; 

		q += ")";

		// The caller must run this text in the same database session after an insert into Opec0233
		// has advanced the opec0233_codigo sequence, because PostgreSQL's currval fails when
		// nextval has not yet been called in the session.
		setqueryUnificada(q);

	}


	/**
	 * Loads the row for codigo into the fields; when no row matches, the fields keep their earlier
	 * values and the flag stays 0.
	 */
	public void BuscarOpec0183() 
	{
		// Criação de uma conexão com o Banco de Dados
		Connection con = geral.classe.Conexao.obterConexao();

		// Cria um objeto Statement
		Statement st;
		RetornoBancoOpec0183 = 0; // inicia variaval de controle

		String q = "";

		q += " Select  ";

		q += "rota,"; 
		q += "emissora,"; 
		q += "programa,"; 
		q += "data_programa,"; 
		q += "break183,"; 
		q += "id_arq233,"; 
		q += "ordem233,"; 
		q += "autorizacao,"; 
		q += "titulo,"; 
		q += "tempo,"; 
		q += "especifico,"; 
		q += "qual_break,"; 
		// Takes result column 13 even though no field reads it, so every column after this one
		// sits one index further along.
		q += "emissora_venda,"; //campo invisivel
		q += "tipo,"; 
		q += "quantidade,"; 
		q += "usuario,"; 
		q += "status,"; 
		q += "codigo"; 

			q += "   from  Opec0183  ";

			q += "  where codigo='" + codigo + "'";

			try 
			{
				st = con.createStatement(); // Cria um objeto Statement
				ResultSet rs;
				rs = st.executeQuery(q);
				// If several rows share the codigo, each pass overwrites the fields and the last
				// row read is kept.
				while (rs.next()) 
				{
	
					rota = rs.getInt(1);
					emissora = rs.getInt(2);
					programa = rs.getString(3);
					data_programa = rs.getDate(4);
					break183 = rs.getInt(5);
					id_arq233 = rs.getInt(6);
					ordem233 = rs.getInt(7);
					autorizacao = rs.getString(8);
					titulo = rs.getString(9);
					tempo = rs.getBigDecimal(10);
					especifico = rs.getString(11);
					qual_break = rs.getString(12);
					// Index 14, not 13, because column 13 is emissora_venda.
					tipo = rs.getString(14);
					quantidade = rs.getInt(15);
					usuario = rs.getString(16);
					status = rs.getString(17);
					codigo = rs.getInt(18);
					// Set inside the loop, so the flag becomes 1 only when at least one row was
					// read.
					RetornoBancoOpec0183 = 1;// se 1 sinal de sucesso
				}
				st.close();
				con.close();
				rs.close();
			} 
			catch (SQLException exc) 
			{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 5 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			}
			catch (Exception exc) 
			{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 6 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
			}
			finally
			{
				Conexao.encerra(con);
			}
	}

	/**
	 * Removes the row for codigo; the flag becomes 1 even when no row matched.
	 */
	public void deleteOpec0183() 
	{
	// Criação de uma conexão com o Banco de Dados
	Connection con = geral.classe.Conexao.obterConexao();

	// Cria um objeto Statement
	Statement st;
	RetornoBancoOpec0183 = 0; // inicia variaval de controle
	
	String q = "";
	q += " delete  ";
	q += " from  Opec0183  ";
	q += "  where codigo='" + codigo + "'";

		try 
		{
			st = con.createStatement(); // Cria um objeto Statement
			st.executeUpdate(q);
			RetornoBancoOpec0183 = 1;// se 1 sinal de sucesso
			st.close();
			con.close();
		} 
		catch (SQLException exc) 
		{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 7 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		} 
		catch (Exception exc) 
		{ 
			JOptionPane.showMessageDialog(null,"Opec0183 - Erro 8 ! \n" + exc.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE); 
		}
		finally
		{
			Conexao.encerra(con);
		}
	}

}
