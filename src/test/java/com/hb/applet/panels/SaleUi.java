/*
 * Adds to Ui a lookup of label buttons by their text, which the sale screen tests use to click
 * them.
 */
package com.hb.applet.panels;

import java.awt.Container;

import javax.swing.JLabel;

import testsupport.Dialogs;
import testsupport.Ui;

/** The sales screens' label buttons by their text. */
public final class SaleUi extends Ui {
	private SaleUi() {
	}

	/** The label under a container whose trimmed text is the one given. */
	public static JLabel label(Container root, String text) {
		for (JLabel l : Dialogs.all(root, JLabel.class)) {
			// Text is trimmed before comparing, so padded labels still match. The first match in
			// Dialogs.all order wins, and no match fails the test with an AssertionError.
			if (text.equals(l.getText().trim())) {
				return l;
			}
		}
		throw new AssertionError("no label " + text);
	}
}
