package jalvato.classe;

/**
 * Execução da programação diária: marca as inserções do dia (fora do remanejamento, break 9999)
 * como levadas ao ar no horário programado. JOpec0275 faz o mesmo para um programa.
 */
public class JOpec9003 extends JOpecInsercoes {

	public void criarTelaOpec9003() {
		criarTelaExecucao("JOpec9003 - Execução Programação Diária Geral", 0);
	}

	void criarTelaExecucao(String titulo, int filtros) {
		// Leaves out break 9999 (the remanejamento break). It is ANDed into every consult, and so
		// into the update's where.
		condicao = "break74 <> 9999";
		criarTela(titulo, EMISSORA | DATA | filtros, "Executar", "update opec0074 set foi_ao_ar = 'S', horario_exec = horario_prog", "executadas");
	}
}
