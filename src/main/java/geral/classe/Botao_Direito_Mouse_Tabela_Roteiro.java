/*
 * Builds and immediately shows a right-click popup over a roteiro table cell, with two actions on
 * the item identified by emissora, data, programa, breake and posicao. Trocar Break asks for a
 * destination break, checks in opec0077 that it exists for the same emissora, date and programa,
 * asks for confirmation, updates break74 in opec0074 and refreshes both grids through JOpec0075.
 * Remanejamento moves the item straight to break 9999 through Tela.executa, with no prompts, and
 * refreshes the same grids.
 */
package geral.classe;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

import jalvato.classe.JOpec0075;

public class Botao_Direito_Mouse_Tabela_Roteiro {

	@SuppressWarnings({ "unused", "serial" })
	private JPopupMenu popup = new JPopupMenu();

	/**
	 * Creating the object is what shows the menu, as the constructor's last step, at x, y relative
	 * to componente; the listeners capture the constructor arguments, so each popup acts only on
	 * the row it was opened for.
	 */
	public Botao_Direito_Mouse_Tabela_Roteiro(Component componente, int x, int y, int breake, int posicao, int emissora, Date data, String programa) {

		Icon trocar = new ImageIcon(getClass().getResource("/geral/imagem/trocar.png"));
		Icon remanejar = new ImageIcon(getClass().getResource("/geral/imagem/remanejar.png"));

		JMenuItem MenuItemTrocaBreak = new JMenuItem("Trocar Break", trocar);
		MenuItemTrocaBreak.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String pega_breake = "";
				pega_breake = JOptionPane.showInputDialog("Operador, informe o número do break de destino, 9999 para remanejamento !");
				// Only blank input is caught here; the text is parsed untrimmed, so an entry such
				// as " 5" fails parsing below and gets the numbers-only message instead.
				if (pega_breake == null || pega_breake.trim().equals("")) {
					JOptionPane.showMessageDialog(null, "Informe o número do break de destino", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				int novo_breake = 0;
				try {
					novo_breake = Integer.parseInt(pega_breake);
				}
				catch (Exception e5) {
					JOptionPane.showMessageDialog(null, "Favor informar apenas números", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				// Rejected before any database access, since moving an item to its own break would
				// change nothing.
				if (novo_breake == breake) {
					JOptionPane.showMessageDialog(null, "Número do break igual", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				//Verifica se existe o Break digitado
				@SuppressWarnings("null")
				Connection con = null;
				ResultSet rs = null;
				PreparedStatement ps = null;
				// Set to 1 when the select returns at least one row; it stays 0 when none matches
				// or the query fails, and either way the action stops at the not-exists message,
				// so entering 9999 also needs a break 9999 row in opec0077.
				int existe_break = 0;
				con = Conexao.obterConexao();
				String sql = "";
				sql = sql + " select tempo_break_dis ";
				sql = sql + " from opec0077 ";
				sql = sql + " where emissora     = " + emissora;
				sql = sql + " and data_programa = '" + data + "' ";
				sql = sql + " and programa      = ? ";
				sql = sql + " and break77       = " + novo_breake;
				sql = sql + " ; ";
				try {
					ps = con.prepareStatement(sql);
					ps.setString(1, programa);
					rs = ps.executeQuery();
					if (rs.next()) {
						existe_break++;
					}
					ps.close();
					con.close();
					rs.close();
				} catch (SQLException e3) {
					JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				} catch (Exception e4) {
					JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
				} finally {
					Conexao.encerra(con);
				}
				if (existe_break == 0) {
					JOptionPane.showMessageDialog(null, "Break informado não existe", "Operador", JOptionPane.ERROR_MESSAGE);
					return;
				}
				String mensagem = "";
				// For example, moving break 3, position 2 to break 5 asks "Deseja alterar o break
				// 3 , posicao 2 para o break 5 ? ".
				mensagem = "Deseja alterar o break " + breake + " , posicao " + posicao + " para o break " + novo_breake + " ? ";
				Object[] options = { "Sim", "Não" };
				int contar = 0;
				int fecha = 0;
				fecha = JOptionPane.showOptionDialog(null, mensagem, "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]); // 0=Sim e 1=Não
				if (fecha == JOptionPane.YES_OPTION) {
					//Altera
					con = Conexao.obterConexao();
					sql = "";
					sql = sql + " update opec0074 set ";
					sql = sql + " break74 = " + novo_breake;
					sql = sql + " where emissora     = " + emissora;
					sql = sql + " and data_programa = '" + data + "' ";
					sql = sql + " and programa      = ? ";
					sql = sql + " and break74       = " + breake;
					sql = sql + " and posicao_break = " + posicao;
					sql = sql + " ; ";
					try {
						ps = con.prepareStatement(sql);
						ps.setString(1, programa);
						ps.executeUpdate();
						// The where clause pins emissora, date, programa, original break and
						// position, so contar is the number of rows moved and is shown in the
						// success message; 0 means none matched.
						contar = ps.getUpdateCount();
						ps.close();
						con.close();
					} catch (SQLException e1) {
						JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					} catch (Exception e2) {
						JOptionPane.showMessageDialog(null, "Botao_Direito_Mouse_Tabela_Roteiro - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					} finally {
						Conexao.encerra(con);
					}
					// A new JOpec0075 is created only to call the grid refresh methods; a failed
					// update returned above, with its error and no success message.
					JOpec0075 roteiro = new JOpec0075();
					roteiro.MontagridOpec0077(emissora, data, programa); //Atualiza o grid de breaks
					roteiro.MontagridOpec0074(emissora, data, programa,0); //Atualiza o grid do roteiro
					JOptionPane.showMessageDialog(null, contar + " registro alterado com sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
				}
			}
		});

		JMenuItem MenuItemRemanejar = new JMenuItem("Remanejamento", remanejar);
		MenuItemRemanejar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Unlike Trocar Break, this runs with no confirmation and no existence check,
				// passing the five values in placeholder order.
				Tela.executa(" update opec0074 set break74 = 9999 where emissora = ? and data_programa = ? and programa = ? and break74 = ? and posicao_break = ? ", emissora, data, programa, breake, posicao);
				// Two fresh JOpec0075 instances are used only to call the refresh methods, breaks
				// grid first, then the roteiro grid.
				new JOpec0075().MontagridOpec0077(emissora, data, programa);
				new JOpec0075().MontagridOpec0074(emissora, data, programa, 0);
			}
		});

		popup.add(MenuItemTrocaBreak);
		popup.addSeparator();
		popup.add(MenuItemRemanejar);
		popup.show(componente, x, y);
	}

}
