package jalvato.classe;

/** Descarrega na Faixa: as inserções do programa no dia vão para o break 9999 (remanejamento). */
public class JOpec8434 extends JOpecInsercoes {

	public void criarTelaOpec8434() {
		// Rows already in break 9999 are left out, so they are not moved again.
		condicao = "break74 <> 9999";
		criarTela("JOpec8434 - Descarrega na Faixa", EMISSORA | DATA | PROGRAMA, "Descarregar", "update opec0074 set break74 = 9999", "descarregadas na faixa");
	}
}
