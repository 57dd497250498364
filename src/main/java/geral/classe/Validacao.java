package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

/**
 * Formatos de data, documentos dos campos de texto e os dados do usuário que entrou no sistema.
 */
public class Validacao {

	public enum TipoTexto { NONE, UPPER }

	public static SimpleDateFormat formato_postgres_data = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat formato_usuario_data  = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Both are computed once, when the class loads, and do not change during the session.
	 */
	public static String data_hoje_usuario  = formato_usuario_data.format(new Date());
	public static String data_hoje_postgres = formato_postgres_data.format(new Date());

	private static String usuario = "";
	private static String tipo_usuario = "";
	private static int emissora = 0;

	public static String getUsuario() {
		return usuario;
	}

	public static String gettipo_usuario() {
		return tipo_usuario;
	}

	public static int getEmissora() {
		return emissora;
	}

	/**
	 * Documento que limita o campo a tamanho caracteres; UPPER passa o texto para maiúsculas.
	 * Os separadores '-', '.' e os brancos não contam, pois a máscara de um campo formatado os
	 * põe no texto antes do que foi digitado.
	 */
	public static Document getDocumento(final TipoTexto tipo, final int tamanho, int numerico) {
		return new PlainDocument() {
			private boolean cabe(int offs, int len, String str) throws BadLocationException {
				// This is the text as it would be after the change: the part before offs, the new
				// text, then whatever follows the len replaced characters.
				String novo = getText(0, offs) + (str == null ? "" : str) + getText(offs + len, getLength() - offs - len);
				// With tamanho 4, "12.3-4" counts as 4 characters and fits, while "12345" counts 5
				// and does not.
				return novo.replaceAll("[-. ]", "").length() <= tamanho;
			}
			public void insertString(int offs, String str, AttributeSet a) throws BadLocationException {
				// Typed and pasted text are both upper-cased before the length check.
				if (str != null && tipo == TipoTexto.UPPER) str = str.toUpperCase();
				// Input that does not fit is dropped entirely, not cut to size.
				if (cabe(offs, 0, str)) super.insertString(offs, str, a);
			}
			public void replace(int offs, int len, String str, AttributeSet a) throws BadLocationException {
				if (str != null && tipo == TipoTexto.UPPER) str = str.toUpperCase();
				if (cabe(offs, len, str)) super.replace(offs, len, str, a);
			}
		};
	}

	/** A data como literal SQL no formato do banco ('yyyy-MM-dd'), ou null quando não há data. */
	public static String dataSql(Date data) {
		// Returns the unquoted word null, so the result can go straight into SQL text either way.
		return data == null ? "null" : "'" + formato_postgres_data.format(data) + "'";
	}

	public static java.sql.Date somaDias(Date data, int dias) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);
		// Calendar.add rolls over month and year ends; a negative dias goes back.
		cal.add(Calendar.DAY_OF_MONTH, dias);
		// The result keeps the time of day that data had.
		return new java.sql.Date(cal.getTimeInMillis());
	}

	public static String preencheZerosEsquerda(String valor, int tamanho) {
		while (valor.length() < tamanho) valor = "0" + valor;
		return valor;
	}

	/**
	 * Confere usuário e senha em jmsu0001 e se o acesso cobre o sistema ("O" Opec, "F" Financeiro;
	 * "G" cobre os dois). Devolve "" e guarda o usuário, ou a mensagem da recusa.
	 */
	public static String validaUsuario(String usuario_digitado, String senha, String sistema) {
		String retorno = "Usuário ou senha inválidos";
		Connection con = Conexao.obterConexao();
		try {
			// Only the user name is trimmed; the password is compared exactly as typed.
			PreparedStatement st = con.prepareStatement(" select usuario, padrao, acesso, emissora from jmsu0001 where usuario = ? and senha = ? ; ");
			st.setString(1, usuario_digitado.trim());
			st.setString(2, senha);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				String acesso = rs.getString(3).trim();
				// The session fields change only on success, so a refused login keeps the previous
				// user.
				if (acesso.equals(sistema) || acesso.equals("G")) {
					usuario = rs.getString(1).trim();
					tipo_usuario = rs.getString(2).trim();
					emissora = rs.getInt(4);
					retorno = "";
				} else {
					retorno = "Sem acesso ao sistema";
				}
			}
			rs.close();
			st.close();
			con.close();
		} catch (Exception e1) {
			// After a database error the default refusal text is still returned, so the login
			// fails.
			JOptionPane.showMessageDialog(null, "Validacao - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
		return retorno;
	}

	/**
	 * Pede usuário e senha numa só janela e os confere; false quando cancelada ou recusada.
	 */
	public static boolean login(String sistema) {
		JTextField campoUsuario = new JTextField();
		// Same document as the JOpec0002 user field, so names are typed in upper case like the
		// stored ones.
		campoUsuario.setDocument(getDocumento(TipoTexto.UPPER, 20, 0));
		JPasswordField campoSenha = new JPasswordField();
		Object[] campos = { new JLabel("Usuário"), campoUsuario, new JLabel("Senha"), campoSenha };
		// Cancel or closing the dialog returns false without querying the database.
		if (JOptionPane.showConfirmDialog(null, campos, "Operador", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) return false;
		String mensagem = validaUsuario(campoUsuario.getText(), new String(campoSenha.getPassword()), sistema);
		if (mensagem.equals("")) return true;
		JOptionPane.showMessageDialog(null, mensagem, "Operador", JOptionPane.ERROR_MESSAGE);
		return false;
	}
}
