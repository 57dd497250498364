package sce10000.classe;

/**
 * Um código fiscal de scecodfi. A navegação recebe os dois argumentos a mais que a JFin34600
 * passa ("S", 1) sem usá-los: scecodfi não tem coluna que eles selecionem.
 */
public class Scecodfi extends CadastroFinanceiro {

	public Scecodfi() {
		super("scecodfi", "codigo_fiscal", "natureza1");
	}

	public int getcodigo_fiscal() {
		return this.codigo;
	}

	public String getnatureza1() {
		// Trimmed only on read; nome keeps the padding the column returned.
		return this.nome.trim();
	}

	public int getRetornoBancoScecodfi() {
		return this.RetornoBanco;
	}

	/**
	 * Only the code changes; natureza1 and the return flag stay stale until the next search.
	 */
	public void setcodigo_fiscal(int codigo_fiscal) {
		this.codigo = codigo_fiscal;
	}

	/**
	 * opcao and modo are dropped here, so "S" and 1 from JFin34600 have no effect on which row is
	 * read.
	 */
	public void InicioarquivoScecodfi(int quemchama, String opcao, int modo) {
		Inicioarquivo();
	}

	public void FimarquivoScecodfi(int quemchama, String opcao, int modo) {
		Fimarquivo();
	}

	public void BuscarMaiorScecodfi(int quemchama, String opcao, int modo) {
		BuscarMaior();
	}

	public void BuscarMenorScecodfi(int quemchama, String opcao, int modo) {
		BuscarMenor();
	}

	/** tela é a tela que chama; a JFin34600 recebe a escolha nos campos de código fiscal. */
	public void criarTelaLookupCodigofiscal(String tela) {
		// tela is not used. The result always goes to JFin34600.FormCodFiscal and FormFiscal.
		criarTelaLookup("Consulta Códigos Fiscais", "Natureza", JFin34600.FormCodFiscal, JFin34600.FormFiscal);
	}
}
