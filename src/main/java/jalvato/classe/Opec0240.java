/*
 * Maps the two-column Opec0240 table (origem, usuario) for a form. Setters normalise input to
 * trimmed upper case, the verifica methods flag blank fields, and the database methods read or
 * write the row picked by the current origem. Lookups copy the found row back into the fields, so
 * navigation chains calls: InicioarquivoOpec0240 or FimarquivoOpec0240 jumps to the lowest or
 * highest origem, then BuscarMaiorOpec0240 and BuscarMenorOpec0240 step one key up or down.
 * Callers read RetornoBancoOpec0240 after each call to learn whether a row was written or found.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

/**
 * Holds one Opec0240 row, keyed by origem, and navigates the table in origem order. Each method
 * opens its own connection and closes it, also after an error; errors are reported in a dialog
 * and leave the flag at 0.
 */
public class Opec0240 {
	/**
	 * Key of the current row and also the cursor position that the step lookups compare against.
	 */
	private String origem = "";
	/**
	 * Filled by setusuario and by lookups; the insert and update write Validacao.getUsuario() to
	 * the usuario column instead of this value.
	 */
	private String usuario = "";
	/**
	 * 1 when the last database method ran its statement (or found a row), 0 otherwise.
	 */
	private int RetornoBancoOpec0240 = 0;

	/**
	 * After this, origem is blank, so verificaorigem reports an error and BuscarMenorOpec0240 goes
	 * to the first record.
	 */
	public void LimpaVariavelOpec0240() {
		this.origem = "";
		this.usuario = "";
		this.RetornoBancoOpec0240 = 0;
	}

	public String getorigem() {
		if (this.origem == "") {
			return "";
		}
		// Values copied from a query result are kept as the driver returned them, so trimming
		// happens here on the way out.
		return this.origem.trim();
	}

	public String getusuario() {
		if (this.usuario == "") {
			return "";
		}
		return this.usuario.trim();
	}

	public int getRetornoBancoOpec0240() {
		return this.RetornoBancoOpec0240;
	}

	public void setorigem(String origem) {
		// For example " ab " is stored as "AB"; a null argument throws NullPointerException.
		this.origem = origem.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	/**
	 * The argument is overwritten, not read: the result is 1 (after an error dialog) when origem
	 * is blank, else 0.
	 */
	public int verificaorigem(int resultado) {
		if (getorigem().equals("")) {

			JOptionPane.showMessageDialog(null, "Campo origem irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			resultado = 1;
		} else {
			resultado = 0;
		}
		return resultado;
	}

	/**
	 * Same check as verificaorigem, applied to usuario.
	 */
	public int verificausuario(int resultado) {
		if (getusuario().equals("")) {

			JOptionPane.showMessageDialog(null, "Campo usuario irregular",
					"Operador", JOptionPane.ERROR_MESSAGE);
			resultado = 1;
		} else {
			resultado = 0;
		}
		return resultado;
	}

	public void setRetornoBancoOpec0240(int RetornoBancoOpec0240) {
		this.RetornoBancoOpec0240 = RetornoBancoOpec0240;
	}

	/**
	 * Sets origem to its own value, so the key cannot be renamed here; only usuario changes, to
	 * the logged-in user.
	 */
	public void AlterarOpec0240() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;

		String q = "";
		q = q + " update  Opec0240  ";
		q = q + " set  origem = ?," + " usuario = ? ";
		q = q + "  where origem=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.origem);
			st.setString(2, Validacao.getUsuario());
			st.setString(3, this.origem);
			st.executeUpdate();
			// The affected-row count is ignored, so the flag is 1 even when no row had this
			// origem.
			this.RetornoBancoOpec0240 = 1;
			st.close();

			con.close();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 1 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 2 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Conexao.encerra receives the connection on every path, including after an exception.
			Conexao.encerra(con);
		}
	}

	/**
	 * Inserts the current origem with the logged-in user; a database error such as a duplicate key
	 * goes to the catch and leaves the flag at 0.
	 */
	public void IncluirOpec0240() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;

		String q = "";
		q = q + " insert into Opec0240 (";

		q = q + "origem," + "usuario";

		q = q + ")   values   (" + "?" + "," + " ? ";

