/*
 * Holds one Opec0096 table row in fields and moves it to and from the database through JDBC
 * prepared statements. Callers fill the four key fields (emissora, representantes, ano, mes), plus
 * the value fields for writes, and then call the update, insert, lookup or delete method. Each of
 * these opens a connection from Conexao, binds the fields by position and sets
 * RetornoBancoOpec0096 to 1 on success. The lookup copies the matched row back into the fields.
 * Errors appear in a Swing dialog instead of being thrown, so the caller has to read the return
 * flag to learn the outcome.
 */
package welledex.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Opec0096 {
	private int	 emissora			 =0;
	private int	 representantes		 =0;
	private int	 ano				 =0;
	private String	 mes				 ="";
	private String	 over_clientes		 ="";
	private int	 qdade_venda		 =0;
	private BigDecimal  valor_reais			 =new BigDecimal(0);
	/**
	 * Only valor_reais carries decimals; this and the other value fields are int and bound with
	 * setInt, so amounts stored through them are whole numbers.
	 */
	private int    valor_dolar		 =0;
	private int	 valor_indice		 =0;
	private int	 valor_re_f			 =0;
	private int	 valor_dolar_f		 =0;
	private int	 valor_indice_f		 =0;
	private String	 usuario			 ="";
	
	
		
	/**
	 * Each database method sets this to 0 on entry and to 1 only after its statement returns, so
	 * it stays 0 after an exception, and after a lookup that matches no row.
	 */
	private int    RetornoBancoOpec0096=0;


	/**
	 * Touches only the fields, not the table; call it before reusing the instance for another
	 * record so values from an earlier lookup are not written with the next key.
	 */
	public void LimpaVariavelOpec0096() {
		this.emissora			=0;
		this.representantes		=0;
		this.ano				=0;
		this.mes				="";
		this.over_clientes		="";
		this.qdade_venda		=0;
		this.valor_reais		=new BigDecimal(0);
		this.valor_dolar		=0;
		this.valor_indice		=0;
		this.valor_re_f			=0;
		this.valor_dolar_f		=0;
		this.valor_indice_f		=0;
		this.usuario			="";	
		
		
		RetornoBancoOpec0096 = 0;				
        }
	
	public int		getemissora             () { return emissora  			;}
	public int		getrepresentantes       () { return representantes  			;}
	public int		getano             	() { return ano           			;}	
	/**
	 * BuscarOpec0096 assigns column values directly, bypassing the setters, so this trim is what
	 * strips padding from strings read from the table.
	 */
	public String		getmes                  () { if (mes == "") return ""; else return mes.trim()                   			;}
	public String		getover_clientes        () { if (over_clientes == "") return ""; else return over_clientes.trim()     			;}
	public int		getqdade_venda          () { return qdade_venda              			;}
	public BigDecimal	getvalor_reais         () { return valor_reais             		;}
	public int		getvalor_dolar          () { return valor_dolar              			;}
	public int		getvalor_indice         () { return valor_indice              		;}
	public int		getvalor_re_f           () { return valor_re_f                		;}
	public int		getvalor_dolar_f        () { return valor_dolar_f             		;}
	public int		getvalor_indice_f       () { return valor_indice_f            		;}
	public String		getusuario             	() { if (usuario == "") return ""; else return usuario.trim()                    			;}
	
		
	public int  	getRetornoBancoOpec0096   () { return RetornoBancoOpec0096  				;}

	


	public void setemissora             (int emissora  			) {this.emissora           	= emissora   			;}  
	public void setrepresentantes       (int representantes  		) {this.representantes		= representantes    	;}  
	public void setano             	 (int ano           		) {this.ano           		= ano           	    ;}  
	/**
	 * The string setters uppercase and trim their argument, which means a null argument throws
	 * NullPointerException here.
	 */
	public void setmes                  (String mes                	) {this.mes                  =mes.toUpperCase().trim()				;}   
	public void setover_clientes        (String over_clientes      	) {this.over_clientes        =over_clientes.toUpperCase().trim()     	;}   
	public void setqdade_venda          (int qdade_venda           	) {this.qdade_venda          = qdade_venda               		;}   
	public void setvalor_reais         (BigDecimal valor_reais         ) {this.valor_reais         = valor_reais             			;}   
	public void setvalor_dolar          (int valor_dolar           	) {this.valor_dolar          = valor_dolar               		;}   
	public void setvalor_indice         (int valor_indice           	) {this.valor_indice         = valor_indice             			;}   
	public void setvalor_re_f           (int valor_re_f          		) {this.valor_re_f           = valor_re_f                		;}   
	public void setvalor_dolar_f        (int valor_dolar_f          	) {this.valor_dolar_f        = valor_dolar_f              		;}   
	public void setvalor_indice_f       (int valor_indice_f         	) {this.valor_indice_f       = valor_indice_f             		;}   
	/**
	 * The update and insert bind Validacao.getUsuario() for the usuario column, not this field, so
	 * a value set here reaches only the getter.
	 */
	public void setusuario             (String usuario            	) {this.usuario             =usuario.toUpperCase().trim()                     	;}  
	
	public void	setRetornoBancoOpec0096    (int RetornoBancoOpec0096   ) {this.RetornoBancoOpec0096    = RetornoBancoOpec0096  	;}



	/**
	 * Rewrites the row whose key equals the current key fields; the key columns are also in the
	 * set list with the same values, so they stay unchanged. The row count is not checked, so a
	 * key matching no row still sets the flag to 1.
	 */
	public void AlterarOpec0096 () {
		 
	Connection con = Conexao.obterConexao();
		
    
		    
		
	RetornoBancoOpec0096 = 0; 		    
	
	String q;
    q = "";
    q = q + " update  Opec0096  ";
						
	q = q + " set  emissora = ?,";			
	q = q + " representantes = ?,";			
	q = q + " ano = ?,";			
	q = q + " mes = ?,";			
	q = q + " over_clientes = ?,";			
	q = q + " qdade_venda = ?,";			
	q = q + " valor_reais = ?,";			
	q = q + " valor_dolar = ?,";			
	q = q + " valor_indice = ?,";			
	q = q + " valor_re_f = ?,";			
	q = q + " valor_dolar_f = ?,";			
	q = q + " valor_indice_f = ?,";			
	q = q + " usuario = ? ";			
									

	// Parameters 14 to 17 repeat the key fields bound at positions 1 to 4, which keeps the set and
	// where clauses in agreement.
	q = q + "  where emissora=?";
	q = q + " and representantes=?";
	q = q + " and ano=?";
	q = q + " and mes=?";
	
		
try{
	PreparedStatement st = con.prepareStatement(q);
	st.setInt(1, emissora);
	st.setInt(2, representantes);
	st.setInt(3, ano);
	st.setString(4, mes);
	st.setString(5, over_clientes);
	st.setInt(6, qdade_venda);
	st.setBigDecimal(7, valor_reais);
	st.setInt(8, valor_dolar);
	st.setInt(9, valor_indice);
	st.setInt(10, valor_re_f);
	st.setInt(11, valor_dolar_f);
	st.setInt(12, valor_indice_f);
	// The usuario column gets the user from Validacao, not the usuario field.
	st.setString(13, Validacao.getUsuario());
	st.setInt(14, emissora);
	st.setInt(15, representantes);
	st.setInt(16, ano);
	st.setString(17, mes);
 	st.executeUpdate();

 	// Reached only when executeUpdate returns normally; any exception jumps to a catch with the
 	// flag still 0.
 	RetornoBancoOpec0096 = 1;
	
	st.close();
 	
	// The finally block passes the connection to Conexao.encerra as well; on the exception paths
	// that call is the only place the connection is handed back.
	con.close();

     
    }catch(SQLException e){
        // Each method has its own pair of codes, SQLException first, then any other exception: 1
        // and 2 update, 3 and 4 insert, 5 and 6 lookup, 7 and 8 delete.
        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 1 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }catch(Exception e){
        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 2 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	} finally {
    		Conexao.encerra(con);
    	}
}

	
	/**
	 * Inserts one row from all thirteen fields, in the same order as the column list below.
	 */
	public void IncluirOpec0096() {
		
	Connection con = Conexao.obterConexao();
		
		
	RetornoBancoOpec0096 = 0; 		    
	
	String q;
    q = "";
    q = q + " insert into Opec0096 (";
						
	q = q + "emissora,";
	q = q + "representantes,";
	q = q + "ano,";
	q = q + "mes,";
	q = q + "over_clientes,";
	q = q + "qdade_venda,";
	q = q + "valor_reais,";
	q = q + "valor_dolar,";
	q = q + "valor_indice,";
	q = q + "valor_re_f,";
	q = q + "valor_dolar_f,";
	q = q + "valor_indice_f,";
	q = q + "usuario";
	
	q = q +")   values   (";
	
	// Twelve "?," entries plus the final "?" give thirteen placeholders, one per listed column; a
	// column added above needs a placeholder and a setter here.
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +"?"+",";
	q = q +" ? ";
							
	q = q + ")";
	
											
	try{
		PreparedStatement st = con.prepareStatement(q);
		st.setInt(1, emissora);
		st.setInt(2, representantes);
		st.setInt(3, ano);
		st.setString(4, mes);
		st.setString(5, over_clientes);
		st.setInt(6, qdade_venda);
		st.setBigDecimal(7, valor_reais);
		st.setInt(8, valor_dolar);
		st.setInt(9, valor_indice);
		st.setInt(10, valor_re_f);
		st.setInt(11, valor_dolar_f);
		st.setInt(12, valor_indice_f);
		// As in the update, parameter 13 takes the user from Validacao.
		st.setString(13, Validacao.getUsuario());
	 	st.executeUpdate();

	 	RetornoBancoOpec0096 = 1;
		
		st.close();
		
		con.close();

	     
	    }catch(SQLException e){
	        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 3 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    }catch(Exception e){
	        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 4 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
	    	} finally {
	    		Conexao.encerra(con);
	    	}
}		
		

	/**
	 * Selects by the four key fields and copies each returned row into the fields. If several rows
	 * match, the last one read wins. If none match, the fields keep their earlier values and the
	 * flag stays 0.
	 */
	public void BuscarOpec0096() {
		
	Connection con = Conexao.obterConexao();
	
	RetornoBancoOpec0096 = 0; 		    
	
	String q;
    q = "";
    q = q + " Select  ";

	q = q + "emissora,";
	q = q + "representantes,";
	q = q + "ano,";
	q = q + "mes,";
	q = q + "over_clientes,";
	q = q + "qdade_venda,";
	q = q + "valor_reais,";
	q = q + "valor_dolar,";
	q = q + "valor_indice,";
	q = q + "valor_re_f,";
	q = q + "valor_dolar_f,";
	q = q + "valor_indice_f,";
	q = q + "usuario";
	
	q = q + "   from  Opec0096  ";
	q = q + "  where emissora=?";
	q = q + " and representantes=?";
	q = q + " and ano=?";
	q = q + " and mes=?";
									

try{
	PreparedStatement st = con.prepareStatement(q);
	st.setInt(1, emissora);
	st.setInt(2, representantes);
	st.setInt(3, ano);
	st.setString(4, mes);
 	ResultSet rs = st.executeQuery();


     while(rs.next()){  	
    	
	emissora		  =rs.getInt	  (1);
	representantes	  =rs.getInt	  (2);
	ano			      =rs.getInt	   (3);
	// Strings are stored raw here, untrimmed; a SQL NULL stays null.
	mes				  =	rs.getString (4);
	over_clientes	  = rs.getString (5);
	qdade_venda		  = rs.getInt	   (6);
	// For SQL NULL, getBigDecimal returns null while getInt returns 0, so a missing numeric value
	// reads as zero.
	valor_reais		  = rs.getBigDecimal  (7);
	valor_dolar		  = rs.getInt	   (8);
	valor_indice	  = rs.getInt	   (9);
	valor_re_f		  = rs.getInt	   (10);
	valor_dolar_f	  = rs.getInt	   (11);
	valor_indice_f	  = rs.getInt	   (12);
	usuario			  =	rs.getString (13);


    // Set inside the loop, so it becomes 1 only if at least one row was read.
    RetornoBancoOpec0096 = 1;
      		
   		}

	st.close();
 	
	con.close();
    
	rs.close(); 	
 	
     
    }catch(SQLException e){
        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 5 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }catch(Exception e){
        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 6 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	} finally {
    		Conexao.encerra(con);
    	}
 
	}


	/**
	 * Deletes every row matching the four key fields. As with the update, zero matched rows still
	 * yields a flag of 1.
	 */
	public void deleteOpec0096() {
		
	Connection con = Conexao.obterConexao();
	
	RetornoBancoOpec0096 = 0; 		    
		
	String q;
    q = "";
    q = q + " delete  ";

	
	q = q + "   from  Opec0096  ";
	q = q + "  where emissora=?";
	q = q + " and representantes=?";
	q = q + " and ano=?";
	q = q + " and mes=?";
									

try{
	PreparedStatement st = con.prepareStatement(q);
	st.setInt(1, emissora);
	st.setInt(2, representantes);
	st.setInt(3, ano);
	st.setString(4, mes);
 	st.executeUpdate();

	
 	RetornoBancoOpec0096 = 1;
	
	st.close();
 	
	con.close();

     
    }catch(SQLException e){
        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 7 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    }catch(Exception e){
        JOptionPane.showMessageDialog(null, "Opec0096 - Erro 8 ! \n"+e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
    	} finally {
    		Conexao.encerra(con);
    	}
    }
}
