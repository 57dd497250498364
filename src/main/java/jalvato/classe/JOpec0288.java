/*
 * Builds a Swing window that splits one title and time of a broadcast authorization into one to
 * five new title and time pairs, and applies the split over a date range. An authorization is
 * loaded into the shared static Opec0073 object, by leaving its field, pressing Enter, or using
 * the toolbar and function-key navigation, and that enables the title lookup. The lookup dialog
 * lists the opec0074 title, time and opec0078 code groups for that authorization and period, and
 * exporting a row loads the chosen origin into the Opec0078 field. The Executar Troca handler
 * checks the quantity, the dates and that the new times add up to the origin time, reads the
 * emissora from opec0042, and then calls gravar once per pair. gravar creates the title through
 * cria_opec0078 when Opec0078 does not find it, and then renames the matching opec0074 rows
 * through altera_titulo_opec0074.
 */
package jalvato.classe;

import geral.classe.Botao_Direito_Mouse;
import geral.classe.Conexao;
import geral.classe.JTextFieldMoedaReal;
import geral.classe.Mascara;
import geral.classe.Opec0071;
import geral.classe.Opec0073;
import geral.classe.Validacao;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFormattedTextField;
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

import welledex.classe.Opec0042;

public class JOpec0288 implements ActionListener,KeyListener,MouseListener{
	
	/**
	 * Holds the origin title: the lookup's export fills it through setcodigo and BuscarOpec0078,
	 * and the execute handler reads its title, time and start date. gravar later reuses the same
	 * object to look up each new title, which overwrites those values, so the origin must be
	 * copied out before gravar runs.
	 */
	Opec0078 Opec0078                                  = new Opec0078();
	/**
	 * Used only by buscar, which passes the authorization's rota as cod_venda and reads back the
	 * emissora.
	 */
	Opec0042 Opec0042                                  = new Opec0042();
	/**
	 * Static, so every instance of this class shares one current authorization record, as it also
	 * shares the static form fields declared below.
	 */
	static Opec0073 Opec0073                           = new Opec0073();
	static Opec0071 Opec0071                           = new Opec0071();
	/**
	 * Set by buscar from Opec0042 and set again by the execute handler from its own opec0042 query
	 * just before gravar runs. Incluir_Titulos_Opec0078 reads it to choose the first argument of
	 * cria_opec0078.
	 */
	private int EmissoraVeiculacao                     = 0;
	
	/**
	 * The main window and its panel; the panel also carries the wait cursor during the execute
	 * handler.
	 */
	private JFrame f                                   = new JFrame();
	private  JPanel pl                                 = new JPanel();
	

	/**
	 * The period that both the title lookup query and the opec0074 update are limited to; both
	 * bounds are inclusive on data_programa.
	 */
	static DateField Forminicial                       = new DateField();
	static DateField Formfinal                         = new DateField();
	static JTextField Formrazao_cliente                = new JTextField("");
	
	/**
	 * Only this field and Formrazao_cliente register the key listener, so the function keys and
	 * Enter handled in keyPressed act only while one of the two has focus.
	 */
	static JFormattedTextField Formautorizacao         = new JFormattedTextField(Mascara.AUTORIZACAO.getMascara());
	private JButton jButtonLookupAutorizacao           = new JButton();	
    
    static JTextField Formtitulo                       = new JTextField("");
    /**
     * Shows the origin time after an export; the sum check uses the time held by Opec0078, not
     * this field.
     */
    static JTextFieldMoedaReal Formtempo_com           = new JTextFieldMoedaReal(2);
    /**
     * Number of new pairs, valid from 1 to 5; leaving the field enables that many rows of the
     * split fields below and resets all of them.
     */
    private JTextField FormQuantidadeTroca             = new JTextField("");
    
    /**
     * New titles for rows 1 to 5; row n pairs Formquebran with Formtempoquebran.
     */
    private JTextField Formquebra1                     = new JTextField("");
    private JTextField Formquebra2                     = new JTextField("");
    private JTextField Formquebra3                     = new JTextField("");
    private JTextField Formquebra4                     = new JTextField("");
    private JTextField Formquebra5                     = new JTextField("");
    
    /**
     * New times for rows 1 to 5; disabled rows hold 0.00, so they add nothing to the sum checked
     * against the origin time.
     */
    private JTextFieldMoedaReal Formtempoquebra1                = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formtempoquebra2                = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formtempoquebra3                = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formtempoquebra4                = new JTextFieldMoedaReal(2);
    private JTextFieldMoedaReal Formtempoquebra5                = new JTextFieldMoedaReal(2);
	
	private JToolBar jBarraFerramentas                 = new JToolBar();
	private JButton jButtonPrimeiro                    = new JButton();
	private JButton jButtonAnterior                    = new JButton();
	private JButton jButtonProximo                     = new JButton();
	private JButton jButtonUltimo                      = new JButton();
	private JButton jButtonSalvar                      = new JButton();
	private JButton jButtonExcluir                     = new JButton();
	private JButton jButtonLimpar                      = new JButton();
	
	/**
	 * Runs the split; see the jButtonExecutarTroca branch of actionPerformed.
	 */
	private JButton jButtonExecutarTroca               = new JButton("Executar Troca de Título");
	
	/**
	 * Disabled while a lookup dialog is open and after an export, and enabled again by closing the
	 * dialog or by DesativaFormOpec0288 after an authorization loads.
	 */
	private JButton jButtonLookupTituloMidia             = new JButton();	
	
    
    /**
     * State of the title lookup dialog, rebuilt by each call of criarTelaLookupTituloMidia;
     * MontagridPesquisaLookupTituloMidia writes into TableModelLookupTituloMidia, so it must run
     * after the dialog is created.
     */
    private JTable jTableLookupTituloMidia               = null;
    private JScrollPane jScrollLookupTituloMidia         = null;
    private Vector linhasLookupTituloMidia               = null;
    private Vector colunasLookupTituloMidia              = null;
    private DefaultTableModel TableModelLookupTituloMidia= null;
    private JFrame JFrameLookupTituloMidia               = null;  
	    
	     
    /**
     * Creates a new lookup frame on every call and replaces the fields above, leaving the grid
     * empty for MontagridPesquisaLookupTituloMidia to fill. Its Exportar Item button copies the
     * selected row into the form and into Opec0078, then disposes the frame.
     */
    public void criarTelaLookupTituloMidia(){
        boolean isResizable = true;
        
        JFrameLookupTituloMidia = new JFrame();
        
        final JPanel telaLookupTituloMidia= new JPanel();
        
        //Seta o layout da tela como Absoluto
        telaLookupTituloMidia.setLayout(null);
        
        //Torna o panel visivel
        telaLookupTituloMidia.setVisible(true);
        
        // Starts empty; rows arrive later through addRow on the model built from these vectors.
        linhasLookupTituloMidia = new Vector();
        
        colunasLookupTituloMidia = new Vector();
    
        
        colunasLookupTituloMidia.add("Título");
        colunasLookupTituloMidia.add("Tempo");
        // The third column holds the opec0078 codigo returned by the lookup query, which the
        // export handler parses back into an int.
        colunasLookupTituloMidia.add("Endereço");
        
        
        TableModelLookupTituloMidia = new DefaultTableModel(linhasLookupTituloMidia, colunasLookupTituloMidia);
        jTableLookupTituloMidia = new javax.swing.JTable(TableModelLookupTituloMidia);
        
        jTableLookupTituloMidia.setVisible(true);
        // With isResizable true, column reordering is switched off, so view column indices 0, 1
        // and 2 always match the model columns that the export handler reads by position.
        jTableLookupTituloMidia.getTableHeader().setReorderingAllowed(!isResizable);
        jTableLookupTituloMidia.getTableHeader().setResizingAllowed(isResizable);
        
        jTableLookupTituloMidia.getTableHeader().setBackground(Color.LIGHT_GRAY);
        jTableLookupTituloMidia.setForeground(Color.black);
        jTableLookupTituloMidia.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTableLookupTituloMidia.setSelectionBackground(Color.green);
        
        jTableLookupTituloMidia.setGridColor(Color.lightGray);
        jTableLookupTituloMidia.setShowHorizontalLines(true);
        jTableLookupTituloMidia.setShowVerticalLines(true);
        jTableLookupTituloMidia.setEnabled(true);  
        
        jTableLookupTituloMidia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        
        // The sorter changes only the row order in the view; getSelectedRow and JTable.getValueAt
        // both work in view indices, so a sorted grid still exports the row the user picked.
        jTableLookupTituloMidia.setAutoCreateRowSorter(true);
        
        
        jTableLookupTituloMidia.setFont(new Font("Dialog",Font.PLAIN, 11));
        // The preferred widths add up to 550 pixels in a 400-pixel-wide scroll pane; with auto
        // resize off, the always-visible horizontal scroll bar reaches the other columns.
        jTableLookupTituloMidia.getColumnModel().getColumn(0).setPreferredWidth(350);
        jTableLookupTituloMidia.getColumnModel().getColumn(1).setPreferredWidth(100);
        jTableLookupTituloMidia.getColumnModel().getColumn(2).setPreferredWidth(100);
  
        
        
        jScrollLookupTituloMidia = new JScrollPane(jTableLookupTituloMidia);
        
        
        jScrollLookupTituloMidia.setVisible(true);
        jScrollLookupTituloMidia.setBounds(20,20,400,260);
        jScrollLookupTituloMidia.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        jScrollLookupTituloMidia.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS); 
        
        
        telaLookupTituloMidia.add(jScrollLookupTituloMidia);
      
        
        final JButton ButtonExporta = new JButton("Exportar Item");
        ButtonExporta.setVisible(true);
        ButtonExporta.setBounds(150,290,140,20);
        ButtonExporta.setForeground(new Color(200,133,50));
        
