package jalvato.classe;

/** Roteiro Programação: abre a janela do roteiro (JOpec0075). */
public class JOpec0175 {

	public void criarTelaOpec0175() {
		// Each call opens a new window. It shares the static grids and combo of JOpec0075 with any
		// other one open.
		new JOpec0075().criarTelaOpec0075();
	}
}
