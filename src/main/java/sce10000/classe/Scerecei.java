/*
 * Holds one row of the scerecei table. BuscarInicioArquivoScerecei reads the row with the smallest
 * descricao and stores its descricao and categoria, which the getters return trimmed.
 * RetornoBancoScerecei is 1 only after a row was read.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JOptionPane;

/** Uma receita de scerecei, com sua categoria. */
public class Scerecei {
	private String descricao = "";
	private String categoria = "";
	private int RetornoBancoScerecei = 0;

	public String getdescricao() {
		return this.descricao.trim();
	}

	public String getcategoria() {
		return this.categoria.trim();
	}

	public int getRetornoBancoScerecei() {
		return this.RetornoBancoScerecei;
	}

	public void BuscarInicioArquivoScerecei() {
		// The flag is reset before the query, so an empty table leaves it at 0 and keeps the
		// previous descricao and categoria.
		this.RetornoBancoScerecei = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(" select descricao , categoria from scerecei order by descricao limit 1 ");
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				this.descricao = rs.getString(1);
				this.categoria = rs.getString(2);
				this.RetornoBancoScerecei = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Scerecei - Erro 1 ! \n" + e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
