package jalvato.classe;

/** As inserções de uma autorização. */
public class JOpec8432 extends JOpecInsercoes {

	public void criarTelaOpec8432() {
		// Without a button or an update, the screen only lists.
		criarTela("JOpec8432 - Localização Autorização", AUTORIZACAO, null, null, null);
	}
}
