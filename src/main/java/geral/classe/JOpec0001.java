/*
 * Shows a fixed-size window that lists the users of jmsu0001 in a four-column grid and lets the
 * operator create or delete them. criarTelaJOpec0001 builds the window (the frame held in f, not
 * this object) and then loads the grid through MontaGridUsuario, which turns the stored codes into
 * readable text and looks up each emissora name in opec0071. The button listener opens the
 * JOpec0002 screen for creation, or runs ExcluiUsuario and then reloads the grid.
 * criarTelaJOpec0001 must run first, because it creates the table and the model the other methods
 * use.
 */
package geral.classe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class JOpec0001 extends JFrame implements ActionListener {

	private JFrame f = new JFrame();
	private JPanel pl = new JPanel();

	private JButton jButtonCriarUsuario  = new JButton("Criar Usuário");
	private JButton jButtonExcluirUsuario= new JButton("Excluir Usuário");

	private JTable jTableUsuario = null;
	private JScrollPane jScrollPaneUsuario = null;
	private Vector linhasUsuario = null;
	private Vector colunasUsuario = null;
	/**
	 * Static, so it is shared by every instance; each criarTelaJOpec0001 call replaces it, and
	 * MontaGridUsuario clears and refills it.
	 */
	static DefaultTableModel TableModelUsuario = null;

	public void criarTelaJOpec0001() {
		f.setSize(600, 400);
		//Localiza frame no centro da tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centers the window: on a 1920x1080 screen the 600x400 frame lands at x = 660, y = 340.
		int x = (int)((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int)((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation(x, y);
		f.setTitle("JOpec0001 - Controle de Usuário");
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);
		// A null layout makes the setBounds coordinates below absolute positions inside the panel.
		pl.setLayout(null);
    	pl.setVisible(true);		

		//Grid Usuario
    	linhasUsuario  = new Vector();
    	colunasUsuario = new Vector();
    	colunasUsuario.add("Usuário");		 
    	colunasUsuario.add("Tipo");		 
    	colunasUsuario.add("Acesso");		 
    	colunasUsuario.add("Emissora");		
    	TableModelUsuario = new DefaultTableModel(linhasUsuario,colunasUsuario);    	
		jTableUsuario = new JTable(TableModelUsuario);		
		jTableUsuario.setVisible(true);
		jTableUsuario.getTableHeader().setReorderingAllowed(false);//retira o "arrastar" de coluna
		jTableUsuario.getTableHeader().setResizingAllowed(true);//permite o redimensionamento da coluna via mouse
		jTableUsuario.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableUsuario.setForeground(Color.black);
        jTableUsuario.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableUsuario.setSelectionBackground(Color.green);
        jTableUsuario.setGridColor(Color.lightGray);
        jTableUsuario.setShowHorizontalLines(true);
        jTableUsuario.setShowVerticalLines(true);
        jTableUsuario.setEnabled(true);
        // With auto-resize off, the preferred widths below add up to 830 pixels, wider than the
        // 550-pixel scroll pane, so the always-on horizontal scroll bar is how the Emissora column
        // is reached.
        jTableUsuario.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Sorting by header click means view rows no longer follow model order; ExcluiUsuario
        // reads through the JTable with view indexes, so it stays consistent.
        jTableUsuario.setAutoCreateRowSorter(true);
        jTableUsuario.setFont(new Font("Dialog", Font.PLAIN, 11));
        //Ajusta a largura da coluna
    	jTableUsuario.getColumnModel().getColumn(0).setPreferredWidth(250);
    	jTableUsuario.getColumnModel().getColumn(1).setPreferredWidth(100);
    	jTableUsuario.getColumnModel().getColumn(2).setPreferredWidth(180);
    	jTableUsuario.getColumnModel().getColumn(3).setPreferredWidth(300);    	    	
		//Alinhamento da coluna
        jTableUsuario.getColumnModel().getColumn(0).setCellRenderer(new CellRender_Texto());
        jTableUsuario.getColumnModel().getColumn(1).setCellRenderer(new CellRender_Texto());
        jTableUsuario.getColumnModel().getColumn(2).setCellRenderer(new CellRender_Texto());
        jTableUsuario.getColumnModel().getColumn(3).setCellRenderer(new CellRender_Texto());
		jScrollPaneUsuario = new JScrollPane(jTableUsuario);
		jScrollPaneUsuario.setVisible(true);
		jScrollPaneUsuario.setBounds(20, 20, 550, 300);
		jScrollPaneUsuario.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollPaneUsuario.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    	pl.add(jScrollPaneUsuario);

        jButtonCriarUsuario.setBounds(20,340,200,25);
        jButtonCriarUsuario.setVisible(true);
        jButtonCriarUsuario.addActionListener(this);
        jButtonCriarUsuario.setForeground(new Color(200,133,50));
    	pl.add(jButtonCriarUsuario); 

        jButtonExcluirUsuario.setBounds(370,340,200,25);
        jButtonExcluirUsuario.setVisible(true);
        jButtonExcluirUsuario.addActionListener(this);
        jButtonExcluirUsuario.setForeground(new Color(200,133,50));
    	pl.add(jButtonExcluirUsuario);     	

        f.add(pl);
		f.setVisible(true);
		MontaGridUsuario();
	}

	//Exclui
	public void ExcluiUsuario() {
		int ver_linha=0;
		ver_linha = jTableUsuario.getSelectedRow();
		if (ver_linha < 0) {
			JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String retorna="";
		Object obj = null;
		// getValueAt on the table takes the view row returned by getSelectedRow, so the name is
		// right even after sorting; it is trimmed and then used as the only key of the delete,
		// which removes every row with that usuario.
		obj = jTableUsuario.getValueAt(jTableUsuario.getSelectedRow(), 0);
		retorna = obj.toString().trim();
		//Confirma Exclusão 0=Sim e 1=Não
		Object[] options1 = { "Sim", "Não" };
		int fecha = 0;
		fecha = JOptionPane.showOptionDialog(null, "Confirma Exclusão ?", "Operador", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options1, options1[0]); // 0=Sim e 1=Não
		// Any choice other than Sim, including closing the dialog, leaves the user untouched.
		if (fecha == JOptionPane.YES_OPTION) {
			Connection con = Conexao.obterConexao();
			String sql = "";
			sql = " delete from jmsu0001 where usuario = ? ; ";
			int excluidos = 0;
			try {
				PreparedStatement st = con.prepareStatement(sql);
				st.setString(1, retorna);
				excluidos = st.executeUpdate();
				st.close();
				con.close();
			} catch (SQLException e1) {
				JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} catch (Exception e2) {
				JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			} finally {
				Conexao.encerra(con);
			}
			// Shown only when the delete removed the row.
			if (excluidos > 0) JOptionPane.showMessageDialog(null, "Usuário Excluído com Sucesso !", "Operador", JOptionPane.INFORMATION_MESSAGE);
		}
	}

	//Carrega dados
	public void MontaGridUsuario() {
		// Clearing first makes each call a full reload, so repeated calls after a delete never
		// duplicate rows.
		TableModelUsuario.setRowCount(0);
		Connection con = Conexao.obterConexao();
		String sql = "";
		sql = sql + " select ";
		sql = sql + " usuario , ";
		sql = sql + " padrao , ";		
		sql = sql + " acesso , ";		
		sql = sql + " emissora ";		
		sql = sql + " from jmsu0001 ";		
		sql = sql + " order by usuario ; ";
		try {
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sql);
			while (rs.next()) {
				// Each row is built cell by cell; when padrao is not U or A, acesso is not O, F or
				// G, or the emissora lookup finds no row, that cell is skipped, the later values
				// move one column left, and the model pads the short row with empty cells.
				Vector linhagrid1 = new Vector();     					
				// A null usuario, padrao or acesso makes trim throw, which the outer catch reports
				// as Erro 6, ending the load with only the rows added so far.
				linhagrid1.addElement(rs.getString(1).trim());
				if (rs.getString(2).trim().equals("U")) {
					linhagrid1.addElement("Usuário");						  	    		
				}
				if (rs.getString(2).trim().equals("A")) {
					linhagrid1.addElement("Administrador");						  	    		
				}
				if (rs.getString(3).trim().equals("O")) {
					linhagrid1.addElement("Sistema Opec");						  	    		
				}
				if (rs.getString(3).trim().equals("F")) {
					linhagrid1.addElement("Sistema Financeiro");						  	    		
				}
				if (rs.getString(3).trim().equals("G")) {
					linhagrid1.addElement("Sistema Financeiro e Opec");						  	    		
				}
				// Code 99 is shown as all emissoras and skips the lookup; any other code is looked
				// up by cod_rede, so code 5 would show as 5, a dash and the emissora name found.
				if (rs.getInt(4) == 99) {
					linhagrid1.addElement("99 - TODAS EMISSORAS");						  	    		
				} else {
					String sql2 = "";
					sql2 = " select emissora from opec0071 where cod_rede = " + rs.getInt(4) + " ; ";
					try {
						// Each row opens a statement on the same connection, closed once its row is read.
						Statement stm = con.createStatement();
						ResultSet rst = stm.executeQuery(sql2);
						if (rst.next()) {
							linhagrid1.addElement(rs.getInt(4) + " - " + rst.getString(1).trim());						  	    		
						}
						rst.close();
						stm.close();
					} catch (SQLException e3) {
						JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					} catch (Exception e4) {
						JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
				}								
				TableModelUsuario.addRow(linhagrid1);
			}
			TableModelUsuario.fireTableDataChanged();
			st.close();
			con.close();
			rs.close();
		} catch (SQLException e5) {
			JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "JOpec0001 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} finally {
			Conexao.encerra(con);
		}
	}

    //Acessa o evento dos botões
    public void actionPerformed(ActionEvent e) {
    	Object o = e.getSource();
    	// Creation only opens the JOpec0002 screen; the grid is not reloaded here, so a new user
    	// appears only at the next reload.
    	if (o == jButtonCriarUsuario) {
    		new JOpec0002().criarTelaJOpec0002();
		}
    	if (o == jButtonExcluirUsuario) {
    		// The grid is reloaded after every delete attempt, also when nothing was selected or
    		// the operator answered Não.
    		ExcluiUsuario();
    		MontaGridUsuario();
		}
    }	

}
