/*
 * Holds one row of table Opec0045 in instance fields and moves it to and from the database through
 * JDBC. Setters upper-case and trim text, and the verifica methods check the held fields, show a
 * Swing error dialog on a bad value and return 1, or return 0 when the value is fine. Each
 * database method takes a connection from Conexao, clears RetornoBancoOpec0045, runs one statement
 * keyed on the current codigo, and sets the flag to 1 on success or when a row is found, so
 * callers read getRetornoBancoOpec0045 right after each call. The fetch and navigation methods
 * overwrite the fields with the row they find, so the record in memory becomes the starting point
 * for the next navigation call. Database errors are shown in a dialog with a numbered message and
 * are not passed to the caller.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import javax.swing.JOptionPane;

public class Opec0045 
{

/**
 * Key used in every where clause built below; 0 means no record is loaded, and BuscarMenorOpec0045
 * then starts from the first record.
 */
private int codigo = 0;
/**
 * Text fields are upper-cased and trimmed when set by the setters, but stored exactly as read when
 * loaded from the database; the getters trim on the way out.
 */
private String descricao = "";
private String faturamento = "";
private String origem = "";
/**
 * Filled by the fetch methods and setusuario, but the update and insert write
 * Validacao.getUsuario() instead, so this value never reaches the table.
 */
private String usuario = "";
/**
 * 1 when the last database method ran its statement or found a row, 0 otherwise; every database
 * method resets it to 0 before doing anything.
 */
private int RetornoBancoOpec0045 = 0;

public Opec0045(){}

/*********************************************************************
Limpas as variÿveis  da classe
***********************************************************************/
public void LimpaVariavelOpec0045()
{
     // Resets the flag as well, so a stale 1 from an earlier call cannot be read after clearing.
     codigo = 0;
     descricao = "";
     faturamento = "";
     origem = "";
     usuario = "";
     RetornoBancoOpec0045 = 0;	    	 
}    	