        ButtonExporta.addActionListener (
                
                new ActionListener () {
                    // Reads the three columns of the selected row: column 0 gives the title,
                    // column 1 the time text, for example 30.00 from the BigDecimal the query put
                    // there, and column 2 the code, for example 17 from an Integer.
                    public void actionPerformed( ActionEvent e) {
                        
                    	int ver_linha  = 0;
                    	ver_linha      = jTableLookupTituloMidia.getSelectedRow();
	                	// getSelectedRow returns -1 when no row is selected, and the dialog stays
	                	// open.
	                	if  (ver_linha < 0){
	                		JOptionPane.showMessageDialog(null, "Selecione um registro", "Operador",JOptionPane.ERROR_MESSAGE);
	                		return;
	                	} else {
	                		String titulo = "";
	                		Object obj = null;
	                		obj        = jTableLookupTituloMidia.getValueAt(jTableLookupTituloMidia.getSelectedRow(), 0);
	                		titulo     = obj.toString().trim();
		                    
	                		Formtitulo.setText(titulo);
		                    
	                		BigDecimal tempo = new BigDecimal(0.0);
	                		
		                	String retorna = "";
		                	obj = null;
		                	
		                	obj = jTableLookupTituloMidia.getValueAt(jTableLookupTituloMidia.getSelectedRow(), 1);
		                	retorna = obj.toString().trim();
		                	// new BigDecimal(String) accepts the text produced by
		                	// BigDecimal.toString from the grid, so the time keeps its scale, for
		                	// example 30.00.
		                	tempo=new BigDecimal(retorna);
		                	 
		                	Formtempo_com.setText(retorna);
		                	
		                	 String codigoFita = "";
			                 obj               = null;
			                 obj               =  jTableLookupTituloMidia.getValueAt(jTableLookupTituloMidia.getSelectedRow(), 2);
			                 codigoFita        = obj.toString().trim() ;
			                
			                 // The cell holds the Integer from rs.getInt, so its text always
			                 // parses; this code, not the title, is what identifies the origin
			                 // record.
			                 int codigo        = Integer.parseInt(codigoFita);
			                 
			                 Opec0078.setcodigo(codigo);
			                 
			                 // After this call Opec0078 is the record the execute handler reads
			                 // through gettitulo, gettempo_com and getdata_inicio.
			                 Opec0078.BuscarOpec0078();
			                 
			                 
			                 
			                 
		                	// Disposing the frame from code does not fire windowClosing, so the
		                	// listener below does not re-enable the lookup button; the origin
		                	// stays locked until HabilitaFormOpec0288 or DesativaFormOpec0288
		                	// runs.
		                	JFrameLookupTituloMidia.dispose(); 
		                	
		                	 jButtonLookupTituloMidia.setEnabled(false);
		                    
		                	
		                	
		                	Formtitulo.setEditable(false);
		                   
		                	Formtempo_com.setEditable(false);
		                	
		                	
	                	}
  
                    }
                } 
        );
        telaLookupTituloMidia.add(ButtonExporta);
        
        
               JFrameLookupTituloMidia.setSize(450, 350);
        JFrameLookupTituloMidia.setTitle("Consulta Títulos Mídia");
        JFrameLookupTituloMidia.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        // isResizable is true, so the dialog itself cannot be resized, while its table columns
        // can.
        JFrameLookupTituloMidia.setResizable(!isResizable);
        JFrameLookupTituloMidia.add(telaLookupTituloMidia);
        // The frame is shown before it is centred, so it appears briefly at the default position
        // and then moves.
        JFrameLookupTituloMidia.setVisible(true);
        
        
        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        
        java.awt.Dimension windowSize = JFrameLookupTituloMidia.getSize();
        
