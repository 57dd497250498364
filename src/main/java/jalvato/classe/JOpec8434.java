package jalvato.classe;

import geral.classe.Tela;

/** Descarrega na Faixa: as inserções do programa no dia vão para o break 9999 (remanejamento). */
public class JOpec8434 extends TelaProgramacao {

	public void criarTelaOpec8434() {
		criarTela("JOpec8434 - Descarrega na Faixa", "Descarregar", true);
	}

	protected int executar() {
		return Tela.executa("update opec0074 set break74 = 9999" + onde() + " and break74 <> 9999", parametros());
	}
}