		q = q + ")";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.origem);
			st.setString(2, Validacao.getUsuario());

			st.executeUpdate();
			this.RetornoBancoOpec0240 = 1;
			st.close();
			con.close();

		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 3 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 4 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

	/**
	 * Exact-match lookup on origem; set it with setorigem first so the upper-cased key is used.
	 */
	public void BuscarOpec0240() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "origem,";
		q = q + "usuario";

		q = q + "   from  Opec0240  ";
		q = q + "  where origem=?";

		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.origem);
			ResultSet rs = st.executeQuery();
			// If several rows match, the last one read wins; if none match, the fields keep their
			// old values and the flag stays 0.
			while (rs.next()) {
				// origem is replaced by the stored value, so later step lookups start from it.
				this.origem = rs.getString(1);
				this.usuario = rs.getString(2);
				this.RetornoBancoOpec0240 = 1;
			}
			st.close();
			con.close();
			rs.close();
			return;
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 5 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 6 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

	/**
	 * As with the update, the flag becomes 1 even when no row matched.
	 */
	public void deleteOpec0240() {
		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;
		String q = "";

		q = q + " delete  ";
		q = q + "   from  Opec0240  ";
		q = q + "  where origem=?";
		try {
			PreparedStatement st = con.prepareStatement(q);
			st.setString(1, this.origem);
			st.executeUpdate();
			this.RetornoBancoOpec0240 = 1;
			st.close();

			con.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 7 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 8 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

	/**
	 * Loads the row with the lowest origem; an empty table leaves the fields unchanged and the
	 * flag at 0.
	 */
	public void InicioarquivoOpec0240() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "origem,";
		q = q + "usuario";

		q = q + "   from  Opec0240  ";
		q = q + " order by origem";
		// offset 0 limit 1 cuts the ordered result to its first row, so only one row is fetched.
		q = q + " offset 0 limit 1 ";

		try {
			// The scrollable type is what lets first() and last() be called on the result.
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery();
			if (rs.first()) {
				this.origem = rs.getString(1);
				this.usuario = rs.getString(2);
				this.RetornoBancoOpec0240 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 9 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 10 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

	/**
	 * Mirror of InicioarquivoOpec0240: descending order plus limit 1 yields the row with the
	 * highest origem.
	 */
	public void FimarquivoOpec0240() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "origem,";
		q = q + "usuario";

		q = q + "   from  Opec0240  ";
		q = q + " order by origem desc";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			ResultSet rs = st.executeQuery();
			// The result holds at most one row, so last() lands on the same row first() would.
			if (rs.last()) {
				this.origem = rs.getString(1);
				this.usuario = rs.getString(2);
				this.RetornoBancoOpec0240 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 11 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 12 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

	/**
	 * Steps forward: with keys A, B, C and origem "B", the query returns C.
	 */
	public void BuscarMaiorOpec0240() {

		Connection con = Conexao.obterConexao();
		this.RetornoBancoOpec0240 = 0;
		String q = "";
		q = q + " Select  ";
		q = q + "origem,";
		q = q + "usuario";

		q = q + "   from  Opec0240  ";
		q = q + "  where origem>?";
		q = q + " order by origem";
		q = q + " offset 0 limit 1 ";

		try {
			PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
			st.setString(1, this.origem);
			ResultSet rs = st.executeQuery();
			// At the last key no row is greater, so the fields stay as they were and the flag
			// stays 0, telling the caller the end was reached.
			if (rs.next()) {
				this.origem = rs.getString(1);
				this.usuario = rs.getString(2);
				this.RetornoBancoOpec0240 = 1;
			}
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 13 ! \n"
					+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "Opec0240 - Erro 14 ! \n"
					+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

	/**
	 * Steps backward: with keys A, B, C and origem "B", the query returns A.
	 */
	public void BuscarMenorOpec0240() {

		// A blank origem has no predecessor to compare against, so the first record is loaded
		// instead.
		if (this.origem.equals("")) {
			InicioarquivoOpec0240();
		} else {

			Connection con = Conexao.obterConexao();
			this.RetornoBancoOpec0240 = 0;
			String q = "";
			q = q + " Select  ";
			q = q + "origem,";
			q = q + "usuario";

			q = q + "   from  Opec0240 ";
			q = q + "  where origem<?";
			// Descending order with limit 1 picks the largest key below the current one, i.e. the
			// immediate predecessor.
			q = q + " order by origem desc";
			q = q + " offset 0 limit 1 ";

			try {
				PreparedStatement st = con.prepareStatement(q, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_UPDATABLE);
				st.setString(1, this.origem);
				ResultSet rs = st.executeQuery();
				// At the first key nothing is smaller, so the fields stay put and the flag stays
				// 0.
				if (rs.first()) {
					this.origem = rs.getString(1);
					this.usuario = rs.getString(2);
					this.RetornoBancoOpec0240 = 1;
				}
				st.close();
				con.close();
				rs.close();
			} catch (SQLException e) {
				JOptionPane.showMessageDialog(null, "Opec0240 - Erro 15 ! \n"
						+ e.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception ex) {
				JOptionPane.showMessageDialog(null, "Opec0240 - Erro 16 ! \n"
						+ ex.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.encerra(con);
			}
		}
	}
}
