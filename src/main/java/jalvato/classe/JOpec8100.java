package jalvato.classe;

import geral.classe.Tela;

/** Cancela Execução Programa: as inserções do programa no dia voltam a não ter ido ao ar. */
public class JOpec8100 extends TelaProgramacao {

	public void criarTelaOpec8100() {
		criarTela("JOpec8100 - Cancela Execução Programa", "Cancelar Execução", true);
	}

	protected int executar() {
		return Tela.executa("update opec0074 set foi_ao_ar = 'N', horario_exec = ''" + onde(), parametros());
	}
}
