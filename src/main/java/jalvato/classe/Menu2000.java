/*
 * Builds and shows the main window of a Swing application: a fixed-size frame, centred on screen,
 * whose menu bar groups entries that each open another screen. main lets startup continue only if
 * Validacao.login succeeds, then CriaMenu2000 sets up frame f and pulls in the whole menu tree
 * through getJJMenuBarra. Every menu and item comes from a lazy getter that creates the component
 * on its first call, stores it in its field and returns that same object afterwards, so the bar is
 * built top-down in one pass. Each leaf item other than Sair has a mouse listener that builds a
 * fresh screen object and, except under Ajuda, calls its criarTela… method. The Administrador Opec
 * menu is added only when the user type is "A".
 */
package jalvato.classe;

import geral.classe.JOpec0004;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;

import welledex.classe.JOpec0230;

/**
 * Menu2000 extends JFrame, but the window this code sizes, fills and shows is the separate frame
 * held in f. The Menu2000 instance itself is never sized, given the menu bar or made visible by
 * the code here; it serves as the holder of the fields and getters.
 */
public class Menu2000 extends JFrame {

	/**
	 * Created when Menu2000 is constructed. CriaMenu2000 sizes it, attaches the menu bar and shows
	 * it, and its EXIT_ON_CLOSE setting ties the process lifetime to this window.
	 */
	private JFrame f = new JFrame();	
	/**
	 * Also created at construction time; CriaMenu2000 gives it a null layout and adds it to f's
	 * content pane, and nothing else in this class places components on it.
	 */
	private JPanel pl = new JPanel();
	
	/**
	 * Cache for the menu bar. It stays null until getJJMenuBarra first runs, and every later call
	 * returns the same bar instead of building a second one.
	 */
	private JMenuBar jJMenuBarra = null;
	
	/**
	 * Every menu and item field below follows one rule: null until its getter is called once, then
	 * holding the component that was added to its parent. A field whose getter is never reached
	 * stays null for the whole run.
	 */
	private JMenu jMenuArquivo = null; //  @jve:decl-index=0:visual-constraint="60,12"
	private JMenuItem jMenuItemArquivo_Saida = null; //  @jve:decl-index=0:visual-constraint="366,12"
	
	private JMenu jMenuCadastro = null; //  @jve:decl-index=0:visual-constraint="172,12"
	private JMenuItem jMenuItemCadastro_JOpec0069 = null; //  @jve:decl-index=0:visual-constraint="364,56"
	private JMenuItem jMenuItemCadastro_JOpec0070 = null; //  @jve:decl-index=0:visual-constraint="366,99"
	
	private JMenu jMenuProgramacao = null; //  @jve:decl-index=0:visual-constraint="285,12"
	private JMenuItem jMenuItemProgramacao_JOpec0175 = null; //  @jve:decl-index=0:visual-constraint="363,143"
	private JMenuItem jMenuItemProgramacao_JOpec6565 = null; //  @jve:decl-index=0:visual-constraint="362,187"
	private JMenuItem jMenuItemProgramacao_JOpec7773 = null; //  @jve:decl-index=0:visual-constraint="357,228"
	/**
	 * Fields typed JMenu here are submenus nested inside Programação Diária rather than clickable
	 * items. Their builder methods lack the get prefix but cache their results the same way.
	 */
	private JMenu jMenuItemProgramacao_AlteracaoProgramacao = null; //  @jve:decl-index=0:visual-constraint="357,268"
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 = null; //  @jve:decl-index=0:visual-constraint="622,259"
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 = null; //  @jve:decl-index=0:visual-constraint="619,299"
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 = null; //  @jve:decl-index=0:visual-constraint="622,338"
	private JMenuItem jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 = null; //  @jve:decl-index=0:visual-constraint="620,379"
	private JMenu jMenuItemProgramacao_AlteracaoMidia = null; //  @jve:decl-index=0:visual-constraint="370,317"
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0278 = null; //  @jve:decl-index=0:visual-constraint="615,434"
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_JOpec0288 = null; //  @jve:decl-index=0:visual-constraint="612,477"
	/**
	 * Third menu level, Programação Diária > Alteração Mídia > Cancelamento Mídia, with the four
	 * items declared just below it.
	 */
	private JMenu jMenuItemProgramacao_AlteracaoMidia_Cancelamento = null; //  @jve:decl-index=0:visual-constraint="609,517"
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 = null; //  @jve:decl-index=0:visual-constraint="609,605"
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 = null; //  @jve:decl-index=0:visual-constraint="606,643"
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 = null; //  @jve:decl-index=0:visual-constraint="606,680"
	private JMenuItem jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 = null; //  @jve:decl-index=0:visual-constraint="601,716"
	private JMenu jMenuItemProgramacao_Programacao = null; //  @jve:decl-index=0:visual-constraint="378,360"
	private JMenuItem jMenuItemProgramacao_Programacao_JOpec9003 = null; //  @jve:decl-index=0:visual-constraint="622,560"
	private JMenuItem jMenuItemProgramacao_Programacao_JOpec0275 = null; //  @jve:decl-index=0:visual-constraint="622,600"
	private JMenuItem jMenuItemProgramacao_JOpec8627 = null; //  @jve:decl-index=0:visual-constraint="361,403"
	private JMenuItem jMenuItemProgramacao_JOpec8432 = null; //  @jve:decl-index=0:visual-constraint="357,440"
	private JMenuItem jMenuItemProgramacao_JOpec8427 = null; //  @jve:decl-index=0:visual-constraint="361,481"

