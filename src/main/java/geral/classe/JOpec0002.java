/*
 * Builds a fixed-layout window for creating a user and, on Salvar, checks the form and inserts one
 * row into jmsu0001 through Tela. The save needs a non-empty user and password. It accepts
 * emissora 99 or a cod_rede found in opec0071, and lets the insert's not-exists guard detect a
 * user who already exists. criarTelaJOpec0002 must run before any click, because it creates the
 * frame that a successful save disposes.
 */
package geral.classe;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Criar Usuário: grava em jmsu0001 o usuário, a senha, o tipo (U/A), o acesso (O/F/G) e a emissora
 * (99 = todas, ou um cod_rede de opec0071).
 */
public class JOpec0002 implements ActionListener {

	private JFrame f = null;
	JTextField Formusuario = new JTextField("");
	JPasswordField Formsenha = new JPasswordField("");
	/**
	 * Each entry begins with the one-letter code that is stored, since actionPerformed keeps only
	 * substring(0, 1) of the selected item.
	 */
	JComboBox<String> Formpadrao = new JComboBox<String>(new String[] { "U - Usuário", "A - Administrador" });
	JComboBox<String> Formacesso = new JComboBox<String>(new String[] { "O - Sistema Opec", "F - Sistema Financeiro", "G - Sistema Financeiro e Opec" });
	JTextField Formemissora = new JTextField("99");
	private JButton jButtonSalvar = new JButton("Salvar");

	public void criarTelaJOpec0002() {
		f = Tela.criarFrame("JOpec0002 - Criar Usuário", 300, 330);
		JPanel pl = new JPanel();
		pl.setLayout(null);
		Tela.rotulo(pl, "Usuário", 20, 10, 200);
		// Typed text is upper-cased and limited to 20 characters, not counting '-', '.' or spaces.
		Formusuario.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, 20, 0));
		Formusuario.setBounds(20, 30, 200, 20);
		pl.add(Formusuario);
		Tela.rotulo(pl, "Senha", 20, 55, 200);
		Formsenha.setBounds(20, 75, 200, 20);
		pl.add(Formsenha);
		Tela.rotulo(pl, "Tipo", 20, 100, 200);
		Formpadrao.setBounds(20, 120, 200, 20);
		pl.add(Formpadrao);
		Tela.rotulo(pl, "Acesso", 20, 145, 200);
		Formacesso.setBounds(20, 165, 240, 20);
		pl.add(Formacesso);
		Tela.rotulo(pl, "Emissora (99 = todas)", 20, 190, 200);
		Formemissora.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE, 4, 1));
		// The text is set again after setDocument because the new, empty document replaces the one
		// that held the constructor's "99".
		Formemissora.setText("99");
		Formemissora.setBounds(20, 210, 60, 20);
		pl.add(Formemissora);
		Tela.botao(pl, jButtonSalvar, 20, 250, 120, 25, this);
		f.add(pl);
		f.setVisible(true);
	}

	public void actionPerformed(ActionEvent e) {
		String usuario = Formusuario.getText().trim();
		String senha = new String(Formsenha.getPassword());
		if (usuario.equals("") || senha.equals("")) {
			Tela.erro("Informe o Usuário e a Senha");
			return;
		}
		int emissora;
		// Blank or non-numeric text becomes -1, so it is not taken as 99 and goes to the opec0071
		// lookup below.
		try {
			emissora = Integer.parseInt(Formemissora.getText().trim());
		} catch (NumberFormatException e1) {
			emissora = -1;
		}
		// carregaGrid with a throwaway model works as an existence test: it returns 0 when no
		// opec0071 row has that cod_rede.
		if (emissora != 99 && Tela.carregaGrid(new DefaultTableModel(), " select cod_rede from opec0071 where cod_rede = ? ", emissora) == 0) {
			Tela.erro("Emissora inválida");
			return;
		}
		// The row is inserted only when no row has this usuario. The call returns 0 for a
		// duplicate, 1 on success, and -1 after Tela.executa has already shown an error, in which
		// case the window stays open.
		int linhas = Tela.executa(" insert into jmsu0001 (usuario, senha, padrao, acesso, emissora) select ?, ?, ?, ?, ? where not exists (select 1 from jmsu0001 where usuario = ?) ",
				usuario, senha, Formpadrao.getSelectedItem().toString().substring(0, 1), Formacesso.getSelectedItem().toString().substring(0, 1), emissora, usuario);
		if (linhas == 0) Tela.erro("Usuário já cadastrado");
		if (linhas == 1) {
			JOptionPane.showMessageDialog(null, "Usuário incluído com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
			f.dispose();
		}
	}
}
