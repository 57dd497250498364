package jalvato.classe;

import javax.swing.JFormattedTextField;

import geral.classe.Mascara;
import geral.classe.Tela;

/** Horário Programa: grava o novo horário (HHMM) nas inserções do programa no dia. */
public class JOpec9005 extends TelaProgramacao {

	protected JFormattedTextField Formhorario = new JFormattedTextField(Mascara.HORA.getMascara());

	public void criarTelaOpec9005() {
		criarTela("JOpec9005 - Horário Programa", "Alterar Horário", true);
	}

	protected void criarFiltros() {
		adiciona("Novo Horário", Formhorario, 320, 80);
	}

	private String horario() {
		return Formhorario.getText().replaceAll("[^0-9]", "");
	}

	protected String falta() {
		String falta = super.falta();
		if (falta.equals("") && horario().length() != 4) falta = "Informe o novo horário !";
		return falta;
	}

	protected int executar() {
		return Tela.executa("update opec0074 set horario_prog = ?" + onde(), parametros(horario()));
	}
}
