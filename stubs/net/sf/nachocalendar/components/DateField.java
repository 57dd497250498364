// Stand-in for the date-field component of the NachoCalendar library, which no package registry
// serves: a panel with one field that takes and shows dates as dd/MM/yyyy.
package net.sf.nachocalendar.components;

import java.awt.BorderLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JPanel;
import javax.swing.text.DateFormatter;

public class DateField extends JPanel {

	private final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
	private final JFormattedTextField campo = new JFormattedTextField(new DateFormatter(formato));

	public DateField() {
		super(new BorderLayout());
		formato.setLenient(false);
		campo.setValue(new Date());
		add(campo, BorderLayout.CENTER);
	}

	/** Takes a Date or a "dd/MM/yyyy" String. */
	public void setValue(Object valor) {
		try {
			campo.setValue(valor instanceof String ? formato.parse((String) valor) : new Date(((Date) valor).getTime()));
		} catch (ParseException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}

	/** The date shown, after committing what was typed when it is a valid date. */
	public Object getValue() {
		try {
			campo.commitEdit();
		} catch (ParseException e) {
			campo.setValue(campo.getValue());
		}
		return campo.getValue();
	}

	public void setEnabled(boolean ativo) {
		super.setEnabled(ativo);
		campo.setEnabled(ativo);
	}
}
