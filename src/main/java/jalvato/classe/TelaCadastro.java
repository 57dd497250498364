package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.text.JTextComponent;

/**
 * Base das telas de cadastro (padrão Form): barra Primeiro/Anterior/Próximo/Último, Limpar, Salvar
 * e Excluir (F3/F7/F8/F9/F5/F2/F6), e Enter no campo chave busca o registro. Cada tela põe os seus
 * campos e liga as ações aos métodos da sua classe de dados.
 */
public abstract class TelaCadastro implements ActionListener, KeyListener {

	/**
	 * 0 to 6 index IMAGENS, DICAS, TECLAS and botoes in the same order. BUSCAR, INCLUIR and
	 * ALTERAR have no button or key.
	 */
	static final int PRIMEIRO = 0, ANTERIOR = 1, PROXIMO = 2, ULTIMO = 3, LIMPAR = 4, SALVAR = 5, EXCLUIR = 6, BUSCAR = 7, INCLUIR = 8, ALTERAR = 9;
	private static final String[] IMAGENS = { "primeiro", "anterior", "proximo", "ultimo", "limpar_tudo", "salvar", "excluir" };
	private static final String[] DICAS = { " Ir para o primeiro registro (F3) ", " Ir para o registro anterior (F7) ", " Ir para o próximo registro (F8) ",
			" Ir para o último registro (F9) ", " Limpar Tudo (F5) ", " Salvar (F2) ", " Excluir (F6) " };
	private static final int[] TECLAS = { KeyEvent.VK_F3, KeyEvent.VK_F7, KeyEvent.VK_F8, KeyEvent.VK_F9, KeyEvent.VK_F5, KeyEvent.VK_F2, KeyEvent.VK_F6 };

	JFrame f;
	JPanel pl = new JPanel();
	JTextField chave;
	JButton[] botoes = new JButton[7];

	/** Põe os campos no painel, abaixo da barra (y de 50 em diante), e devolve o campo chave. */
	abstract JTextField montaCampos();

	abstract void telaParaClasse();

	abstract void classeParaTela();

	abstract void limpaClasse();

	/** Executa PRIMEIRO..ULTIMO, BUSCAR, INCLUIR, ALTERAR ou EXCLUIR na classe de dados; devolve o seu RetornoBanco. */
	abstract int executa(int acao);

	/** As verificações da classe de dados antes de gravar; true quando não há erro. */
	boolean verifica() {
		return true;
	}

	void criarTela(String titulo, int largura, int altura) {
		f = Tela.criarFrame(titulo, largura, altura);
		pl.setLayout(null);
		JToolBar barra = new JToolBar();
		barra.addSeparator();
		for (int i = 0; i < botoes.length; i++) {
			// Separators group the navigation, Limpar, and the Salvar/Excluir buttons.
			if (i == LIMPAR || i == SALVAR) barra.addSeparator();
			botoes[i] = new JButton(new ImageIcon(getClass().getResource("/geral/imagem/" + IMAGENS[i] + ".png")));
			botoes[i].setToolTipText(DICAS[i]);
			botoes[i].addActionListener(this);
			barra.add(botoes[i]);
		}
		barra.setFloatable(false);
		barra.setBounds(1, 1, 250, 40);
		pl.add(barra);
		// Fields must be in pl before the loop below, which only wires its direct text children.
		chave = montaCampos();
		MouseAdapter direito = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Only added to JTextComponents, so the cast holds.
				if (e.getButton() == MouseEvent.BUTTON3) new Botao_Direito_Mouse((JTextComponent) e.getComponent(), e.getComponent(), e.getX(), e.getY());
			}
		};
		for (Component c : pl.getComponents())
			if (c instanceof JTextComponent) {
				c.addKeyListener(this);
				c.addMouseListener(direito);
			}
		f.add(pl);
		f.setVisible(true);
		// Needs chave, so montaCampos must return a field.
		limpar();
	}

	/** Rótulo e campo abaixo dele; texto em maiúsculas limitado a tamanho caracteres. */
	JTextField campo(String rotulo, int x, int y, int largura, int tamanho) {
		JTextField c = new JTextField();
		c.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER, tamanho, 0));
		return campo(c, rotulo, x, y, largura);
	}

	JTextField campo(JTextField c, String rotulo, int x, int y, int largura) {
		Tela.rotulo(pl, rotulo, x, y, largura);
		c.setBounds(x, y + 20, largura, 20);
		pl.add(c);
		return c;
	}

	/** Número digitado no campo; 0 quando vazio ou inválido. */
	static int inteiro(JTextField c) {
		try {
			return Integer.parseInt(c.getText().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	void comando(int acao) {
		if (acao == LIMPAR) limpar();
		else if (acao == SALVAR) salvar();
		else if (acao == EXCLUIR) excluir();
		else {
			// Loads the screen into the class so navigation starts from the codigo shown.
			telaParaClasse();
			// Only a found row is shown. Otherwise the screen keeps what was typed.
			if (executa(acao) == 1) classeParaTela();
		}
	}

	void limpar() {
		limpaClasse();
		for (Component c : pl.getComponents())
			if (c instanceof JTextComponent) ((JTextComponent) c).setText("");
		chave.requestFocus();
	}

	/** Alterar quando a chave já existe, senão Incluir. */
	void salvar() {
		telaParaClasse();
		if (!verifica()) return;
		// A found row overwrites the class fields with the stored values.
		boolean existe = executa(BUSCAR) == 1;
		// Reloads the typed values over the ones the search brought, before writing.
		telaParaClasse();
		if (executa(existe ? ALTERAR : INCLUIR) == 1) {
			classeParaTela();
			JOptionPane.showMessageDialog(null, "Registro Gravado com Sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	void excluir() {
		telaParaClasse();
		if (executa(BUSCAR) != 1) {
			Tela.erro("Registro não encontrado");
			return;
		}
		// Shows the stored row before the confirmation.
		classeParaTela();
		if (Tela.confirma("Confirma Exclusão ?") && executa(EXCLUIR) == 1) {
			JOptionPane.showMessageDialog(null, "Registro Excluído com Sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
			limpar();
		}
	}

	public void actionPerformed(ActionEvent e) {
		for (int i = 0; i < botoes.length; i++)
			if (e.getSource() == botoes[i]) comando(i);
	}

	public void keyPressed(KeyEvent e) {
		for (int i = 0; i < TECLAS.length; i++)
			if (e.getKeyCode() == TECLAS[i]) comando(i);
		// Enter searches only from the key field. F-keys work in every field.
		if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getSource() == chave) comando(BUSCAR);
	}

	public void keyTyped(KeyEvent e) {}

	public void keyReleased(KeyEvent e) {}
}
