/*
 * Holds one opec0071 row in its fields and moves it to and from the database. Write methods pass
 * the current fields to grava. Search and navigation methods pass a where or order suffix to
 * busca, which overwrites the fields with the first row found. Both reset RetornoBancoOpec0071 to
 * 0 first and set it to 1 only on success, so callers read getRetornoBancoOpec0071 right after
 * each call.
 */
package geral.classe;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Emissoras da rede (tabela opec0071, chave cod_rede): gravar, alterar, excluir, buscar e navegar.
 */
public class Opec0071 {

	private int cod_rede = 0;
	private String emissora = "";
	private String usuario = "";
	/**
	 * 1 after the last grava succeeded or the last busca found a row, otherwise 0.
	 */
	private int RetornoBancoOpec0071 = 0;

	public void LimpaVariavelOpec0071() {
		cod_rede = 0;
		emissora = "";
		usuario = "";
		RetornoBancoOpec0071 = 0;
	}

	public int getcod_rede() {
		return cod_rede;
	}

	public String getemissora() {
		return emissora.trim();
	}

	public String getusuario() {
		return usuario.trim();
	}

	public int getRetornoBancoOpec0071() {
		return RetornoBancoOpec0071;
	}

	public void setcod_rede(int cod_rede) {
		this.cod_rede = cod_rede;
	}

	public void setemissora(String emissora) {
		this.emissora = emissora.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void setRetornoBancoOpec0071(int RetornoBancoOpec0071) {
		this.RetornoBancoOpec0071 = RetornoBancoOpec0071;
	}

	/**
	 * Tests the stored cod_rede field, not the argument: any value above 0 returns 0, while 0 or a
	 * negative value shows a message and returns 1.
	 */
	public int verificacod_rede(int vcod_rede) {
		if (cod_rede > 0) return 0;
		JOptionPane.showMessageDialog(null, "Campo cod_rede irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	/**
	 * Tests the stored field as well; a blank emissora shows a message and returns 1.
	 */
	public int verificaemissora(int vemissora) {
		if (!getemissora().equals("")) return 0;
		JOptionPane.showMessageDialog(null, "Campo emissora irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	public void IncluirOpec0071() {
		// The usuario column is filled from the user logged in through Validacao, not from this
		// object's usuario field; failures show Erro 3 or 4.
		grava(" insert into opec0071 (cod_rede, emissora, usuario) values (?, ?, ?) ", 3, cod_rede, emissora, Validacao.getUsuario());
	}

	public void AlterarOpec0071() {
		grava(" update opec0071 set emissora = ?, usuario = ? where cod_rede = ? ", 1, emissora, Validacao.getUsuario(), cod_rede);
	}

	public void deleteOpec0071() {
		grava(" delete from opec0071 where cod_rede = ? ", 7, cod_rede);
	}

	public void BuscarOpec0071() {
		busca(" where cod_rede = ? ", 5, cod_rede);
	}

	public void InicioarquivoOpec0071() {
		busca(" order by cod_rede asc limit 1 ", 9);
	}

	public void FimarquivoOpec0071() {
		busca(" order by cod_rede desc limit 1 ", 11);
	}

	/**
	 * Loads the smallest cod_rede greater than the current one. When none exists, no row is read,
	 * the flag stays 0 and the fields keep their values.
	 */
	public void BuscarMaiorOpec0071() {
		busca(" where cod_rede > ? order by cod_rede asc limit 1 ", 13, cod_rede);
	}

	/**
	 * With cod_rede 0, meaning nothing loaded yet, the previous record falls back to the first
	 * record instead of searching below 0.
	 */
	public void BuscarMenorOpec0071() {
		if (cod_rede == 0) InicioarquivoOpec0071();
		else busca(" where cod_rede < ? order by cod_rede desc limit 1 ", 15, cod_rede);
	}

	/** Roda o insert, update ou delete; erro é o número da primeira mensagem de erro do método. */
	private void grava(String q, int erro, Object... parametros) {
		RetornoBancoOpec0071 = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q);
			// Parameters bind in order to the ? marks, from index 1.
			for (int i = 0; i < parametros.length; i++) st.setObject(i + 1, parametros[i]);
			st.executeUpdate();
			// The flag is set as soon as executeUpdate returns, so an update or delete that
			// matches no row still sets it to 1.
			RetornoBancoOpec0071 = 1;
			st.close();
			con.close();
		} catch (SQLException e1) {
			// An SQL error shows the given number and any other exception shows that number plus
			// one; BuscarOpec0071, for example, shows Erro 5 or Erro 6.
			JOptionPane.showMessageDialog(null, "Opec0071 - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Opec0071 - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	private void busca(String resto, int erro, Object... parametros) {
		RetornoBancoOpec0071 = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(" select cod_rede, emissora, usuario from opec0071 " + resto);
			for (int i = 0; i < parametros.length; i++) st.setObject(i + 1, parametros[i]);
			ResultSet rs = st.executeQuery();
			// Only the first row is read, and the navigation suffixes use limit 1 anyway.
			if (rs.next()) {
				cod_rede = rs.getInt(1);
				emissora = rs.getString(2);
				usuario = rs.getString(3);
				RetornoBancoOpec0071 = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Opec0071 - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Opec0071 - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
