package geral.classe;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.IOException;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The frame is its own MouseListener, and only the link label registers it, so every click handled
 * here comes from that label.
 */
public class JOpec0004 extends JFrame implements MouseListener{

	/**
	 * Built on first call of getjContentPane and reused afterwards.
	 */
	private JPanel jContentPane = null;
	/**
	 * Each button field stays null until its getter runs, which happens once while the content
	 * pane is built.
	 */
	private JButton jButtonManut       = null;
	private JButton jButtonSenha       = null;
	private JButton jButtonUsuario     = null;
	
	public JOpec0004() {
		super();
		initialize();
	}
	
	private void initialize() {
		
		// Posicionar na Tela Centralizado
		this.setSize(500, 380);
		// Centre the 500x380 window. On a 1366x768 screen, x = (1366-500)/2 = 433 and y =
		// (768-380)/2 = 194.
		Dimension tela = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension janela = this.getSize();
		
		int x = (int) ((tela.getWidth() - janela.getWidth()) / 2);
		int y = (int) ((tela.getHeight() - janela.getHeight()) / 2);
		this.setLocation(x, y);		
		
		this.setContentPane(getjContentPane());
		this.setTitle("JOpec0004 - Versão do Sistema OPEC");
		this.setLayout(null);
		this.setResizable(false);
		this.setVisible(true);
		// Closing hides the frame instead of disposing it; the listener's windowClosing only calls
		// an empty method, so it adds nothing to that.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.HIDE_ON_CLOSE);
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {    
				this.windowClosed();
			}

			protected void windowClosed() {				
			}
		});
	}
	
	/**
	 * The panel uses a null layout, so each component is placed only by its setBounds rectangle,
	 * inside a 500x380 window that cannot be resized.
	 */
	private JPanel getjContentPane() {	
		if(jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setVisible(true);
			jContentPane.setLayout(null);
			
			JLabel jLabel1 = new JLabel("Sistema de Controle de Operações Comerciais de Rádio e Televisão");
			jLabel1.setBounds(20, 20, 400, 20);
			jLabel1.setForeground(new Color(26, 32, 183));
			jLabel1.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel1.setVisible(true);
			
			JLabel jLabel2 = new JLabel("Versão 06/04/2013");
			jLabel2.setBounds(20, 40, 150, 20);
			jLabel2.setForeground(new Color(26, 32, 183));
			jLabel2.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel2.setVisible(true);

			Date atual = new Date();
	        SimpleDateFormat formatador;
	        formatador = new SimpleDateFormat("dd/MM/yyyy");
	        String retor = formatador.format(atual);
	        retor = "Copyright " + retor.substring(6,10);
			
			JLabel jLabel3 = new JLabel(retor);
			jLabel3.setBounds(380, 40, 150, 20);
			jLabel3.setForeground(new Color(26, 32, 183));
			jLabel3.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel3.setVisible(true);
			
			JLabel jLabel4 = new JLabel("Empresa Exemplo Ltda");
			jLabel4.setBounds(20, 70, 400, 20);
			jLabel4.setForeground(new Color(26, 32, 183));
			jLabel4.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel4.setVisible(true);
			
			JLabel jLabel5 = new JLabel("Fone : (00) 0000-0000");
			jLabel5.setBounds(20, 90, 400, 20);
			jLabel5.setForeground(new Color(26, 32, 183));
			jLabel5.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel5.setVisible(true);
			
			JLabel jLabel6 = new JLabel("<html><u>http://www.fornecedor.example</u></html>");
			jLabel6.setBounds(20, 110, 400, 20);
			jLabel6.setForeground(new Color(26, 32, 183));
			// The hand cursor and underlined HTML mark this label as the link that mouseClicked
			// opens.
			Cursor cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			jLabel6.setCursor(cursor);
			jLabel6.setVisible(true);
			jLabel6.addMouseListener(this);			

			JLabel jLabel7 = new JLabel();
			jLabel7.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/nome_cnt.png")));
			jLabel7.setBounds(10, 120, 250, 130);
			jLabel7.setVisible(true);
			
			JLabel jLabel8 = new JLabel();
			jLabel8.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/nome_cnt.png")));
			jLabel8.setBounds(240, 120, 250, 130);
			jLabel8.setVisible(true);
			
			// The user name is trimmed before display; the station value is shown as returned.
			JLabel jLabel9 = new JLabel("Usuário : " + Validacao.getUsuario().trim());
			jLabel9.setBounds(330, 70, 150, 20);
			jLabel9.setForeground(new Color(26, 32, 183));
			jLabel9.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel9.setVisible(true);
			
			JLabel jLabel10 = new JLabel("Emissora : " + Validacao.getEmissora());
			jLabel10.setBounds(330, 90, 150, 20);
			jLabel10.setForeground(new Color(26, 32, 183));
			jLabel10.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLabel10.setVisible(true);
			
			// All three buttons are added here, including the hidden maintenance button, so their
			// getters run now.
			jContentPane.add(getJButtonManut());
			jContentPane.add(getJButtonSenha());
			jContentPane.add(getJButtonUsuario());
			jContentPane.add(jLabel1);			
			jContentPane.add(jLabel2);			
			jContentPane.add(jLabel3);			
			jContentPane.add(jLabel4);
			jContentPane.add(jLabel5);
			jContentPane.add(jLabel6);
			jContentPane.add(jLabel7);
			jContentPane.add(jLabel8);
			jContentPane.add(jLabel9);			
			jContentPane.add(jLabel10);
		}
		return jContentPane;
	}

	/**
	 * Grants maintenance only when the user's access code is "G". A failed query leaves the code
	 * empty, so errors also end in refusal.
	 */
	private JButton getJButtonManut() {
		if(jButtonManut == null) {
			jButtonManut = new JButton("Manutenção SQL");
			jButtonManut.setToolTipText("Clique aqui para iniciar a manutenção do banco de dados");
			// Stays hidden; no code in this class makes it visible.
			jButtonManut.setVisible(false);
			jButtonManut.setForeground(new Color(200, 133, 50));
			jButtonManut.setBounds(160, 270, 150, 20);			
			jButtonManut.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {	
					Connection con = Conexao.obterConexao();	
					String acesso = "";
					String sql    = "";
					// The user name is bound as a parameter, not concatenated into the SQL text.
					sql = sql + " select acesso from jmsu0001 where usuario = ? ";
					
					try {
						PreparedStatement st = con.prepareStatement(sql);
						st.setString(1, Validacao.getUsuario());
						ResultSet rs   = st.executeQuery();
						
						// If several rows match, the last one read wins. If none match, acesso
						// keeps "" and the check below refuses.
						while (rs.next()) {
							acesso = rs.getString(1);
						}
						// When the query throws, the finally below still closes the connection.
						st.close();
						con.close();
						rs.close();			
					}catch (SQLException e1) {
						JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}catch (Exception e2) {
						JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}finally {
						Conexao.encerra(con);
					}
					
					if (!acesso.equals("G")) {
						JOptionPane.showMessageDialog(null, "Acesso inválido", "Operador", JOptionPane.ERROR_MESSAGE);	
						return;
					}
					
					try {
						// "start" under cmd /C launches the batch in its own window, and exec does
						// not wait for it to finish.
						Runtime.getRuntime().exec("cmd.exe /C start c:\\BACKUP.BAT");
					}catch (IOException e3) {
						JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 3 ! \n" + e3.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}catch (Exception e4) {
						JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 4 ! \n" + e4.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
					}
				}
			});	
		}
		return jButtonManut;
	}
	
	/**
	 * Opens the password-change screen without any further check.
	 */
	private JButton getJButtonSenha() {
		if(jButtonSenha == null) {
			jButtonSenha = new JButton("Alterar Senha");
			jButtonSenha.setToolTipText("Clique aqui para alterar a senha do usuário de acesso do Sistema Opec");
			jButtonSenha.setVisible(true);
			jButtonSenha.setForeground(new Color(200, 133, 50));
			jButtonSenha.setBounds(160, 300, 150, 20);
			
			jButtonSenha.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					new JOpec0003().criarTelaJOpec0003();
				}
			});

		}
		return jButtonSenha;
	}
	
	/**
	 * Two gates: the user type must be "A", and the re-entered password must be accepted by
	 * Validacao.validaUsuario.
	 */
	private JButton getJButtonUsuario() {
		if(jButtonUsuario == null) {
			jButtonUsuario = new JButton("Controle Usuário");
			jButtonUsuario.setVisible(true);
			jButtonUsuario.setForeground(new Color(200, 133, 50));
			jButtonUsuario.setBounds(160, 330, 150, 20);
			
			jButtonUsuario.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					
					// The empty branch lets type "A" continue; any other type is refused and the
					// handler returns.
					if (Validacao.gettipo_usuario().equals("A")) {
						
					}else{
						JOptionPane.showMessageDialog(null, "Sem Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
						return;
					}
					
					String senha = "";		
					senha = JOptionPane.showInputDialog(null, "Digite a Senha", "Operador", JOptionPane.WARNING_MESSAGE);
					// A null result means the dialog was cancelled, so nothing happens.
					if (senha == null) return;
					
					// The password asked for is the logged-in administrator's own, checked in jmsu0001.
					if (Validacao.validaUsuario(Validacao.getUsuario(), senha, "O").equals("")){

						new JOpec0001().criarTelaJOpec0001();
					}else {
						JOptionPane.showMessageDialog(null, "Sem Autonomia", "Operador", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jButtonUsuario;
	}

	/**
	 * Opens the vendor page in the system browser on any click of the link label; failures are
	 * reported in a dialog.
	 */
	public void mouseClicked(MouseEvent arg0){
		try{
			Desktop.getDesktop().browse(new URI("http://www.fornecedor.example"));	
		}catch (IOException e5) {
			JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 5 ! \n" + e5.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}catch (Exception e6) {
			JOptionPane.showMessageDialog(null, "JOpec0004 - Erro 6 ! \n" + e6.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
	
	/**
	 * Empty, but required to satisfy MouseListener; only clicks are used.
	 */
	public void mousePressed(MouseEvent arg0) {
		
	}

	public void mouseReleased(MouseEvent arg0) {
		
	}

	public void mouseEntered(MouseEvent arg0) {
		
	}

	public void mouseExited(MouseEvent arg0) {		

	}
}
