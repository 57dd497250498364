/*
 * Swing screen that lists sale authorizations from opec0073 whose status_apuracao is 'A', filtered
 * by transfer flag and a date range, and turns a selected one into a receivables note with its
 * titles, or undoes that. The Transferir path in actionPerformed checks the form and calls
 * buscar_valores to load the sale, customer, company and receita values into instance fields. It
 * then runs proxima_ordem, atualiza_proxima_ordem, atualiza_opec0073, inserir_scenota,
 * atualiza_valor_compra_cliente, inserir_scedupli and contas_a_pagar_agencia, each reading fields
 * set by the steps before it. The field numero carries the document number between these steps, so
 * their order matters: the agency payable step reassigns it and runs last. The four static lookup
 * objects back the code fields; function keys and lookup buttons move them, and the buscar methods
 * copy their current record into the form.
 */
package sce10000.classe;

import geral.classe.Conexao;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.JTextComponent;

import net.sf.nachocalendar.components.DateField;

/**
 * The class is its own action, key, mouse and item listener, so one object is registered on many
 * components and each handler tells the sources apart: actionPerformed by comparing the source
 * with the button fields, keyPressed by the component name.
 */
public class JFin34600 extends JFrame implements ActionListener,KeyListener,MouseListener,ItemListener{

	
	/**
	 * The four lookup objects are static, so every window of this class shares the same current
	 * record. keyPressed sets their code and asks for another record, the lookup buttons open
	 * their search screens with this class's name, and the buscar methods copy whatever record
	 * they hold into the form.
	 */
	static Scerecei Scerecei = new Scerecei();
	static Scebanco Scebanco = new Scebanco();
	static Sceemp Sceemp = new Sceemp();
	static Scecodfi Scecodfi = new Scecodfi();
	
	//------------------------------------------------------------

	private JFrame f   = new JFrame();
	/**
	 * The panel uses a null layout, set in criarTela34600, so every component sits where its
	 * setBounds call puts it and nothing moves when text or fonts change.
	 */
	private JPanel pl  = new JPanel();
	
	//------------------------------------------------------------

	static JTextField FormReceita = new JTextField("");
	/**
	 * Filled only by buscarscerecei from the receita lookup and kept read-only by
	 * HabilitaForm34600; Transferir stops with "Selecione categoria" while it is empty, so the
	 * receita must come through the lookup before a transfer can pass.
	 */
	private JTextField FormCategoria = new JTextField("");

	/**
	 * Each code field is paired with a description field. keyPressed reads the code (an empty
	 * field counts as 0) and the buscar methods write both back, the code from the lookup's
	 * numeric code and the text from its description.
	 */
	static JTextField FormCodBanco    = new JTextField("");
	static JTextField FormBanco    = new JTextField("");

	static JTextField FormCodEmpresa = new JTextField("");
	static JTextField FormEmpresa    = new JTextField("");

	static JTextField FormCodFiscal = new JTextField("");
	static JTextField FormFiscal    = new JTextField("");
	
	/**
	 * A Transferir and Transferidos reload the table with flag 'N' or 'S'; Transferir and Cancelar
	 * Transferência act on the selected row. All four are handled in actionPerformed.
	 */
	private JButton jButtonTransferido = new JButton("Transferidos");
	private JButton jButtonATransferir = new JButton("A Transferir");
	private JButton jButtonTransferir = new JButton("Transferir");
	private JButton jButtonCancelar = new JButton("Cancelar Transferência");
	private JButton jButtonLookupBanco = new JButton();	
	private JButton jButtonLookupEmpresa = new JButton();	
	private JButton jButtonLookupCodigofiscal = new JButton();	
	
	//--------------------------------------------------------------

	private JToolBar jBarraFerramentas = new JToolBar();
	
	private JButton jButtonPrimeiro = new JButton();	
	private JButton jButtonAnterior = new JButton();	
	private JButton jButtonProximo  = new JButton();	
	private JButton jButtonUltimo   = new JButton();

	/**
	 * actionPerformed answers Salva and Exclui only with a refusal dialog and Limpa with
	 * LimparImagem followed by HabilitaForm34600; nothing is saved or deleted from this toolbar.
	 */
	private JButton jButtonSalva  = new JButton();	
	private JButton jButtonExclui = new JButton();
	private JButton jButtonLimpa  = new JButton();	

	//--------------------------------------------------------------

	private JTable jTableAutorizacao = null;
	private JScrollPane jScrollAutorizacao = null;
	
	private Vector linhasAutorizacao = null;
	private Vector colunasAutorizacao = null;
	/**
	 * Model behind the listing: AtualizarTabela empties it and adds one six-value row per sale, in
	 * the column order set up in criarTela34600.
	 */
	private DefaultTableModel TableModelAutorizacao = null;

	//--------------------------------------------------------------

	private JTextField FormConta = new JTextField("");
	/**
	 * Static date pickers that bound the listing. AtualizarTabela reads them each time it runs, so
	 * a new range takes effect only when a listing button is pressed.
	 */
	static DateField FormDataInicial = new DateField();
	static DateField FormDataFinal = new DateField();
	
	/**
	 * Postgres-formatted copies of the two dates, rewritten by AtualizarTabela before each query;
	 * LimparImagem sets both to Validacao.data_hoje_usuario.
	 */
	private String dt_ini = null;
	private String dt_fim = null;


	//--------------------------------------------------------------

	public static void main(String[] args){
		// Validacao.login gates the screen: when it returns false the JVM exits before any window
		// is built.
		if (!geral.classe.Validacao.login("F")){
			System.exit(0);
		}
		JFin34600 tela = new JFin34600();
		tela.criarTela34600();
		// Aberta como programa, a janela encerra o programa ao ser fechada.
		tela.f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

    /**
     * Builds the whole window in one pass and must run once per instance before any handler fires:
     * it creates the table model that LimparImagem and AtualizarTabela use, registers this object
     * as listener, and ends by clearing the form and listing today's pending sales.
     */
    public void criarTela34600(){

    	f.setSize(700,660);

		// centraliza a janela na tela
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension windowSize = f.getSize();
		// Example: on a 1366 by 768 screen, x = (1366 - 700) / 2 = 333 and y = (768 - 660) / 2 =
		// 54; a screen smaller than the window gives a negative offset.
		int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2.0);
		int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2.0);
		f.setLocation(x,y);

		f.setTitle("JFin34600 - Transferência Contas a Receber");
		// Closing only hides the frame, so a screen that opened this one keeps running; main
		// switches to EXIT_ON_CLOSE afterwards.
		f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		f.setResizable(false);    	


		pl.setVisible(true);
		pl.setLayout (null);
		

		//--------------------------------------------------------------


		jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
		jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
		jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
		jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
		

