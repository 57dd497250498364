/*
 * Adds a Gerar Word button to the inherited roteiro screen. A click reruns consulta, asks where to
 * save, and writes the grid as an RTF table, then reports the count that consulta returned. Any
 * IOException from writing is shown as an error message.
 */
package jalvato.classe;

import geral.classe.Tela;
import geral.classe.Validacao;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/** Roteiro Word: o roteiro do JOpect456 gravado numa tabela RTF, que o Word abre. */
public class JOpec0458 extends JOpect456 {

	JButton jButtonWord = new JButton("Gerar Word");

	public void criarTelaOpec0458() {
		criarTela("JOpec0458 - Roteiro Word", COLUNAS, LARGURAS, jButtonWord);
	}

	public void actionPerformed(ActionEvent e) {
		// The inherited handler runs first for every event; the code below acts only on
		// jButtonWord.
		super.actionPerformed(e);
		if (e.getSource() != jButtonWord) return;
		int linhas = consulta();
		// A negative result from consulta means failure, so no file is written. Zero rows still
		// gives a header-only table.
		if (linhas < 0) return;
		JFileChooser escolha = new JFileChooser();
		escolha.setSelectedFile(new File("roteiro.rtf"));
		// Cancelling the save dialog writes nothing.
		if (escolha.showSaveDialog(f) != JFileChooser.APPROVE_OPTION) return;
		try {
			gravaRtf(escolha.getSelectedFile());
			JOptionPane.showMessageDialog(null, "Arquivo gerado com " + linhas + " inserções !", "Operador", JOptionPane.INFORMATION_MESSAGE);
		} catch (IOException e1) {
			Tela.erro("JOpec0458 - Erro 1 ! \n" + e1.getMessage());
		}
	}

	/** Grava o título, o cabeçalho e as linhas do grid, totais incluídos, como uma tabela RTF. */
	public void gravaRtf(File arquivo) throws IOException {
		StringBuilder rtf = new StringBuilder("{\\rtf1\\ansi\\deff0{\\fonttbl{\\f0 Arial;}}\\f0\\fs18\\b ");
		rtf.append(rtf("Roteiro de Programação - Emissora " + Formemissora.getText().trim() + " - "
				+ Validacao.formato_usuario_data.format(Formdata.getValue()))).append("\\b0\\par\\par ");
		// Pass -1 writes the header row from the column names, and each later pass writes one
		// model row.
		for (int l = -1; l < modelo.getRowCount(); l++) {
			rtf.append("\\trowd\\trgaph60");
			// Each \cellx is a cumulative right edge in twips; a width times 15 turns 96-per-inch
			// pixels into 1440-per-inch twips. For example, widths 50 and 80 give \cellx750 and
			// \cellx1950.
			for (int c = 0, x = 0; c < LARGURAS.length; c++) rtf.append("\\cellx").append(x += LARGURAS[c] * 15);
			rtf.append("\\pard\\intbl ");
			for (int c = 0; c < LARGURAS.length; c++) rtf.append(rtf(String.valueOf(l < 0 ? modelo.getColumnName(c) : modelo.getValueAt(l, c)))).append("\\cell ");
			rtf.append("\\row ");
		}
		// US_ASCII can encode the whole text because rtf() escapes every char above 127.
		Files.write(arquivo.toPath(), rtf.append("\\pard}").toString().getBytes(StandardCharsets.US_ASCII));
	}

	/** Escapa as barras e chaves; o que não é ASCII vai como \\uN?. */
	static String rtf(String texto) {
		StringBuilder saida = new StringBuilder();
		for (char c : texto.toCharArray()) {
			if (c == '\\' || c == '{' || c == '}') saida.append('\\').append(c);
			else if (c > 127) saida.append("\\u").append((int) c).append('?');
			else saida.append(c);
		}
		return saida.toString();
	}
}
