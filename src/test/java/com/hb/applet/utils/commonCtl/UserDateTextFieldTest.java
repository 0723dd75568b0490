/*
 * Registers a Dialogs handler that clicks buttons in the calendar window, then clicks the field's
 * own button on the event thread to open that window, and reads back the written day. The second
 * pick starts from the day written by the first.
 */
package com.hb.applet.utils.commonCtl;

import static org.junit.Assert.assertEquals;

import javax.swing.JButton;

import org.junit.Before;
import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

/** The date field: its button opens a calendar, a click on a day writes that day as yyyy-MM-dd. */
public class UserDateTextFieldTest {

	@Before
	public void setUp() {
		Dialogs.install();
		Dialogs.clear();
	}

	@Test
	public void pickDayWritesItInTheFormatCallersParse() throws Exception {
		UserDateTextField[] f = new UserDateTextField[1];
		ServerTest.onEdt(() -> f[0] = new UserDateTextField("2026-03-05"));
		// opens on the month of the text in the field
		Dialogs.onWindow(w -> ServerTest.button(w, "17").doClick());
		// The first JButton found inside the field is its calendar button.
		ServerTest.onEdt(() -> Dialogs.find(f[0], JButton.class).doClick());
		assertEquals("2026-03-17", f[0].getText());
		// the next month, then its first day
		Dialogs.onWindow(w -> {
			ServerTest.button(w, ">").doClick();
			ServerTest.button(w, "1").doClick();
		});
		ServerTest.onEdt(() -> Dialogs.find(f[0], JButton.class).doClick());
		assertEquals("2026-04-01", f[0].getText());
	}
}
