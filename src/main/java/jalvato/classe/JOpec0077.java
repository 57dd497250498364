package jalvato.classe;

/** Relação de Blocos Comerciais: cada break do dia, com o tempo disponível, ocupado e livre. */
public class JOpec0077 extends Relatorio {

	public void criarTelaOpec0077() {
		criarTela("JOpec0077 - Relação de Blocos Comerciais", new String[] { "Programa", "Break", "Disponível", "Ocupado", "Livre" },
				new int[] { 150, 60, 90, 90, 90 });
	}

	public int consulta() {
		// Livre is computed here from the ocupado that BLOCOS supplies, e.g. 60 - 45 = 15.
		return porDia(new int[] { 2, 3, 4 }, " select programa, break77, tempo_break_dis, ocupado, tempo_break_dis - ocupado from " + BLOCOS
				+ " where data_programa = ? order by programa, break77 ");
	}
}
