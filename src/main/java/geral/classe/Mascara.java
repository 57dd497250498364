/*
 * Each constant holds a MaskFormatter pattern for a Brazilian document, phone, postal code, period
 * or time field. getMascara turns that pattern into a new formatter for input fields. The
 * mascarar_ methods insert separators at fixed positions in a raw digit string for display. None
 * of them read the constant's pattern, so they behave the same on any constant. Blank input gives
 * "", and a null argument throws from trim.
 */
package geral.classe;

import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.text.MaskFormatter;

public enum Mascara{
	CNPJ("##.###.###/####-##"),
	CPF("###.###.###-##"),
	FONE("(##)####-####"),
	CEP("##.###-###"),
	MES_ANO("##/####"),
	/**
	 * In MaskFormatter, '*' accepts any character and '#' accepts only digits, so the first two
	 * positions here may hold letters.
	 */
	AUTORIZACAO("**-##.######"),
	ANO_MES("####/##"),
	TIPOINSERCAO("##-##"),
	ATIVIDADE("##.####"),
	TIPO("##-##"),
	HORA_SEGUNDO("##:##:##"),
	HORA("##:##");
	private String mask = "";
	
	private Mascara(String mask) {
		this.mask = mask;
	}

	/**
	 * Returns a new formatter on each call, so fields never share one. If the pattern cannot be
	 * parsed, an error dialog is shown and null is returned.
	 */
	public MaskFormatter getMascara() {
		try{
			return new MaskFormatter(mask);
		}catch (ParseException e1) {
			JOptionPane.showMessageDialog(null, "Mascara - Erro 1 ! \n" + e1.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return null;
		}catch (Exception e2) {
			JOptionPane.showMessageDialog(null, "Mascara - Erro 2 ! \n" + e2.getMessage(), "Operador", JOptionPane.ERROR_MESSAGE);
			return null;
		}	
	}	

	/**
	 * Example: "12345678000195" becomes "12.345.678/0001-95". Input shorter than 14 characters
	 * after trimming gives "", and characters past 14 are ignored.
	 */
	public String mascarar_cnpj(String cnpj) {
		if (cnpj.trim().equals("")) return "";
		if (cnpj.trim().length() < 14) return "";
		return cnpj.substring(0,2) + "." + cnpj.substring(2,5) + "." + cnpj.substring(5,8)+ "/" + cnpj.substring(8,12) + "-" + cnpj.substring(12,14);
	}	
	
	public String mascarar_cpf(String cpf) {
		if (cpf.trim().equals("")) return "";		
		if (cpf.trim().length() < 11) return "";
		return cpf.substring(0,3) + "." + cpf.substring(3,6) + "." + cpf.substring(6,9)+ "-" + cpf.substring(9,11);
	}			
	
	/**
	 * Has no length check, so input needs at least 10 characters or substring throws. Example:
	 * "1134567890" becomes "(11) 3456-7890", with a space that the FONE mask lacks.
	 */
	public String mascarar_fone(String fone) {
		if (fone.trim().equals("")) return "";
		return "(" + fone.substring(0,2) + ") " + fone.substring(2,6) + "-" + fone.substring(6,10);
	}
	
	public String mascarar_cep(String cep) {
		if (cep.trim().equals("")) return "";
		return cep.substring(0,2) + "." + cep.substring(2,5) + "-" + cep.substring(5,8);
	}
	
	public String mascarar_autorizacao(String autorizacao) {
		if (autorizacao.trim().equals("")) return "";
		return autorizacao.substring(0,2) + "-" + autorizacao.substring(2,4) + "." + autorizacao.substring(4,10);
	}
	
	/**
	 * Expects month then year. Example: "032013" becomes "03/2013"; mascarar_ano_mes puts the
	 * four-digit year first instead.
	 */
	public String mascarar_mes_ano(String mes_ano) {
		if (mes_ano.trim().equals("")) return "";
		return mes_ano.substring(0,2) + "/" + mes_ano.substring(2,6);
	}	
	
	public String mascarar_ano_mes(String ano_mes) {
		if (ano_mes.trim().equals("")) return "";
		return ano_mes.substring(0,4) + "/" + ano_mes.substring(4,6);
	}		
	
	public String mascarar_tipoinsercao(String tipoinsercao) {
		if (tipoinsercao.trim().equals("")) return "";
		return tipoinsercao.substring(0,2) + "-" + tipoinsercao.substring(2,4);
	}

	public String mascarar_atividade(String atividade) {
		if (atividade.trim().equals("")) return "";
		return atividade.substring(0,2) + "." + atividade.substring(2,6);
	}
	
	public String mascarar_tipo(String tipo) {
		if (tipo.trim().equals("")) return "";
		return tipo.substring(0,2) + "-" + tipo.substring(2,4);
	}	
	
	public String mascarar_hora(String hora) {
		if (hora.trim().equals("")) return "";
		return hora.substring(0,2) + ":" + hora.substring(2,4);
	}		
	
	public String mascarar_hora_segundo(String hora_segundo) {
		if (hora_segundo.trim().equals("")) return "";
		return hora_segundo.substring(0,2) + ":" + hora_segundo.substring(2,4) + ":" + hora_segundo.substring(4,6);
	}		
}