/*********************************************************************
Campo codigo  da tabela Opec0045 
***********************************************************************/ 
public int  getcodigo()
{
	 return codigo;             
}
/*********************************************************************
Campo descricao  da tabela Opec0045 
***********************************************************************/ 
public String  getdescricao()
{
	 // Values loaded from the database keep any trailing spaces, so trimming here is what turns
	 // "ABC  " into "ABC" for callers and validators.
	 if (descricao == "")
		 return "";
	 return descricao.trim();           
}
/*********************************************************************
Campo faturamento  da tabela Opec0045 
***********************************************************************/ 
public String  getfaturamento()
{
	 if (faturamento == "")
		 return "";
	 return faturamento.trim();           
}
/*********************************************************************
Campo origem  da tabela Opec0045 
***********************************************************************/ 
public String  getorigem()
{
	 if (origem == "")
		 return "";
	 return origem.trim();           
}
/*********************************************************************
Campo usuario  da tabela Opec0045 
***********************************************************************/ 
public String  getusuario()
{
	 if (usuario == "")
		 return "";
	 return usuario.trim();           
}
/*********************************************************************
Retorno do Sql se existe ou nÒo existe
***********************************************************************/   
public int getRetornoBancoOpec0045()
{
	 return RetornoBancoOpec0045;             
}
/*********************************************************************
variavel codigo  da tabela Opec0045 
***********************************************************************/ 
public void setcodigo(int  vcodigo)
{
    codigo =  vcodigo;              
}
/*********************************************************************
variavel descricao  da tabela Opec0045 
***********************************************************************/ 
public void setdescricao(String  vdescricao)
{
    // Example: " abc " is stored as "ABC". A null argument throws NullPointerException at
    // toUpperCase.
    descricao = vdescricao.toUpperCase().trim();               
}
/*********************************************************************
variavel faturamento  da tabela Opec0045 
***********************************************************************/ 
public void setfaturamento(String  vfaturamento)
{
    faturamento = vfaturamento.toUpperCase().trim();               
}
/*********************************************************************
variavel origem  da tabela Opec0045 
***********************************************************************/ 
public void setorigem(String  vorigem)
{
    origem = vorigem.toUpperCase().trim();               
}
/*********************************************************************
variavel usuario  da tabela Opec0045 
***********************************************************************/ 
public void setusuario(String  vusuario)
{
    usuario = vusuario.toUpperCase().trim();               
}
/*********************************************************************
valida a variavel codigo  da tabela Opec0045 
***********************************************************************/    	
public int verificacodigo(int vcodigo) 
{
    // The incoming argument is ignored and only the field decides the result: codigo 0 or -3 shows
    // the dialog and returns 1, codigo 12 returns 0 without a dialog.
    if (getcodigo() > 0)
       vcodigo = 0;      
    else
    {
        JOptionPane.showMessageDialog(null,"Campo codigo irregular","Operador", JOptionPane.ERROR_MESSAGE);
        vcodigo = 1; 
    }
    return vcodigo; 
}   
/*********************************************************************
valida a variavel descricao  da tabela Opec0045 
***********************************************************************/    	
public int verificadescricao(int vdescricao) 
{
    // Because the setter trims, setdescricao("   ") stores an empty value and fails here.
    if (getdescricao().equals(""))
    {
       JOptionPane.showMessageDialog(null,"Campo descricao irregular","Operador", JOptionPane.ERROR_MESSAGE);
       vdescricao = 1; 
    }
    else
       vdescricao = 0;      
    return vdescricao; 
}   
/*********************************************************************
valida a variavel faturamento  da tabela Opec0045 
***********************************************************************/    	
public int verificafaturamento(int vfaturamento) 
{
    String campo = getfaturamento();
    // Only S or N pass; since the setter upper-cases, setfaturamento(" s ") passes, while "SIM" or
    // an empty value shows the dialog and returns 1.
    if ((campo.equals("S")) || (campo.equals("N")))
       vfaturamento = 0;      
    else
    {
       JOptionPane.showMessageDialog(null,"Campo faturamento irregular","Operador", JOptionPane.ERROR_MESSAGE);
       vfaturamento = 1; 
    }
    return vfaturamento; 
}   
/*********************************************************************
valida a variavel origem  da tabela Opec0045 
***********************************************************************/    	
public int verificaorigem(int vorigem) 
{
    // Same rule as descricao: an empty or all-space origem returns 1 after the dialog.
    if (getorigem().equals(""))
    {
       JOptionPane.showMessageDialog(null,"Campo origem irregular","Operador", JOptionPane.ERROR_MESSAGE);
       vorigem = 1; 
    }
    else
       vorigem = 0;      
    return vorigem; 
}   
/*********************************************************************
valida a variavel usuario  da tabela Opec0045 
***********************************************************************/    	
public int verificausuario(int vusuario) 
{
    // Checks the field filled by setusuario, not the Validacao user that the update and insert
    // actually write.
    if (getusuario().equals(""))
    {
       JOptionPane.showMessageDialog(null,"Campo usuario irregular","Operador", JOptionPane.ERROR_MESSAGE);
       vusuario = 1; 
    }
    else
       vusuario = 0;      
    return vusuario; 
}   
/*********************************************************************
Define o retorno do banco
***********************************************************************/    
public void setRetornoBancoOpec0045(int  vRetornoBancoOpec0045)
{ 
   // Lets a caller force or clear the flag; the database methods overwrite it on their next run.
   RetornoBancoOpec0045 = vRetornoBancoOpec0045;
}
/*********************************************************************
Alterar registro na tabela Opec0045 
***********************************************************************/    
public void AlterarOpec0045()
{
     // Rewrites every column of the row whose codigo equals the field; codigo is set to its own
     // value, so the key never changes here and the other columns are replaced by the current
     // fields.
     Connection con = Conexao.obterConexao();
     // Cleared before the statement runs, so any exception leaves it at 0.
     RetornoBancoOpec0045 = 0;
     String q = "";
  	 q = q + " update  Opec0045  ";
  	 // codigo goes into the text as a quoted literal, for example codigo 7 gives set codigo = '7'
  	 // and where codigo='7'; the four ? placeholders are filled in order below.
  	 q = q + " set  codigo = '" + codigo + "',";
  	 q = q + " descricao = ?,";
  	 q = q + " faturamento = ?,";
  	 q = q + " origem = ?,";
  	 q = q + " usuario = ? ";
    q = q + "  where codigo='" + codigo + "'";

    try 
    {
        // The setString indices must follow the placeholder order: descricao, faturamento, origem,
        // user.
        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, descricao);
        st.setString(2, faturamento);
        st.setString(3, origem);
        st.setString(4, Validacao.getUsuario());
        st.executeUpdate();
        // Set once executeUpdate returns, so it reports that the statement ran, not how many rows
        // matched codigo.
        RetornoBancoOpec0045 = 1;
        st.close();
        con.close();
    } 
    catch (SQLException sqlEx) 
    {
        JOptionPane.showMessageDialog(null, "Opec0045 - Erro 1 ! \n" + sqlEx.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE);
    }  
    catch (Exception ex) 
    {
        JOptionPane.showMessageDialog(null, "Opec0045 - Erro 2 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    }
    finally 
    {
        // Runs on both success and failure, after the explicit close on the success path.
        Conexao.encerra(con);
    }    
}
/*********************************************************************
Inserindo valores na tabela Opec0045 
***********************************************************************/ 
public void IncluirOpec0045()
{
     // codigo must already hold the new key from the caller; nothing here generates one, and the
     // other columns come from the current fields.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0045 = 0;
     String q = "";
  	 q = q + " insert into Opec0045 (";
  	 q = q + "codigo,";
  	 q = q + "descricao,";
  	 q = q + "faturamento,";
  	 q = q + "origem,";
  	 q = q + "usuario";
  	 q = q + ")   values   (";
     // As in the update, codigo is written as a quoted literal while the other values go through
     // placeholders.
     q = q + "'" + codigo + "'" + ",";
     q = q + "?,";
     q = q + "?,";
     q = q + "?,";
     q = q + " ? ";
     q = q + ")";

    try 
    {
        PreparedStatement st = con.prepareStatement(q);
        st.setString(1, descricao);
        st.setString(2, faturamento);
        st.setString(3, origem);
        // The user column is taken from Validacao.getUsuario(), so the usuario field does not
        // affect the inserted row.
        st.setString(4, Validacao.getUsuario());
        st.executeUpdate();
        // Reached only when executeUpdate did not throw, for example when a duplicate key is
        // rejected the catch shows the message and the flag stays 0.
        RetornoBancoOpec0045 = 1;
        st.close();
        con.close();
    } 
    catch (SQLException sqlEx) 
    {
        JOptionPane.showMessageDialog(null, "Opec0045 - Erro 3 ! \n" + sqlEx.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE);
    }  
    catch (Exception ex) 
    {
        JOptionPane.showMessageDialog(null, "Opec0045 - Erro 4 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    }
    finally 
    {
        Conexao.encerra(con);
    }    
    
}
/*********************************************************************
Buscando valores de acordo com a chave negocial          
Tabela Opec0045  
***********************************************************************/    
public void BuscarOpec0045()
{
     // Loads the row whose codigo equals the field. When nothing matches, all fields keep their
     // previous values and only the flag, left at 0, shows that the lookup failed.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0045 = 0;
     String q = "";
     q = q + " Select  ";
     q = q + "codigo,";
     q = q + "descricao,";
     q = q + "faturamento,";
     q = q + "origem,";
     q = q + "usuario";
     q = q + "   from  Opec0045  ";
     q = q + "  where codigo='" + codigo + "'";

     try 
     {
         Statement st = con.createStatement();
         ResultSet rs = st.executeQuery(q);
         // Each matching row is copied in turn, so if several rows shared a codigo the last one
         // read would remain in the fields.
         while (rs.next()) 
         {
                codigo = rs.getInt(1);
                // Strings are stored as returned, without the upper-casing and trimming the
                // setters apply.
                descricao = rs.getString(2);
                faturamento = rs.getString(3);
                origem = rs.getString(4);
                usuario = rs.getString(5);
                RetornoBancoOpec0045 = 1;
         }
         st.close();
         con.close();
         rs.close();
     }
     catch (SQLException sqlEx) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 5 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     catch (Exception ex) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 6 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     finally 
     {
         Conexao.encerra(con);
     }
}
/*********************************************************************
Excluindo registro na tabela Opec0045 
***********************************************************************/    
public void deleteOpec0045()
{
     // Removes the row with the current codigo; the fields are left unchanged, so a caller that
     // wants an empty record must call LimpaVariavelOpec0045.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0045 = 0;
     String q = "";
     q = q + " delete  ";
     q = q + "   from  Opec0045  ";
     q = q + "  where codigo='" + codigo + "'";

     try 
     {
        Statement st = con.createStatement();
        st.executeUpdate(q);
        // Like the update, set once the statement runs, even if no row had this codigo.
        RetornoBancoOpec0045 = 1;
        st.close();
        con.close();
    } 
    catch (SQLException sqlEx) 
    {
        JOptionPane.showMessageDialog(null, "Opec0045 - Erro 7 ! \n" + sqlEx.getMessage() ,"Operador", JOptionPane.ERROR_MESSAGE);
    }  
    catch (Exception ex) 
    {
        JOptionPane.showMessageDialog(null, "Opec0045 - Erro 8 ! \n" + ex.getMessage(),"Operador", JOptionPane.ERROR_MESSAGE);
    }
    finally 
    {
        Conexao.encerra(con);
    }       
}
/*********************************************************************
Buscando o primeiro Valor na tabela Opec0045 
***********************************************************************/
public void InicioarquivoOpec0045()
{
     // Loads the record with the lowest codigo: ascending order with offset 0 limit 1 returns at
     // most one row. On an empty table the fields stay as they were and the flag stays 0.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0045 = 0;
     String q = "";
     q = q + " Select  ";
     q = q + "codigo,";
     q = q + "descricao,";
     q = q + "faturamento,";
     q = q + "origem,";
     q = q + "usuario";
     q = q + "   from  Opec0045  ";
     q = q + " order by codigo";
     q = q + " offset 0 limit 1 ";

     try 
     {
         // A scrollable result set is requested because first() is used below to move the cursor.
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
         ResultSet rs = st.executeQuery(q);
         if (rs.first()) 
         {
                 codigo = rs.getInt(1);
                 descricao = rs.getString(2);
                 faturamento = rs.getString(3);
                 origem = rs.getString(4);
                 usuario = rs.getString(5);
                 RetornoBancoOpec0045 = 1;
         }
         st.close();
         con.close();
         rs.close();
     }
     catch (SQLException sqlEx) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 9 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     catch (Exception ex) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 10 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     finally 
     {
         Conexao.encerra(con);
     }
}
/*********************************************************************
Buscando o último Valor na tabela Opec0045 
***********************************************************************/   
public void FimarquivoOpec0045()
{
     // Loads the record with the highest codigo by sorting descending and keeping one row; last()
     // on that single-row result lands on the same row first() would.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0045 = 0;
     String q = "";
     q = q + " Select  ";
     q = q + "codigo,";
     q = q + "descricao,";
     q = q + "faturamento,";
     q = q + "origem,";
     q = q + "usuario";
     q = q + "   from  Opec0045  ";
     q = q + " order by codigo desc";
     q = q + " offset 0 limit 1 ";

     try 
     {
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
         ResultSet rs = st.executeQuery(q);
         if (rs.last()) 
         {
                 codigo = rs.getInt(1);
                 descricao = rs.getString(2);
                 faturamento = rs.getString(3);
                 origem = rs.getString(4);
                 usuario = rs.getString(5);
                 RetornoBancoOpec0045 = 1;
         }
         st.close();
         con.close();
         rs.close();
     }
     catch (SQLException sqlEx) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 11 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     catch (Exception ex) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 12 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     finally 
     {
         Conexao.encerra(con);
     }
}
/*********************************************************************
Buscando o proximo Valor maior na tabela Opec0045 
***********************************************************************/
public void BuscarMaiorOpec0045()
{
     // Moves forward: picks the smallest codigo strictly greater than the current one. Example:
     // with keys 3, 5 and 9 and codigo 5, the fields become those of 9; with codigo 9 nothing is
     // found, the fields stay on 9 and the flag stays 0, which marks the end.
     Connection con = Conexao.obterConexao();
     RetornoBancoOpec0045 = 0;
     String q = "";
     q = q + " Select  ";
     q = q + "codigo,";
     q = q + "descricao,";
     q = q + "faturamento,";
     q = q + "origem,";
     q = q + "usuario";
     q = q + "   from  Opec0045  ";
     q = q + "  where codigo>'" + codigo + "'";
     q = q + " order by codigo";
     q = q + " offset 0 limit 1 ";

     try 
     {
         Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
         ResultSet rs = st.executeQuery(q);
         // At most one row comes back, so next() either loads it or leaves everything unchanged.
         if (rs.next()) 
         {
                 codigo = rs.getInt(1);
                 descricao = rs.getString(2);
                 faturamento = rs.getString(3);
                 origem = rs.getString(4);
                 usuario = rs.getString(5);
                 RetornoBancoOpec0045 = 1;
         }
         st.close();
         con.close();
         rs.close();
     }
     catch (SQLException sqlEx) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 13 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     catch (Exception ex) 
     {
       JOptionPane.showMessageDialog(null,"Opec0045 - Erro 14 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
     }
     finally 
     {
         Conexao.encerra(con);
     }
}
/*********************************************************************
Buscando o Valor anterior menor na tabela Opec0045 
***********************************************************************/
public void BuscarMenorOpec0045()
{
   // codigo 0 means no record is loaded, so instead of searching below 0 the call jumps to the
   // first record.
   if (codigo == 0)
       InicioarquivoOpec0045();
    else
     {
       Connection con = Conexao.obterConexao();
       RetornoBancoOpec0045 = 0;
       String q = "";
       q = q + " Select  ";
       q = q + "codigo,";
       q = q + "descricao,";
       q = q + "faturamento,";
       q = q + "origem,";
       q = q + "usuario";
       q = q + "   from  Opec0045 ";
       // Moves backward: picks the largest codigo strictly less than the current one. Example:
       // with keys 3, 5 and 9 and codigo 9 it loads 5; with codigo 3 nothing is found and the flag
       // stays 0, marking the start.
       q = q + "  where codigo<'" + codigo + "'";
       q = q + " order by codigo desc";
       q = q + " offset 0 limit 1 ";

       try 
       {
            Statement st = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE , ResultSet.CONCUR_UPDATABLE);
            ResultSet rs = st.executeQuery(q);
            // The descending order with limit 1 leaves only the nearest lower key, so first() is
            // the single candidate.
            if (rs.first()) 
            {
                 codigo = rs.getInt(1);
                 descricao = rs.getString(2);
                 faturamento = rs.getString(3);
                 origem = rs.getString(4);
                 usuario = rs.getString(5);
                 RetornoBancoOpec0045 = 1;
            }
            st.close();
            con.close();
            rs.close();
       }
       catch (SQLException sqlEx) 
       {
            JOptionPane.showMessageDialog(null,"Opec0045 - Erro 15 ! \n" + sqlEx.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       }
       catch (Exception ex) 
       {
            JOptionPane.showMessageDialog(null,"Opec0045 - Erro 16 ! \n" + ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
       }
       finally 
       {
           Conexao.encerra(con);
       }
    }
}
}
