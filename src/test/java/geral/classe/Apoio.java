package geral.classe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Apoio dos testes: usuário de teste logado, SQL direto no banco, ações na thread do Swing e
 * respostas às janelas de diálogo, para que nenhuma fique esperando.
 */
public class Apoio {

	/** Garante o usuário TESTE (administrador, Opec e Financeiro, todas as emissoras) e entra com ele. */
	public static void entra() {
		// Delete before insert, so the TESTE row has known values on every run.
		sql("delete from jmsu0001 where usuario = 'TESTE'");
		sql("insert into jmsu0001 (usuario, senha, padrao, acesso, emissora) values ('TESTE', 'teste', 'A', 'G', 99)");
		// validaUsuario returns "" on success. Any other text aborts the setup.
		if (!Validacao.validaUsuario("TESTE", "teste", "O").equals("")) throw new IllegalStateException("login");
	}

	public static int sql(String sql, Object... parametros) {
		// Each call opens its own connection from the conexao.* system properties. Under the JDBC
		// default of auto-commit, the change is committed before the call returns.
		try (Connection con = java.sql.DriverManager.getConnection(System.getProperty("conexao.url"), System.getProperty("conexao.usuario"), System.getProperty("conexao.senha"));
				PreparedStatement st = con.prepareStatement(sql)) {
			// JDBC parameters are 1-based, so parametros[0] binds the first '?'.
			for (int i = 0; i < parametros.length; i++) st.setObject(i + 1, parametros[i]);
			return st.executeUpdate();
		} catch (Exception e) {
			// Checked exceptions are wrapped, so a failed setup fails the test at once.
			throw new RuntimeException(e);
		}
	}

	/** Primeira coluna da primeira linha do select, ou null. */
	public static Object valor(String sql, Object... parametros) {
		try (Connection con = java.sql.DriverManager.getConnection(System.getProperty("conexao.url"), System.getProperty("conexao.usuario"), System.getProperty("conexao.senha"));
				PreparedStatement st = con.prepareStatement(sql)) {
			for (int i = 0; i < parametros.length; i++) st.setObject(i + 1, parametros[i]);
			ResultSet rs = st.executeQuery();
			return rs.next() ? rs.getObject(1) : null;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static void naTela(Runnable acao) {
		try {
			// Blocks until the action has run on the Swing event thread. Calling it from that
			// thread throws.
			SwingUtilities.invokeAndWait(acao);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Responde, em ordem, às próximas janelas de diálogo: cada resposta é o texto de um botão
	 * ("Sim", "OK"...), ou "=texto" para digitar no campo da janela e apertar OK. Guarda em
	 * mensagens o texto de cada janela respondida.
	 */
	public static final java.util.List<String> mensagens = new java.util.concurrent.CopyOnWriteArrayList<String>();

	public static Thread responde(final String... respostas) {
		Thread t = new Thread() {
			public void run() {
				for (String resposta : respostas) {
					// Each answer waits up to 10 s for a showing JDialog. If none appears, the
					// thread ends and the remaining answers are dropped.
					long fim = System.currentTimeMillis() + 10000;
					JDialog dialogo = null;
					while (dialogo == null && System.currentTimeMillis() < fim) {
						for (Window w : Window.getWindows())
							if (w instanceof JDialog && w.isShowing()) dialogo = (JDialog) w;
						if (dialogo == null) pausa(50);
					}
					if (dialogo == null) return;
					final JDialog d = dialogo;
					final String r = resposta;
					// A short pause lets the dialog finish building before its buttons are
					// searched.
					pausa(100);
					naTela(new Runnable() {
						public void run() {
							JOptionPane painel = (JOptionPane) acha(d, JOptionPane.class, null);
							if (painel != null) mensagens.add(String.valueOf(painel.getMessage()));
							if (r.startsWith("=")) {
								((JTextComponent) acha(d, JTextComponent.class, null)).setText(r.substring(1));
								((AbstractButton) acha(d, AbstractButton.class, "OK")).doClick();
							} else {
								((AbstractButton) acha(d, AbstractButton.class, r)).doClick();
							}
						}
					});
					while (d.isShowing()) pausa(50);
				}
			}
		};
		// Daemon, so a responder still waiting cannot keep the JVM alive after the tests.
		t.setDaemon(true);
		t.start();
		return t;
	}

	/** Primeiro componente da classe dada (e com o texto dado, num botão) dentro do container. */
	public static Component acha(Container c, Class<?> classe, String texto) {
		for (Component filho : c.getComponents()) {
			// When a text is given, the match is cast to AbstractButton, so a text only works with
			// button classes.
			if (classe.isInstance(filho) && (texto == null || texto.equals(((AbstractButton) filho).getText()))) return filho;
			if (filho instanceof Container) {
				Component achado = acha((Container) filho, classe, texto);
				if (achado != null) return achado;
			}
		}
		return null;
	}

	public static void espera(Thread t) {
		try {
			// Waits at most 15 s and returns silently on timeout. The test then goes on with
			// whatever answers were given.
			t.join(15000);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static void pausa(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}
}
