package jalvato.classe;

/** Capa de Programação: por programa do dia, os breaks, as inserções e o tempo delas. */
public class JOpecd006 extends Relatorio {

	public void criarTelaOpecd006() {
		criarTela("JOpecd006 - Capa de Programação", new String[] { "Programa", "Breaks", "Inserções", "Tempo Total" },
				new int[] { 150, 80, 80, 100 });
	}

	public int consulta() {
		// emissora binds the ? inside BLOCOS, then data. The totals row sums Breaks, Inserções and
		// Tempo Total.
		return porDia(new int[] { 1, 2, 3 }, " select programa, count(*), sum(insercoes), sum(ocupado) from " + BLOCOS
				+ " where data_programa = ? group by programa order by programa ");
	}
}
