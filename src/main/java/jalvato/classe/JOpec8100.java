package jalvato.classe;

/** Cancela Execução Programa: as inserções do programa no dia voltam a não ter ido ao ar. */
public class JOpec8100 extends JOpecInsercoes {

	public void criarTelaOpec8100() {
		criarTela("JOpec8100 - Cancela Execução Programa", EMISSORA | DATA | PROGRAMA, "Cancelar Execução",
				"update opec0074 set foi_ao_ar = 'N', horario_exec = ''", "com execução cancelada");
	}
}
