package jalvato.classe;

import geral.classe.Tela;

/**
 * Encaixe Indeterminados Diário: cada inserção do break 9999 do dia vai para o primeiro break do
 * seu programa cujo tempo livre (opec0077 menos o ocupado em opec0074) cabe o seu tempo, na
 * posição seguinte à última do break.
 */
public class JOpec7773 extends JOpecInsercoes {

	/**
	 * Breaks are tried in number order, and the first whose free time covers the insertion wins,
	 * e.g. 120 - 90 = 30 fits a 30. The new posição is the break's max + 1, so 1 on an empty
	 * break.
	 */
	private static final String ENCAIXE = "update opec0074 i set break74 = b.break77, posicao_break = (select coalesce(max(p.posicao_break), 0) + 1"
			+ " from opec0074 p where p.emissora = i.emissora and p.data_programa = i.data_programa and p.programa = i.programa and p.break74 = b.break77)"
			+ " from (select b.break77 from opec0077 b join opec0074 x on b.emissora = x.emissora and b.data_programa = x.data_programa"
			+ " and b.programa = x.programa where x.codigo = ? and b.break77 <> 9999 and b.tempo_break_dis - (select coalesce(sum(o.tempo_com), 0)"
			+ " from opec0074 o where o.emissora = b.emissora and o.data_programa = b.data_programa and o.programa = b.programa"
			+ " and o.break74 = b.break77) >= x.tempo_com order by b.break77 limit 1) b where i.codigo = ?";

	public void criarTelaOpec7773() {
		condicao = "break74 = 9999";
		criarTela("JOpec7773 - Encaixe Indeterminados Diário", EMISSORA | DATA, "Encaixar", null, "encaixadas");
	}

	int executa() {
		int encaixados = 0;
		for (int i = 0; i < TableModelInsercoes.getRowCount(); i++) {
			// Column 11 holds the insertion codigo.
			Integer codigo = Integer.valueOf(TableModelInsercoes.getValueAt(i, 11).toString());
			// Each insertion is placed one at a time, so the next one sees the time already taken.
			// An insertion that fits no break updates 0 rows. Math.max drops negative results.
			encaixados += Math.max(Tela.executa(ENCAIXE, codigo, codigo), 0);
		}
		return encaixados;
	}
}
