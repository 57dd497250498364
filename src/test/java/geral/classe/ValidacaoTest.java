/*
 * Checks the messages Validacao.validaUsuario returns for user FIN1, which has access F. After a
 * successful login, the static getters return the user, type and emissora. It also checks the
 * length and case rules of the documents built by getDocumento.
 */
package geral.classe;

import static org.junit.Assert.assertEquals;

import org.junit.AfterClass;
import org.junit.Test;

public class ValidacaoTest {

	@Test
	public void loginConfereSenhaEAcesso() {
		Apoio.sql("delete from jmsu0001 where usuario in ('FIN1')");
		Apoio.sql("insert into jmsu0001 (usuario, senha, padrao, acesso, emissora) values ('FIN1', 'x1', 'U', 'F', 7)");
		assertEquals("Usuário ou senha inválidos", Validacao.validaUsuario("FIN1", "errada", "F"));
		// The right password for system O, which this user lacks, gets its own message.
		assertEquals("Sem acesso ao sistema", Validacao.validaUsuario("FIN1", "x1", "O"));
		assertEquals("", Validacao.validaUsuario("FIN1", "x1", "F"));
		assertEquals("FIN1", Validacao.getUsuario());
		assertEquals("U", Validacao.gettipo_usuario());
		assertEquals(7, Validacao.getEmissora());
	}

	@Test
	public void documentoDaMascaraNaoContaSeparadores() throws Exception {
		javax.swing.JFormattedTextField campo = new javax.swing.JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
		campo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 10, 0));
		campo.setText("AB-12.345678");
		assertEquals("AB-12.345678", campo.getText());
		javax.swing.JTextField nome = new javax.swing.JTextField();
		nome.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 5, 0));
		nome.setText("abcdefg");
		// 'abcdefg' has 7 characters, over the limit of 5, and is refused whole. 'a-b.c d' is also
		// 7 long but only 4 characters are not '-', '.' or a space, so it fits and is upper-cased.
		assertEquals("", nome.getText());
		nome.setText("a-b.c d");
		assertEquals("A-B.C D", nome.getText());
		nome.setText("");
		nome.setText("abc");
		// Appending 'def' to 'ABC' would give 6 counted characters, more than 5, so the insert is
		// refused.
		nome.getDocument().insertString(3, "def", null);
		assertEquals("ABC", nome.getText());
	}

	@AfterClass
	public static void limpa() {
		Apoio.sql("delete from jmsu0001 where usuario in ('FIN1')");
	}
}