	/**
	 * Relatórios. Its items appear in the order they are added in getJMenuRelatorio, not in the
	 * order of these field declarations.
	 */
	private JMenu jMenuRelatorio = null; //  @jve:decl-index=0:visual-constraint="398,12"
	private JMenuItem jMenuItemRelatorio_JOpect456 = null; //  @jve:decl-index=0:visual-constraint="662,39"
	private JMenuItem jMenuItemRelatorio_JOpec0077 = null; //  @jve:decl-index=0:visual-constraint="655,79"
	private JMenuItem jMenuItemRelatorio_JOpecd006 = null; //  @jve:decl-index=0:visual-constraint="644,117"
	private JMenuItem jMenuItemRelatorio_JOpecT007 = null; //  @jve:decl-index=0:visual-constraint="656,157"
	private JMenuItem jMenuItemRelatorio_JOpecd012 = null; //  @jve:decl-index=0:visual-constraint="656,192"
	private JMenuItem jMenuItemRelatorio_JOpec2548 = null; //  @jve:decl-index=0:visual-constraint="655,229"
	private JMenuItem jMenuItemRelatorio_JOpec0458 = null; //  @jve:decl-index=0:visual-constraint="655,264"
	
	/**
	 * Remains null for the whole run when the user type is not "A", because getjMenuAdministracao
	 * is then never called and none of the admin items below are created.
	 */
	private JMenu jMenuAdministracao = null; //  @jve:decl-index=0:visual-constraint="493,12"
	private JMenuItem jMenuItemAdministracao_JOpec0071 = null; //  @jve:decl-index=0:visual-constraint="619,58"
	private JMenuItem jMenuItemAdministracao_JOpec0045 = null; //  @jve:decl-index=0:visual-constraint="610,147"
	private JMenuItem jMenuItemAdministracao_JOpec0240 = null; //  @jve:decl-index=0:visual-constraint="610,106"
	private JMenuItem jMenuItemAdministracao_JOpec0085 = null; //  @jve:decl-index=0:visual-constraint="608,182"
	private JMenuItem jMenuItemAdministracao_JOpec0123 = null; //  @jve:decl-index=0:visual-constraint="608,223"
	private JMenuItem jMenuItemAdministracao_JOpec0230 = null; //  @jve:decl-index=0:visual-constraint="613,300"
	private JMenuItem jMenuItemAdministracao_JOpec0215 = null; //  @jve:decl-index=0:visual-constraint="613,338"
	private JMenuItem jMenuItemAdministracao_JOpec0078 = null; //  @jve:decl-index=0:visual-constraint="609,375"
	private JMenuItem jMenuItemAdministracao_JOpec0234 = null; //  @jve:decl-index=0:visual-constraint="612,416"
	private JMenuItem jMenuItemAdministracao_JOpec8888 = null; //  @jve:decl-index=0:visual-constraint="611,460"

	private JMenu jMenuAjuda = null; //  @jve:decl-index=0:visual-constraint="606,29"
	private JMenuItem jMenuItemAjuda_JOpec0004 = null; //  @jve:decl-index=0:visual-constraint="823,194"

	
	
	
	/**
	 * Construtor da classe.
	 *
	 */
	public Menu2000() {
		
	}

