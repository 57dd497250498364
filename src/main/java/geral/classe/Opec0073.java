/*
 * Holds one opec0073 authorization with its client, route and client name, loaded by busca from
 * the first row of a join with scecli. Search and navigation start from the stored autorizacao, so
 * setautorizacao must run before an exact search. RetornoBancoOpec0073 becomes 1 only when a row
 * is found. criarTelaLookupAutorizacao opens a Tela lookup and pushes the chosen key into another
 * open window's named field.
 */
package geral.classe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.function.IntConsumer;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

/**
 * Autorizações de venda (tabela opec0073, chave autorizacao guardada sem o '-' e o '.' da
 * máscara): buscar, navegar e a janela de consulta que devolve a escolhida à tela que a abriu.
 */
public class Opec0073 {

	private String autorizacao = "";
	private int clientes = 0;
	private int rota = 0;
	private String razao_cliente = "";
	private int RetornoBancoOpec0073 = 0;

	public void LimpaVariavelOpec0073() {
		autorizacao = "";
		clientes = 0;
		rota = 0;
		razao_cliente = "";
		RetornoBancoOpec0073 = 0;
	}

	public String getautorizacao() {
		return autorizacao.trim();
	}

	public int getclientes() {
		return clientes;
	}

	public int getrota() {
		return rota;
	}

	public String getrazao_cliente() {
		return razao_cliente.trim();
	}

	public int getRetornoBancoOpec0073() {
		return RetornoBancoOpec0073;
	}

	public void setautorizacao(String autorizacao) {
		// Stripping '-' and '.' lets a masked value match the stored key, so "12.345-6" becomes
		// "123456".
		this.autorizacao = autorizacao.replaceAll("[-.]", "").toUpperCase().trim();
	}

	public void setRetornoBancoOpec0073(int RetornoBancoOpec0073) {
		this.RetornoBancoOpec0073 = RetornoBancoOpec0073;
	}

	public void BuscarOpec0073(int quemchama) {
		busca(" where o.autorizacao = ? ", 1, autorizacao);
	}

	public void InicioarquivoOpec0073(int quemchama) {
		busca(" order by o.autorizacao asc limit 1 ", 3);
	}

	public void FimarquivoOpec0073(int quemchama) {
		busca(" order by o.autorizacao desc limit 1 ", 5);
	}

	/**
	 * Keys compare as text, so the next record follows the database's string order.
	 */
	public void BuscarMaiorOpec0073(int quemchama) {
		busca(" where o.autorizacao > ? order by o.autorizacao asc limit 1 ", 7, autorizacao);
	}

	public void BuscarMenorOpec0073(int quemchama) {
		// With no key loaded, the previous record falls back to the first record.
		if (autorizacao.equals("")) InicioarquivoOpec0073(quemchama);
		else busca(" where o.autorizacao < ? order by o.autorizacao desc limit 1 ", 9, autorizacao);
	}

	private void busca(String resto, int erro, Object... parametros) {
		RetornoBancoOpec0073 = 0;
		// The left join keeps authorizations whose client is missing from scecli, and coalesce
		// turns their razao into an empty string.
		String q = " select o.autorizacao, o.clientes, o.rota, coalesce(c.razao, '') from opec0073 o left join scecli c on c.codigo = o.clientes ";
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q + resto);
			for (int i = 0; i < parametros.length; i++) st.setObject(i + 1, parametros[i]);
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				autorizacao = rs.getString(1);
				clientes = rs.getInt(2);
				rota = rs.getInt(3);
				razao_cliente = rs.getString(4);
				RetornoBancoOpec0073 = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			JOptionPane.showMessageDialog(null, "Opec0073 - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Opec0073 - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Consulta das autorizações. "Exportar Item" põe a escolhida no campo "autorizacao_numero" da
	 * janela aberta cujo título começa por tela e tecla Enter nele, que carrega o registro.
	 */
	public void criarTelaLookupAutorizacao(final String tela) {
		final DefaultTableModel modelo = new DefaultTableModel(new Object[] { "Autorização", "Cliente", "Data Venda" }, 0);
		Tela.criarLookup("Consulta Autorizações", modelo, new int[] { 100, 200, 100 }, " select o.autorizacao, coalesce(c.razao, ''), o.data_venda from opec0073 o left join scecli c on c.codigo = o.clientes order by o.autorizacao ", new IntConsumer() {
			public void accept(int linha) {
				// Column 0 holds the autorizacao as carregaGrid loaded it, as trimmed text.
				String escolhida = modelo.getValueAt(linha, 0).toString();
				// Every showing frame whose title starts with tela receives the value, so two
				// matching windows would both be filled.
				for (Frame janela : Frame.getFrames()) {
					// isShowing skips frames that were only hidden, which criarFrame's
					// HIDE_ON_CLOSE leaves alive after they are closed.
					Component campo = janela.isShowing() && janela.getTitle().startsWith(tela) ? achaCampo(janela, "autorizacao_numero") : null;
					// The cast below assumes the component named autorizacao_numero is a text
					// component.
					if (campo != null) {
						((JTextComponent) campo).setText(escolhida);
						campo.requestFocus();
						// dispatchEvent hands the synthetic Enter straight to the field's key
						// listeners, whatever component currently holds the focus.
						campo.dispatchEvent(new KeyEvent(campo, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
					}
				}
			}
		});
	}

	/**
	 * Depth-first search of the component tree that returns the first component whose getName
	 * equals nome, or null when none matches.
	 */
	private static Component achaCampo(Container c, String nome) {
		for (Component filho : c.getComponents()) {
			if (nome.equals(filho.getName())) return filho;
			Component achado = filho instanceof Container ? achaCampo((Container) filho, nome) : null;
			if (achado != null) return achado;
		}
		return null;
	}
}
