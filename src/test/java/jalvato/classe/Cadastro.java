package jalvato.classe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import geral.classe.Apoio;

import java.awt.event.KeyEvent;

import javax.swing.JTextField;

/** Apoio dos testes das telas de cadastro (TelaCadastro): botões, teclas e o ciclo grava/anda/acha. */
class Cadastro {

	/**
	 * The answering thread is started before the click so the given answers are ready for any
	 * dialog the click opens. Apoio.espera then waits for it to finish.
	 */
	static void clica(TelaCadastro t, int botao, String... respostas) {
		Thread r = Apoio.responde(respostas);
		Apoio.naTela(() -> t.botoes[botao].doClick());
		Apoio.espera(r);
	}

	static void tecla(TelaCadastro t, int codigo, String... respostas) {
		Thread r = Apoio.responde(respostas);
		// Only the key code is set, with the key field as source and no modifiers or key
		// character.
		Apoio.naTela(() -> t.keyPressed(new KeyEvent(t.chave, KeyEvent.KEY_PRESSED, 0, 0, codigo, KeyEvent.CHAR_UNDEFINED)));
		Apoio.espera(r);
	}

	static void digita(JTextField c, String texto) {
		Apoio.naTela(() -> c.setText(texto));
	}

	/**
	 * Fails when no message has been recorded yet, since the index would be -1.
	 */
	static String ultima() {
		return Apoio.mensagens.get(Apoio.mensagens.size() - 1);
	}

	/** Grava as chaves b e a (F2 e Salvar), anda de a a b e volta (Próximo e F7), limpa (F5) e acha b com Enter. */
	static void ciclo(TelaCadastro t, String a, String b) {
		// Key a must sort right before b with no other key between them, or Próximo and F7 land on
		// another record. startsWith allows text after the key in the field.
		digita(t.chave, b);
		tecla(t, KeyEvent.VK_F2, "OK");
		digita(t.chave, a);
		clica(t, TelaCadastro.SALVAR, "OK");
		assertEquals("Registro Gravado com Sucesso !", ultima());
		clica(t, TelaCadastro.PROXIMO);
		assertTrue(t.chave.getText().startsWith(b));
		tecla(t, KeyEvent.VK_F7);
		assertTrue(t.chave.getText().startsWith(a));
		tecla(t, KeyEvent.VK_F5);
		// F5 must leave the key field empty before b is typed, so the Enter search starts from a
		// cleared screen.
		assertEquals("", t.chave.getText());
		digita(t.chave, b);
		tecla(t, KeyEvent.VK_ENTER);
	}

	/** Exclui o registro da tela, confirmando. */
	static void exclui(TelaCadastro t) {
		clica(t, TelaCadastro.EXCLUIR, "Sim", "OK");
		// After a confirmed deletion, the screen clears its key.
		assertEquals("", t.chave.getText());
	}
}
