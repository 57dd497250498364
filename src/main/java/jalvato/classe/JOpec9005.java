/*
 * Screen filtered by station, day and program with a new-time field; falta holds back query and
 * action until the field holds exactly four digits, which executa then writes into horario_prog.
 */
package jalvato.classe;

import javax.swing.JFormattedTextField;

import geral.classe.Mascara;

/** Horário Programa: grava o novo horário (HHMM) nas inserções do programa no dia. */
public class JOpec9005 extends JOpecInsercoes {

	JFormattedTextField Formhorario = new JFormattedTextField(Mascara.HORA.getMascara());

	public void criarTelaOpec9005() {
		criarTela("JOpec9005 - Horário Programa", EMISSORA | DATA | PROGRAMA, "Alterar Horário", "update opec0074 set horario_prog = ?", "com horário alterado");
	}

	void criarCampos() {
		campo("Novo Horário", Formhorario, 100);
	}

	private String horario() {
		return Formhorario.getText().replaceAll("[^0-9]", "");
	}

	String falta() {
		return horario().length() == 4 ? "" : "Informe o novo horário !";
	}

	int executa() {
		// Index 0 matches the set ? that comes before the where placeholders.
		valores.add(0, horario());
		return super.executa();
	}
}
