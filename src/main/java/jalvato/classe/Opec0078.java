/*
 * Holds one opec0078 row in its fields and moves it to and from the database through busca.
 * Setters upper-case and trim text, and autorizacao also loses dashes and dots; getters trim
 * again. Every database operation first sets RetornoBancoOpec0078 to 0 and sets it to 1 only when
 * the statement returns a row, so callers check it after each call. Writes end in returning codigo
 * so they can also run as queries: an insert brings back the new codigo, and a search loads every
 * field. Navigation moves by codigo from the one currently held.
 */
package jalvato.classe;

import geral.classe.Conexao;
import geral.classe.Validacao;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import javax.swing.JOptionPane;

/**
 * Títulos / endereços digitais (tabela opec0078, codigo da sequência): gravar, alterar, excluir,
 * buscar pelo codigo ou por emissora + título + tempo, e navegar.
 */
public class Opec0078 {

	/**
	 * The column order here is the index order in which busca reads the row back, from codigo at 1
	 * to usuario at 14.
	 */
	private static final String COLUNAS = " select codigo, emissora, cliente, titulo, tempo_com, data_inicio, emissora_veic, autorizacao, produto, valor, material, enviado, ativo, usuario from opec0078 ";

	private int codigo = 0;
	private int emissora = 0;
	private int cliente = 0;
	private String titulo = "";
	private BigDecimal tempo_com = new BigDecimal(0);
	private Date data_inicio = null;
	private int emissora_veic = 0;
	private String autorizacao = "";
	private String produto = "";
	private BigDecimal valor = new BigDecimal(0);
	private String material = "";
	private String enviado = "";
	private String ativo = "";
	private String usuario = "";
	/**
	 * 1 when the last busca read a row, else 0.
	 */
	private int RetornoBancoOpec0078 = 0;

	/**
	 * Returns to an empty record; codigo 0 makes BuscarMenorOpec0078 start from the first row.
	 */
	public void LimpaVariavelOpec0078() {
		codigo = 0;
		emissora = 0;
		cliente = 0;
		titulo = "";
		tempo_com = new BigDecimal(0);
		data_inicio = null;
		emissora_veic = 0;
		autorizacao = "";
		produto = "";
		valor = new BigDecimal(0);
		material = "";
		enviado = "";
		ativo = "";
		usuario = "";
		RetornoBancoOpec0078 = 0;
	}

	public int getcodigo() {
		return codigo;
	}

	public int getemissora() {
		return emissora;
	}

	public int getcliente() {
		return cliente;
	}

	public String gettitulo() {
		return titulo.trim();
	}

	public BigDecimal gettempo_com() {
		return tempo_com;
	}

	public Date getdata_inicio() {
		return data_inicio;
	}

	public int getemissora_veic() {
		return emissora_veic;
	}

	public String getautorizacao() {
		return autorizacao.trim();
	}

	public String getproduto() {
		return produto.trim();
	}

	public BigDecimal getvalor() {
		return valor;
	}

	public String getmaterial() {
		return material.trim();
	}

	public String getenviado() {
		return enviado.trim();
	}

	public String getativo() {
		return ativo.trim();
	}

	public String getusuario() {
		return usuario.trim();
	}

	public int getRetornoBancoOpec0078() {
		return RetornoBancoOpec0078;
	}

	public void setcodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setemissora(int emissora) {
		this.emissora = emissora;
	}

	public void setcliente(int cliente) {
		this.cliente = cliente;
	}

	public void settitulo(String titulo) {
		this.titulo = titulo.toUpperCase().trim();
	}

	public void settempo_com(BigDecimal tempo_com) {
		this.tempo_com = tempo_com;
	}

	public void setdata_inicio(Date data_inicio) {
		this.data_inicio = data_inicio;
	}

	public void setemissora_veic(int emissora_veic) {
		this.emissora_veic = emissora_veic;
	}

	public void setautorizacao(String autorizacao) {
		this.autorizacao = autorizacao.replaceAll("[-.]", "").toUpperCase().trim();
	}

	public void setproduto(String produto) {
		this.produto = produto.toUpperCase().trim();
	}

	public void setvalor(BigDecimal valor) {
		this.valor = valor;
	}

	public void setmaterial(String material) {
		this.material = material.toUpperCase().trim();
	}

	public void setenviado(String enviado) {
		this.enviado = enviado.toUpperCase().trim();
	}

	public void setativo(String ativo) {
		this.ativo = ativo.toUpperCase().trim();
	}

	public void setusuario(String usuario) {
		this.usuario = usuario.toUpperCase().trim();
	}

	public void setRetornoBancoOpec0078(int RetornoBancoOpec0078) {
		this.RetornoBancoOpec0078 = RetornoBancoOpec0078;
	}

