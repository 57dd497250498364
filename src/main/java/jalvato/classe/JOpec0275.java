/*
 * Opens the inherited execution screen in its PROGRAMA mode under this title.
 */
package jalvato.classe;

public class JOpec0275 extends JOpec9003 {

	public void criarTelaOpec0275() {
		criarTelaExecucao("JOpec0275 - Execução Programação Diária Programa", PROGRAMA);
	}
}
