package jalvato.classe;

/** As inserções da emissora cujo título contém o texto dado. */
public class JOpec8627 extends JOpecInsercoes {

	public void criarTelaOpec8627() {
		// Filters by emissora and part of the title, and only lists.
		criarTela("JOpec8627 - Localização Mídias/Emissora", EMISSORA | PARTE_TITULO, null, null, null);
	}
}
