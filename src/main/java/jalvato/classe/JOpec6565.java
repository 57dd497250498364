package jalvato.classe;

import java.io.File;
import java.io.PrintWriter;

import javax.swing.JFileChooser;

import geral.classe.Tela;

/** Gera Arquivo Roteiro de Programação: programa;break;posição;autorização;título;tempo por inserção do dia. */
public class JOpec6565 extends TelaProgramacao {

	public void criarTelaOpec6565() {
		mensagem = " linha(s) gravada(s) no arquivo !";
		criarTela("JOpec6565 - Gera Arquivo Roteiro de Programação", "Gerar Arquivo", false);
	}

	protected int executar() {
		JFileChooser escolha = new JFileChooser();
		if (escolha.showSaveDialog(f) != JFileChooser.APPROVE_OPTION) return -1;
		return gravaArquivo(escolha.getSelectedFile());
	}

	/** As linhas do grid, as seis primeiras colunas separadas por ';'. */
	protected int gravaArquivo(File arquivo) {
		try (PrintWriter saida = new PrintWriter(arquivo, "UTF-8")) {
			for (int i = 0; i < TableModelInsercao.getRowCount(); i++) {
				String linha = "" + TableModelInsercao.getValueAt(i, 0);
				for (int c = 1; c < 6; c++) linha += ";" + TableModelInsercao.getValueAt(i, c);
				saida.println(linha);
			}
		} catch (Exception e1) {
			Tela.erro("JOpec6565 - Erro 1 ! \n" + e1.getMessage());
			return -1;
		}
		return TableModelInsercao.getRowCount();
	}
}
