/*
 * Holds one row of the Opec0174 table in mutable fields and moves it to and from the database
 * through plain JDBC statements built as SQL text. Callers fill the fields with the setters and
 * call IncluirOpec0174 to insert, or set codigo and call BuscarOpec0174 to load a row or
 * deleteOpec0174 to remove it. Each database method opens its own connection with
 * Conexao.obterConexao and closes it with Conexao.encerra. Each one reports its outcome only
 * through RetornoBancoOpec0174, which it resets to 0 on entry and sets to 1 on success, and
 * through an error dialog on failure. LimpaVariavelOpec0174 resets the fields between uses of the
 * same instance.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;

import javax.swing.JOptionPane;

  public class Opec0174{

	private String cabecaRede = "";
    private int codigo = 0;
    private int emissora = 0;
    private String programa = "";
    private Date data_programa = null;
    private int break74 = 0;
    private String autorizacao = "";
    private int tipo_venda = 0;
    private String horario_prog = "";
    private String horario_exec = "";
    private String foi_ao_ar = "";
    private int qual_break = 0;
    private int posicao_break = 0;
    /**
     * The decimal fields start at zero rather than null, so an insert made without setting them
     * writes the text 0 for those columns.
     */
    private BigDecimal valor = new BigDecimal(0);
    private String capa_remanej = "";
    private String standby = "";
    private BigDecimal desconto = new BigDecimal(0);
    private String produto = "";
    private int prog_original = 0;
    private BigDecimal valor_liquido = new BigDecimal(0);
    private String titulo = "";
    private BigDecimal tempo_com = new BigDecimal(0);
    private String material = "";
    private String local_nacional = "";
    private int erro = 0;
    private String remanejamento = "";
    private String status_remanej = "";
    private BigDecimal comissao = new BigDecimal(0);
    private int patroc = 0;
    private String emitido_remanej = "";
    private String usuario = "";
    private String tipo = "";
    private int inser_original = 0;
	/**
	 * Receives the date text produced by setdata_programa in the user or database format; the
	 * insert builds its own date text instead of reading this field.
	 */
	private String FormataData = null;	
    /**
     * Status of the last database method: 0 after a failure or when nothing was found, 1 after
     * success; callers read it through getRetornoBancoOpec0174 right after the call.
     */
    private int RetornoBancoOpec0174 = 0;

    /**
     * Puts every field back to its initial value, including FormataData and the status flag, so a
     * reused instance carries nothing from an earlier record; cabecaRede is the only field left
     * unchanged.
     */
    public void LimpaVariavelOpec0174(){
       this.codigo = 0;
       this.emissora = 0;
       this.programa = "";
       this.data_programa = null;
       this.break74 = 0;
       this.autorizacao = "";
       this.tipo_venda = 0;
       this.horario_prog = "";
       this.horario_exec = "";
       this.foi_ao_ar = "";
       this.qual_break = 0;
       this.posicao_break = 0;
       this.valor = new BigDecimal(0);
       this.capa_remanej = "";
       this.standby = "";
       this.desconto = new BigDecimal(0);
       this.produto = "";
       this.prog_original = 0;
       this.valor_liquido = new BigDecimal(0);
       this.titulo = "";
       this.tempo_com = new BigDecimal(0);
       this.material = "";
       this.local_nacional = "";
       this.erro = 0;
       this.remanejamento = "";
       this.status_remanej = "";
       this.comissao = new BigDecimal(0);
       this.patroc = 0;
       this.emitido_remanej = "";
       this.usuario = "";
       this.tipo = "";
       this.inser_original = 0;
	   this.FormataData = null;
       this.RetornoBancoOpec0174 = 0;
    }

    public int getcodigo(){
       return(this.codigo);
    }
    public int getemissora(){
       return(this.emissora);
    }
    /**
     * Like the other text getters, returns the stored text trimmed; values loaded by
     * BuscarOpec0174 keep the database padding and case, so the trimming here is what gives
     * callers the bare text.
     */
    public String getprograma(){
       if(this.programa == "")
          return "";
       else
          return this.programa.trim();
    }
    /**
     * Returns the stored Date reference itself, so a caller that changes it also changes this
     * record.
     */
    public java.util.Date getdata_programa(){
       return(this.data_programa);
    }
    public int getbreak74(){
       return(this.break74);
    }
    public String getautorizacao(){
       if(this.autorizacao == "")
          return "";
       else
          return this.autorizacao.trim();
    }
    public int gettipo_venda(){
       return(this.tipo_venda);
    }
    public String gethorario_prog(){
       if(this.horario_prog == "")
          return "";
       else
          return this.horario_prog.trim();
    }
    public String gethorario_exec(){
       if(this.horario_exec == "")
          return "";
       else
          return this.horario_exec.trim();
    }
    public String getfoi_ao_ar(){
       if(this.foi_ao_ar == "")
          return "";
       else
          return this.foi_ao_ar.trim();
    }
    public int getqual_break(){
       return(this.qual_break);
    }
    public int getposicao_break(){
       return(this.posicao_break);
    }
    public BigDecimal getvalor(){
       return(this.valor);
    }
    public String getcapa_remanej(){
       if(this.capa_remanej == "")
          return "";
       else
          return this.capa_remanej.trim();
    }
    public String getstandby(){
       if(this.standby == "")
          return "";
       else
          return this.standby.trim();
    }
    public BigDecimal getdesconto(){
       return(this.desconto);
    }
    public String getproduto(){
       if(this.produto == "")
          return "";
       else
          return this.produto.trim();
    }
    public int getprog_original(){
       return(this.prog_original);
    }
    public BigDecimal getvalor_liquido(){
       return(this.valor_liquido);
    }
    public String gettitulo(){
       if(this.titulo == "")
          return "";
       else
          return this.titulo.trim();
    }
    public BigDecimal gettempo_com(){
       return(this.tempo_com);
    }
    public String getmaterial(){
       if(this.material == "")
          return "";
       else
          return this.material.trim();
    }
    public String getlocal_nacional(){
       if(this.local_nacional == "")
          return "";
       else
          return this.local_nacional.trim();
    }
    public int geterro(){
       return(this.erro);
    }
    public String getremanejamento(){
       if(this.remanejamento == "")
          return "";
       else
          return this.remanejamento.trim();
    }
    public String getstatus_remanej(){
       if(this.status_remanej == "")
          return "";
       else
          return this.status_remanej.trim();
    }
    public BigDecimal getcomissao(){
       return(this.comissao);
    }
    public int getpatroc(){
       return(this.patroc);
    }
    public String getemitido_remanej(){
       if(this.emitido_remanej == "")
          return "";
       else
          return this.emitido_remanej.trim();
    }
    public String getusuario(){
       if(this.usuario == "")
          return "";
       else
          return this.usuario.trim();
    }
    public String gettipo(){
       if(this.tipo == "")
          return "";
       else
          return this.tipo.trim();
    }
    public int getinser_original(){
       return(this.inser_original);
    }
	/**
	 * Read after IncluirOpec0174, BuscarOpec0174 or deleteOpec0174 to learn whether the call
	 * succeeded: 1 for success, 0 otherwise.
	 */
	public int getRetornoBancoOpec0174(){
       return(this.RetornoBancoOpec0174);
    }
	public void setcodigo(int codigo){
       this.codigo = codigo;
    }
    public void setemissora(int emissora){
       this.emissora = emissora;
    }
    /**
     * Like the other text setters, stores the value uppercased and trimmed, so " abc " becomes
     * "ABC"; a null argument throws NullPointerException.
     */
    public void setprograma(String programa){
       this.programa = programa.toUpperCase().trim();
    }
    /**
     * Also fills FormataData: tipo_formato 1 selects Validacao.formato_usuario_data, and any other
     * value selects Validacao.formato_postgres_data.
     */
    public void setdata_programa(java.util.Date data_programa,int tipo_formato){
       this.data_programa = data_programa;
	   if(tipo_formato == 1)
			this.FormataData = Validacao.formato_usuario_data.format(this.data_programa);
		else
			this.FormataData = Validacao.formato_postgres_data.format(this.data_programa);
    }
    public void setbreak74(int break74){
       this.break74 = break74;
    }
    public void setautorizacao(String autorizacao){
       this.autorizacao = autorizacao.toUpperCase().trim();
    }
    public void settipo_venda(int tipo_venda){
       this.tipo_venda = tipo_venda;
    }
    public void sethorario_prog(String horario_prog){
       this.horario_prog = horario_prog.toUpperCase().trim();
    }
    public void sethorario_exec(String horario_exec){
       this.horario_exec = horario_exec.toUpperCase().trim();
    }
    public void setfoi_ao_ar(String foi_ao_ar){
       this.foi_ao_ar = foi_ao_ar.toUpperCase().trim();
    }
    public void setqual_break(int qual_break){
       this.qual_break = qual_break;
    }
    public void setposicao_break(int posicao_break){
       this.posicao_break = posicao_break;
    }
    public void setvalor(BigDecimal valor){
       this.valor = valor;
    }
    public void setcapa_remanej(String capa_remanej){
       this.capa_remanej = capa_remanej.toUpperCase().trim();
    }
    public void setstandby(String standby){
       this.standby = standby.toUpperCase().trim();
    }
    public void setdesconto(BigDecimal desconto){
       this.desconto = desconto;
    }
    public void setproduto(String produto){
       this.produto = produto.toUpperCase().trim();
    }
    public void setprog_original(int prog_original){
       this.prog_original = prog_original;
    }
    public void setvalor_liquido(BigDecimal valor_liquido){
       this.valor_liquido = valor_liquido;
    }
    public void settitulo(String titulo){
       this.titulo = titulo.toUpperCase().trim();
    }
    public void settempo_com(BigDecimal tempo_com){
       this.tempo_com = tempo_com;
    }
    public void setmaterial(String material){
       this.material = material.toUpperCase().trim();
    }
    public void setlocal_nacional(String local_nacional){
       this.local_nacional = local_nacional.toUpperCase().trim();
    }
    public void seterro(int erro){
       this.erro = erro;
    }
    public void setremanejamento(String remanejamento){
       this.remanejamento = remanejamento.toUpperCase().trim();
    }
    public void setstatus_remanej(String status_remanej){
       this.status_remanej = status_remanej.toUpperCase().trim();
    }
    public void setcomissao(BigDecimal comissao){
       this.comissao = comissao;
    }
    public void setpatroc(int patroc){
       this.patroc = patroc;
    }
    public void setemitido_remanej(String emitido_remanej){
       this.emitido_remanej = emitido_remanej.toUpperCase().trim();
    }
    public void setusuario(String usuario){
       this.usuario = usuario.toUpperCase().trim();
    }
    public void settipo(String tipo){
       this.tipo = tipo.toUpperCase().trim();
    }
    public void setinser_original(int inser_original){
       this.inser_original = inser_original;
    }
	
    public void setRetornoBancoOpec0174(int RetornoBancoOpec0174){
       this.RetornoBancoOpec0174 = RetornoBancoOpec0174;
    }

    // Doubles single quotes so a text value cannot close its SQL literal
    private static String escapa(String texto){
       // String.valueOf turns a null text into the four letters null before the quotes are
       // doubled, so O'Neil becomes O''Neil.
       return String.valueOf(texto).replace("'", "''");
    }

    /**
     * Builds one INSERT from the current fields and runs it; codigo is not part of the column
     * list, and the quemchama argument is not read here.
     */
    public void IncluirOpec0174(int quemchama){
       Connection con = Conexao.obterConexao();
       // Cleared first so a failed statement leaves the flag at 0, not at the value from an
       // earlier call.
       this.RetornoBancoOpec0174 = 0;
       String q = "";	
       // The column list and the values list below must keep the same order and count, 31 columns
       // each; adding a column means adding it in both places at the same position.
       q=q + " insert into Opec0174 (";
       q=q + "emissora,";
       q=q + "programa,";
       q=q + "data_programa,";
       q=q + "break74,";
       q=q + "autorizacao,";
       q=q + "tipo_venda,";
       q=q + "horario_prog,";
       q=q + "horario_exec,";
       q=q + "foi_ao_ar,";
       q=q + "qual_break,";
       q=q + "posicao_break,";
       q=q + "valor,";
       q=q + "capa_remanej,";
       q=q + "standby,";
       q=q + "desconto,";
       q=q + "produto,";
       q=q + "prog_original,";
       q=q + "valor_liquido,";
       q=q + "titulo,";
       q=q + "tempo_com,";
       q=q + "material,";
       q=q + "local_nacional,";
       q=q + "erro,";
       q=q + "remanejamento,";
       q=q + "status_remanej,";
       q=q + "comissao,";
       q=q + "patroc,";
       q=q + "emitido_remanej,";
       q=q + "usuario,";
       q=q + "tipo,";
       q=q + "inser_original";
       q=q + ")    values   (";	   
       // Numeric fields are also wrapped in quotes, so the database receives text such as '5' and
       // converts it to the column type.
       q = q + "'" + this.emissora + "'" + ",";
       q = q + "'" + escapa(this.programa) + "'" + ",";
	   // data_programa is written in the database format whatever format setdata_programa chose
	   // for FormataData; a null date is written as null.
	   q = q + Validacao.dataSql(this.data_programa) + ",";
       q = q + "'" + this.break74 + "'" + ",";
       q = q + "'" + escapa(this.autorizacao) + "'" + ",";
       q = q + "'" + this.tipo_venda + "'" + ",";
       q = q + "'" + escapa(this.horario_prog) + "'" + ",";
       q = q + "'" + escapa(this.horario_exec) + "'" + ",";
       q = q + "'" + escapa(this.foi_ao_ar) + "'" + ",";
       q = q + "'" + this.qual_break + "'" + ",";
       q = q + "'" + this.posicao_break + "'" + ",";
       // A BigDecimal is written with its toString form, so 1500.50 goes in as '1500.50'.
       q = q + "'" + this.valor + "'" + ",";
       q = q + "'" + escapa(this.capa_remanej) + "'" + ",";
       q = q + "'" + escapa(this.standby) + "'" + ",";
       q = q + "'" + this.desconto + "'" + ",";
       q = q + "'" + escapa(this.produto) + "'" + ",";
       q = q + "'" + this.prog_original + "'" + ",";
       q = q + "'" + this.valor_liquido + "'" + ",";
       q = q + "'" + escapa(this.titulo) + "'" + ",";
       q = q + "'" + this.tempo_com + "'" + ",";
       q = q + "'" + escapa(this.material) + "'" + ",";
       q = q + "'" + escapa(this.local_nacional) + "'" + ",";
       q = q + "'" + this.erro + "'" + ",";
       q = q + "'" + escapa(this.remanejamento) + "'" + ",";
       q = q + "'" + escapa(this.status_remanej) + "'" + ",";
       q = q + "'" + this.comissao + "'" + ",";
       q = q + "'" + this.patroc + "'" + ",";
       q = q + "'" + escapa(this.emitido_remanej) + "'" + ",";
       // The usuario column takes the value of Validacao.getUsuario() at insert time, not the
       // usuario field set on this object.
       q = q + " '" + escapa(Validacao.getUsuario()) + "' , ";
       q = q + "'" + escapa(this.tipo) + "'" + ",";
       q = q + "'" + this.inser_original + "'";
       q =q + ")";
	   // Prints the complete statement text to standard output before it runs.
	   System.out.println(q);
	   try {
           Statement st = con.createStatement();
           st.executeUpdate(q);
           // Set only after executeUpdate returns without an exception; a SQL error jumps to the
           // dialog below and the flag stays 0.
           this.RetornoBancoOpec0174 = 1;
          st.close();
          con.close();
       }
       catch(SQLException ex){
          // SQL failures show error 3 and other exceptions show error 4, both in a modal dialog
          // with the driver message; nothing is rethrown, so callers must check the status flag.
          JOptionPane.showMessageDialog(null,"Opec0174 - Erro 3 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch(Exception ex){
	      JOptionPane.showMessageDialog(null,"Opec0174 - Erro 4 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       finally{
          // Runs on both success and failure, after the connection may already have been closed in
          // the try block.
          Conexao.encerra(con);
       }
    }

    /**
     * Loads the row whose codigo matches the codigo field into this object; codigo itself is never
     * overwritten, and the other fields keep their old values when no row matches.
     */
    public void BuscarOpec0174(int quemchama){
        Connection con = Conexao.obterConexao();
        this.RetornoBancoOpec0174 = 0;
        String q = "";
        // The select lists 35 columns, and the reads below go by position, so the order here must
        // not change; positions 7, 11, 15 and 22 (codigo, ativ_cliente, prioridade, emissora_veic)
        // are fetched but not stored.
        q=q + " Select  ";
        q=q + "emissora,";
        q=q + "programa,";
        q=q + "data_programa,";
        q=q + "break74,";
        q=q + "autorizacao,";
        q=q + "tipo_venda,";
        q=q + "codigo,";
        q=q + "horario_prog,";
        q=q + "horario_exec,";
        q=q + "foi_ao_ar,";
        q=q + "ativ_cliente,";
        q=q + "qual_break,";
        q=q + "posicao_break,";
        q=q + "valor,";
        q=q + "prioridade,";
        q=q + "capa_remanej,";
        q=q + "standby,";
        q=q + "desconto,";
        q=q + "produto,";
        q=q + "prog_original,";
        q=q + "valor_liquido,";
        q=q + "emissora_veic,";
        q=q + "titulo,";
        q=q + "tempo_com,";
        q=q + "material,";
        q=q + "local_nacional,";
        q=q + "erro,";
        q=q + "remanejamento,";
        q=q + "status_remanej,";
        q=q + "comissao,";
        q=q + "patroc,";
        q=q + "emitido_remanej,";
        q=q + "usuario,";
        q=q + "tipo,";
        q=q + "inser_original";
        q=q + "   from  Opec0174  ";
        // The key is compared as quoted text, so codigo 42 produces where codigo='42'.
        q=q + "  where codigo='" + this.codigo + "'";
        try{
		   Statement st = con.createStatement();
           ResultSet rs = st.executeQuery(q);
           // If more than one row matched, every row is read in turn and the last one wins; the
           // flag becomes 1 as soon as one row has been read.
           while(rs.next()){
              this.emissora = rs.getInt(1);
              // Text columns are stored straight from the result set, without the uppercasing and
              // trimming the setters apply.
              this.programa = rs.getString(2);
              this.data_programa = rs.getDate(3);
              this.break74 = rs.getInt(4);
              this.autorizacao = rs.getString(5);
              this.tipo_venda = rs.getInt(6);
              this.horario_prog = rs.getString(8);
              this.horario_exec = rs.getString(9);
              this.foi_ao_ar = rs.getString(10);
              this.qual_break = rs.getInt(12);
              this.posicao_break = rs.getInt(13);
              this.valor = rs.getBigDecimal(14);
              this.capa_remanej = rs.getString(16);
              this.standby = rs.getString(17);
              this.desconto = rs.getBigDecimal(18);
              this.produto = rs.getString(19);
              this.prog_original = rs.getInt(20);
              this.valor_liquido = rs.getBigDecimal(21);
              this.titulo = rs.getString(23);
              this.tempo_com = rs.getBigDecimal(24);
              this.material = rs.getString(25);
              this.local_nacional = rs.getString(26);
              this.erro = rs.getInt(27);
              this.remanejamento = rs.getString(28);
              this.status_remanej = rs.getString(29);
              this.comissao = rs.getBigDecimal(30);
              this.patroc = rs.getInt(31);
              this.emitido_remanej = rs.getString(32);
              this.usuario = rs.getString(33);
              this.tipo = rs.getString(34);
              this.inser_original = rs.getInt(35);
              this.RetornoBancoOpec0174 = 1;
           }
      	   st.close();
           con.close();
		   rs.close();
       }
       catch(SQLException ex){
	      // SQL failures show error 5 and other exceptions show error 6; the flag then stays at 0
	      // unless a row was already read before the failure.
	      JOptionPane.showMessageDialog(null,"Opec0174 - Erro 5 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch(Exception ex){
	      JOptionPane.showMessageDialog(null,"Opec0174 - Erro 6 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       finally{
          Conexao.encerra(con);
       }
	   // Only when quemchama is 0 and a row was found is the loaded local_nacional value passed to
	   // JOpec0075.atualiza_combo_caracteristica; any other quemchama skips that step.
	   if(quemchama == 0)
       		if(this.RetornoBancoOpec0174 == 1)
	   			JOpec0075.atualiza_combo_caracteristica(this.local_nacional);
    }

    /**
     * Removes every row whose codigo matches the codigo field; the other fields are not used or
     * changed.
     */
    public void deleteOpec0174(){
       Connection con = Conexao.obterConexao();
       this.RetornoBancoOpec0174 = 0;
       String q = "";
       q=q + " delete  ";
       q=q + "   from  Opec0174  ";
       // Same quoted-text key comparison as in BuscarOpec0174.
       q=q + "  where codigo='" + this.codigo + "'";
       try{
           Statement st = con.createStatement();
           st.executeUpdate(q);
           // executeUpdate's row count is ignored, so the flag becomes 1 even when no row matched
           // and nothing was deleted.
           this.RetornoBancoOpec0174 = 1;
      	   st.close();
           con.close();
       }
       catch(SQLException ex){
	      // SQL failures show error 7 and other exceptions show error 8, leaving the flag at 0.
	      JOptionPane.showMessageDialog(null,"Opec0174 - Erro 7 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       catch(Exception ex){
	      JOptionPane.showMessageDialog(null,"Opec0174 - Erro 8 ! \n"+ex.getMessage(),"Operador",JOptionPane.ERROR_MESSAGE);
       }
       finally{
          Conexao.encerra(con);
       }
    }
}
