/*
 * Opens the authorization cancellation screen with the program as one more required filter.
 */
package jalvato.classe;

public class JOpec9104 extends JOpec9004 {

	public void criarTelaOpec9104() {
		criarTelaCancelamento("JOpec9104 - Cancelamento Mídia: Autorização/Programa", PROGRAMA);
	}
}
