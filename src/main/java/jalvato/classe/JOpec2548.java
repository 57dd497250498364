package jalvato.classe;

/** Determinados Diários: o roteiro do dia sem as inserções em remanejamento (break 9999). */
public class JOpec2548 extends JOpect456 {

	public void criarTelaOpec2548() {
		criarTela("JOpec2548 - Determinados Diários", COLUNAS, LARGURAS);
	}

	String condicao() {
		// The leading " and " lets this be appended to the inherited where.
		return " and break74 <> 9999 ";
	}
}
