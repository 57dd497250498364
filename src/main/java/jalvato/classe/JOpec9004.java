package jalvato.classe;

/**
 * Cancelamento Mídia: apaga as inserções da autorização no período. JOpec9104, JOpec9204 e
 * JOpec9304 abrem esta mesma tela com o programa e/ou o título como filtros a mais.
 */
public class JOpec9004 extends JOpecInsercoes {

	public void criarTelaOpec9004() {
		criarTelaCancelamento("JOpec9004 - Cancelamento Mídia: Autorização", 0);
	}

	void criarTelaCancelamento(String titulo, int filtros) {
		// The delete reuses the where and values of the consult that the button runs just before
		// it.
		criarTela(titulo, AUTORIZACAO | PERIODO | filtros, "Cancelar", "delete from opec0074", "canceladas");
	}
}
