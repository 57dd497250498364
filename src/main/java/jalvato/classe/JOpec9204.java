/*
 * Opens the authorization cancellation screen and adds the exact title as a required filter.
 */
package jalvato.classe;

public class JOpec9204 extends JOpec9004 {

	public void criarTelaOpec9204() {
		criarTelaCancelamento("JOpec9204 - Cancelamento Mídia: Autorização/Título", TITULO);
	}
}
