/*
 * Shows a password-change window for the user logged in through Validacao. On the button it checks
 * that the new password is not empty and was typed the same twice. It then updates jmsu0001 only
 * where both the user and the current password match.
 */
package geral.classe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * Alterar Senha do usuário que entrou no sistema: confere a senha atual e grava a nova, digitada
 * duas vezes.
 */
public class JOpec0003 implements ActionListener {

	private JFrame f = null;
	JPasswordField Formatual = new JPasswordField("");
	JPasswordField Formnova = new JPasswordField("");
	JPasswordField Formconfirma = new JPasswordField("");
	private JButton jButtonSalvar = new JButton("Alterar Senha");

	public void criarTelaJOpec0003() {
		f = Tela.criarFrame("JOpec0003 - Alterar Senha", 300, 250);
		JPanel pl = new JPanel();
		pl.setLayout(null);
		// The user name is read once, when the window is built.
		Tela.rotulo(pl, "Usuário : " + Validacao.getUsuario(), 20, 10, 250);
		Tela.rotulo(pl, "Senha Atual", 20, 35, 200);
		Formatual.setBounds(20, 55, 200, 20);
		pl.add(Formatual);
		Tela.rotulo(pl, "Nova Senha", 20, 80, 200);
		Formnova.setBounds(20, 100, 200, 20);
		pl.add(Formnova);
		Tela.rotulo(pl, "Confirmação", 20, 125, 200);
		Formconfirma.setBounds(20, 145, 200, 20);
		pl.add(Formconfirma);
		Tela.botao(pl, jButtonSalvar, 20, 180, 150, 25, this);
		f.add(pl);
		f.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		String nova = new String(Formnova.getPassword());
		if (nova.equals("")) {
			Tela.erro("Informe a Nova Senha");
			return;
		}
		if (!nova.equals(new String(Formconfirma.getPassword()))) {
			Tela.erro("Confirmação diferente da Nova Senha");
			return;
		}
		// The current password is checked inside the where clause: 0 rows updated means it did not
		// match and 1 means it changed. A result of -1 means Tela.executa already showed an error,
		// so neither branch below runs.
		int linhas = Tela.executa(" update jmsu0001 set senha = ? where usuario = ? and senha = ? ", nova, Validacao.getUsuario(), new String(Formatual.getPassword()));
		if (linhas == 0) Tela.erro("Senha Atual inválida");
		if (linhas == 1) {
			JOptionPane.showMessageDialog(null, "Senha alterada com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
			f.dispose();
		}
	}
}