	/**
	 * Entry point. Validacao.login("O") must return true before any window exists. A false result
	 * ends the JVM with status 0 and no frame is built. On success a Menu2000 is constructed and
	 * CriaMenu2000 is called on it, because the constructor itself does no setup.
	 */
	public static void main(String[] args) {
		if (!Validacao.login("O")) {
			System.exit(0);
		}
		new Menu2000().CriaMenu2000();
	}
	
	
	/**
	 * Sets up and shows frame f, then adds panel pl to it. It must be called after construction,
	 * and the menu bar is built during this call, not before.
	 */
	public void CriaMenu2000() {
		// This fixed size is what getSize returns just below for centring. setResizable(false)
		// further down keeps the frame at this size afterwards.
		f.setSize(800,600);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	    // Centraliza Tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Centring puts half of the leftover screen space on each side, truncated to int. For
		// example, a 1366x768 screen gives x = (1366-800)/2 = 283 and y = (768-600)/2 = 84. A
		// screen smaller than the frame gives negative values and places part of the window off
		// screen.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
		f.setLocation (x,y);

		f.setTitle("Jalvato - Sistema OPEC - CNT - Módulo Roteiro");
		// On a JFrame, setLayout and add act on the content pane. With a null layout, components
		// there are placed only by their own bounds and no layout manager sizes them.
		f.setLayout(null);
		f.setResizable(false);
		// Builds the entire menu tree at this point. getJJMenuBarra reads
		// Validacao.gettipo_usuario() while building, so whether the admin menu appears depends on
		// that value at this moment. The bar is never rebuilt afterwards.
		f.setJMenuBar(getJJMenuBarra());
		// The frame becomes visible here, before the background colour is set and before pl is
		// added, so those two changes apply to a window that is already on screen.
		f.setVisible(true);
		// The colour goes on the content pane, the area below the menu bar, not on the frame
		// border or the bar.
		f.getContentPane().setBackground(new Color(107,136,204));
		
		pl.setLayout(null);
		pl.setVisible(true);
		// Goes to the content pane, because JFrame.add forwards there.
		f.add(pl);		
	}
	
	
	/**
	 * On its first call it adds five menus in fixed left-to-right order: Arquivo, Cadastro Geral,
	 * Programação Diária, Relatórios and Ajuda. When the user type is "A", Administrador Opec is
	 * added as a sixth menu between Relatórios and Ajuda. Each menu getter builds its own items,
	 * so this one call creates every component in the tree.
	 */
	private JMenuBar getJJMenuBarra() {
		if (jJMenuBarra == null) {
			jJMenuBarra = new JMenuBar();
			jJMenuBarra.add(getJMenuArquivo());
			jJMenuBarra.add(getJMenuCadastro());
			jJMenuBarra.add(getJMenuProgramacao());
			jJMenuBarra.add(getJMenuRelatorio());
			
			// This is an exact, case-sensitive comparison. Only the value "A" adds the menu; any
			// other value leaves it out, and then none of the admin items are ever created.
			if (  Validacao.gettipo_usuario().equals("A") ) {
				jJMenuBarra.add(getjMenuAdministracao());				
			}

			// Added after the optional admin menu, so Ajuda stays the last menu on the bar in both
			// cases.
			jJMenuBarra.add(getjMenuAjuda());			
		}
		return jJMenuBarra;
	}

	
	
	/**
	 * Arquivo menu, holding only Sair. The foreground Color and the 12-point plain Dialog font are
	 * written out in full in every menu and item getter in this class, so changing the look means
	 * editing each getter.
	 */
	private JMenu getJMenuArquivo() {
		if (jMenuArquivo == null) {
			jMenuArquivo = new JMenu("Arquivo");
			jMenuArquivo.setForeground(new Color(26,32,183));
			jMenuArquivo.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuArquivo.add(getJMenuItemArquivo_Saida());
		}
		return jMenuArquivo;
	}

