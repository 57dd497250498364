package jalvato.classe;

/** As inserções da emissora em remanejamento (break 9999) no período. */
public class JOpec8427 extends JOpecInsercoes {

	public void criarTelaOpec8427() {
		// condicao must be set before criarTela.
		condicao = "break74 = 9999";
		criarTela("JOpec8427 - Inserções em Remanejamento", EMISSORA | PERIODO, null, null, null);
	}
}
