package sce10000.classe;

/** Um banco de scebanco, pela conta contábil. */
public class Scebanco extends CadastroFinanceiro {

	public Scebanco() {
		super("scebanco", "codigo_contabil", "descricao");
	}

	public int getcodigo_contabil() {
		return this.codigo;
	}

	public String getdescricao() {
		// Trimmed only on read; nome keeps whatever padding the column returned.
		return this.nome.trim();
	}

	public int getRetornoBancoScebanco() {
		return this.RetornoBanco;
	}

	/**
	 * Sets only the code. descricao and RetornoBanco stay as they were until the next search.
	 */
	public void setcodigo_contabil(int codigo_contabil) {
		this.codigo = codigo_contabil;
	}

	/**
	 * quemchama is ignored; every caller gets the same navigation.
	 */
	public void InicioarquivoScebanco(int quemchama) {
		Inicioarquivo();
	}

	public void FimarquivoScebanco(int quemchama) {
		Fimarquivo();
	}

	public void BuscarMaiorScebanco(int quemchama) {
		BuscarMaior();
	}

	public void BuscarMenorScebanco(int quemchama) {
		BuscarMenor();
	}

	/** tela é a tela que chama; a JFin34600 recebe a escolha nos campos de banco. */
	public void criarTelaLookupBanco(String tela) {
		criarTelaLookup("Consulta Bancos", "Banco", JFin34600.FormCodBanco, JFin34600.FormBanco);
	}
}
