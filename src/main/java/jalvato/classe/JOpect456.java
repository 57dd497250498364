package jalvato.classe;

/** Roteiro de Programação: as inserções do dia da emissora, na ordem do roteiro, e o tempo total. */
public class JOpect456 extends Relatorio {

	static final String[] COLUNAS = { "Programa", "Horário", "Break", "Posição", "Autorização", "Título", "Tempo" };
	static final int[] LARGURAS = { 100, 60, 50, 55, 100, 250, 60 };

	public void criarTelaOpect456() {
		criarTela("JOpect456 - Roteiro de Programação", COLUNAS, LARGURAS);
	}

	/** Condição a mais sobre as inserções do dia. */
	String condicao() {
		return "";
	}

	public int consulta() {
		// Only emissora and data are bound, so condicao() must start with " and " and carry no ?.
		// Column 6 (Tempo) is totalled.
		return porDia(new int[] { 6 }, " select programa, horario_prog, break74, posicao_break, autorizacao, titulo, tempo_com from opec0074 "
				+ " where emissora = ? and data_programa = ? " + condicao() + " order by horario_prog, programa, break74, posicao_break ");
	}
}
