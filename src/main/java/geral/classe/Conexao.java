package geral.classe;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Conexao {

	/**
	 * Holds only the most recently opened connection; each obterConexao call replaces it, and a
	 * failed call leaves it null.
	 */
	public static Connection con = null;

	//Acessa o banco de dados
	public static Connection obterConexao() {
	    con = null;
	    try {
	        Class.forName("org.postgresql.Driver");
	        String url = "";
	        url = System.getProperty("conexao.url", "jdbc:postgresql://db.servidor.example:5432/wkopec");
	        con = DriverManager.getConnection(url, System.getProperty("conexao.usuario", "<DB_USER>"), System.getProperty("conexao.senha", "<DB_PASSWORD>"));	        
	   } catch (SQLException e1) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);          
	   } catch (ClassNotFoundException e2) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
		} catch (Exception e3) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
		}
	    return con;
	}

	//Encerra a conexão no banco de dados
	public static void encerra() {
		try {
			con.close();
		} catch (SQLException e4) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
		} catch (Exception e5) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
		}
	}

	//Encerra a conexão dada, também depois de um erro; nula quando a conexão não se abriu
	public static void encerra(Connection conexao) {
		try {
			if (conexao != null) conexao.close();
		} catch (SQLException e8) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 8 ! \n" + e8.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
		}
	}

	//Executa SQL no banco de dados
	public static ResultSet execSQL(String sql) {
		try {
			return Conexao.obterConexao().prepareStatement(sql).executeQuery();
		} catch (Exception e6) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
			return null;
		}		
	}

	//Executa um UpDate no banco de dados
	public static int execUp(String sql) {
		try {
			return Conexao.obterConexao().prepareStatement(sql).executeUpdate();
		} catch (Exception e7) {
	        JOptionPane.showMessageDialog(null, "Conexao - Erro 7 ! \n" + e7.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);       	    	
			return 0;
		}		
	}

}//class