	/**
	 * Sair item, created and given its exit listener on the first call only, so the listener is
	 * never registered twice.
	 */
	private JMenuItem getJMenuItemArquivo_Saida() {
		if (jMenuItemArquivo_Saida == null) {
			jMenuItemArquivo_Saida = new JMenuItem("Sair");
			jMenuItemArquivo_Saida.setForeground(new Color(26,32,183));
			jMenuItemArquivo_Saida.setFont(new Font("Dialog", Font.PLAIN, 12));
			// The listener handles mousePressed, so the action runs as soon as the mouse button
			// goes down on the item, before it is released. Every item in this class is wired the
			// same way.
			jMenuItemArquivo_Saida.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					// Ends the JVM at once with status 0. This is the same result as closing frame
					// f, which uses EXIT_ON_CLOSE.
					System.exit(0);
				}
			});
			
		}
		return jMenuItemArquivo_Saida;
	}

	
	
	/**
	 * Cadastro Geral holds two items, shown in the order they are added below.
	 */
	private JMenu getJMenuCadastro() {
		if (jMenuCadastro == null) {
			jMenuCadastro = new JMenu("Cadastro Geral");
			jMenuCadastro.setForeground(new Color(26,32,183));
			jMenuCadastro.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0069());
			jMenuCadastro.add(getJMenuItemCadastro_JOpec0070());
		}
		return jMenuCadastro;
	}

	private JMenuItem getJMenuItemCadastro_JOpec0069() {
		if (jMenuItemCadastro_JOpec0069 == null) {
			jMenuItemCadastro_JOpec0069 = new JMenuItem("JOpec0069 - Cadastro de Gênero de Programas");
			jMenuItemCadastro_JOpec0069.setForeground(new Color(26,32,183));
			jMenuItemCadastro_JOpec0069.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_JOpec0069.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					// Each press builds a new JOpec0069 and calls criarTelaOpec0069 on it. This
					// class keeps no reference to it, so two presses create two separate
					// instances. JOpec0069 is not imported, so it resolves to package
					// jalvato.classe, as do all the JOpec classes used here except JOpec0004 and
					// JOpec0230.
					new JOpec0069().criarTelaOpec0069();
				}
			});
		}
		return jMenuItemCadastro_JOpec0069;
	}
	
	private JMenuItem getJMenuItemCadastro_JOpec0070() {
		if (jMenuItemCadastro_JOpec0070 == null) {
			jMenuItemCadastro_JOpec0070 = new JMenuItem("JOpec0070 - Cadastro de Programas");
			jMenuItemCadastro_JOpec0070.setForeground(new Color(26,32,183));
			jMenuItemCadastro_JOpec0070.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemCadastro_JOpec0070.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					// Same pattern as the previous item: a fresh JOpec0070 per press, opened
					// through criarTelaOpec0070.
					new JOpec0070().criarTelaOpec0070();
				}
			});
		}
		return jMenuItemCadastro_JOpec0070;
	}

	
	
	
	
	/**
	 * Programação Diária adds three plain items, then three submenus, then three more items, in
	 * exactly the order of the add calls below. Moving an entry in the menu means moving its add
	 * call.
	 */
	private JMenu getJMenuProgramacao() {
		if (jMenuProgramacao == null) {
			jMenuProgramacao = new JMenu("Programação Diária");
			jMenuProgramacao.setForeground(new Color(26,32,183));
			jMenuProgramacao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec0175());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec6565());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec7773());
			// These three submenu builders are named without the get prefix, but each one caches
			// its JMenu in the matching field like the item getters do.
			jMenuProgramacao.add(jMenuItemProgramacao_AlteracaoProgramacao());
			jMenuProgramacao.add(jMenuItemProgramacao_AlteracaoMidia());
			jMenuProgramacao.add(jMenuItemProgramacao_Programacao());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8627());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8432());
			jMenuProgramacao.add(getJMenuItemProgramacao_JOpec8427());
		}
		return jMenuProgramacao;
	}

	private JMenuItem getJMenuItemProgramacao_JOpec0175() {
		if (jMenuItemProgramacao_JOpec0175 == null) {
			jMenuItemProgramacao_JOpec0175 = new JMenuItem("JOpec0175 - Roteiro Programação");
			jMenuItemProgramacao_JOpec0175.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_JOpec0175.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec0175.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // A fresh JOpec0175 instance per press; criarTelaOpec0175 is called right after
				   // construction.
				   new JOpec0175().criarTelaOpec0175();
				}
			});
		}
		return jMenuItemProgramacao_JOpec0175;
	}

	private JMenuItem getJMenuItemProgramacao_JOpec6565() {
		if (jMenuItemProgramacao_JOpec6565 == null) {
			jMenuItemProgramacao_JOpec6565 = new JMenuItem("JOpec6565 - Gera Arquivo Roteiro de Programação");
			jMenuItemProgramacao_JOpec6565.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_JOpec6565.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec6565.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // Opens JOpec6565 through criarTelaOpec6565 on a newly built instance each
				   // time.
				   new JOpec6565().criarTelaOpec6565();
				}
			});
		}
		return jMenuItemProgramacao_JOpec6565;
	}

	private JMenuItem getJMenuItemProgramacao_JOpec7773() {
		
		if (jMenuItemProgramacao_JOpec7773 == null) {
			jMenuItemProgramacao_JOpec7773 = new JMenuItem("JOpec7773 - Encaixe Indeterminados Diário");
			jMenuItemProgramacao_JOpec7773.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_JOpec7773.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec7773.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // Opens JOpec7773 through criarTelaOpec7773; like the items above it, no state
				   // is shared between presses.
				   new JOpec7773().criarTelaOpec7773();
				}
			});
		}
		return jMenuItemProgramacao_JOpec7773;
	}

	/**
	 * Alteração Programação submenu. On the first call it builds its four items through their own
	 * cached getters, so they exist only after this method has run once.
	 */
	private JMenu jMenuItemProgramacao_AlteracaoProgramacao() {
		
		if (jMenuItemProgramacao_AlteracaoProgramacao == null) {
			
			jMenuItemProgramacao_AlteracaoProgramacao = new JMenu("Alteração Programação");
			jMenuItemProgramacao_AlteracaoProgramacao.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoProgramacao.setFont(new Font("Dialog", Font.PLAIN, 12));

			// The item getters here are named getJMenuItemProgramacao_Alteracao_…, shorter than
			// the fields they fill, which carry AlteracaoProgramacao in their names.
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec9005());
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec8100());
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec7000());
			jMenuItemProgramacao_AlteracaoProgramacao.add(getJMenuItemProgramacao_Alteracao_JOpec8434());
			
		}
		return jMenuItemProgramacao_AlteracaoProgramacao;
	}
	
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec9005() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005 = new JMenuItem("JOpec9005 - Horário Programa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec9005 per press, opened with criarTelaOpec9005.
				   new JOpec9005().criarTelaOpec9005();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec9005;
	}

	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec8100() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100 = new JMenuItem("JOpec8100 - Cancela Execução Programa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec8100 per press, opened with criarTelaOpec8100.
				   new JOpec8100().criarTelaOpec8100();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec8100;
	}
	
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec7000() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000 = new JMenuItem("JOpec7000 - Altera Grade Programação");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec7000 per press, opened with criarTelaOpec7000.
				   new JOpec7000().criarTelaOpec7000();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec7000;
	}
	
	private JMenuItem getJMenuItemProgramacao_Alteracao_JOpec8434() {
		if (jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 == null) {
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434 = new JMenuItem("JOpec8434 - Descarrega na Faixa");
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec8434 per press, opened with criarTelaOpec8434.
				   new JOpec8434().criarTelaOpec8434();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoProgramacao_JOpec8434;
	}

	/**
	 * Alteração Mídia holds two items, a separator, and then the Cancelamento Mídia submenu, which
	 * adds a third level of nesting.
	 */
	private JMenu jMenuItemProgramacao_AlteracaoMidia() {
		
		if (jMenuItemProgramacao_AlteracaoMidia == null) {
			jMenuItemProgramacao_AlteracaoMidia = new JMenu("Alteração Mídia");
			jMenuItemProgramacao_AlteracaoMidia.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia.setFont(new Font("Dialog", Font.PLAIN, 12));
			
			jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0278());
			jMenuItemProgramacao_AlteracaoMidia.add(getJMenuItemProgramacao_AlteracaoMidia_JOpec0288());
			// The separator sets the two title-change items apart from the cancellation submenu
			// below them.
			jMenuItemProgramacao_AlteracaoMidia.addSeparator();
			jMenuItemProgramacao_AlteracaoMidia.add(jMenuItemProgramacao_AlteracaoMidia_Cancelamento());

		}
		return jMenuItemProgramacao_AlteracaoMidia;
	}
	
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0278() {
		if (jMenuItemProgramacao_AlteracaoMidia_JOpec0278 == null) {
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278 = new JMenuItem("JOpec0278 - Alteração Títulos");
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0278.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // A fresh JOpec0278 is built and criarTelaOpec0278 is called on each press.
				   new JOpec0278().criarTelaOpec0278();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_JOpec0278;
	}
	
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_JOpec0288() {
		if (jMenuItemProgramacao_AlteracaoMidia_JOpec0288 == null) {
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288 = new JMenuItem("JOpec0288 - Alteração Títulos/Tempo");
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_JOpec0288.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // A fresh JOpec0288 is built and criarTelaOpec0288 is called on each press.
				   new JOpec0288().criarTelaOpec0288();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_JOpec0288;
	}
	
	/**
	 * Cancelamento Mídia holds four items, created on first call, that differ only in their label
	 * and in the class each one opens.
	 */
	private JMenu jMenuItemProgramacao_AlteracaoMidia_Cancelamento() {
		
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento = new JMenu("Cancelamento Mídia");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.setFont(new Font("Dialog", Font.PLAIN, 12));
			
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004());
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104());
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204());
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento.add(getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304());

		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento;
	}
	
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004 = new JMenuItem("JOpec9004 - Autorização");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec9004 per press via criarTelaOpec9004.
				   new JOpec9004().criarTelaOpec9004();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9004;
	}
	
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104 = new JMenuItem("JOpec9104 - Autorização/Programa");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec9104 per press via criarTelaOpec9104.
				   new JOpec9104().criarTelaOpec9104();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9104;
	}
	
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204 = new JMenuItem("JOpec9204 - Autorização/Título");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec9204 per press via criarTelaOpec9204.
				   new JOpec9204().criarTelaOpec9204();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9204;
	}
	
	private JMenuItem getJMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304() {
		if (jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 == null) {
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304 = new JMenuItem("JOpec9304 - Autorização/Título/Programa");
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				   // New JOpec9304 per press via criarTelaOpec9304.
				   new JOpec9304().criarTelaOpec9304();
				}
			});
		}
		return jMenuItemProgramacao_AlteracaoMidia_Cancelamento_JOpec9304;
	}
	
	/**
	 * Programação Executada submenu, holding two items and no separators.
	 */
	private JMenu jMenuItemProgramacao_Programacao() {
		
		if (jMenuItemProgramacao_Programacao == null) {
			jMenuItemProgramacao_Programacao = new JMenu("Programação Executada");
			jMenuItemProgramacao_Programacao.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_Programacao.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuItemProgramacao_Programacao.add(getJMenuItemProgramacao_Programacao_JOpec9003());
			jMenuItemProgramacao_Programacao.add(getJMenuItemProgramacao_Programacao_JOpec0275());						
			
		}
		return jMenuItemProgramacao_Programacao;
	}
	
	private JMenuItem getJMenuItemProgramacao_Programacao_JOpec9003() {
		if (jMenuItemProgramacao_Programacao_JOpec9003 == null) {
			jMenuItemProgramacao_Programacao_JOpec9003 = new JMenuItem("JOpec9003 - Execução Programação Diária Geral");
			jMenuItemProgramacao_Programacao_JOpec9003.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_Programacao_JOpec9003.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Programacao_JOpec9003.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec9003 per press via criarTelaOpec9003.
				    new JOpec9003().criarTelaOpec9003();
				}
			});
		}
		return jMenuItemProgramacao_Programacao_JOpec9003;
	}
	
	private JMenuItem getJMenuItemProgramacao_Programacao_JOpec0275() {
		if (jMenuItemProgramacao_Programacao_JOpec0275 == null) {
			jMenuItemProgramacao_Programacao_JOpec0275 = new JMenuItem("JOpec0275 - Execução Programação Diária Programa");			
			jMenuItemProgramacao_Programacao_JOpec0275.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_Programacao_JOpec0275.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_Programacao_JOpec0275.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0275 per press via criarTelaOpec0275.
				    new JOpec0275().criarTelaOpec0275();
				}
			});			
		}
		return jMenuItemProgramacao_Programacao_JOpec0275;
	}
	
	/**
	 * Added directly under Programação Diária after the three submenus, not inside any of them.
	 */
	private JMenuItem getJMenuItemProgramacao_JOpec8627() {
		if (jMenuItemProgramacao_JOpec8627 == null) {
			jMenuItemProgramacao_JOpec8627 = new JMenuItem("JOpec8627 - Localização Mídias/Emissora");
			jMenuItemProgramacao_JOpec8627.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_JOpec8627.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8627.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec8627 per press via criarTelaOpec8627.
				    new JOpec8627().criarTelaOpec8627();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8627;
	}
	
	private JMenuItem getJMenuItemProgramacao_JOpec8432() {
		if (jMenuItemProgramacao_JOpec8432 == null) {
			jMenuItemProgramacao_JOpec8432 = new JMenuItem("JOpec8432 - Localização Autorização");
			jMenuItemProgramacao_JOpec8432.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_JOpec8432.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8432.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec8432 per press via criarTelaOpec8432.
				    new JOpec8432().criarTelaOpec8432();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8432;
	}

	private JMenuItem getJMenuItemProgramacao_JOpec8427() {
		if (jMenuItemProgramacao_JOpec8427 == null) {
			jMenuItemProgramacao_JOpec8427 = new JMenuItem("JOpec8427 - Inserções em Remanejamento");
			jMenuItemProgramacao_JOpec8427.setForeground(new Color(26,32,183));
			jMenuItemProgramacao_JOpec8427.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemProgramacao_JOpec8427.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec8427 per press via criarTelaOpec8427. This is the last entry added
				    // to Programação Diária.
				    new JOpec8427().criarTelaOpec8427();
				}
			});
		}
		return jMenuItemProgramacao_JOpec8427;
	}

	
	
	/**
	 * Relatórios shows its first two items together, then sets off each of the remaining four
	 * items with its own separator, which gives five separators in all.
	 */
	private JMenu getJMenuRelatorio() {
		if (jMenuRelatorio == null) {
			jMenuRelatorio = new JMenu("Relatórios");
			jMenuRelatorio.setForeground(new Color(26,32,183));
			jMenuRelatorio.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpect456());
			// JOpec0458 is added second even though its getter comes last in the class. Menu
			// position follows these add calls, not where the getters are declared.
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0458());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec0077());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpecd006());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpecT007());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpecd012());
			jMenuRelatorio.addSeparator();
			jMenuRelatorio.add(getJMenuItemRelatorio_JOpec2548());						
		}
		return jMenuRelatorio;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpect456() {
		if (jMenuItemRelatorio_JOpect456 == null) {
			jMenuItemRelatorio_JOpect456 = new JMenuItem("JOpect456 - Roteiro de Programação");
			jMenuItemRelatorio_JOpect456.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpect456.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpect456.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpect456 per press via criarTelaOpect456. It is the first entry in
				    // Relatórios.
				    new JOpect456().criarTelaOpect456();
				}
			});
		}
		return jMenuItemRelatorio_JOpect456;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpec0077() {
		if (jMenuItemRelatorio_JOpec0077 == null) {
			jMenuItemRelatorio_JOpec0077 = new JMenuItem("JOpec0077 - Relação de Blocos Comerciais");
			jMenuItemRelatorio_JOpec0077.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpec0077.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec0077.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0077 per press via criarTelaOpec0077.
				    new JOpec0077().criarTelaOpec0077();
				}
			});
		}
		return jMenuItemRelatorio_JOpec0077;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpecd006() {
		if (jMenuItemRelatorio_JOpecd006 == null) {
			jMenuItemRelatorio_JOpecd006 = new JMenuItem("JOpecd006 - Capa de Programação");
			jMenuItemRelatorio_JOpecd006.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpecd006.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpecd006.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpecd006 per press via criarTelaOpecd006.
				    new JOpecd006().criarTelaOpecd006();
				}
			});
		}
		return jMenuItemRelatorio_JOpecd006;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpecT007() {
		if (jMenuItemRelatorio_JOpecT007 == null) {
			jMenuItemRelatorio_JOpecT007 = new JMenuItem("JOpecT007 - Comprovante de Exibição");
			jMenuItemRelatorio_JOpecT007.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpecT007.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpecT007.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpecT007 per press via criarTelaOpecT007.
				    new JOpecT007().criarTelaOpecT007();
				}
			});
		}
		return jMenuItemRelatorio_JOpecT007;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpecd012() {
		if (jMenuItemRelatorio_JOpecd012 == null) {
			jMenuItemRelatorio_JOpecd012 = new JMenuItem("JOpecd012 - Disponibilidade Mensal de Encaixe");
			jMenuItemRelatorio_JOpecd012.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpecd012.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpecd012.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpecd012 per press via criarTelaOpecd012.
				    new JOpecd012().criarTelaOpecd012();
				}
			});
		}
		return jMenuItemRelatorio_JOpecd012;
	}

	private JMenuItem getJMenuItemRelatorio_JOpec2548() {
		if (jMenuItemRelatorio_JOpec2548 == null) {
			jMenuItemRelatorio_JOpec2548 = new JMenuItem("JOpec2548 - Determinados Diários");
			jMenuItemRelatorio_JOpec2548.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpec2548.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec2548.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec2548 per press via criarTelaOpec2548. It is the last entry in
				    // Relatórios.
				    new JOpec2548().criarTelaOpec2548();
				}
			});
		}
		return jMenuItemRelatorio_JOpec2548;
	}
	
	private JMenuItem getJMenuItemRelatorio_JOpec0458() {
		if (jMenuItemRelatorio_JOpec0458 == null) {
			jMenuItemRelatorio_JOpec0458 = new JMenuItem("JOpec0458 - Roteiro Word");
			jMenuItemRelatorio_JOpec0458.setForeground(new Color(26,32,183));
			jMenuItemRelatorio_JOpec0458.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemRelatorio_JOpec0458.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0458 per press via criarTelaOpec0458.
				    new JOpec0458().criarTelaOpec0458();
				}
			});
		}
		return jMenuItemRelatorio_JOpec0458;
	}
	
	
	/**
	 * Administrador Opec. It is reached only through getJJMenuBarra when the user type is "A". Its
	 * ten items fall into four groups split by three separators: one item, two items, six items,
	 * then one item.
	 */
	private JMenu getjMenuAdministracao() {
		if (jMenuAdministracao == null) {
			jMenuAdministracao = new JMenu("Administrador Opec");
			jMenuAdministracao.setForeground(new Color(26,32,183));
			jMenuAdministracao.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0071());
			jMenuAdministracao.addSeparator();
			// JOpec0240 is added before JOpec0045, so in this menu their order is the reverse of
			// their field declarations.
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0240());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0045());
			jMenuAdministracao.addSeparator();
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0085());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0123());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0230());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0215());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0078());
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec0234());
			jMenuAdministracao.addSeparator();
			// JOpec8888 stands alone in the final group, after the last separator.
			jMenuAdministracao.add(getJMenuItemAdministracao_JOpec8888());
		}
		return jMenuAdministracao;
	}

	
	private JMenuItem getJMenuItemAdministracao_JOpec0071() {
		if (jMenuItemAdministracao_JOpec0071 == null) {
			jMenuItemAdministracao_JOpec0071 = new JMenuItem("JOpec0071 - Cadastro de Emissoras");
			jMenuItemAdministracao_JOpec0071.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0071.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0071.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					 // New JOpec0071 per press via criarTelaOpec0071.
					 new JOpec0071().criarTelaOpec0071();
				}
			});
			
		}
		return jMenuItemAdministracao_JOpec0071;
	}
	
	private JMenuItem getJMenuItemAdministracao_JOpec0045() {
		if (jMenuItemAdministracao_JOpec0045 == null) {
			jMenuItemAdministracao_JOpec0045 = new JMenuItem("JOpec0045 - Tabela de Erros");
			jMenuItemAdministracao_JOpec0045.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0045.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0045.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0045 per press via criarTelaOpec0045.
				    new JOpec0045().criarTelaOpec0045();
				}
			});

			
		}
		return jMenuItemAdministracao_JOpec0045;
	}
	
	private JMenuItem getJMenuItemAdministracao_JOpec0240() {
		if (jMenuItemAdministracao_JOpec0240 == null) {
			jMenuItemAdministracao_JOpec0240 = new JMenuItem("JOpec0240 - Origem Erros");
			jMenuItemAdministracao_JOpec0240.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0240.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0240.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0240 per press via criarTelaOpec0240.
				    new JOpec0240().criarTelaOpec0240();
				}
			});

			
		}
		return jMenuItemAdministracao_JOpec0240;
	}
	
	private JMenuItem getJMenuItemAdministracao_JOpec0085() {
		if (jMenuItemAdministracao_JOpec0085 == null) {
			jMenuItemAdministracao_JOpec0085 = new JMenuItem("JOpec0085 - Tempo de Veiculação");
			jMenuItemAdministracao_JOpec0085.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0085.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0085.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					// New JOpec0085 per press via criarTelaOpec0085.
					new JOpec0085().criarTelaOpec0085();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0085;
	}
	
	private JMenuItem getJMenuItemAdministracao_JOpec0123() {
		if (jMenuItemAdministracao_JOpec0123 == null) {
			jMenuItemAdministracao_JOpec0123 = new JMenuItem("JOpec0123 - Produtos Críticos");
			jMenuItemAdministracao_JOpec0123.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0123.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0123.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0123 per press via criarTelaOpec0123.
				    new JOpec0123().criarTelaOpec0123();
				}
			});

		}
		return jMenuItemAdministracao_JOpec0123;
	}

	/**
	 * Opens JOpec0230, imported from welledex.classe rather than from this package; a new instance
	 * is created on each press.
	 */
	private JMenuItem getJMenuItemAdministracao_JOpec0230() {
		if (jMenuItemAdministracao_JOpec0230 == null) {
			jMenuItemAdministracao_JOpec0230 = new JMenuItem("JOpec0230 - Tipos de Faturamento");
			jMenuItemAdministracao_JOpec0230.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0230.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0230.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					new JOpec0230().criarTelaOpec0230();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0230;
	}
	
	private JMenuItem getJMenuItemAdministracao_JOpec0215() {
		if (jMenuItemAdministracao_JOpec0215 == null) {
			jMenuItemAdministracao_JOpec0215 = new JMenuItem("JOpec0215 - Parâmetros Opec");
			jMenuItemAdministracao_JOpec0215.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0215.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0215.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					// New JOpec0215 per press via criarTelaOpec0215.
					new JOpec0215().criarTelaOpec0215();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0215;
	}
	
	
	private JMenuItem getJMenuItemAdministracao_JOpec0078() {
		if (jMenuItemAdministracao_JOpec0078 == null) {
			jMenuItemAdministracao_JOpec0078 = new JMenuItem("JOpec0078 - Endereços Digitais");
			jMenuItemAdministracao_JOpec0078.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0078.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0078.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0078 per press via criarTelaOpec0078.
				    new JOpec0078().criarTelaOpec0078();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0078;
	}

	private JMenuItem getJMenuItemAdministracao_JOpec0234() {
		if (jMenuItemAdministracao_JOpec0234 == null) {
			jMenuItemAdministracao_JOpec0234 = new JMenuItem("JOpec0234 - Tipo de Inserção");
			jMenuItemAdministracao_JOpec0234.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec0234.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec0234.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
				    // New JOpec0234 per press via criarTelaOpec0234.
				    new JOpec0234().criarTelaOpec0234();
				}
			});
		}
		return jMenuItemAdministracao_JOpec0234;
	}

	private JMenuItem getJMenuItemAdministracao_JOpec8888() {
		if (jMenuItemAdministracao_JOpec8888 == null) {
			jMenuItemAdministracao_JOpec8888 = new JMenuItem("JOpec8888 - Gera Disponibilidade Mensal");
			jMenuItemAdministracao_JOpec8888.setForeground(new Color(26,32,183));
			jMenuItemAdministracao_JOpec8888.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAdministracao_JOpec8888.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					// New JOpec8888 per press via criarTelaOpec8888.
					new JOpec8888().criarTelaOpec8888();
				}
			});
		}
		return jMenuItemAdministracao_JOpec8888;
	}
	
	
	
	/**
	 * Ajuda menu, with a single item. getJJMenuBarra always adds it last.
	 */
	private JMenu getjMenuAjuda() {
		if (jMenuAjuda == null) {
			jMenuAjuda = new JMenu("Ajuda");
			jMenuAjuda.setForeground(new Color(26,32,183));
			jMenuAjuda.setFont(new Font("Dialog", Font.PLAIN, 12));

			jMenuAjuda.add(getJMenuItemAjuda_JOpec0004());
            
		}
		return jMenuAjuda;
	}
	
	private JMenuItem getJMenuItemAjuda_JOpec0004() {
		if (jMenuItemAjuda_JOpec0004 == null) {
			jMenuItemAjuda_JOpec0004 = new JMenuItem("JOpec0004 - Versão");
			jMenuItemAjuda_JOpec0004.setForeground(new Color(26,32,183));
			jMenuItemAjuda_JOpec0004.setFont(new Font("Dialog", Font.PLAIN, 12));
			jMenuItemAjuda_JOpec0004.addMouseListener(new java.awt.event.MouseAdapter() {   
				public void mousePressed(java.awt.event.MouseEvent e) {    
					 // Only the constructor of JOpec0004, imported from geral.classe, runs here.
					 // Unlike every other screen item, no criarTela method is called afterwards,
					 // so whatever a press does comes from that constructor alone.
					 new JOpec0004();
				}
			});
		}
		return jMenuItemAjuda_JOpec0004;
	}
	
	

}
