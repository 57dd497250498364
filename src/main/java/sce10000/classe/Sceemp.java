package sce10000.classe;

/** Uma empresa de sceemp, pelo código da empresa. */
public class Sceemp extends CadastroFinanceiro {

	public Sceemp() {
		super("sceemp", "codigo_empresa", "razao");
	}

	public int getcodigo_empresa() {
		return this.codigo;
	}

	public String getrazao() {
		// Trimmed only on read; nome keeps the padding the column returned.
		return this.nome.trim();
	}

	public int getRetornoBancoSceemp() {
		return this.RetornoBanco;
	}

	/**
	 * Only the code changes; razao and the return flag stay stale until the next search.
	 */
	public void setcodigo_empresa(int codigo_empresa) {
		this.codigo = codigo_empresa;
	}

	/**
	 * quemchama is ignored; navigation is the same for every caller.
	 */
	public void InicioarquivoSceemp(int quemchama) {
		Inicioarquivo();
	}

	public void FimarquivoSceemp(int quemchama) {
		Fimarquivo();
	}

	public void BuscarMaiorSceemp(int quemchama) {
		BuscarMaior();
	}

	public void BuscarMenorSceemp(int quemchama) {
		BuscarMenor();
	}

	/** tela é a tela que chama; a JFin34600 recebe a escolha nos campos de empresa. */
	public void criarTelaLookupEmpresa(String tela) {
		// tela is not used. The result always goes to JFin34600.FormCodEmpresa and FormEmpresa.
		criarTelaLookup("Consulta Empresas", "Empresa", JFin34600.FormCodEmpresa, JFin34600.FormEmpresa);
	}
}