        // Centres the dialog on screen; for example, on a 1920 by 1080 screen a 450 by 350 dialog
        // goes to x = 735, y = 365.
        int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
        int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
        
        
        JFrameLookupTituloMidia.setLocation(x, y);
        
        
        
        
        // Closing through the title bar hides the frame (HIDE_ON_CLOSE) and re-enables the lookup
        // button; the next lookup builds a new frame anyway.
        JFrameLookupTituloMidia.addWindowListener(new WindowAdapter(){
            public void windowClosing(WindowEvent e){
                windowClosed();
            }
            
            protected void windowClosed(){
                jButtonLookupTituloMidia.setEnabled(true);
            }
        });
        
        
    };
    
    
    
    
    /**
     * Clears the grid and fills it with one row for each distinct opec0074 title, time and
     * opec0078 codigo of the authorization with data_programa between inicio and termino
     * inclusive. A row appears only when an opec0078 record matches the authorization's client,
     * title and time. The authorization is bound as a parameter; the two dates are formatted into
     * the SQL text.
     */
    public void MontagridPesquisaLookupTituloMidia(String autorizacao,Date inicio,Date termino){
    	  // The model is new for each dialog, but clearing it keeps the grid correct if this is
    	  // called again on the same dialog.
    	  TableModelLookupTituloMidia.setRowCount(0);//limpa a tabela
          Connection con =  Conexao.obterConexao();
          
 
         String q ="";
          
         
         q += " select opec0074.titulo , opec0074.tempo_com , opec0078.codigo"; 
         q += " from opec0074  ";
         
         q +=  " INNER JOIN opec0073 ON    ( opec0073.autorizacao = opec0074.autorizacao  )  ";
         q +=  " INNER JOIN opec0078 ON    ( opec0073.clientes    = opec0078.cliente and    opec0078.titulo = opec0074.titulo  and opec0078.tempo_com  = opec0074.tempo_com) ";
          
         q += " where opec0074.autorizacao = ? ";
          
         q += " and   data_programa>='" +  Validacao.formato_postgres_data.format(inicio) + "'";
         
         q += " and   data_programa<='" +  Validacao.formato_postgres_data.format(termino) + "'";
         
         q += " and opec0078.cliente =  opec0073.clientes ";
         
         // Many data_programa rows share a title and time, and the grouping collapses them into
         // one grid row each.
         q += " group by  opec0074.titulo , opec0074.tempo_com,opec0078.codigo";
 
 
      
         
         
         try {
         	
      	   
           PreparedStatement st  = con.prepareStatement(q);
           st.setString(1, autorizacao);
           ResultSet rs  = st.executeQuery();
              
                  while(rs.next()){
	                         
	                	 Vector linhagrid3 = new Vector();
	                	 
	                	 
	                	 // The title is trimmed for display and for the export; a null title would
	                	 // throw here, and the second catch reports that as Erro 2.
	                	 linhagrid3.addElement( rs.getString(1).trim() );
	                	 // Kept as a BigDecimal so the export can rebuild the exact value from its
	                	 // text.
	                	 linhagrid3.addElement( rs.getBigDecimal(2) );
	                	 
	                	 linhagrid3.addElement( rs.getInt(3) );
	                	 
	                	 TableModelLookupTituloMidia.addRow(linhagrid3);
	                	 
           }
          
                
                
                TableModelLookupTituloMidia.fireTableDataChanged();
                // These closes run only when no exception occurs; on failure the statement and
                // result set are left to the finally call to Conexao.encerra.
                st.close();
                con.close();
                rs.close();
                
              } catch (SQLException e1) {
                	
                JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 1 ! \n" + e1.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
                
              } catch (Exception e2) {
                	
                JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 2 ! \n" + e2.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
               
              } finally {
                  Conexao.encerra(con);
              }
      
        }
	

	/**
	 * Builds and shows the main window: the toolbar, the authorization and client fields, the
	 * period, the origin title and time with their lookup, the quantity, the five new-pair rows
	 * and the execute button. It ends by clearing the form and switching it to entry mode, so the
	 * split rows start locked and the quantity starts at 0.
	 */
	public void criarTelaOpec0288(){
		
	    f.setSize(600,450);
	    f.setTitle("JOpec0288 - Alteração Títulos/Tempo");
	    f.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
	    f.setResizable(false);
	    
	    java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
	    
	    java.awt.Dimension windowSize = f.getSize();
	    
	    // Centres the 600 by 450 window; on a 1920 by 1080 screen it lands at x = 660, y = 315.
	    int x = (int) ((screenSize.getWidth() - windowSize.getWidth()) / 2);
	    int y = (int) ((screenSize.getHeight() - windowSize.getHeight()) / 2);
	    
	    
	    f.setLocation(x, y);
	    
	    
	    // Closing the main window also disposes an open lookup dialog, so no orphan dialog can
	    // export into a hidden form.
	    f.addWindowListener(new WindowAdapter(){
	        public void windowClosing(WindowEvent e){
	            windowClosed();
	        }
	        
	        protected void windowClosed(){
	        	
	        	if (JFrameLookupTituloMidia!= null){        	       
	        		JFrameLookupTituloMidia.dispose();
	        	}    	      
	                
	        }
	      });
	    
	    
	    // With a null layout, every component below needs its own setBounds to show at all.
	    pl.setLayout(null);
		
		pl.setVisible(true);
        //barra de ferramentas
	    
	    jButtonPrimeiro.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/primeiro.png")));
	    jButtonAnterior.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/anterior.png")));
	    jButtonProximo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/proximo.png")));
	    jButtonUltimo.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/ultimo.png")));
	    jButtonSalvar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/salvar.png")));
	    jButtonExcluir.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/excluir.png")));
	    jButtonLimpar.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/limpar_tudo.png")));
	    			            
	    // The function keys in these tooltips work only through keyPressed, that is, only while
	    // the authorization or client field has focus.
	    jButtonPrimeiro.setToolTipText(" Ir para o primeiro registro (F3) ");
	    jButtonAnterior.setToolTipText(" Ir para o registro anterior (F7) ");
	    jButtonProximo.setToolTipText(" Ir para o próximo registro (F8) ");
	    jButtonUltimo.setToolTipText(" Ir para o último registro (F9) ");
	    jButtonSalvar.setToolTipText(" Salvar (F2) "); 
	    jButtonExcluir.setToolTipText(" Excluir (F6) ");
	    jButtonLimpar.setToolTipText(" Limpar Tudo (F5) ");
	    
	    // All toolbar buttons share actionPerformed, which tells them apart by comparing the event
	    // source with each field.
	    jButtonPrimeiro.addActionListener(this);
	    jButtonAnterior.addActionListener(this);
	    jButtonProximo.addActionListener(this);
	    jButtonUltimo.addActionListener(this);
	    jButtonSalvar.addActionListener(this);
	    jButtonExcluir.addActionListener(this);
	    jButtonLimpar.addActionListener(this);
	    	    
	    jBarraFerramentas.addSeparator();
	    jBarraFerramentas.add(jButtonPrimeiro);
	    jBarraFerramentas.add(jButtonAnterior);
	    jBarraFerramentas.add(jButtonProximo);
	    jBarraFerramentas.add(jButtonUltimo);
	    jBarraFerramentas.addSeparator();
	    jBarraFerramentas.add(jButtonLimpar);
	    jBarraFerramentas.addSeparator();
	    jBarraFerramentas.add(jButtonSalvar);
	    jBarraFerramentas.add(jButtonExcluir);
	    jBarraFerramentas.setFloatable(false);
	    jBarraFerramentas.setVisible(true);
	    jBarraFerramentas.setBounds(1,1,250,40);
	    
	    pl.add(jBarraFerramentas,null);
	    
	    
	
	    //autorizacao	    
		JLabel lblautorizacao = new JLabel("Autorização");
		lblautorizacao.setBounds(10,50,100,20);
		lblautorizacao.setVisible(true);
		lblautorizacao.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblautorizacao.setForeground(new Color(26,32,183));
		pl.add(lblautorizacao);
		
		Formautorizacao.setBounds(10,70,100,20);
		Formautorizacao.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,10,0));
		Formautorizacao.addKeyListener(this);
		Formautorizacao.setVisible(true);
		Formautorizacao.addMouseListener(this);
		Formautorizacao.setName("autorizacao_numero");
		
		Formautorizacao.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
		
		Formautorizacao.addFocusListener(new FocusAdapter(){
			
		    // Hyphens, dots and surrounding spaces are removed only to decide whether anything was
		    // typed, so text made of mask punctuation alone counts as empty. The unstripped text
		    // is what goes to Opec0073.setautorizacao.
		    public void focusLost(java.awt.event.FocusEvent e) {

		    	String Formnulo = Formautorizacao.getText();
		    	Formnulo                = Formnulo.replaceAll("[-.]","");
		    	Formnulo                = Formnulo.trim();
		    	
		    	if (Formnulo.length()  != 0) {
		    	
		    	  
		    	  Opec0073.setautorizacao(Formautorizacao.getText());
	              // This path passes 0 to BuscarOpec0073, while the Enter key passes 1; only a
	              // return code of 1 loads and locks the form.
	              Opec0073.BuscarOpec0073(0);
	              int i = Opec0073.getRetornoBancoOpec0073();
	              // On any other return code the typed text stays in the field, which remains
	              // editable, and no message is shown.
	              if (i == 1){
	            	  buscar();
	            	  DesativaFormOpec0288();	
	              }  
		    	}  
		    	
		    }
		});
	    
	    pl.add(Formautorizacao);
	    
	    jButtonLookupAutorizacao.setBounds(110,70,20,20);
	    jButtonLookupAutorizacao.setVisible(true);
	    jButtonLookupAutorizacao.setToolTipText("Clique aqui para buscar um registro");
	    // The authorization lookup window is opened by Opec0073.criarTelaLookupAutorizacao from
	    // actionPerformed, with the class name as its argument.
	    jButtonLookupAutorizacao.addActionListener(this);
	    jButtonLookupAutorizacao.setEnabled(true);
	    jButtonLookupAutorizacao.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	    pl.add(jButtonLookupAutorizacao);
	    
	  	
	    
	    
	  	//clientes
		JLabel lblclientes = new JLabel("Razão Social");
		lblclientes.setBounds(150,50,100,20);
		lblclientes.setVisible(true);
		lblclientes.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblclientes.setForeground(new Color(26,32,183));
		pl.add(lblclientes);
		
		// Editable only until an authorization loads; buscar then fills it from Opec0073 and
		// DesativaFormOpec0288 locks it.
		Formrazao_cliente.setBounds(150,70,410,20);
		Formrazao_cliente.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formrazao_cliente.setVisible(true);
		Formrazao_cliente.addMouseListener(this);
		Formrazao_cliente.addKeyListener(this);
		Formrazao_cliente.setName("razaosocialfornecedor");
		
		Formrazao_cliente.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
		Formrazao_cliente.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {

		    	
		    	
		    	
		    	
		    }
		});
	    pl.add(Formrazao_cliente);	    
	    
		
	    
	    //Data Inicial
	    JLabel lblinicial = new JLabel("Data Inicial");
		lblinicial.setBounds(10,95,100,20);
		lblinicial.setVisible(true);
		lblinicial.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblinicial.setForeground(new Color(26,32,183));
		pl.add(lblinicial);

	    // Both dates are reset by LimparImagem; the execute handler rejects any date whose instant
	    // is earlier than the moment it runs.
	    Forminicial.setBounds(10,115,100,20);	    
	    Forminicial.setVisible(true);
	    pl.add(Forminicial);
	  
	    //data final
	    JLabel lblfinal = new JLabel("Data Final");
	    lblfinal.setBounds(150,95,100,20);
	    lblfinal.setVisible(true);
	    lblfinal.setFont(new Font("Dialog",Font.PLAIN, 12));
	    lblfinal.setForeground(new Color(26,32,183));
		pl.add(lblfinal);
	    
	    Formfinal.setBounds(150,115,100,20);
        Formfinal.setVisible(true);
        pl.add(Formfinal);
	    
	    // An empty label used only for its titled border, framing the origin title and time area.
	    JLabel lblcartorigem = new JLabel("");
	    lblcartorigem.setBounds(10,150,550,90);
	    lblcartorigem.setFont(new Font("Dialog",Font.PLAIN,11));
	    lblcartorigem.setBorder(BorderFactory.createTitledBorder("Título Original"));
		pl.add(lblcartorigem);		    
	    
		//titulo
		JLabel lbltitulo = new JLabel("Título");
		lbltitulo.setBounds(20,180,100,20);
		lbltitulo.setVisible(true);
		lbltitulo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbltitulo.setForeground(new Color(26,32,183));
		pl.add(lbltitulo);
		
		// Filled by the lookup export and then made read-only; the execute handler takes the
		// origin title from Opec0078, so editing this field would not change what is replaced.
		Formtitulo.setBounds(20,200,320,20);
		Formtitulo.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,50,0));
		Formtitulo.setVisible(true);
		Formtitulo.addMouseListener(this);
		
		Formtitulo.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		Formtitulo.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {

		    	
		    	
		    	
		    	
		    }
		});
		pl.add(Formtitulo);
		
		
		
		 //Botao de Pesquisa do titulo
	    jButtonLookupTituloMidia.setBounds(340,200,20,20);
	    jButtonLookupTituloMidia.setVisible(true);
	    jButtonLookupTituloMidia.setToolTipText("Clique aqui para buscar um registro");
	    // Enabled only after an authorization loads, because the lookup query filters on
	    // Opec0073.getautorizacao().
	    jButtonLookupTituloMidia.addActionListener(this);
	    jButtonLookupTituloMidia.setEnabled(true);
	    jButtonLookupTituloMidia.setIcon(new ImageIcon(getClass().getResource("/geral/imagem/seta.png")));
	    pl.add(jButtonLookupTituloMidia);
	    
	    
	    
		
	    //tempo
	    JLabel lbltempo_com = new JLabel("Tempo");
		lbltempo_com.setBounds(400,180,100,20);
		lbltempo_com.setVisible(true);
		lbltempo_com.setFont(new Font("Dialog",Font.PLAIN, 12));
		lbltempo_com.setForeground(new Color(26,32,183));
		pl.add(lbltempo_com);
		
		Formtempo_com.setBounds(400,200,60,20);
		Formtempo_com.setVisible(true);
		Formtempo_com.addMouseListener(this);
		pl.add(Formtempo_com);
		
		
		//FormQuantidadeTroca
		JLabel lblQuantidadeTroca = new JLabel("Quantidade");
		lblQuantidadeTroca.setBounds(480,180,100,20);
		lblQuantidadeTroca.setVisible(true);
		lblQuantidadeTroca.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblQuantidadeTroca.setForeground(new Color(26,32,183));
		pl.add(lblQuantidadeTroca);
		
		
		
		
		FormQuantidadeTroca.setBounds(480,200,50,20);
		FormQuantidadeTroca.setDocument(Validacao.getDocumento(Validacao.TipoTexto.NONE,2,1));
		FormQuantidadeTroca.setVisible(true);
		FormQuantidadeTroca.addMouseListener(this);
		FormQuantidadeTroca.setHorizontalAlignment(JTextField.RIGHT);
				
		FormQuantidadeTroca.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		FormQuantidadeTroca.addFocusListener(new FocusAdapter(){
			
		    // Runs every time the field loses focus, even when its value did not change, and each
		    // run resets all five titles to empty and all five times to 0.00. Leaving the field
		    // again therefore wipes rows the user has already typed.
		    public void focusLost(java.awt.event.FocusEvent e) {

		    	
		    	
		    	String Formnulo = FormQuantidadeTroca.getText();
		    	
		    	// An empty value locks every row, so nothing can be entered until a valid quantity
		    	// is given.
		    	if (Formnulo.length()  == 0 ) {
		    		
		             Formquebra1.setEditable(false);
		             Formquebra2.setEditable(false);
		             Formquebra3.setEditable(false);
		             Formquebra4.setEditable(false);
		             Formquebra5.setEditable(false);
		    		
		             Formtempoquebra1.setEnabled(false);
		             Formtempoquebra2.setEnabled(false);
		             Formtempoquebra3.setEnabled(false);
		             Formtempoquebra4.setEnabled(false);
		             Formtempoquebra5.setEnabled(false);
		             
		             Formtempoquebra1.setText("0.00");
		             Formtempoquebra2.setText("0.00");
		             Formtempoquebra3.setText("0.00");
		             Formtempoquebra4.setText("0.00");
		             Formtempoquebra5.setText("0.00"); 
		     		
		             Formquebra1.setText("");
		             Formquebra2.setText("");
		             Formquebra3.setText("");
		             Formquebra4.setText("");
		             Formquebra5.setText(""); 
		     		 
		    		
		    		
		    		JOptionPane.showMessageDialog(null, "Informe a Quantidade", "Operador",JOptionPane.ERROR_MESSAGE);
		    		return;
		    	}
		    	
		    	
		    	// Text that is not a whole number makes parseInt throw NumberFormatException out
		    	// of this listener, and the rows keep whatever state they had before.
		    	int QuantidadeLinhas = Integer.parseInt(FormQuantidadeTroca.getText());
		    	
		    	// 0, which LimparImagem puts in the field, falls here too, so the rows stay locked
		    	// until a value from 1 to 5 is entered.
		    	if ( (QuantidadeLinhas > 5) || (QuantidadeLinhas < 1)   ) {
		    		
		    		
		             Formquebra1.setEditable(false);
		             Formquebra2.setEditable(false);
		             Formquebra3.setEditable(false);
		             Formquebra4.setEditable(false);
		             Formquebra5.setEditable(false);
		    		
		             Formtempoquebra1.setEnabled(false);
		             Formtempoquebra2.setEnabled(false);
		             Formtempoquebra3.setEnabled(false);
		             Formtempoquebra4.setEnabled(false);
		             Formtempoquebra5.setEnabled(false);
		             
		             Formtempoquebra1.setText("0.00");
		             Formtempoquebra2.setText("0.00");
		             Formtempoquebra3.setText("0.00");
		             Formtempoquebra4.setText("0.00");
		             Formtempoquebra5.setText("0.00"); 
		     		
		             Formquebra1.setText("");
		             Formquebra2.setText("");
		             Formquebra3.setText("");
		             Formquebra4.setText("");
		             Formquebra5.setText(""); 
		     		 
		    		
		    		
		    		JOptionPane.showMessageDialog(null, "Quantidade Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
		    		return;
		    		
		    	}
		    	
		    	// Each of the five branches unlocks the first n rows and locks the rest; for
		    	// example, 3 unlocks rows 1 to 3 and leaves rows 4 and 5 disabled at 0.00.
		    	if (QuantidadeLinhas == 1){
		    		
		    		Formquebra1.setEditable(true);
		    		Formquebra2.setEditable(false);
		    		Formquebra3.setEditable(false);
		    		Formquebra4.setEditable(false);
		    		Formquebra5.setEditable(false);
		    		
		    		Formtempoquebra1.setEnabled(true);
		    		Formtempoquebra2.setEnabled(false);
		    		Formtempoquebra3.setEnabled(false);
		    		Formtempoquebra4.setEnabled(false);
		    		Formtempoquebra5.setEnabled(false);
		    		
		    		Formtempoquebra1.setText("0.00");
		    		Formtempoquebra2.setText("0.00");
		    		Formtempoquebra3.setText("0.00");
		    		Formtempoquebra4.setText("0.00");
		    		Formtempoquebra5.setText("0.00"); 
		    		
		    		Formquebra1.setText("");
		    		Formquebra2.setText("");
		    		Formquebra3.setText("");
		    		Formquebra4.setText("");
		    		Formquebra5.setText(""); 
		    		
		    		// Focus moves to the first time field, so entry starts at row 1.
		    		Formtempoquebra1.requestFocus(); 
		    		
		    		
		    		
		    	}
		    	
		    	if (QuantidadeLinhas == 2){
		    		
		    		Formquebra1.setEditable(true);
		    		Formquebra2.setEditable(true);
		    		Formquebra3.setEditable(false);
		    		Formquebra4.setEditable(false);
		    		Formquebra5.setEditable(false);
		    		
		    		Formtempoquebra1.setEnabled(true);
		    		Formtempoquebra2.setEnabled(true);
		    		Formtempoquebra3.setEnabled(false);
		    		Formtempoquebra4.setEnabled(false);
		    		Formtempoquebra5.setEnabled(false);
		    		
		    		Formtempoquebra1.setText("0.00");
		    		Formtempoquebra2.setText("0.00");
		    		Formtempoquebra3.setText("0.00");
		    		Formtempoquebra4.setText("0.00");
		    		Formtempoquebra5.setText("0.00"); 
		    		
		    		Formquebra1.setText("");
		    		Formquebra2.setText("");
		    		Formquebra3.setText("");
		    		Formquebra4.setText("");
		    		Formquebra5.setText(""); 
		    		
		    		Formtempoquebra1.requestFocus();
		    		
		    		
		    		
		    		
		    	}
		    	if (QuantidadeLinhas == 3){
		    		
		    		Formquebra1.setEditable(true);
		    		Formquebra2.setEditable(true);
		    		Formquebra3.setEditable(true);
		    		Formquebra4.setEditable(false);
		    		Formquebra5.setEditable(false);
		    		
		    		Formtempoquebra1.setEnabled(true);
		    		Formtempoquebra2.setEnabled(true);
		    		Formtempoquebra3.setEnabled(true);
		    		Formtempoquebra4.setEnabled(false);
		    		Formtempoquebra5.setEnabled(false);
		    		
		    		Formtempoquebra1.setText("0.00");
		    		Formtempoquebra2.setText("0.00");
		    		Formtempoquebra3.setText("0.00");
		    		Formtempoquebra4.setText("0.00");
		    		Formtempoquebra5.setText("0.00"); 
		    		
		    		Formquebra1.setText("");
		    		Formquebra2.setText("");
		    		Formquebra3.setText("");
		    		Formquebra4.setText("");
		    		Formquebra5.setText(""); 
		    		
		    		Formtempoquebra1.requestFocus();
		    		
		    		
		    	}
		    	if (QuantidadeLinhas == 4){
		    		
		    		Formquebra1.setEditable(true);
		    		Formquebra2.setEditable(true);
		    		Formquebra3.setEditable(true);
		    		Formquebra4.setEditable(true);
		    		Formquebra5.setEditable(false);
		    		
		    		Formtempoquebra1.setEnabled(true);
		    		Formtempoquebra2.setEnabled(true);
		    		Formtempoquebra3.setEnabled(true);
		    		Formtempoquebra4.setEnabled(true);
		    		Formtempoquebra5.setEnabled(false);
		    		
		    		Formtempoquebra1.setText("0.00");
		    		Formtempoquebra2.setText("0.00");
		    		Formtempoquebra3.setText("0.00");
		    		Formtempoquebra4.setText("0.00");
		    		Formtempoquebra5.setText("0.00"); 
		    		
		    		Formquebra1.setText("");
		    		Formquebra2.setText("");
		    		Formquebra3.setText("");
		    		Formquebra4.setText("");
		    		Formquebra5.setText(""); 
		    		
		    		Formtempoquebra1.requestFocus();
		    		
		    		
		    	}
		    	
		    	if (QuantidadeLinhas == 5){
		    		
		    		Formquebra1.setEditable(true);
		    		Formquebra2.setEditable(true);
		    		Formquebra3.setEditable(true);
		    		Formquebra4.setEditable(true);
		    		Formquebra5.setEditable(true);
		    		
		    		Formtempoquebra1.setEnabled(true);
		    		Formtempoquebra2.setEnabled(true);
		    		Formtempoquebra3.setEnabled(true);
		    		Formtempoquebra4.setEnabled(true);
		    		Formtempoquebra5.setEnabled(true);
		    		
		    		Formtempoquebra1.setText("0.00");
		    		Formtempoquebra2.setText("0.00");
		    		Formtempoquebra3.setText("0.00");
		    		Formtempoquebra4.setText("0.00");
		    		Formtempoquebra5.setText("0.00"); 
		    		
		    		Formquebra1.setText("");
		    		Formquebra2.setText("");
		    		Formquebra3.setText("");
		    		Formquebra4.setText("");
		    		Formquebra5.setText(""); 
		    		
		    		Formtempoquebra1.requestFocus();		    		
		    	}
		    	
		    	
		    	
		    }   
		});
	    
	    pl.add(FormQuantidadeTroca);
		    
	  
	    //campo novo
	    JLabel lblnovo = new JLabel("NOVO");
		lblnovo.setBounds(20,250,60,20);
		lblnovo.setVisible(true);
		lblnovo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblnovo.setForeground(new Color(26,32,183));
		pl.add(lblnovo);
	    	
		
		
		
		
		//campo novo tempo
	    JLabel lblnovo_tempo = new JLabel("Tempo");
		lblnovo_tempo.setBounds(70,250,60,20);
		lblnovo_tempo.setVisible(true);
		lblnovo_tempo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblnovo_tempo.setForeground(new Color(26,32,183));
		pl.add(lblnovo_tempo);
		
		//campo novo titulo
	    JLabel lblnovo_titulo = new JLabel("Título");
		lblnovo_titulo.setBounds(150,250,60,20);
		lblnovo_titulo.setVisible(true);
		lblnovo_titulo.setFont(new Font("Dialog",Font.PLAIN, 12));
		lblnovo_titulo.setForeground(new Color(26,32,183));
		pl.add(lblnovo_titulo);	    	    
	    
	    
	    //Formtempoquebra1
	    Formtempoquebra1.setBounds(70,270,80,20);
	    // Rows sit 20 pixels apart from y = 270 to y = 350, with the time at x = 70 and the title
	    // at x = 150, under the Tempo and Título labels.
	    Formtempoquebra1.setVisible(true);
	    pl.add(Formtempoquebra1);
	    
	    //titulo 1
	    Formquebra1.setBounds(150,270,350,20);
	    // gravar also upper-cases and trims each new title before using it, whatever this document
	    // lets through.
	    Formquebra1.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
	    Formquebra1.setVisible(true);
		Formquebra1.addMouseListener(this);
		
		Formquebra1.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		Formquebra1.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {
		    	
		    	
		    	
		    }
		});
	    pl.add(Formquebra1);
	    
	    //Formtempoquebra2
	    Formtempoquebra2.setBounds(70,290,80,20);
	    Formtempoquebra2.setVisible(true);
	    pl.add(Formtempoquebra2);
	    //titulo 2
	    Formquebra2.setBounds(150,290,350,20);
	    Formquebra2.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
	    Formquebra2.setVisible(true);
		Formquebra2.addMouseListener(this);
		
		Formquebra2.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		Formquebra2.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {
		    	
		    	
		    	
		    }
		});
	    pl.add(Formquebra2);
	    
	    //Formtempoquebra3
	    Formtempoquebra3.setBounds(70,310,80,20);
	    Formtempoquebra3.setVisible(true);
	    pl.add(Formtempoquebra3);
	    
	    //quebra 3
	    Formquebra3.setBounds(150,310,350,20);
	    Formquebra3.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
	    Formquebra3.setVisible(true);
		Formquebra3.addMouseListener(this);
		
		Formquebra3.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		Formquebra3.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {
		    	
		    	
		    	
		    }
		});
	    pl.add(Formquebra3);
	    
	  //Formtempoquebra4
	    Formtempoquebra4.setBounds(70,330,80,20);
	    Formtempoquebra4.setVisible(true);
	    pl.add(Formtempoquebra4);	    
	    
	  //quebra 4
	    Formquebra4.setBounds(150,330,350,20);
	    Formquebra4.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
	    Formquebra4.setVisible(true);
		Formquebra4.addMouseListener(this);
		
		Formquebra4.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		Formquebra4.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {
		    	
		    	
		    	
		    }
		});
	    pl.add(Formquebra4);

  //Formtempoquebra5
	    Formtempoquebra5.setBounds(70,350,80,20);
	    Formtempoquebra5.setVisible(true);
	    pl.add(Formtempoquebra5);	    
	    
	  //quebra 5
	    Formquebra5.setBounds(150,350,350,20);
	    Formquebra5.setDocument(Validacao.getDocumento(Validacao.TipoTexto.UPPER,50,0));
	    Formquebra5.setVisible(true);
		Formquebra5.addMouseListener(this);
		
		Formquebra5.addFocusListener(new FocusAdapter(){

			public void focusGained(FocusEvent e) {
	
			}
		});
	
		Formquebra5.addFocusListener(new FocusAdapter(){
			
		    public void focusLost(java.awt.event.FocusEvent e) {
		    	
		    	
		    	
		    }
		});
	    pl.add(Formquebra5);	
	    
	    jButtonExecutarTroca.setBounds(150,390,200,25);
	    jButtonExecutarTroca.setToolTipText("Clique para executar");
	    jButtonExecutarTroca.setVisible(true);
	    // The handler validates quantity, dates, time sum and origin before writing anything, and
	    // shows a success message only when the loop over gravar completes without an exception.
	    jButtonExecutarTroca.addActionListener(this);
	    jButtonExecutarTroca.setForeground(new Color(200,133,50));
	    pl.add(jButtonExecutarTroca);
	    
	    
	    
	  	      	            	            
	    //colocar o panel dentro do frame
	    f.add(pl);
	    
	    f.setVisible(true);	    
	    
	    // The reset and the entry mode leave the quantity at 0 and the split rows locked, and
	    // focus goes to the authorization field.
	    LimparImagem();
		HabilitaFormOpec0288();
		Formautorizacao.requestFocus();		
	    
	    
	  }	
	
	/**
	 * Copies the current Opec0073 record into the authorization and client fields, then looks up
	 * Opec0042 by the record's rota and keeps its emissora in EmissoraVeiculacao. It does not
	 * touch the origin title fields or Opec0078, so a title exported before stays selected when
	 * another authorization loads.
	 */
	public void buscar(){
		
		
		
		
		Formautorizacao.setText(Opec0073.getautorizacao());
        Formrazao_cliente.setText(Opec0073.getrazao_cliente());
        
        Opec0042.setcod_venda(Opec0073.getrota());
        
        Opec0042.BuscarOpec0042();
        
        EmissoraVeiculacao = Opec0042.getemissora();
        
        
        
	
	}
	
	
	/**
	 * Resets Opec0073 and every field to its empty value; the quantity becomes 0 and the times
	 * 0.00, so a BigDecimal is always available from each time field.
	 */
	public void LimparImagem(){

        Opec0073.LimpaVariavelOpec0073();
        
        Formautorizacao.setText("");
        
        Formtempo_com.setText("0.00");
        Formrazao_cliente.setText("");
        Formtitulo.setText("");
        
        FormQuantidadeTroca.setText("0");
        
        // Both dates get the same value from Validacao.somaDias(new Date(), 1), so the period
        // starts as a single day.
        Forminicial.setValue(Validacao.somaDias(new Date(),1));
        Formfinal.setValue(Validacao.somaDias(new Date(),1));
        
        Formquebra1.setText("");
        Formquebra2.setText("");
        Formquebra3.setText("");
        Formquebra4.setText("");
        Formquebra5.setText("");
        
        Formtempoquebra1.setText("0.00");
        Formtempoquebra2.setText("0.00");
        Formtempoquebra3.setText("0.00");
        Formtempoquebra4.setText("0.00");
        Formtempoquebra5.setText("0.00");
        
        Formautorizacao.requestFocus();
        
    }
	
	public void AtualizarTelaBuffer(){

		
		
		Opec0073.setautorizacao(Formautorizacao.getText());

		
    }
	
    
	/**
	 * Entry mode: the authorization and client fields are editable, the title lookup is off until
	 * an authorization loads, and the split rows are locked until a quantity is given.
	 */
	public void HabilitaFormOpec0288(){
		
		
		
		Formautorizacao.setEditable(true);
		
		Formrazao_cliente.setEditable(true);
		
		jButtonLookupAutorizacao.setEnabled(true);		
		
		jButtonLookupTituloMidia.setEnabled(false);
				
		Formtitulo.setEditable(true);
		
		Formtempo_com.setEditable(true);        
		
		Formquebra1.setEditable(false);
        Formquebra2.setEditable(false);
        Formquebra3.setEditable(false);
        Formquebra4.setEditable(false);
        Formquebra5.setEditable(false);
		
        Formtempoquebra1.setEnabled(false);
        Formtempoquebra2.setEnabled(false);
        Formtempoquebra3.setEnabled(false);
        Formtempoquebra4.setEnabled(false);
        Formtempoquebra5.setEnabled(false);
		
		
		
		
	}
	
	
	/**
	 * Browse mode after a record loads: the key fields become read-only and the title lookup is
	 * enabled. The split rows and the origin title fields keep their current state.
	 */
	public void DesativaFormOpec0288(){
	
		
		
		Formautorizacao.setEditable(false);
		Formrazao_cliente.setEditable(false);
		
		jButtonLookupAutorizacao.setEnabled(true);
		jButtonLookupTituloMidia.setEnabled(true);
	
		
	}
	
	
    /**
     * Empty text passes, and any other text that is not a whole number throws
     * NumberFormatException; the parsed value itself is discarded.
     */
    public void ValidarQuantidade(){
	    	
	    	String Formnulo = FormQuantidadeTroca.getText();
	    	if (Formnulo.length() != 0 ) {
	    		Integer.parseInt(FormQuantidadeTroca.getText());
	    	}   	
    }
	
	public int ValidarDD(){
		

				
		return 0;
		
	}
	
	/**
	 * Loads the typed authorization into Opec0073 as the key that the previous, next and Enter
	 * searches start from.
	 */
	public void CampointeiroChave(){

		Opec0073.setautorizacao(Formautorizacao.getText());
		
	
}

	public void keyTyped(KeyEvent e) {}
	
	
	/**
	 * Runs cria_opec0078 once for each opec0073 row with the given authorization. The arguments
	 * are: '1' when EmissoraVeiculacao is 3, otherwise the emissora; the new title (bound); the
	 * time; the emissora again; the authorization (bound); that row's produto and clientes; and
	 * four fixed values. For example, with emissora 5 and time 15.00, the call starts with '5', ?,
	 * '15.00', '5'.
	 */
	public void Incluir_Titulos_Opec0078 (int Emissoraveic,String NovoTitulo,BigDecimal Tempo,String Autorizacaot){
		
		
		Connection con = Conexao.obterConexao();
		PreparedStatement st=null;	
		ResultSet rs=null;
		String q ="";
		int RetornoBancoOpec0078 = 0;
		
		q +=  " select cria_opec0078 ( ";
		// The test reads the field, not the Emissoraveic parameter; on the gravar path both hold
		// the value the execute handler read from opec0042.
		if (EmissoraVeiculacao == 3){
			q +=  "'1'," ;
		} else {
			q +=  "'" + Emissoraveic + "'," ;
		}
		
		
		
		
		//titulo passado como parametro
		q +=  "?," ;
		// BigDecimal.toString writes the time into the SQL text with its scale, for example
		// '15.00'.
		q +=  "'" + Tempo + "',"      ;
		q +=  "'" + Emissoraveic + "'," ;
		q +=  "?," ;
		q +=  "  produto, clientes ,"   ;
		q +=  " '0.00' , 'DIGITAL' , 'N' , 'S')"  ;
		q +=  " from  opec0073" ;
		q +=  " where opec0073.autorizacao=?";
		
	
		try {
		st = con.prepareStatement(q);
		// Parameter order follows the placeholders: 1 is the new title inside the function call, 2
		// the authorization inside the call, and 3 the authorization in the where clause.
		st.setString(1, NovoTitulo);
		st.setString(2, Autorizacaot);
		st.setString(3, Autorizacaot);
		rs=st.executeQuery();
	    
	    // The select returns one row for each matching opec0073 row, and the loop only consumes
	    // them; nothing from the result is passed back to the caller.
	    while (rs.next()) {
 	       		
			RetornoBancoOpec0078 = 1;
			
		} 
            
            st.close();
            con.close();
            rs.close();

        } catch (SQLException e3) {
            	
            JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 3 ! \n" + e3.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
            
        } catch (Exception e4) {
            	
          JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 4 ! \n" + e4.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
           
        } finally {
            Conexao.encerra(con);
        }
		
		
		
	}
	
	
	/**
	 * Calls altera_titulo_opec0074 with each row's codigo, the new title and the new time, for
	 * every opec0074 row of the authorization that still has the old title and old time and whose
	 * data_programa lies within the period. Both times are written into the SQL text; the titles
	 * and the authorization are bound.
	 */
	public void AlteraTituloOpec0074(String codigoAutorizacao,String TituloAnterior,BigDecimal TempoAnterior,Date DataInicial,Date DataFinal,
                                     String TituloNovo,BigDecimal TempoNovo
			                         ){
		
		Connection con = Conexao.obterConexao();
		PreparedStatement st=null;	
		
		
		
		//titulo novo e titulo anterior passados como parametros
		String q ="";
		q += " select altera_titulo_opec0074 ( codigo , ";
		// TempoNovo is concatenated through BigDecimal.toString, so 15.00 becomes the literal
		// 15.00; the numeric comparison on tempo_com below matches 30 and 30.00 alike.
		q += " ? , " +  TempoNovo  + " ) ";
		q += " from opec0074 ";
		q += " where opec0074.autorizacao = ? ";
		q += "       and opec0074.titulo = ? ";
		q += "       and opec0074.tempo_com = " +  TempoAnterior + " ";
		// The dates are formatted by formato_postgres_data, as in the lookup query.
		q += "       and data_programa >= '" +  Validacao.formato_postgres_data.format(DataInicial) + "' ";
		// Both period bounds are inclusive, the same as in the lookup query, so the rows changed
		// are the ones the grid was built from.
		q += "       and data_programa <= '" +  Validacao.formato_postgres_data.format(DataFinal) + "' ";
		q += " order by autorizacao ; ";
		
		
		try {
		st = con.prepareStatement(q);
		// Placeholder order: 1 is the new title in the function call, 2 the authorization, and 3
		// the old title in the where clause.
		st.setString(1, TituloNovo);
		st.setString(2, codigoAutorizacao);
		st.setString(3, TituloAnterior);
	    // The result set is neither read nor closed here; the rows are processed by the database
	    // function called once per selected row.
	    st.executeQuery();
	    
	   
            
            st.close();
            con.close();    
        } catch (SQLException e5) {
            	
            JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 5 ! \n" + e5.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
            
        } catch (Exception e6) {
            	
          JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 6 ! \n" + e6.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
           
        } finally {
            Conexao.encerra(con);
        }
		
		
		
		
	}
	
	
	/**
	 * Registered only on the authorization and client fields. F2 and F6 refuse to save or delete,
	 * F5 resets the form, F7 and F8 step from the typed key, F3 and F9 jump to the first and last
	 * records, and Enter looks up the exact key.
	 */
	public void keyPressed(KeyEvent e) {
		
		
		int tecla = e.getKeyCode();
		
		if(tecla == KeyEvent.VK_F2){    // alteracao = F2 
			
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		if(tecla == KeyEvent.VK_F5){ // limpar tela = F5
			
			LimparImagem();
			HabilitaFormOpec0288();
			
		}
		if(tecla == KeyEvent.VK_F6){     // exclusao = F6 
			
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
			
		}              		
		// F7 and F8 need the typed key set first through CampointeiroChave, while F3 and F9 do not
		// depend on it.
		if(tecla == KeyEvent.VK_F7){   // Menor id = F7
            
            CampointeiroChave();
            Opec0073.BuscarMenorOpec0073(1);            
              // Unlike Enter, the navigation keys call buscar without checking a return code, so
              // the form shows whatever Opec0073 holds afterwards.
              buscar();
            DesativaFormOpec0288();   
                     
			
		}
                 		 
		if(tecla == KeyEvent.VK_F8){  //Maior id  = F8
	           
	           CampointeiroChave();
	            Opec0073.BuscarMaiorOpec0073(1);          
	               buscar();
	            DesativaFormOpec0288();         
				
			}
                 		           
		if(tecla == KeyEvent.VK_F9){ // Final do arquivo  = F9
            
                Opec0073.FimarquivoOpec0073(1);
            
              buscar();
            DesativaFormOpec0288(); 
				
			}
              	              		
		if(tecla == KeyEvent.VK_F3){  //inicio do arquivo  = F3     	
	            
	                 Opec0073.InicioarquivoOpec0073(1);
	              buscar();
	            DesativaFormOpec0288();       		
				
			}
                 		
		if(tecla == KeyEvent.VK_ENTER){     //ok = ENTER
					
			
			
			CampointeiroChave();
			// Enter passes 1 to BuscarOpec0073 and loads the form only when the return code is 1;
			// otherwise the field stays editable.
			Opec0073.BuscarOpec0073(1);
			
			int i = Opec0073.getRetornoBancoOpec0073();
			if (i == 1){
			  buscar();
		      DesativaFormOpec0288();
			}
			
	
			return;	
		}
		
		
		
		
		
	}

	public void actionPerformed(ActionEvent e ) {
		
		// Each branch compares the source by reference and the branches do not exclude each other;
		// the refuse branches return early.
		Object o = e.getSource();
		
		
		if (o == jButtonLookupAutorizacao){
			
			Opec0073.criarTelaLookupAutorizacao("JOpec0288");
		
		}
		
		if (o == jButtonLookupTituloMidia){  
			
			// Disabled first so that a second lookup cannot start while this dialog is open;
			// closing the dialog or an export decides whether it comes back.
			jButtonLookupTituloMidia.setEnabled(false);
			
			Date dtini = null;
			dtini      = (Date) Forminicial.getValue();		 
			 
			Date dtfim = null;
			dtfim      = (Date) Formfinal.getValue();
			
			// The frame must exist before the grid is filled, because the query writes into the
			// model this call creates; the authorization comes from Opec0073, not from the text
			// field.
			criarTelaLookupTituloMidia();
			MontagridPesquisaLookupTituloMidia(Opec0073.getautorizacao(),dtini,dtfim);			
			
		}
		
		
		
		if (o == jButtonExcluir){
				
			JOptionPane.showMessageDialog(null, "Exclusão Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
			
		}
          
		if (o == jButtonSalvar){
			
			JOptionPane.showMessageDialog(null, "Alteração Não Permitida", "Operador",JOptionPane.ERROR_MESSAGE);
			return;	
		}
		
		if (o == jButtonLimpar){
			LimparImagem();
			HabilitaFormOpec0288();
		}
		
		if (o == jButtonAnterior){
			
			CampointeiroChave();
	        Opec0073.BuscarMenorOpec0073(1);	       
	          buscar();        
	        DesativaFormOpec0288();  
			
		}
		if (o == jButtonProximo){
			
			CampointeiroChave();
            Opec0073.BuscarMaiorOpec0073(1);          
               buscar();       
            DesativaFormOpec0288();  
			
		}
		if (o == jButtonUltimo){
			Opec0073.FimarquivoOpec0073(1);       
              buscar();         
            DesativaFormOpec0288();		
			
		}
		if (o == jButtonPrimeiro){
			
			Opec0073.InicioarquivoOpec0073(1);
          buscar();          
        DesativaFormOpec0288();	
			
		}
		
		if (o == jButtonExecutarTroca){
			
			// Every validation failure below resets the cursor before its message and returns
			// before any database call.
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			Date data_inicial = null;
			data_inicial = (Date) Forminicial.getValue();		 
			 
			String FormataDataInicial="";
			// The dates are formatted here, before any check, although the formatted strings are
			// not used later in the handler.
			FormataDataInicial = Validacao.formato_postgres_data.format(data_inicial);
			
			Date data_final   = null;
			data_final = (Date) Formfinal.getValue();		 
			 
			String FormataDataFinal="";
			FormataDataFinal = Validacao.formato_postgres_data.format(data_final);
			
			
			String pega_quant = "";
			pega_quant        = FormQuantidadeTroca.getText().trim();
			
			if (pega_quant.equals("")){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Quantidade Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			int quant = 0;
			// A non-numeric value throws NumberFormatException here, outside any try, and the wait
			// cursor is not reset. Values above 5 are refused like those below 1: no gravar branch
			// below takes them.
			quant     = Integer.parseInt(pega_quant);	
			
			// For example, 0, 6 and 12 are all refused, so the gravar branches below see only 1 to
			// 5.
			if (quant <1 || quant >5){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Quantidade Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
				
			Date data_hoje      = new Date();
			
			
			// Date.before compares instants, so the check fails for any value earlier than the
			// current moment, including an earlier time on the current day.
			if (data_inicial.before(data_hoje)){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Data Inicial Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			if (data_final.before(data_hoje)){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Data Final Inválida", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
				
			// Equal dates are allowed, giving a single-day period.
			if (data_final.before(data_inicial)){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Datas Inválidas", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}			
			
			
			
			
			BigDecimal Tempo_Novo1 = new BigDecimal(0.0);
			BigDecimal Tempo_Novo2 = new BigDecimal(0.0);
			BigDecimal Tempo_Novo3 = new BigDecimal(0.0);
			BigDecimal Tempo_Novo4 = new BigDecimal(0.0);
			BigDecimal Tempo_Novo5 = new BigDecimal(0.0);
			
			
			String Titulo_Novo1 = "";
			String Titulo_Novo2 = "";
			String Titulo_Novo3 = "";
			String Titulo_Novo4 = "";
			String Titulo_Novo5 = "";
			
			// All five times are read whatever the quantity; rows beyond it hold 0.00 from the
			// quantity listener, so they do not change the sum.
			Tempo_Novo1 = Formtempoquebra1.getValor() ;
			Tempo_Novo2 = Formtempoquebra2.getValor() ;
			Tempo_Novo3 = Formtempoquebra3.getValor() ;
			Tempo_Novo4 = Formtempoquebra4.getValor() ;
			Tempo_Novo5 = Formtempoquebra5.getValor() ;
			
			Titulo_Novo1 = Formquebra1.getText().trim() ;
			Titulo_Novo2 = Formquebra2.getText().trim() ;
			Titulo_Novo3 = Formquebra3.getText().trim() ;
			Titulo_Novo4 = Formquebra4.getText().trim() ;
			Titulo_Novo5 = Formquebra5.getText().trim() ;
			
			
			String     Titulo_Velho="";
			BigDecimal Tempo_Velho =new BigDecimal(0.0);;
			
			// The origin is copied into locals before gravar runs, because each gravar call
			// overwrites the title and time held by Opec0078.
			Tempo_Velho                  = Opec0078.gettempo_com();
			Titulo_Velho                  = Opec0078.gettitulo();
			
			
			BigDecimal SomaTempo = new BigDecimal(0.0);
			// Example: origin 30.00 split into 15.00 and 15.00, plus three 0.00, gives 30.00 and
			// passes; 15.00 and 10.00 give 25.00 and fail. compareTo ignores scale, so 30 equals
			// 30.00.
			SomaTempo = Tempo_Novo1.add(Tempo_Novo2).add(Tempo_Novo3).add(Tempo_Novo4).add(Tempo_Novo5);
			
			
			if (SomaTempo.compareTo(Tempo_Velho) != 0){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Tempo Informado Inválido", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			// This check comes after the time sum, so when no origin was exported and both checks
			// fail, the time message is the one shown.
			if (Titulo_Velho.equals("")){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Selecione Título Origem", "Operador",JOptionPane.ERROR_MESSAGE);
				return;
			}
			
			
			
			//o titulo de origem nao pode ter data inicial anterior a hoje
			if (Opec0078.getdata_inicio().before(data_hoje)){
				pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				JOptionPane.showMessageDialog(null, "Título Inválido - Data Inicial", "Operador",JOptionPane.ERROR_MESSAGE);
				return;				
			}
			
			
			Connection con              = Conexao.obterConexao();
			
			String sql="";
			// The emissora is read again from opec0042 by the rota, written into the SQL text, and
			// replaces the value buscar stored.
			sql         += " select emissora from opec0042 where cod_venda = " + Opec0073.getrota() + " ; " ;

			
		
	
			try {
				Statement st = con.createStatement();
				ResultSet rs=st.executeQuery(sql);
	
				
				// The whole set of gravar calls runs once for each row returned; when no row comes
				// back nothing is written, yet the success message below still appears.
				while (rs.next()) {
	        			 
					  EmissoraVeiculacao = rs.getInt(1);
					  
					  
					  // The quantity picks how many pairs are applied, in row order; for quantity
					  // 3, pairs 1, 2 and 3 are each applied with the same origin title, origin
					  // time and period.
					  if (quant == 1) {
						  
						  gravar(EmissoraVeiculacao, Titulo_Novo1, Tempo_Novo1, Titulo_Velho, Tempo_Velho, data_inicial, data_final);
						  
					  } 
					  
					  if (quant == 2) {
						  
						  gravar(EmissoraVeiculacao, Titulo_Novo1, Tempo_Novo1, Titulo_Velho, Tempo_Velho, data_inicial, data_final);
						  gravar(EmissoraVeiculacao, Titulo_Novo2, Tempo_Novo2, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  
					  }
					  
					  if (quant == 3) {
						  
						  
						  gravar(EmissoraVeiculacao, Titulo_Novo1, Tempo_Novo1, Titulo_Velho, Tempo_Velho, data_inicial, data_final);
						  gravar(EmissoraVeiculacao, Titulo_Novo2, Tempo_Novo2, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  gravar(EmissoraVeiculacao, Titulo_Novo3, Tempo_Novo3, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  
						  
					  }
					  
					  if (quant == 4) {
						  
						  
						  gravar(EmissoraVeiculacao, Titulo_Novo1, Tempo_Novo1, Titulo_Velho, Tempo_Velho, data_inicial, data_final);
						  gravar(EmissoraVeiculacao, Titulo_Novo2, Tempo_Novo2, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  gravar(EmissoraVeiculacao, Titulo_Novo3, Tempo_Novo3, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  gravar(EmissoraVeiculacao, Titulo_Novo4, Tempo_Novo4, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  
					  }
					  
					  if (quant == 5) {
						  
						  
						  gravar(EmissoraVeiculacao, Titulo_Novo1, Tempo_Novo1, Titulo_Velho, Tempo_Velho, data_inicial, data_final);
						  gravar(EmissoraVeiculacao, Titulo_Novo2, Tempo_Novo2, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  gravar(EmissoraVeiculacao, Titulo_Novo3, Tempo_Novo3, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  gravar(EmissoraVeiculacao, Titulo_Novo4, Tempo_Novo4, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  gravar(EmissoraVeiculacao, Titulo_Novo5, Tempo_Novo5, Titulo_Velho, Tempo_Velho, data_inicial, data_final); 
						  
					  }
					  
					  
					  
					  
					  
					  
					  
					  
				}
		            
		            // Reached only when every gravar call returned without an exception; a Não
		            // answer inside gravar skips only that one pair.
		            st.close();
		            con.close();
		            rs.close();
	
		        } catch (SQLException e7) {
		            	
		            // Changes already made by earlier gravar calls in this loop stay in place;
		            // this catch only reports the error and skips the success message.
		            pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		            JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 7 ! \n" + e7.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
		            return;
		            
		        } catch (Exception e8) {
		            	
		          pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		          JOptionPane.showMessageDialog(null, "JOpec0288 - Erro 8 ! \n" + e8.getMessage(), "Operador",JOptionPane.ERROR_MESSAGE);  
		          return;
		           
		        } finally {
		            Conexao.encerra(con);
		        }
			
			
			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			JOptionPane.showMessageDialog(null, "Troca de título executado com sucesso", "Operador",JOptionPane.INFORMATION_MESSAGE);
		}
		
		
	}
	
	/**
	 * Applies one new pair: looks the new title up through Opec0078; if the lookup returns 1, asks
	 * whether to continue and then renames the origin rows; otherwise it first creates the title
	 * with Incluir_Titulos_Opec0078 and then renames. Each pair renames rows that still carry the
	 * origin title and time.
	 */
	public void gravar(int emissora,String titulo_novo,BigDecimal tempo_novo,String titulo_velho,
			           BigDecimal tempo_velho,Date dt_ini,Date dt_fim
			           ){
		
		
		
		
		
		
		
		
		
		//CADASTRAR OS TITULOS
		
		titulo_novo = titulo_novo.toUpperCase().trim();
		
		// This overwrites the origin values the lookup put into Opec0078; the execute handler
		// already holds them in Titulo_Velho and Tempo_Velho.
		Opec0078.setemissora(emissora);
		Opec0078.settitulo(titulo_novo);
		Opec0078.settempo_com(tempo_novo);
		
				
		Opec0078.BuscarOpec0078Titulo();
		
		
		int retornoOpec0078 = Opec0078.getRetornoBancoOpec0078();
				
		// A return code of 1 means the title and time were found, so no new opec0078 record is
		// created.
		if (retornoOpec0078 == 1){
					
			
			Object[] options = { "Sim","Não" };
    		int fecha        = 0;

    		// Sim is option 0 (YES_OPTION) and Não is option 1 (NO_OPTION); closing the dialog
    		// returns CLOSED_OPTION, which is not NO_OPTION, so it continues as if Sim were
    		// chosen.
    		fecha            = JOptionPane.showOptionDialog (null, "Já existe o título "+ titulo_novo+ " cadastrado, deseja continuar ?", "Operador",
    				                                        JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
    				                                        options, options[0]);
    		
    		// Não skips only this pair and resets the cursor; the execute loop goes on with the
    		// next pair and still reports success at the end.
    		if (fecha == JOptionPane.NO_OPTION){
	    		
			
    			pl.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				
				return;
			}
			// Uses the authorization held by Opec0073, not the text field, which is read-only once
			// a record has loaded.
			AlteraTituloOpec0074(Opec0073.getautorizacao(),titulo_velho,tempo_velho,dt_ini,dt_fim,titulo_novo,tempo_novo);
			
				
		} else {
			
			
			
			
			// The record is created before the rename, so the new title and time exist in opec0078
			// before the opec0074 rows point to them.
			Incluir_Titulos_Opec0078(emissora,titulo_novo,tempo_novo,Opec0073.getautorizacao());
			AlteraTituloOpec0074(Opec0073.getautorizacao(),titulo_velho,tempo_velho,dt_ini,dt_fim,titulo_novo,tempo_novo);	
			
		}
			
		
		
	}

	public void keyReleased(KeyEvent e) {}
	
	public void mouseClicked(MouseEvent e) {
		
		// The cast assumes that only text components register this listener.
		if (e.getButton() == MouseEvent.BUTTON3){
			
    		// The clicked component and the click position go to Botao_Direito_Mouse; every text
    		// field in this form registers this listener for the right button.
    		new Botao_Direito_Mouse((JTextComponent) e.getComponent(),e.getComponent(),e.getX(),e.getY());
	
		}
		
		
		
	}

	public void mouseEntered(MouseEvent e) {
		
		
		
	}

	public void mouseExited(MouseEvent e) {
		
		
		
	}

	public void mousePressed(MouseEvent e) {
	
		
		
	}

	public void mouseReleased(MouseEvent e) {
	
		
		
	}
	
	
	
	
	
}