		jButtonSalva.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
		jButtonExclui.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
		jButtonLimpa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));		

	
		//--------------------------------------------------------------


		jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
		// The keys named in these tooltips are handled by keyPressed, which is attached only to
		// the receita, banco, empresa and fiscal fields, so they act only while one of those
		// fields has focus.
		jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
		jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
		jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
		
		jButtonSalva.setToolTipText(" Salvar (F2) ");
		jButtonExclui.setToolTipText(" Excluir (F6) ");
		jButtonLimpa.setToolTipText(" Limpar Tudo (F5) ");
	
	
		//--------------------------------------------------------------


		jButtonPrimeiro.addActionListener(this);
		jButtonAnterior.addActionListener(this);
		jButtonProximo.addActionListener(this);
		jButtonUltimo.addActionListener(this);

		jButtonSalva.addActionListener(this);
		jButtonExclui.addActionListener(this);
		jButtonLimpa.addActionListener(this);


		//--------------------------------------------------------------

		jBarraFerramentas.addSeparator();
		jBarraFerramentas.add(jButtonPrimeiro);
		jBarraFerramentas.add(jButtonAnterior);
		jBarraFerramentas.add(jButtonProximo);
		jBarraFerramentas.add(jButtonUltimo);
		jBarraFerramentas.addSeparator();
		
		jBarraFerramentas.add(jButtonLimpa);
		jBarraFerramentas.addSeparator();
		
		jBarraFerramentas.add(jButtonSalva);
		jBarraFerramentas.add(jButtonExclui);

		//----------------------------------------------------------------------------
		 
		jBarraFerramentas.setFloatable(false);
		jBarraFerramentas.setVisible(true);
		jBarraFerramentas.setBounds(1,1,250,40);
		pl.add(jBarraFerramentas,null);
		
		//------------------------------------------------------------------------------
		
		linhasAutorizacao = new Vector();
		
		// Column order is a contract: AtualizarTabela adds values in this order, and Transferir
		// and Cancelar read the authorization from index 1.
		colunasAutorizacao = new Vector();
        colunasAutorizacao.add("Data Venda");
        colunasAutorizacao.add("Autorização");
        colunasAutorizacao.add("Cliente");
        colunasAutorizacao.add("Faturamento");
        colunasAutorizacao.add("Valor Bruto");
        colunasAutorizacao.add("Nota Fiscal");
       
        //--------------------------------------------------------------------
        TableModelAutorizacao = new DefaultTableModel(linhasAutorizacao,colunasAutorizacao);
        jTableAutorizacao = new JTable(TableModelAutorizacao);
        jTableAutorizacao.setVisible(true);

		jTableAutorizacao.getTableHeader().setReorderingAllowed(false);
		jTableAutorizacao.getTableHeader().setResizingAllowed(true);
		jTableAutorizacao.getTableHeader().setBackground(Color.LIGHT_GRAY);
		jTableAutorizacao.setForeground(Color.black);
		
		jTableAutorizacao.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableAutorizacao.setSelectionBackground(Color.green);
        jTableAutorizacao.setGridColor(Color.lightGray);
        jTableAutorizacao.setShowHorizontalLines(true);
        jTableAutorizacao.setShowVerticalLines(true);

        jTableAutorizacao.setEnabled(true);
        jTableAutorizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // With the row sorter the view order can differ from the model, but actionPerformed reads
        // both getSelectedRow and getValueAt through the JTable, which work on view indexes, so
        // the authorization still comes from the row the user clicked.
        jTableAutorizacao.setAutoCreateRowSorter(true);
        jTableAutorizacao.setFont(new Font("Dialog",Font.PLAIN,11));

        //--------------------------------------------------------------------
        jTableAutorizacao.getColumnModel().getColumn(0).setPreferredWidth(100);
        jTableAutorizacao.getColumnModel().getColumn(1).setPreferredWidth(100);
        jTableAutorizacao.getColumnModel().getColumn(2).setPreferredWidth(400);
        jTableAutorizacao.getColumnModel().getColumn(3).setPreferredWidth(100);
        jTableAutorizacao.getColumnModel().getColumn(4).setPreferredWidth(100);
        jTableAutorizacao.getColumnModel().getColumn(5).setPreferredWidth(100);
       
        //--------------------------------------------------------------------
        jTableAutorizacao.getColumnModel().getColumn(0).setCellRenderer(new geral.classe.CellRender_Texto());
        jTableAutorizacao.getColumnModel().getColumn(1).setCellRenderer(new geral.classe.CellRender_Texto());
        jTableAutorizacao.getColumnModel().getColumn(2).setCellRenderer(new geral.classe.CellRender_Texto());
        jTableAutorizacao.getColumnModel().getColumn(3).setCellRenderer(new geral.classe.CellRender_Texto());
        // Valor Bruto holds the BigDecimal put in by AtualizarTabela and uses the currency
        // renderer with 2 decimals; the other five columns hold strings.
        jTableAutorizacao.getColumnModel().getColumn(4).setCellRenderer(new geral.classe.CellRender_Moeda(2));
        jTableAutorizacao.getColumnModel().getColumn(5).setCellRenderer(new geral.classe.CellRender_Texto());
       
       
		//--------------------------------------------------------------------	
		jScrollAutorizacao = new JScrollPane(jTableAutorizacao);
		jScrollAutorizacao.setVisible(true);
		jScrollAutorizacao.setBounds(20,50,650,220);
		
		jScrollAutorizacao.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		jScrollAutorizacao.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		
		pl.add(jScrollAutorizacao);
		
		//--------------------------------------------------------------------
		
		JLabel lblConta = new JLabel("Total de Registros");
		lblConta.setBounds(20,280,200,20);
		lblConta.setVisible(true);
		lblConta.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblConta.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblConta);
		
		// Shows the number of rows read by the last AtualizarTabela; it is read-only and
		// LimparImagem resets it to "0".
		FormConta.setBounds(20,300,60,20);
		FormConta.setVisible(true);
		FormConta.setHorizontalAlignment(JTextField.RIGHT);
		FormConta.setEditable(false);
		pl.add(FormConta);
		
		JLabel lblDataInicial = new JLabel("Data Inicial");
		lblDataInicial.setBounds(250,280,200,20);
		lblDataInicial.setVisible(true);
		lblDataInicial.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblDataInicial.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblDataInicial);

		FormDataInicial.setBounds(250,300,100,20);
		FormDataInicial.setVisible(true);
		pl.add(FormDataInicial);

		JLabel lblDataFinal = new JLabel("Data Final");
		lblDataFinal.setBounds(400,280,200,20);
		lblDataFinal.setVisible(true);
		lblDataFinal.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblDataFinal.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblDataFinal);

		FormDataFinal.setBounds(400,300,100,20);
		FormDataFinal.setVisible(true);
		pl.add(FormDataFinal);
		
		//--------------------------------------------------------------------
		
		jButtonATransferir.setBounds(20,330,250,25);
		jButtonATransferir.setVisible(true);
		jButtonATransferir.addActionListener(this);
		jButtonATransferir.setForeground(new Color(200,133,50));
		pl.add(jButtonATransferir);
		
		jButtonTransferido.setBounds(420,330,250,25);
		jButtonTransferido.setVisible(true);
		jButtonTransferido.addActionListener(this);
		jButtonTransferido.setForeground(new Color(200,133,50));
		pl.add(jButtonTransferido);
		
		//--------------------------------------------------------------------
		
		JLabel lblReceita = new JLabel("Receita");
		lblReceita.setBounds(10,390,100,20);
		lblReceita.setVisible(true);
		lblReceita.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblReceita.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblReceita);
		
		FormReceita.setBounds(10,410,400,20);
		FormReceita.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,40,0));
		FormReceita.addKeyListener(this);
		FormReceita.setVisible(true);
		// The name is the key keyPressed matches to decide which lookup to move; the other keyed
		// fields use "banco", "empresa" and "fiscal".
		FormReceita.setName("receita");        	       		       		        
		FormReceita.addMouseListener(this);
		FormReceita.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e){
			}
		});	
		FormReceita.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e){
			}
		});	
		pl.add(FormReceita);
		
		//--------------------------------------------------------------------
		
		JLabel lblCategoria = new JLabel("Categoria");
		lblCategoria.setBounds(10,430,100,20);
		lblCategoria.setVisible(true);
		lblCategoria.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblCategoria.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblCategoria);
		
		FormCategoria.setBounds(10,450,400,20);
		FormCategoria.setVisible(true);
		pl.add(FormCategoria);
		
		//--------------------------------------------------------------------
		
		JLabel lblBanco = new JLabel("Banco");
		lblBanco.setBounds(10,470,100,20);
		lblBanco.setVisible(true);
		lblBanco.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblBanco.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblBanco);
		
		// Only the code fields get the key listener and a name; the description fields beside them
		// get just the right-click menu, so function keys do nothing while those have focus.
		FormCodBanco.setBounds(10,490,80,20);
		FormCodBanco.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,4,1));
		FormCodBanco.addKeyListener(this);
		FormCodBanco.setVisible(true);
		FormCodBanco.setName("banco");        	       		       		        
		FormCodBanco.addMouseListener(this);
		pl.add(FormCodBanco);

		FormBanco.setBounds(110,490,300,20);
		FormBanco.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,40,0));
		FormBanco.setVisible(true);
		FormBanco.addMouseListener(this);
		pl.add(FormBanco);
		
		// Opens the bank search screen through Scebanco, passing this class's name; the form
		// fields themselves are filled by buscarscebanco.
		jButtonLookupBanco.setBounds(410,490,20,20);
		jButtonLookupBanco.setVisible(true);
		jButtonLookupBanco.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupBanco.addActionListener(this);
		jButtonLookupBanco.setEnabled(true);
		jButtonLookupBanco.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupBanco);
		
		//--------------------------------------------------------------------
		
		JLabel lblEmpresa = new JLabel("Empresa");
		lblEmpresa.setBounds(10,510,100,20);
		lblEmpresa.setVisible(true);
		lblEmpresa.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblEmpresa.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblEmpresa);
		
		FormCodEmpresa.setBounds(10,530,80,20);
		FormCodEmpresa.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,4,1));
		FormCodEmpresa.addKeyListener(this);
		FormCodEmpresa.setVisible(true);
		FormCodEmpresa.setName("empresa");        	       		       		        
		FormCodEmpresa.addMouseListener(this);
		pl.add(FormCodEmpresa);

		FormEmpresa.setBounds(110,530,300,20);
		FormEmpresa.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,50,0));
		FormEmpresa.setVisible(true);
		FormEmpresa.addMouseListener(this);
		pl.add(FormEmpresa);
		
		jButtonLookupEmpresa.setBounds(410,530,20,20);
		jButtonLookupEmpresa.setVisible(true);
		jButtonLookupEmpresa.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupEmpresa.addActionListener(this);
		jButtonLookupEmpresa.setEnabled(true);
		jButtonLookupEmpresa.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupEmpresa);
		
		//--------------------------------------------------------------------
		
		JLabel lblFiscal = new JLabel("Código Fiscal");
		lblFiscal.setBounds(10,550,100,20);
		lblFiscal.setVisible(true);
		lblFiscal.setFont(new java.awt.Font("Dialog",Font.PLAIN,12));
		lblFiscal.setForeground(new java.awt.Color(26,32,183));
		pl.add(lblFiscal);
		
		FormCodFiscal.setBounds(10,570,80,20);
		FormCodFiscal.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,4,1));
		FormCodFiscal.addKeyListener(this);
		FormCodFiscal.setName("fiscal");      
		FormCodFiscal.setVisible(true);
		FormCodFiscal.addMouseListener(this);
		pl.add(FormCodFiscal);

		FormFiscal.setBounds(110,570,300,20);
		FormFiscal.setDocument(geral.classe.Validacao.getDocumento(geral.classe.Validacao.TipoTexto.NONE,40,0));
		FormFiscal.setVisible(true);
		FormFiscal.addMouseListener(this);
		pl.add(FormFiscal);
		
		jButtonLookupCodigofiscal.setBounds(410,570,20,20);
		jButtonLookupCodigofiscal.setVisible(true);
		jButtonLookupCodigofiscal.setToolTipText("Clique aqui para buscar um registro");
		jButtonLookupCodigofiscal.addActionListener(this);
		jButtonLookupCodigofiscal.setEnabled(true);
		jButtonLookupCodigofiscal.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
		pl.add(jButtonLookupCodigofiscal);
		
		//--------------------------------------------------------------------
		
		jButtonTransferir.setBounds(10,600,250,25);
		jButtonTransferir.setVisible(true);
		jButtonTransferir.addActionListener(this);
		jButtonTransferir.setForeground(new Color(200,133,50));
		pl.add(jButtonTransferir);
		
		jButtonCancelar.setBounds(420,600,250,25);
		jButtonCancelar.setVisible(true);
		jButtonCancelar.addActionListener(this);
		jButtonCancelar.setForeground(new Color(200,133,50));
		pl.add(jButtonCancelar);
		
		//--------------------------------------------------------------------
		
		f.add(pl);
		f.setVisible(true);
		LimparImagem();
		HabilitaForm34600();
		AtualizarTabela("N");
	    }
    
	// -----------------------------------------------------------------------------------------------------------------------------


	public void buscarscerecei(){
	    // Copies the receita lookup's current description and categoria into the form; Transferir
	    // later searches scerecei by that exact description text.
	    FormReceita.setText(Scerecei.getdescricao());
	    FormCategoria.setText(Scerecei.getcategoria());
	}

	public void buscarscebanco(){	
		// The code shown is getcodigo_contabil, the same value keyPressed sets before stepping,
		// and Transferir writes it as forma on every title it creates.
		FormBanco.setText(Scebanco.getdescricao());
		FormCodBanco.setText(Integer.toString(Scebanco.getcodigo_contabil()));
	}

	public void buscarsceemp(){	
		// The company code shown here becomes cod_emp in Transferir, which selects the sceemp row
		// used for the UF check and the scedefi number sequences.
		FormEmpresa.setText(Sceemp.getrazao());
		FormCodEmpresa.setText(Integer.toString(Sceemp.getcodigo_empresa()));
	}

	public void buscarscecodfi(){
		// The fiscal code shown becomes cod_fiscal, which Transferir compares with 5307 or 6307
		// and writes as operacao_fiscal on each note.
		FormFiscal.setText(Scecodfi.getnatureza1());
		FormCodFiscal.setText(Integer.toString(Scecodfi.getcodigo_fiscal()));
	}


	//--------------------------------------------------------------

	
	public void LimparImagem(){
		// Empties every input, the table and the counter; the lookup objects keep their record,
		// but keyPressed reads an emptied code field as 0 before stepping.
		FormReceita.setText("");
		FormCategoria.setText("");
		FormCodEmpresa.setText("");
		FormEmpresa.setText("");
		FormCodBanco.setText("");
		FormBanco.setText("");
		FormCodFiscal.setText("");
		FormFiscal.setText("");
		
		TableModelAutorizacao.setRowCount(0);
		
		FormConta.setText("0");

		// Both pickers and dt_ini/dt_fim take Validacao.data_hoje_usuario, so the default listing
		// covers a single day.
		FormDataInicial.setValue(geral.classe.Validacao.data_hoje_usuario);
        FormDataFinal.setValue(geral.classe.Validacao.data_hoje_usuario);

        dt_ini = geral.classe.Validacao.data_hoje_usuario;
        dt_fim = geral.classe.Validacao.data_hoje_usuario;
        
	}

	
	/**
	 * Leaves every field editable except FormCategoria, which only the receita lookup fills.
	 */
	public void HabilitaForm34600(){
		
		FormReceita.setEditable(true);
		FormCategoria.setEditable(false);
		FormCodEmpresa.setEditable(true);
		FormEmpresa.setEditable(true);
		FormCodBanco.setEditable(true);
		FormBanco.setEditable(true);
		FormCodFiscal.setEditable(true);
		FormFiscal.setEditable(true);
		
	}


	/**
	 * Applies exactly the same editability as HabilitaForm34600.
	 */
	public void DesativaForm34600(){

		FormReceita.setEditable(true);
		FormCategoria.setEditable(false);
		FormCodEmpresa.setEditable(true);
		FormEmpresa.setEditable(true);
		FormCodBanco.setEditable(true);
		FormBanco.setEditable(true);
		FormCodFiscal.setEditable(true);
		FormFiscal.setEditable(true);
		
	}

	// -----------------------------------------------------------------------------------------------------------------------------
	
	private void AtualizarTabela(String chamada){
		

		// chamada is 'N' for sales still to transfer and 'S' for transferred ones and goes
		// straight into the transf_fatut filter. The pickers' dates are formatted with
		// formato_postgres_data for the query, while each row's date is shown with
		// formato_usuario_data.
		Date dt_inicial = null;
		Date dt_final   = null;

		dt_inicial = (java.util.Date) FormDataInicial.getValue();
		dt_final   = (java.util.Date) FormDataFinal.getValue();

		dt_ini = "";
		dt_fim = "";

		dt_ini = geral.classe.Validacao.formato_postgres_data.format(dt_inicial);
		dt_fim = geral.classe.Validacao.formato_postgres_data.format(dt_final);
		
		// The model is emptied before the query, so a failed query leaves the table empty or
		// holding only the rows read before the failure.
		TableModelAutorizacao.setRowCount(0);
		
		int contador = 0;
		
		//---------------------------------------------------------------------------------------------------------------------------------------
		
		String sqle = "";
		// Only sales with status_apuracao 'A' appear, the range is inclusive at both ends, and the
		// inner join to scecli leaves out sales whose customer code has no scecli row.
		sqle = sqle + " select opec0073.data_venda , opec0073.autorizacao , scecli.razao , opec0073.transf_fatut , opec0073.valor_bruto , opec0073.os_numero ";
		sqle = sqle + " from opec0073 ";
		sqle = sqle + " inner join scecli on scecli.codigo = opec0073.clientes ";
		sqle = sqle + " where opec0073.status_apuracao = 'A' and opec0073.transf_fatut = '"+chamada+"' and opec0073.data_venda >= '"+dt_ini+"' and opec0073.data_venda <= '"+dt_fim+"' ";
		sqle = sqle + " order by opec0073.data_venda , opec0073.autorizacao ; ";
		
		// Each query takes a fresh connection from Conexao.obterConexao and hands it to
		// Conexao.encerra in finally, so the connection is released whether the query succeeds or
		// fails; every database method below follows the same pattern.
		Connection con = Conexao.obterConexao();
	     
		try{
			Statement st = con.createStatement();
			ResultSet rs = st.executeQuery(sqle);

				while(rs.next()){
	   	 	
	   			// contador counts the rows added and is written to FormConta after the try, so the
	   			// count is shown even when the read stops partway.
	   			contador++;
	   			 
	   			Vector linhagrid = new Vector();
	   			
				linhagrid.addElement(geral.classe.Validacao.formato_usuario_data.format(rs.getDate(1)));
				// A null string column makes trim throw; that lands in the generic catch as "Erro
				// 2", keeping the rows added so far.
				linhagrid.addElement(rs.getString(2).trim());
				linhagrid.addElement(rs.getString(3).trim());
				linhagrid.addElement(rs.getString(4).trim());
				linhagrid.addElement(rs.getBigDecimal(5));
				// os_numero is left-padded to six digits, e.g. 123 becomes "000123"; a NULL
				// os_numero reads as 0 through getInt and shows as "000000".
				linhagrid.addElement(geral.classe.Validacao.preencheZerosEsquerda(Integer.toString(rs.getInt(6)), 6));
				
		 		TableModelAutorizacao.addRow(linhagrid);
	   	 	
	    	}
    
			TableModelAutorizacao.fireTableDataChanged();
	
			con.close();
			st.close();
			rs.close();
   	 
		}catch(SQLException e1){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 1 ! \n" + e1.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e2){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 2 ! \n" + e2.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
   	 
		}finally{
			Conexao.encerra(con);
		} 
		
		FormConta.setText(Integer.toString(contador));
	}
	

	//--------------------------------------------------------------
	
	public int ValidarDD(){

		return 0;
	}

	public void CampointeiroChave(){
	}


	//--------------------------------------------------------------

	@Override
	public void keyTyped(java.awt.event.KeyEvent e){

	}

	/**
	 * Function keys step the lookup tied to the focused field, as the toolbar tooltips say: F3
	 * first, F7 previous, F8 next, F9 last; F5 clears the form. Only the four named keyed fields
	 * send events here, so getName never returns null in these branches.
	 */
	@Override
	public void keyPressed(java.awt.event.KeyEvent e){

		//--------------------------------------------------------------

		int tecla = e.getKeyCode();

		// The keys match the toolbar tooltips. F2 and F6 are refused here in the same way as the
		// save and delete buttons.
		if (tecla == KeyEvent.VK_F2){
			JOptionPane.showMessageDialog(null, "Alteração Inválida","Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// F5 has no return, but none of the later key tests can match the same key, so clearing
		// and re-enabling is all it does.
		if (tecla == KeyEvent.VK_F5){
			LimparImagem();
			HabilitaForm34600();
		}

		if (tecla == KeyEvent.VK_F6){
			JOptionPane.showMessageDialog(null, "Exclusão Inválida","Operador", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		
		//--------------------------------------------------------------F7
		
		if (tecla == KeyEvent.VK_F7){

			Component c = (Component) e.getSource();	
			String nomeobjecto = c.getName();

			// The receita lookup goes to its first record on F3, F7, F8 and F9 alike, since each
			// of those branches calls BuscarInicioArquivoScerecei.
			if (nomeobjecto.equals("receita")){ 
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			} 
			
			if (nomeobjecto.equals("banco")){
				String Formnulo = "";
				// The typed code is the starting point of the step: an empty field sets code 0,
				// otherwise the text is parsed as an integer, and the lookup method called after
				// it works from that code before buscarscebanco shows the result.
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0){
					Scebanco.setcodigo_contabil(0);	
				}else{	
					Scebanco.setcodigo_contabil(Integer.parseInt(FormCodBanco.getText()));	
				}
				Scebanco.BuscarMenorScebanco(0);	
		    	buscarscebanco();
			}

			if (nomeobjecto.equals("empresa")){
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0){
					Sceemp.setcodigo_empresa(0);	
				}else{	
				Sceemp.setcodigo_empresa(Integer.parseInt(FormCodEmpresa.getText()));	
				}
				Sceemp.BuscarMenorSceemp(0);
				buscarsceemp();
			}
			
			if (nomeobjecto.equals("fiscal")){
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0){
					Scecodfi.setcodigo_fiscal(0);	
				}else{	
				Scecodfi.setcodigo_fiscal(Integer.parseInt(FormCodFiscal.getText()));	
				}
				Scecodfi.BuscarMenorScecodfi(0,"S",1);
				buscarscecodfi();
			}

		}
		
		
		//--------------------------------------------------------------F8
		
		if (tecla == KeyEvent.VK_F8){

			// F8 repeats the F7 pattern with the BuscarMaior methods, F9 below uses the Fimarquivo
			// methods and F3 the Inicioarquivo methods; only the lookup method differs between the
			// four keys.
			Component c = (Component) e.getSource();	
			String nomeobjecto = c.getName();

			if (nomeobjecto.equals("receita")){ 
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			}
			
			if (nomeobjecto.equals("banco")){
				String Formnulo = "";
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0){
					Scebanco.setcodigo_contabil(0);	
				}else{	
					Scebanco.setcodigo_contabil(Integer.parseInt(FormCodBanco.getText()));	
				}
				Scebanco.BuscarMaiorScebanco(0);
		    	buscarscebanco();
			}
			
			if (nomeobjecto.equals("empresa")){
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0){
					Sceemp.setcodigo_empresa(0);	
				}else{	
				Sceemp.setcodigo_empresa(Integer.parseInt(FormCodEmpresa.getText()));	
				}
				Sceemp.BuscarMaiorSceemp(0);
				buscarsceemp();
			}
			
			if (nomeobjecto.equals("fiscal")){
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0){
					Scecodfi.setcodigo_fiscal(0);	
				}else{	
				Scecodfi.setcodigo_fiscal(Integer.parseInt(FormCodFiscal.getText()));	
				}
				Scecodfi.BuscarMaiorScecodfi(0,"S",1);
				buscarscecodfi();
			}
			
		}


		if (tecla == KeyEvent.VK_F9){
			Component c = (Component) e.getSource();	
			String nomeobjecto = c.getName();
			 
			if (nomeobjecto.equals("receita")){ 
				Scerecei.BuscarInicioArquivoScerecei();
				buscarscerecei();
			}			
			
			if (nomeobjecto.equals("banco")){
				String Formnulo = "";
				Formnulo = FormCodBanco.getText();
				if (Formnulo.length() == 0){
					Scebanco.setcodigo_contabil(0);	
				}else{
					Scebanco.setcodigo_contabil(Integer.parseInt(FormCodBanco.getText()));	
				}
				Scebanco.FimarquivoScebanco(0);
		    	buscarscebanco();
			}
			
			if (nomeobjecto.equals("empresa")){	
				String Formnulo = "";
				Formnulo = FormCodEmpresa.getText();
				if (Formnulo.length() == 0){
					Sceemp.setcodigo_empresa(0);	
				}else{	
					Sceemp.setcodigo_empresa(Integer.parseInt(FormCodEmpresa.getText()));
				}
				Sceemp.FimarquivoSceemp(0);
				buscarsceemp();
			} 

			if (nomeobjecto.equals("fiscal")){	
				String Formnulo = "";
				Formnulo = FormCodFiscal.getText();
				if (Formnulo.length() == 0){
					Scecodfi.setcodigo_fiscal(0);	
				}else{	
				Scecodfi.setcodigo_fiscal(Integer.parseInt(FormCodFiscal.getText()));
			}
			Scecodfi.FimarquivoScecodfi(0,"S",1);
			buscarscecodfi();
		} 
		
	}


	// This F3 test is still part of keyPressed and is checked after the F9 test on the same event.
	if (tecla == KeyEvent.VK_F3){
		Component c = (Component) e.getSource();	
		String nomeobjecto = c.getName();
		 
		if (nomeobjecto.equals("receita")){ 
			Scerecei.BuscarInicioArquivoScerecei();
			buscarscerecei();
		}			
		
		if (nomeobjecto.equals("banco")){
			String Formnulo = "";
			Formnulo = FormCodBanco.getText();
			if (Formnulo.length() == 0){
				Scebanco.setcodigo_contabil(0);	
			}else{
				Scebanco.setcodigo_contabil(Integer.parseInt(FormCodBanco.getText()));	
			}
			Scebanco.InicioarquivoScebanco(0);
	    	buscarscebanco();
		}
	
		if (nomeobjecto.equals("empresa")){	
			String Formnulo = "";
			Formnulo = FormCodEmpresa.getText();
			if (Formnulo.length() == 0){
				Sceemp.setcodigo_empresa(0);	
			}else{	
				Sceemp.setcodigo_empresa(Integer.parseInt(FormCodEmpresa.getText()));
			}
			Sceemp.InicioarquivoSceemp(0);
			buscarsceemp();
		} 

		if (nomeobjecto.equals("fiscal")){	
			String Formnulo = "";
			Formnulo = FormCodFiscal.getText();
			if (Formnulo.length() == 0){
				Scecodfi.setcodigo_fiscal(0);	
			}else{	
			Scecodfi.setcodigo_fiscal(Integer.parseInt(FormCodFiscal.getText()));
		}
		Scecodfi.InicioarquivoScecodfi(0,"S",1);
		buscarscecodfi();
	} 
	
}

	
} 

	//---------------------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------------------
	//---------------------------------------------------------------------------------------------------------------------------------------
	
	BigDecimal zero = new BigDecimal("0");
	/**
	 * The instance fields from here on carry one transfer from step to step: buscar_valores and
	 * the checks in actionPerformed fill them, and the insert and update methods read them instead
	 * of taking parameters. They keep their values between button presses, so each transfer
	 * overwrites the previous one's.
	 */
	int cod_fat = 0;
	BigDecimal valor_bruto = new BigDecimal("0");
	BigDecimal ja_faturado = new BigDecimal("0");
	BigDecimal valor_liquido = new BigDecimal("0");
	String uf_cliente = "";
	String uf_empresa = "";
	int cod_cliente = 0;
	/**
	 * The sale's parcela value: it becomes nr_duplicatas on the sale note and the starting divisor
	 * in inserir_scedupli_agencia.
	 */
	int parcela = 0;
	Date data_venda = null;
	String local_cobranca = "";
	String fatura_contra = "";
	BigDecimal perc_agencia = new BigDecimal("0");
	String obs = "";
	String opec0041_emissora = "";
	String opec0071_emissora = "";
	String mes_ano_veicula = "";
	String produto = "";
	String  campanha = "";
	String aut_agencia = "";
	String aut_permuta = "";
	String obs73 = "";
	int cod_tipo_fat = 0;
	BigDecimal valor_agencia = new BigDecimal("0");
	String recei_cara = "";
	String recei_tipo = "";
	String recei_cate = "";
	int cod_agencia = 0;
	BigDecimal maior_compra = new BigDecimal("0");
	int opec0073_emissora = 0;
	/**
	 * Holds transf_fatut, set by buscar_valores during a transfer or by ja_transferido during a
	 * cancellation.
	 */
	String jafaturado = "";
	/**
	 * sql holds the statement each method builds; new_sql holds the per-installment inserts built
	 * while rs is still reading the installment query.
	 */
	String sql = "";
	String new_sql = "";
	BigDecimal valor_duplicata = new BigDecimal("0");
	BigDecimal total_faturado = new BigDecimal("0");
	BigDecimal tot_faturado = new BigDecimal("0");
	BigDecimal total_venda = new BigDecimal("0");
	BigDecimal liquido_faturar = new BigDecimal("0");
	int dias = 0;
	Date dt = null;
	String autoriza = "";
	String receita = "";
	String categ = "";
	int cod_banco = 0;
	int cod_emp = 0;
	int cod_fiscal = 0;
	/**
	 * The document number: proxima_ordem sets it to the next free value, and
	 * atualiza_proxima_ordem, atualiza_opec0073 and every note and title insert write whatever it
	 * holds when they run.
	 */
	int numero = 0;

	BigDecimal new_vlr = new BigDecimal("0");

	/**
	 * One connection, statement and result set shared by all database methods; each method
	 * replaces them, so no method may start another database method while it is still reading rs.
	 */
	Connection con = null;
	Statement st = null;
	ResultSet rs = null;
	  
	//---------------------------------------------------------------------------------------------------------------------------------------

	private boolean buscar_valores(){
		
		//--------------------------------------------------------------------
		
		
		sql = "";
		
		// Loads everything the transfer needs in one row: the sale by authorization with its
		// customer, route and network by inner join, plus the sceemp row for cod_emp and the
		// scerecei row whose description equals the receita text, both joined with no condition
		// tying them to the sale. Only the first row returned is read.
		sql = sql + " select opec0073.cod_tipo_fat , ";
		sql = sql + " opec0073.valor_bruto , ";
		sql = sql + " opec0073.ja_faturado , ";
		sql = sql + " opec0073.valor_liquido , ";
		sql = sql + " scecli.uf as scecli_uf , ";
		sql = sql + " sceemp.uf as sceemp_uf , ";
		sql = sql + " scecli.codigo , ";
		sql = sql + " opec0073.parcela , ";
		sql = sql + " opec0073.data_venda , ";
		sql = sql + " opec0073.local_cobranca , ";
		sql = sql + " opec0073.fatura_contra , ";
		sql = sql + " opec0073.perc_agencia , ";
		sql = sql + " opec0041.emissora_venda as opec0041_emissora , ";
		sql = sql + " opec0071.emissora as opec0071_emissora , ";
		sql = sql + " opec0073.mes , ";
		sql = sql + " opec0073.ano , ";
		sql = sql + " opec0073.produto , ";
		sql = sql + " opec0073.aut_agencia , ";
		sql = sql + " opec0073.aut_permuta , ";
		sql = sql + " opec0073.observacao , ";
		sql = sql + " opec0073.cod_tipo_fat , ";
		sql = sql + " opec0073.valor_agencia , ";
		sql = sql + " scerecei.caracteristica , ";
		sql = sql + " scerecei.tipo , ";
		sql = sql + " scerecei.categoria , ";
		sql = sql + " opec0073.cod_agencia , ";
		sql = sql + " scecli.maior_compra , ";
		sql = sql + " opec0073.emissora as opec0073_emissora , ";
		sql = sql + " opec0073.transf_fatut , ";
		sql = sql + " opec0073.campanha ";
		sql = sql + " from sceemp , scerecei , opec0073 ";
		sql = sql + " inner join scecli on scecli.codigo = opec0073.clientes ";
		sql = sql + " inner join opec0041 on opec0041.cod_venda = opec0073.rota ";
		sql = sql + " inner join opec0071 on opec0071.cod_rede = opec0073.emissora ";
		// cod_emp is spliced into the text, so actionPerformed must parse the company code before
		// calling this; the authorization and receita go through placeholders 1 and 2.
		sql = sql + " where opec0073.autorizacao = ? and sceemp.codigo_empresa = "+cod_emp+" and scerecei.descricao = ? ; ";
		
		//--------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		// lido stays false when no row is read (a receita or empresa with no row) or the read fails,
		// and the caller then stops the transfer before anything is written.
		boolean lido = false;
		
		try{	
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			ps.setString(2, receita);
			st = ps;
			rs = ps.executeQuery();
			
			if(rs.next()){
				// Column 1 and column 21 are both opec0073.cod_tipo_fat, so cod_fat and
				// cod_tipo_fat end up equal.
				cod_fat = rs.getInt(1); 
				valor_bruto = rs.getBigDecimal(2); 
				ja_faturado = rs.getBigDecimal(3); 
				valor_liquido = rs.getBigDecimal(4); 
				// A null column makes trim throw. That lands in the generic catch as "Erro 4", and
				// the transfer stops.
				uf_cliente = rs.getString(5).trim().toUpperCase();;
				uf_empresa = rs.getString(6).trim().toUpperCase();;
				cod_cliente = rs.getInt(7); 
				parcela = rs.getInt(8); 
				data_venda = rs.getDate(9);
				local_cobranca = rs.getString(10).trim(); 
				fatura_contra = rs.getString(11).trim(); 
				perc_agencia = rs.getBigDecimal(12);
				opec0041_emissora = rs.getString(13).trim();
				opec0071_emissora = rs.getString(14).trim();
				// mes and ano are trimmed and joined by a slash into the month/year line of the
				// note's observation.
				mes_ano_veicula = rs.getString(15).trim() + "/" + rs.getString(16).trim();
				produto = rs.getString(17).trim();
				aut_agencia = rs.getString(18).trim();
				aut_permuta = rs.getString(19).trim();
				obs73 = rs.getString(20).trim();
				cod_tipo_fat = rs.getInt(21);
				valor_agencia = rs.getBigDecimal(22);
				recei_cara = rs.getString(23).trim();
				recei_tipo = rs.getString(24).trim();
				recei_cate = rs.getString(25).trim();
				cod_agencia = rs.getInt(26);
				maior_compra = rs.getBigDecimal(27);
				opec0073_emissora = rs.getInt(28);
				// transf_fatut from the same row; actionPerformed refuses the transfer when it is
				// 'S'.
				jafaturado = rs.getString(29).trim();
				campanha = rs.getString(30).trim();
				lido = true;
			}else{
				JOptionPane.showMessageDialog(null,"Receita, empresa ou dados da venda não encontrados","Operador",JOptionPane.ERROR_MESSAGE);
			}

			con.close();
			st.close();
			rs.close();
   	 
		}catch(SQLException e3){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 3 ! \n" + e3.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e4){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 4 ! \n" + e4.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		return lido;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------------------
	
	// le o ultimo numero usado para o tipo de documento e calcula o proximo
	private boolean proxima_ordem(String tipo){

		sql = "";
 		// tipo is '30' for the sale note and '50' for the agency payable; the row is looked up by
 		// company and type.
 		sql = sql + " select numero from scedefi where cod_empresa = "+cod_emp+" and tipo = '"+tipo+"' ; ";

		//--------------------------------------------------------------------
  	 
		con = Conexao.obterConexao();
		boolean lido = false;
		
		try{
			st = con.createStatement();
			rs = st.executeQuery(sql);
		
			// numero is only changed when scedefi has a row for this company and type. With no
			// row, or when the read fails, false is returned and the caller does not use numero.
			if(rs.next()){
				// Example: a stored 120 gives numero 121; scedefi is not changed here,
				// atualiza_proxima_ordem writes 121 back afterwards.
				numero = rs.getInt(1);
				numero++;
				lido = true;
			}else{
				JOptionPane.showMessageDialog(null,"Numeração do documento "+tipo+" não cadastrada para a empresa","Operador",JOptionPane.ERROR_MESSAGE);
			}
		
			con.close();
			st.close();
			rs.close();
				
		}catch(SQLException e5){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 5 ! \n" + e5.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e6){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 6 ! \n" + e6.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		return lido;
	}
	
	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void atualiza_proxima_ordem(String tipo){

		sql = "";
		// Stores the current numero as the last number used for the type, so it must run after
		// proxima_ordem for the same type and before numero is reassigned. A failure only shows a
		// dialog and the caller carries on.
		sql = sql + " update scedefi set numero = "+numero+" where cod_empresa = "+cod_emp+" and tipo = '"+tipo+"' ; ";

		//--------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		
		try{
			st = con.createStatement();
			st.executeUpdate(sql);
		
			con.close();
			st.close();
		}catch(SQLException e7){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 7 ! \n" + e7.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e8){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 8 ! \n" + e8.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}
	
	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void atualiza_opec0073(){

		sql = "";
		// Marks the sale transferred and records the note number in os_numero, which moves it from
		// the 'N' listing to the 'S' one; it must run while numero still holds the '30' number.
		sql = sql + " update opec0073 set os_numero = "+numero+" , transf_fatut = 'S' where autorizacao = ? ; ";

		//--------------------------------------------------------------------
		
		con = Conexao.obterConexao();
   	 
		try	{
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			st = ps;
			ps.executeUpdate();
		
			con.close();
			st.close();
		}catch(SQLException e9){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 9 ! \n" + e9.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e10){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 10 ! \n" + e10.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}

	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void inserir_scenota(){
		
		String valores = "";
		
		// Builds the sale note of type '30', model '01', numbered numero and tied to the customer.
		// The values follow the column list one for one; eight are placeholders, bound below in
		// order: autorizacao, local_cobranca, faturar_contra, observacao, caracteristica,
		// tipo_rel, descricao and categoria. A new column must go at the same position in both
		// lists and, if it is a placeholder, into the binding order.
		sql = "";
		sql = sql + " insert into scenota ( ";
		sql = sql + " cod_empresa , ";
		sql = sql + " tipo , ";
		sql = sql + " modelo_nota , ";
		sql = sql + " os_numero , ";
		sql = sql + " codigo , ";
		sql = sql + " data_emissao , ";
		sql = sql + " cancelada , ";
		sql = sql + " emitida , ";
		sql = sql + " nr_duplicatas , ";
		sql = sql + " data_venda , ";
		sql = sql + " data_entrega , ";
		sql = sql + " autorizacao , ";
		sql = sql + " prazao_entrega , ";
		sql = sql + " frete_por_conta , ";
		sql = sql + " local_cobranca , ";
		sql = sql + " faturar_contra , ";
		sql = sql + " perc_agencia , ";
		sql = sql + " observacao , ";
		sql = sql + " operacao_fiscal , ";
		sql = sql + " valor_duplicata , ";
		sql = sql + " total_faturado , ";
		sql = sql + " tot_faturado , ";
		sql = sql + " desconto , ";
		sql = sql + " total_venda , ";
		sql = sql + " valor_bruto , ";
		sql = sql + " valor_agencia , ";
		sql = sql + " liquido_faturar , ";
		sql = sql + " caracteristica , ";
		sql = sql + " tipo_rel , ";
		sql = sql + " descricao , ";
		sql = sql + " categoria , ";
		sql = sql + " faturamento , ";
		sql = sql + " agencia , ";
		sql = sql + " nfe_txt_situ ";
		sql = sql + " ) values ( ";
		sql = sql + " "+cod_emp+" , ";
		sql = sql + " '30' , ";
		sql = sql + " '01' , ";
		sql = sql + " "+numero+" , ";
		sql = sql + " "+cod_cliente+" , ";
		sql = sql + " '"+geral.classe.Validacao.data_hoje_postgres+"' , ";
		sql = sql + " 'N' , ";
		sql = sql + " 'N' , ";
		// parcela fills nr_duplicatas.
		sql = sql + " "+parcela+" , ";
		// data_venda comes from rs.getDate, a java.sql.Date, whose toString gives the yyyy-mm-dd
		// form placed inside the quotes; it fills both data_venda and data_entrega.
		sql = sql + " '"+data_venda+"' , ";
		sql = sql + " '"+data_venda+"' , ";
		sql = sql + " ? , ";
		sql = sql + " 1 , ";
		sql = sql + " '1' , ";
		sql = sql + " ? , ";
		sql = sql + " ? , ";
		
		//------------------------------------------------------------------
		
		if (perc_agencia.compareTo(zero) > 0){
			sql = sql + " "+perc_agencia+" , ";
		}else{
			sql = sql + " "+zero+" , ";
		}

		//------------------------------------------------------------------
		
		obs = "";
		obs = obs + "Praça de Veiculação : " + opec0041_emissora.trim() + "\n";
		obs = obs + "Emissora de Venda   : " + opec0071_emissora.trim() + "\n";
		obs = obs + "Mês/Ano Veiculação  : " + mes_ano_veicula.trim() + "\n";
		obs = obs + "\n";
		obs = obs + "Produto  : " + produto.trim() + "\n";
		obs = obs + "Campanha : " + campanha.trim() + "\n";
		obs = obs + "\n";

		// The authorization lines appear only when the values read, already trimmed, are not
		// empty.
		if (aut_agencia.equals("") == false){
			obs = obs + "Autorização Agência Nr. : " + aut_agencia.trim() + "\n";
		}

		if (aut_permuta.equals("") == false){
			obs = obs + "Autorização Permuta Nr. : " + aut_permuta.trim() + "\n";
		}

		//------------------------------------------------------------------
		
		if (valor_agencia.intValue() >= 0){
			valores = valores + "Valor Bruto   : " + valor_bruto + "\n";
			valores = valores + "Valor Agência : " + valor_agencia + "\n";
			valores = valores + "Valor Líquido : " + valor_liquido + "\n";
		}else{
			valores = valores + "Valor Bruto   : " + valor_bruto + "\n";
			valores = valores + "Valor Agência : " + zero + "\n";
			valores = valores + "Valor Líquido : " + valor_bruto + "\n";
		}

		// Only the amount lines get the decimal comma, e.g. 1500.00 becomes 1500,00; the dot in
		// "Nr." above is untouched because the replacement runs on valores before it is joined to
		// obs.
		obs = obs + valores.replace(".",",");
      
		//------------------------------------------------------------------
		
		obs = obs.toUpperCase().trim();

		sql = sql + " ? , ";
		sql = sql + " "+cod_fiscal+" , ";

		//------------------------------------------------------------------

		if (cod_tipo_fat == 1){
			sql = sql + " "+valor_bruto+" , ";	
			sql = sql + " "+valor_bruto+" , ";	
		}else{
			sql = sql + " "+valor_liquido+" , ";
			sql = sql + " "+valor_liquido+" , ";
		}

		//------------------------------------------------------------------
		
		sql = sql + " "+ja_faturado+" , ";
		sql = sql + " "+zero+" , ";
		
		//------------------------------------------------------------------

		if (valor_agencia.intValue() >= 0){
			sql = sql + " "+valor_bruto+" , ";
			sql = sql + " "+valor_bruto+" , ";
			sql = sql + " "+valor_agencia+" , ";
			sql = sql + " "+valor_liquido+" , ";
		}else{
			sql = sql + " "+valor_bruto+" , ";
			sql = sql + " "+valor_bruto+" , ";
			sql = sql + " "+zero+" , ";
			sql = sql + " "+valor_bruto+" , ";
		}

		//------------------------------------------------------------------

		sql = sql + " ? , ";
		sql = sql + " ? , ";
		sql = sql + " ? , ";
		sql = sql + " ? , ";
		sql = sql + " "+cod_tipo_fat+" , ";
		sql = sql + " "+cod_agencia+" , ";

		sql = sql + " 'T' ";
		sql = sql + " ) ; ";
		
		//------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		try{	
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			ps.setString(2, local_cobranca);
			ps.setString(3, fatura_contra);
			ps.setString(4, obs);
			ps.setString(5, recei_cara);
			ps.setString(6, recei_tipo);
			// The receita text from the form is written as descricao, the same text buscar_valores
			// matched in scerecei.
			ps.setString(7, receita);
			ps.setString(8, recei_cate);
			st = ps;
			ps.executeUpdate();
		
			con.close();
			st.close();
		}catch(SQLException e11){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 11 ! \n" + e11.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e12){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 12 ! \n" + e12.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}
	
	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void atualiza_valor_compra_cliente(){

		sql = "";
		// ultima_compra always takes the sale date; maior_compra joins the update only when the
		// new amount is higher than the stored one, using the net when the agency value passes the
		// intValue test and the gross otherwise. Example: stored 800.00 and net 1000.00 writes
		// 1000.00; a net of 600.00 leaves it as it was.
		sql = sql + " update scecli set ultima_compra = '"+data_venda+"' ";

		if (valor_agencia.intValue() >= 0){
			if (valor_liquido.compareTo(maior_compra) > 0){
				sql = sql + " , maior_compra = "+valor_liquido+" ";
			}
		}else{
			if (valor_bruto.compareTo(maior_compra) > 0){
				sql = sql + " , maior_compra = "+valor_bruto+" ";
			}
		}
		
		sql = sql + " where codigo = "+cod_cliente+" ; ";

		//------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		
		try{
			st = con.createStatement();
			st.executeUpdate(sql);
		
			con.close();
			st.close();
		}catch(SQLException e13){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 13 ! \n" + e13.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e14){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 14 ! \n" + e14.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}
	
	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void inserir_scedupli(){

		// Creates the receivable titles from the sale's installment rows in opec0198 for this
		// authorization and emissora, in parcela order, skipping installments whose valor is not
		// above 0.
		sql = "";
		sql = sql + " select parcela , ";
		sql = sql + " dias , ";
		sql = sql + " data_vencimento , ";
		sql = sql + " valor , ";
		sql = sql + " codigo_fat ";
		sql = sql + " from opec0198 ";
		sql = sql + " where autorizacao = ? and emissora = "+opec0073_emissora+" and valor > 0 ";
		sql = sql + " order by autorizacao , emissora , parcela ; ";
		
		//--------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		
		try{
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			st = ps;
			rs = ps.executeQuery();

			while(rs.next()){
				// Each row becomes one type '30' title under numero: nr_dupli is the installment
				// number, and days, due date, value and cod_fat come from the row, with the
				// selected bank code as forma.
				new_sql = "";
				new_sql = new_sql + " insert into scedupli ( ";
				new_sql = new_sql + " cod_empresa , ";
				new_sql = new_sql + " tipo , ";
				new_sql = new_sql + " os_numero , ";
				new_sql = new_sql + " nr_dupli , ";
				new_sql = new_sql + " dias , ";
				new_sql = new_sql + " data_vencimento , ";
				new_sql = new_sql + " valor_titulo , ";
				new_sql = new_sql + " bloquete , ";
				new_sql = new_sql + " liquidado , ";
				new_sql = new_sql + " impres_fat , ";
				new_sql = new_sql + " em_poder , ";
				new_sql = new_sql + " forma , ";
				new_sql = new_sql + " cod_fat ";
				new_sql = new_sql + " ) values ( ";
				new_sql = new_sql + " "+cod_emp+" , ";
				new_sql = new_sql + " '30' , ";
				new_sql = new_sql + " "+numero+" , ";
				new_sql = new_sql + " "+rs.getInt(1)+" , ";
				new_sql = new_sql + " "+rs.getInt(2)+" , ";
				new_sql = new_sql + " '"+rs.getDate(3)+"' , ";
				new_sql = new_sql + " "+rs.getBigDecimal(4)+" , ";
				new_sql = new_sql + " 'S' , ";
				new_sql = new_sql + " 'N' , ";
				new_sql = new_sql + " 'N' , ";
				new_sql = new_sql + " 'S' , ";
				new_sql = new_sql + " "+cod_banco+" , ";
				new_sql = new_sql + " "+rs.getInt(5)+" ";
				new_sql = new_sql + " ) ; ";

				
				//----------------------------------------------------------------------------------------------------
				
				try	{
					// Each insert runs on its own statement over the same connection while rs
					// stays open; a failed insert shows a dialog and the loop goes on with the
					// next installment, so the titles written can be fewer than the rows read.
					st = con.createStatement();
					st.executeUpdate(new_sql);
				}catch(SQLException e15){
					JOptionPane.showMessageDialog(null,"JFin34600 - Erro 15 ! \n" + e15.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}catch(Exception e16){
					JOptionPane.showMessageDialog(null,"JFin34600 - Erro 16 ! \n" + e16.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				} 
			}

			con.close();
			st.close();
			rs.close();
   	 
		}catch(SQLException e17){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 17 ! \n" + e17.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e18){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 18 ! \n" + e18.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}

	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void contas_a_pagar_agencia(){

		// Runs only when cod_fat is not 2 and perc_agencia is non-zero, the same test
		// actionPerformed used before checking the '50' sequence, so this proxima_ordem("50")
		// finds a row already checked. It reassigns numero, which is why it is the last step of a
		// transfer.
		if (cod_fat != 2 && perc_agencia.compareTo(zero) != 0){
			
			if (!proxima_ordem("50")){
				return;
			}
			atualiza_proxima_ordem("50");
			
			inserir_scenota_agencia();
			inserir_scedupli_agencia();
		}

	}

	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void inserir_scenota_agencia(){

		// Writes the agency commission payable as a type '50' note numbered with the '50' value
		// now in numero and tied to the customer code; it has no autorizacao column, so
		// cancela_transferencia finds it through the reference line appended to observacao.
		sql = "";
		sql = sql + " insert into scenota ( ";
		sql = sql + " cod_empresa , ";
		sql = sql + " tipo , ";
		sql = sql + " modelo_nota , ";
		sql = sql + " os_numero , ";
		sql = sql + " codigo , ";
		sql = sql + " data_emissao , ";
		sql = sql + " cancelada , ";
		sql = sql + " emitida , ";
		sql = sql + " data_venda , ";
		sql = sql + " data_entrega , ";
		sql = sql + " prazao_entrega , ";
		sql = sql + " frete_por_conta , ";
		sql = sql + " local_cobranca , ";
		sql = sql + " faturar_contra , ";
		sql = sql + " observacao , ";
		sql = sql + " operacao_fiscal , ";
		sql = sql + " valor_duplicata , ";
		sql = sql + " total_faturado , ";
		sql = sql + " tot_faturado , ";
		sql = sql + " total_venda , ";
		sql = sql + " liquido_faturar , ";
		sql = sql + " caracteristica , ";
		sql = sql + " tipo_rel , ";
		sql = sql + " descricao , ";
		sql = sql + " categoria , ";
		sql = sql + " faturamento , ";
		sql = sql + " agencia ";
		sql = sql + " ) values ( ";
		sql = sql + " "+cod_emp+" , ";
		sql = sql + " '50' , ";
		sql = sql + " '01' , ";
		sql = sql + " "+numero+" , ";
		sql = sql + " "+cod_cliente+" , ";
		sql = sql + " '"+geral.classe.Validacao.data_hoje_postgres+"' , ";
		sql = sql + " 'N' , ";
		sql = sql + " 'N' , ";
		sql = sql + " '"+data_venda+"' , ";
		sql = sql + " '"+data_venda+"' , ";
		sql = sql + " 1 , ";
		sql = sql + " '1' , ";
		sql = sql + " ? , ";
		sql = sql + " ? , ";

		//------------------------------------------------------------------
		
		obs = obs + "Referencia Venda Autorização Nr. : " + autoriza + "\n";
      
		//------------------------------------------------------------------
		
		sql = sql + " ? , ";
		// The reference line just appended must stay at the very end of observacao:
		// cancela_transferencia matches it with a LIKE pattern ending in the authorization and the
		// newline.
		sql = sql + " "+cod_fiscal+" , ";

		//------------------------------------------------------------------
		
		valor_duplicata = new BigDecimal("0");
		total_faturado = new BigDecimal("0");
		tot_faturado = new BigDecimal("0");
		total_venda = new BigDecimal("0");
		liquido_faturar = new BigDecimal("0");

		// All five amounts are the gross times perc_agencia with no further scaling or rounding,
		// so the scale is the sum of both scales: 1000.00 times 0.15 gives 150.0000.
		valor_duplicata = valor_bruto.multiply(perc_agencia);
		total_faturado = valor_bruto.multiply(perc_agencia);
		tot_faturado = valor_bruto.multiply(perc_agencia);
		total_venda = valor_bruto.multiply(perc_agencia);
		liquido_faturar = valor_bruto.multiply(perc_agencia);
		// new_vlr is the agency amount still to be given to titles; inserir_scedupli_agencia
		// divides it among the sale's parcelas.
		new_vlr = valor_bruto.multiply(perc_agencia);

		//------------------------------------------------------------------
		
		sql = sql + " "+valor_duplicata+" , ";
		sql = sql + " "+total_faturado+" , ";
		sql = sql + " "+tot_faturado+" , ";
		sql = sql + " "+total_venda+" , ";
		sql = sql + " "+liquido_faturar+" , ";
		sql = sql + " '02' , ";
		sql = sql + " '01' , ";
		sql = sql + " 'COMISSOES A AGENCIAS' , ";
		sql = sql + " 'DESPESAS DE CUSTEIO' , ";
		sql = sql + " "+cod_tipo_fat+" , ";
		sql = sql + " "+cod_agencia+" ";
		sql = sql + " ) ; ";

		//------------------------------------------------------------------
  	 
		con = Conexao.obterConexao();
		
		try{	
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, local_cobranca);
			ps.setString(2, fatura_contra);
			ps.setString(3, obs);
			st = ps;
			ps.executeUpdate();
		
			con.close();
			st.close();
		}catch(SQLException e19){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 19 ! \n" + e19.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e20){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 20 ! \n" + e20.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}

	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void inserir_scedupli_agencia(){

		// Reads every installment of the sale for this emissora, including those with value 0, so
		// the agency titles follow all the installment rows, not only those that got a receivable
		// title.
		sql = "";
		sql = sql + " select parcela , ";
		sql = sql + " dias , ";
		sql = sql + " data_vencimento ";
		sql = sql + " from opec0198 ";
		sql = sql + " where autorizacao = ? and emissora = "+opec0073_emissora+" ";
		sql = sql + " order by autorizacao , emissora , parcela ; ";

		//------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		try{
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			st = ps;
			rs = ps.executeQuery();
			// Example: new_vlr 100.00 and parcela 3 give 100.00/3 = 33.33 (66.67 left), 66.67/2 =
			// 33.335 rounded to 33.34 (33.33 left), then 33.33/1 = 33.33, total 100.00. Once the
			// divisor reaches 1 every further row divides by 1, so extra rows get 0.00; with fewer
			// rows than parcela, part of the amount gets no title.
			int restantes = parcela;

			while(rs.next()){
				// Each title takes an equal part, to the cent, of the agency amount not yet given to
				// a title; the sale's last parcela takes what is left, so the titles add up to the note.
				BigDecimal vlr = new_vlr.divide(new BigDecimal(Math.max(restantes--, 1)), 2, java.math.RoundingMode.HALF_UP);
				new_vlr = new_vlr.subtract(vlr);

				// a comissao da agencia vence 10 dias apos a parcela da venda
				dias = rs.getInt(2)+10;

				dt = geral.classe.Validacao.somaDias(rs.getDate(3),10);
 
				new_sql = "";
				new_sql = new_sql + " insert into scedupli ( ";
				new_sql = new_sql + " cod_empresa , ";
				new_sql = new_sql + " tipo , ";
				new_sql = new_sql + " os_numero , ";
				new_sql = new_sql + " nr_dupli , ";
				new_sql = new_sql + " dias , ";
				new_sql = new_sql + " data_vencimento , ";
				new_sql = new_sql + " valor_titulo , ";
				new_sql = new_sql + " bloquete , ";
				new_sql = new_sql + " liquidado , ";
				new_sql = new_sql + " em_poder , ";
				new_sql = new_sql + " impres_fat , ";
				new_sql = new_sql + " forma ";
				new_sql = new_sql + " ) values ( ";
				new_sql = new_sql + " "+cod_emp+" , ";
				new_sql = new_sql + " '50' , ";
				new_sql = new_sql + " "+numero+" , ";
				new_sql = new_sql + " "+rs.getInt(1)+" , ";
				new_sql = new_sql + " "+dias+" , ";
				new_sql = new_sql + " '"+dt+"' , ";
				new_sql = new_sql + " "+vlr+" , ";
				new_sql = new_sql + " 'S' , ";
				new_sql = new_sql + " 'N' , ";
				new_sql = new_sql + " 'N' , ";
				new_sql = new_sql + " 'N' , ";
				new_sql = new_sql + " "+cod_banco+" ";
				new_sql = new_sql + " ) ; ";

				//----------------------------------------------------------------------------------------------------
				
				try{	
					st = con.createStatement();
					st.executeUpdate(new_sql);
				}catch(SQLException e21){
					JOptionPane.showMessageDialog(null,"JFin34600 - Erro 21 ! \n" + e21.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				}catch(Exception e22){
					JOptionPane.showMessageDialog(null,"JFin34600 - Erro 22 ! \n" + e22.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
				} 
			}

			con.close();
			st.close();
			rs.close();
   	 
		}catch(SQLException e23){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 23 ! \n" + e23.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e24){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 24 ! \n" + e24.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}

	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void cancela_transferencia(){

		sql = "";
		// The flag goes back to 'N'; os_numero keeps the note number. The transfer's notes, the
		// sale's (type '30') and the agency payable (type '50', whose observacao names the
		// authorization), are marked cancelled and their titles deleted, so a new transfer does not
		// add a second set of receivables and payables.
		sql = sql + " update opec0073 set transf_fatut = 'N' where autorizacao = ? ; ";
		sql = sql + " delete from scedupli where ( cod_empresa , tipo , os_numero ) in ( select cod_empresa , tipo , os_numero from scenota where cancelada = 'N' and ( ( tipo = '30' and autorizacao = ? ) or ( tipo = '50' and observacao like ? ) ) ) ; ";
		sql = sql + " update scenota set cancelada = 'S' where cancelada = 'N' and ( ( tipo = '30' and autorizacao = ? ) or ( tipo = '50' and observacao like ? ) ) ; ";
		
		//--------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		
		try	{
			// One prepared statement carries the three commands, and its placeholders are numbered
			// across all of them: 1 for the sale update, 2 and 3 for the title delete, 4 and 5 for
			// the note update. The delete must come before the note update, because its subquery
			// looks only at notes still marked cancelada = 'N'.
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			ps.setString(2, autoriza);
			// The pattern matches an observacao ending with the reference line written by
			// inserir_scenota_agencia, final newline included; that line is appended after
			// upper-casing, so its case matches this literal.
			ps.setString(3, "%Referencia Venda Autorização Nr. : " + autoriza + "\n");
			ps.setString(4, autoriza);
			ps.setString(5, "%Referencia Venda Autorização Nr. : " + autoriza + "\n");
			st = ps;
			ps.executeUpdate();
		
			con.close();
			st.close();
		}catch(SQLException e25){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 25 ! \n" + e25.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e26){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 26 ! \n" + e26.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 
		
	}
	

	//---------------------------------------------------------------------------------------------------------------------------------------
	
	private void ja_transferido(){
		
		// Reads only the transfer flag of the selected sale into jafaturado; when no row matches,
		// jafaturado keeps the value left by the previous transfer or check.
		sql = "";
 		sql = sql + " select transf_fatut ";
 		sql = sql + " from opec0073 ";
 		sql = sql + " where autorizacao = ? ; ";

		//--------------------------------------------------------------------
		
		con = Conexao.obterConexao();
		
		try{
			PreparedStatement ps = con.prepareStatement(sql);
			ps.setString(1, autoriza);
			st = ps;
			rs = ps.executeQuery();

			if(rs.next()){
				jafaturado = rs.getString(1).trim();
			} 

			con.close();
			st.close();
			rs.close();
		}catch(SQLException e27){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 27 ! \n" + e27.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}catch(Exception e28){
			JOptionPane.showMessageDialog(null,"JFin34600 - Erro 28 ! \n" + e28.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
		}finally{
			Conexao.encerra(con);
		} 

	}

	//---------------------------------------------------------------------------------------------------------------------------------------

	@Override
	public void actionPerformed(ActionEvent e){
		
		// Dispatches on the event source by identity; each button matches only one of the tests
		// below, and the branches return early only on refusals.
		Object o = e.getSource();
		
		//------------------------------------------------------------
		
		if (o == jButtonLookupBanco){
			// The three lookup buttons only open search screens here; the form fields are filled
			// through the buscar methods.
			Scebanco.criarTelaLookupBanco("JFin34600");	
		}
		
		
		//------------------------------------------------------------
		
		if (o == jButtonLookupEmpresa){
			Sceemp.criarTelaLookupEmpresa("JFin34600");	
		}

		//------------------------------------------------------------
		
		if (o == jButtonLookupCodigofiscal){
			Scecodfi.criarTelaLookupCodigofiscal("JFin34600");	
		}
		
		//------------------------------------------------------------
		
		int ver_linha = 0;
		
		if (o == jButtonATransferir){
			// The wait cursor wraps the query, which runs synchronously on the event thread, so
			// the screen does not repaint until the listing is finished.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AtualizarTabela("N");
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		if (o == jButtonTransferido){
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			AtualizarTabela("S");
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
		
		//------------------------------------------------------------
		
		if (o == jButtonCancelar){

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			ver_linha = 0;
			// getSelectedRow returns -1 when nothing is selected, which the next test turns into a
			// message.
			ver_linha = jTableAutorizacao.getSelectedRow();
			
			if (ver_linha < 0){
				JOptionPane.showMessageDialog(null,"Selecione autorização","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			autoriza = jTableAutorizacao.getValueAt(jTableAutorizacao.getSelectedRow(),1).toString().trim();
			
			if (autoriza.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione autorização","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			// The flag is read again from the database rather than from the table, so a row from
			// an older listing is checked against its current state; any value other than 'N' lets
			// the cancellation go ahead.
			ja_transferido();
 
        	if (jafaturado.equals("N")){
        		JOptionPane.showMessageDialog(null,"Autorização não foi transferida","Operador", JOptionPane.ERROR_MESSAGE);
        		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        		return;
        	}

        	// Cancelling sets the flag back to 'N', marks the transfer's notes cancelled and deletes
        	// their titles. The os_numero and the scedefi counters are not touched.
        	cancela_transferencia();
			// The 'S' listing is reloaded, so the cancelled sale drops out of it.
			AtualizarTabela("S");
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			
			JOptionPane.showMessageDialog(null,"Rotina Encerrada com Sucesso","Operador",JOptionPane.INFORMATION_MESSAGE);
		}
		
		//------------------------------------------------------------
		
		if (o == jButtonTransferir){

			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			ver_linha = 0;
			ver_linha = jTableAutorizacao.getSelectedRow();
			
			if (ver_linha < 0){
				JOptionPane.showMessageDialog(null,"Selecione autorização","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			autoriza = jTableAutorizacao.getValueAt(jTableAutorizacao.getSelectedRow(),1).toString().trim();
			
			if (autoriza.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione autorização","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			// The receita text is what buscar_valores matches against scerecei.descricao, and
			// categoria must also be filled, which only the receita lookup does.
			receita = FormReceita.getText().trim();
			
			if (receita.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione receita","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			categ = FormCategoria.getText().trim();
			
			if (categ.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione categoria","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			//------------------------------------------------------------

			String banco = "";
			banco = FormCodBanco.getText().trim();
			
			if (banco.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione banco","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			cod_banco = Integer.parseInt(banco);

			//------------------------------------------------------------

			String empresa = "";
			empresa = FormCodEmpresa.getText().trim();
			
			if (empresa.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione empresa","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			// cod_emp must be set before buscar_valores, whose query splices it in to pick the
			// company row.
			cod_emp = Integer.parseInt(empresa);

			//------------------------------------------------------------

			String codfis = "";
			codfis = FormCodFiscal.getText().trim();
			
			if (codfis.equals("")){
				JOptionPane.showMessageDialog(null,"Selecione código fiscal","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			cod_fiscal = Integer.parseInt(codfis);  
			// buscar_valores fills the shared fields for the selected authorization; false means
			// no row or a failed read, and nothing has been written yet.
			if (!buscar_valores()){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}

			//------------------------------------------------------------
			
			if (jafaturado.equals("S")){
				JOptionPane.showMessageDialog(null,"Autorização já faturada","Operador", JOptionPane.ERROR_MESSAGE);
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			
			// cod_fat 6 skips the amount check. For 1 the gross value must equal ja_faturado, for
			// any other value the net must; compareTo ignores scale, so 1000.0 and 1000.00 count
			// as equal.
			if (cod_fat != 6){
				if (cod_fat == 1){
					if (valor_bruto.compareTo(ja_faturado) != 0){
						JOptionPane.showMessageDialog(null,"Não permitido faturamento","Operador", JOptionPane.ERROR_MESSAGE);
						pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return;	
					}
				}else{
					if (valor_liquido.compareTo(ja_faturado) != 0){
						JOptionPane.showMessageDialog(null,"Valor Faturado Irregular","Operador", JOptionPane.ERROR_MESSAGE);
						pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
						return;
					}
				}
			}
			
			//------------------------------------------------------------
			
			if (uf_cliente.equals(uf_empresa)){
				if (cod_fiscal != 5307){
					JOptionPane.showMessageDialog(null,"Operação estadual - código fiscal irregular","Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}	
			}else{
				if (cod_fiscal != 6307){
					JOptionPane.showMessageDialog(null,"Operação inter-estadual - código fiscal irregular","Operador", JOptionPane.ERROR_MESSAGE);
					pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					return;
				}	
			}
			
			//------------------------------------------------------------

			// Both numbers are read before anything is written, the agency payable's only when
			// contas_a_pagar_agencia will need it, so a company with no sequence stops the transfer
			// here. The note's is read last, so numero holds it for the steps below.
			if ((cod_fat != 2 && perc_agencia.compareTo(zero) != 0 && !proxima_ordem("50")) || !proxima_ordem("30")){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				return;
			}
			// contas_a_pagar_agencia sets numero to the agency payable's number; the message
			// names the note.
			int nota = numero;
			// From here every step writes: the '30' counter, the sale flag and os_numero, the
			// note, the customer's purchase data, the titles, then the agency payable. Each step
			// uses its own connection and only shows a dialog on failure, so later steps still run
			// and the success message still appears.
			atualiza_proxima_ordem("30");
			atualiza_opec0073();
			inserir_scenota();
        atualiza_valor_compra_cliente();
        inserir_scedupli();
        contas_a_pagar_agencia();
		// Reloading the 'N' listing removes the sale just flagged 'S'.
		AtualizarTabela("N");
		pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		
		JOptionPane.showMessageDialog(null,"Nota Fiscal nº :  " + nota + " gerada com sucesso !","Operador",JOptionPane.INFORMATION_MESSAGE);
	}
	
	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------
	
	if (o == jButtonExclui){
		JOptionPane.showMessageDialog(null,"Exclusão Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		return;
	}
	
	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------
	
	if (o == jButtonSalva){
		JOptionPane.showMessageDialog(null,"Alteração Não Permitida","Operador",JOptionPane.ERROR_MESSAGE);
		return;
	}
	
        
	//-----------------------------------------------------------------------------------------------------------------------------------------------------------------
	
	if (o == jButtonLimpa){
		LimparImagem();
		HabilitaForm34600();
	}
	
} //FIM actionPerformed

	@Override
	public void keyReleased(KeyEvent e){
	
	}

	@Override
	public void mouseClicked(MouseEvent e){
		
		int botao = 0;
		
		botao = e.getButton();
		if(e.getButton() == java.awt.event.MouseEvent.BUTTON3){}
		// Only the right button opens the context menu; every component this listener is added to
		// is a JTextField, so the cast to JTextComponent holds.
		if(e.getButton() == java.awt.event.MouseEvent.BUTTON3){

			new geral.classe.Botao_Direito_Mouse((JTextComponent)e.getComponent(),e.getComponent(),e.getX(),e.getY());
		}
	}

	@Override
	public void mouseEntered(MouseEvent e){
		
	}
	

	@Override
	public void mouseExited(MouseEvent e){
		
	}
	

	@Override
	public void mousePressed(MouseEvent e){
		
	}
	

	@Override
	public void mouseReleased(MouseEvent e){
	
	}
	

	@Override
	public void itemStateChanged(ItemEvent e){
		
	}

}