	/**
	 * The argument is not used; returns 0 when the title is filled, otherwise shows the message
	 * and returns 1.
	 */
	public int verificatitulo(int vtitulo) {
		if (!gettitulo().equals("")) return 0;
		JOptionPane.showMessageDialog(null, "Campo titulo irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	/**
	 * Accepts only a positive time; 0 or a negative time shows the message and returns 1.
	 */
	public int verificatempo_com(int vtempo_com) {
		if (tempo_com.compareTo(BigDecimal.ZERO) > 0) return 0;
		JOptionPane.showMessageDialog(null, "Campo tempo_com irregular", "Operador", JOptionPane.ERROR_MESSAGE);
		return 1;
	}

	/** Grava um novo título; codigo vem da sequência, data_inicio vazia fica com hoje. */
	public void IncluirOpec0078() {
		String q = " insert into opec0078 (emissora, cliente, titulo, tempo_com, data_inicio, emissora_veic, autorizacao, produto, valor, material, enviado, ativo, usuario) "
				+ " values (?, ?, ?, ?, coalesce(?, current_date), ?, ?, ?, ?, ?, ?, ?, ?) returning codigo ";
		// Error numbers 3 and 4. On success codigo takes the value the sequence gave. The usuario
		// column comes from Validacao.getUsuario(), not from the usuario field.
		busca(q, 3, true, emissora, cliente, titulo, tempo_com, data(), emissora_veic, autorizacao, produto, valor, material, enviado, ativo, Validacao.getUsuario());
	}

	public void AlterarOpec0078() {
		String q = " update opec0078 set emissora = ?, cliente = ?, titulo = ?, tempo_com = ?, data_inicio = coalesce(?, current_date), emissora_veic = ?, autorizacao = ?, "
				+ " produto = ?, valor = ?, material = ?, enviado = ?, ativo = ?, usuario = ? where codigo = ? returning codigo ";
		// codigo is the last parameter and feeds the where; when no row matches, the return stays
		// at 0.
		busca(q, 1, true, emissora, cliente, titulo, tempo_com, data(), emissora_veic, autorizacao, produto, valor, material, enviado, ativo, Validacao.getUsuario(), codigo);
	}

	public void deleteOpec0078() {
		// Because of returning codigo, a missing row shows up as a return of 0.
		busca(" delete from opec0078 where codigo = ? returning codigo ", 7, true, codigo);
	}

	public void BuscarOpec0078() {
		busca(COLUNAS + " where codigo = ? ", 5, false, codigo);
	}

	/** Busca pelo título e tempo na emissora (o primeiro codigo, se houver mais de um). */
	public void BuscarOpec0078Titulo() {
		// Title and time must match exactly as they are held in the fields.
		busca(COLUNAS + " where emissora = ? and titulo = ? and tempo_com = ? order by codigo limit 1 ", 17, false, emissora, titulo, tempo_com);
	}

	public void InicioarquivoOpec0078() {
		busca(COLUNAS + " order by codigo asc limit 1 ", 9, false);
	}

	public void FimarquivoOpec0078() {
		busca(COLUNAS + " order by codigo desc limit 1 ", 11, false);
	}

	public void BuscarMaiorOpec0078() {
		// Loads the next codigo above the current one. With codes 3, 5 and 8 and the record on 5,
		// it loads 8. On 8 nothing comes back, so the fields stay as they are and the return is 0.
		busca(COLUNAS + " where codigo > ? order by codigo asc limit 1 ", 13, false, codigo);
	}

	public void BuscarMenorOpec0078() {
		// Codigo 0 means there is no current row, so it starts from the first. Otherwise it loads
		// the largest codigo below the current one, for example 3 when on 5.
		if (codigo == 0) InicioarquivoOpec0078();
		else busca(COLUNAS + " where codigo < ? order by codigo desc limit 1 ", 15, false, codigo);
	}

	private java.sql.Date data() {
		// Converts to java.sql.Date for setDate; null stays null, so the statement's coalesce puts
		// current_date in its place.
		return data_inicio == null ? null : new java.sql.Date(data_inicio.getTime());
	}

	/**
	 * Roda o comando; gravacao diz que ele grava (returning codigo) e o retorno vai a 1 só com
	 * linha atingida. Uma busca que acha a linha a carrega nos campos.
	 */
	private void busca(String q, int erro, boolean gravacao, Object... parametros) {
		// This reset comes first so that an empty or failed run never keeps the 1 from an earlier
		// call.
		RetornoBancoOpec0078 = 0;
		try {
			Connection con = Conexao.obterConexao();
			PreparedStatement st = con.prepareStatement(q);
			for (int i = 0; i < parametros.length; i++) {
				// Nulls take the setDate path, the same one dates take, rather than setObject.
				if (parametros[i] instanceof java.sql.Date || parametros[i] == null) st.setDate(i + 1, (java.sql.Date) parametros[i]);
				else st.setObject(i + 1, parametros[i]);
			}
			// executeQuery also serves the writes, since each of them ends in returning codigo.
			ResultSet rs = st.executeQuery();
			if (rs.next()) {
				codigo = rs.getInt(1);
				// A write returns only codigo, so the other columns are read only for selects, in
				// COLUNAS order.
				if (!gravacao) {
					emissora = rs.getInt(2);
					cliente = rs.getInt(3);
					titulo = rs.getString(4);
					tempo_com = rs.getBigDecimal(5);
					data_inicio = rs.getDate(6);
					emissora_veic = rs.getInt(7);
					autorizacao = rs.getString(8);
					produto = rs.getString(9);
					valor = rs.getBigDecimal(10);
					material = rs.getString(11);
					enviado = rs.getString(12);
					ativo = rs.getString(13);
					usuario = rs.getString(14);
				}
				RetornoBancoOpec0078 = 1;
			}
			rs.close();
			st.close();
			con.close();
		} catch (SQLException e1) {
			// The caller's number marks SQL errors and that number plus one marks any other
			// exception, for example 5 and 6 for BuscarOpec0078.
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro " + erro + " ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		} catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Opec0078 - Erro " + (erro + 1) + " ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
		}
	}
}
