/*
 * Puts a small calendar button on the right edge of a date text field. Clicking it opens a
 * DatePicker for Locale.CHINA, set to the date parsed from the current text, and the picker writes
 * its choice back into this field. The two constructors differ only in width and in the frame that
 * is brought to the front.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.ReSource;
import com.qt.datapicker.DatePicker;
import com.qt.datapicker.ObservingTextField;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;

public class UserDateTextField extends ObservingTextField {
	JButton btnNewButton2;
	JFrame parentframe;

	/**
	 * 日期控件
	 */
	public UserDateTextField() {
		setColumns(8);
		setLayout(new BorderLayout());
		final ObservingTextField txtcorderdateb = this;
		btnNewButton2 = new JButton(ReSource.date);
		btnNewButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The picker is built anew on each click and set to the date parsed from the
				// current text.
				DatePicker dp = new DatePicker(txtcorderdateb, Locale.CHINA);
				Date selectedDate = dp.parseDate(txtcorderdateb.getText());
				dp.setSelectedDate(selectedDate);
				dp.start(txtcorderdateb);

			}
		});
		btnNewButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnNewButton2.setPreferredSize(new Dimension(17, 18));
		this.add(btnNewButton2, BorderLayout.EAST);
	}

	/**
	 * 日期控件
	 */
	public UserDateTextField(JFrame frame) {
		this.parentframe = frame;
		setColumns(10);
		setLayout(new BorderLayout());
		final ObservingTextField txtcorderdateb = this;
		btnNewButton2 = new JButton(ReSource.date);
		btnNewButton2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DatePicker dp = new DatePicker(txtcorderdateb, Locale.CHINA);
				Date selectedDate = dp.parseDate(txtcorderdateb.getText());
				dp.setSelectedDate(selectedDate);
				dp.start(txtcorderdateb);
				// Brings the owning frame forward after the picker starts; the no-argument
				// constructor leaves parentframe null and skips this.
				if (parentframe != null) {
					parentframe.toFront();
				}
			}
		});
		btnNewButton2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		btnNewButton2.setPreferredSize(new Dimension(17, 18));
		this.add(btnNewButton2, BorderLayout.EAST);
	}

	public UserDateTextField(String text) {
		this();
		setText(text);
	}

	public void setUserTextFieldEditable(boolean b) {

		this.setEditable(b);
		// Enables the button together with editability, so a read-only field cannot get a date
		// through the picker either.
		btnNewButton2.setEnabled(b);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// Keeps the button enabled or disabled together with the field.
		btnNewButton2.setEnabled(enabled);
	}
}
