/*
 * Record form for opec0078 built on TelaCadastro hooks. montaCampos lays out the fields, and
 * telaParaClasse and classeParaTela copy values between them and the shared Opec0078 object.
 * limpaClasse resets that object and the date. verifica reports whether the title and the time
 * pass Opec0078's checks. executa turns an action code into one Opec0078 call and returns that
 * class's database return code.
 */
package jalvato.classe;

import geral.classe.JTextFieldMoedaReal;
import geral.classe.Tela;

import java.util.Date;

import javax.swing.JTextField;

import net.sf.nachocalendar.components.DateField;

/** JOpec0078 - Endereços Digitais: títulos da tabela opec0078 pela classe Opec0078; um código vazio grava um novo (da sequência). */
public class JOpec0078 extends TelaCadastro {

	Opec0078 Opec0078 = new Opec0078();
	JTextField Formcodigo, Formemissora, Formcliente, Formtitulo, Formautorizacao, Formmaterial;
	JTextFieldMoedaReal Formtempo_com = new JTextFieldMoedaReal(2);
	DateField Formdata_inicio = new DateField();

	public void criarTelaOpec0078() {
		criarTela("JOpec0078 - Endereços Digitais", 520, 250);
	}

	/**
	 * The código field is created last but placed at the left of the first row, and it is the
	 * field handed back to the base class.
	 */
	JTextField montaCampos() {
		Formemissora = campo("Emissora", 100, 50, 80, 4);
		Formcliente = campo("Cliente", 190, 50, 80, 8);
		Tela.rotulo(pl, "Data Início", 280, 50, 100);
		Formdata_inicio.setBounds(280, 70, 100, 20);
		pl.add(Formdata_inicio);
		Formtitulo = campo("Título", 10, 95, 380, 50);
		campo(Formtempo_com, "Tempo", 400, 95, 80);
		Formautorizacao = campo("Autorização", 10, 140, 120, 10);
		Formmaterial = campo("Material", 140, 140, 340, 50);
		return Formcodigo = campo("Código", 10, 50, 80, 8);
	}

	void telaParaClasse() {
		Opec0078.setcodigo(inteiro(Formcodigo));
		Opec0078.setemissora(inteiro(Formemissora));
		Opec0078.setcliente(inteiro(Formcliente));
		Opec0078.settitulo(Formtitulo.getText());
		Opec0078.settempo_com(Formtempo_com.getValor());
		// The DateField value is cast to java.util.Date, as classeParaTela and limpaClasse use it.
		Opec0078.setdata_inicio((Date) Formdata_inicio.getValue());
		Opec0078.setautorizacao(Formautorizacao.getText());
		Opec0078.setmaterial(Formmaterial.getText());
	}

	void classeParaTela() {
		Formcodigo.setText(String.valueOf(Opec0078.getcodigo()));
		Formemissora.setText(String.valueOf(Opec0078.getemissora()));
		Formcliente.setText(String.valueOf(Opec0078.getcliente()));
		Formtitulo.setText(Opec0078.gettitulo());
		Formtempo_com.setText(Opec0078.gettempo_com().toString());
		// A null date leaves the field unchanged, so it keeps the value set earlier, for example
		// today from limpaClasse.
		if (Opec0078.getdata_inicio() != null) Formdata_inicio.setValue(Opec0078.getdata_inicio());
		Formautorizacao.setText(Opec0078.getautorizacao());
		Formmaterial.setText(Opec0078.getmaterial());
	}

	void limpaClasse() {
		Opec0078.LimpaVariavelOpec0078();
		// After a clear, the date field starts at today.
		Formdata_inicio.setValue(new Date());
	}

	boolean verifica() {
		// A check passes when it returns 0; because of &&, the time is checked only after the
		// title passes.
		return Opec0078.verificatitulo(0) == 0 && Opec0078.verificatempo_com(0) == 0;
	}

	int executa(int acao) {
		// Any acao other than the seven named constants reaches default and deletes the current
		// record.
		switch (acao) {
		case PRIMEIRO: Opec0078.InicioarquivoOpec0078(); break;
		case ANTERIOR: Opec0078.BuscarMenorOpec0078(); break;
		case PROXIMO: Opec0078.BuscarMaiorOpec0078(); break;
		case ULTIMO: Opec0078.FimarquivoOpec0078(); break;
		case BUSCAR: Opec0078.BuscarOpec0078(); break;
		case INCLUIR: Opec0078.IncluirOpec0078(); break;
		case ALTERAR: Opec0078.AlterarOpec0078(); break;
		default: Opec0078.deleteOpec0078();
		}
		// The return code is read after whichever branch ran.
		return Opec0078.getRetornoBancoOpec0078();
	}
}
