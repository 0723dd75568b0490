/*
 * Stand-in for com.qt.datapicker.DatePicker of the third-party "qt datapicker" library, which no
 * registry serves: a small modal month calendar under the field; a click on a day writes that day
 * into the observed field as yyyy-MM-dd (the form the screens parse) and closes the calendar.
 */
package com.qt.datapicker;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.Window;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class DatePicker {
	private final ObservingTextField observer;
	private final Locale locale;
	private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
	private final Calendar month = Calendar.getInstance();
	private JDialog dialog;
	private final JLabel title = new JLabel("", SwingConstants.CENTER);
	private final JPanel days = new JPanel(new GridLayout(0, 7));

	public DatePicker(ObservingTextField observer, Locale locale) {
		this.observer = observer;
		this.locale = locale;
		format.setLenient(false);
	}

	/** The day a text names, or null when it names none. */
	public Date parseDate(String text) {
		try {
			return text == null ? null : format.parse(text.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/** The month the calendar opens on: that of the date, or this month when null. */
	public void setSelectedDate(Date date) {
		month.setTime(date == null ? new Date() : date);
	}

	/** Shows the calendar under the component until a day is chosen or it is closed. */
	public void start(Component c) {
		Window owner = c == null ? null : SwingUtilities.getWindowAncestor(c);
		dialog = new JDialog(owner, JDialog.DEFAULT_MODALITY_TYPE);
		JPanel head = new JPanel(new BorderLayout());
		head.add(step("<", -1), BorderLayout.WEST);
		head.add(title, BorderLayout.CENTER);
		head.add(step(">", 1), BorderLayout.EAST);
		dialog.add(head, BorderLayout.NORTH);
		dialog.add(days, BorderLayout.CENTER);
		fill();
		dialog.setSize(280, 200);
		if (c != null && c.isShowing()) {
			dialog.setLocation(c.getLocationOnScreen().x, c.getLocationOnScreen().y + c.getHeight());
		} else {
			dialog.setLocationRelativeTo(owner);
		}
		dialog.setVisible(true);
	}

	private JButton step(String text, final int months) {
		JButton b = new JButton(text);
		b.addActionListener(e -> {
			month.add(Calendar.MONTH, months);
			fill();
		});
		return b;
	}

	private void fill() {
		month.set(Calendar.DAY_OF_MONTH, 1);
		title.setText(new SimpleDateFormat("yyyy-MM", locale).format(month.getTime()));
		days.removeAll();
		String[] names = new DateFormatSymbols(locale).getShortWeekdays();
		for (int i = Calendar.SUNDAY; i <= Calendar.SATURDAY; i++) {
			days.add(new JLabel(names[i], SwingConstants.CENTER));
		}
		for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
			days.add(new JLabel());
		}
		for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
			final Calendar day = (Calendar) month.clone();
			day.set(Calendar.DAY_OF_MONTH, d);
			JButton b = new JButton(String.valueOf(d));
			b.setMargin(new java.awt.Insets(0, 0, 0, 0));
			b.addActionListener(e -> {
				observer.setText(format.format(day.getTime()));
				dialog.dispose();
			});
			days.add(b);
		}
		days.revalidate();
		days.repaint();
	}
}
