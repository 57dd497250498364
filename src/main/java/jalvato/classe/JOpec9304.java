/*
 * Opens the authorization cancellation screen and adds the exact title and the program as required
 * filters.
 */
package jalvato.classe;

public class JOpec9304 extends JOpec9004 {

	public void criarTelaOpec9304() {
		criarTelaCancelamento("JOpec9304 - Cancelamento Mídia: Autorização/Título/Programa", TITULO | PROGRAMA);
	}
}
