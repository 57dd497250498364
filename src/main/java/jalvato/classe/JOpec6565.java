/*
 * Writes the inherited grid of a station's insertions for a date to a UTF-8 text file the user
 * chooses. Each row becomes one line of six semicolon-separated fields. executa returns -1 when
 * the dialog is cancelled or writing fails, and otherwise the number of grid rows.
 */
package jalvato.classe;

import java.io.File;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

import geral.classe.Tela;

/** Gera Arquivo Roteiro de Programação: programa;break;posição;autorização;título;tempo por inserção do dia. */
public class JOpec6565 extends JOpecInsercoes {

	public void criarTelaOpec6565() {
		criarTela("JOpec6565 - Gera Arquivo Roteiro de Programação", EMISSORA | DATA, "Gerar Arquivo", null, "gravadas no arquivo");
	}

	int executa() {
		JFileChooser escolha = new JFileChooser();
		// Cancelling returns -1, the same value as a failed write.
		if (escolha.showSaveDialog(f) != JFileChooser.APPROVE_OPTION) return -1;
		return gravaArquivo(escolha.getSelectedFile());
	}

	/** As linhas do grid, da coluna Programa à coluna Tempo, separadas por ';'. */
	int gravaArquivo(File arquivo) {
		// try-with-resources closes the writer on every path. Opening the file can throw, which
		// the catch below reports.
		try (PrintWriter saida = new PrintWriter(arquivo, "UTF-8")) {
			for (int i = 0; i < TableModelInsercoes.getRowCount(); i++) {
				// Column 2 comes first, then columns 3 to 7 each follow a ';', giving six fields
				// per line.
				String linha = "" + TableModelInsercoes.getValueAt(i, 2);
				for (int c = 3; c < 8; c++) linha += ";" + TableModelInsercoes.getValueAt(i, c);
				saida.println(linha);
			}
		} catch (Exception e1) {
			Tela.erro("JOpec6565 - Erro 1 ! \n" + e1.getMessage());
			return -1;
		}
		// The count is the number of grid rows, not a count of lines checked after writing.
		return TableModelInsercoes.getRowCount();
	}
}
