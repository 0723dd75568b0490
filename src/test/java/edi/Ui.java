/*
 * EDI-screen helpers added to testsupport.Ui. They pick a table row, write CSV files in GBK, and
 * fill and run the next import dialog. The import dialog is handled through Dialogs.onWindow, so
 * load must be called before the click that opens the dialog.
 */
package edi;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JTable;
import javax.swing.JTextField;

import testsupport.Dialogs;
import testsupport.ServerTest;

/** The EDI screens' table picks and the CSV files their import dialogs read. */
final class Ui extends testsupport.Ui {
	private Ui() {
	}

	/** Selects a table row and clicks it. */
	static void pick(JTable t, int row) throws Exception {
		// The row is selected before the click, so the click handler reads the picked row.
		select(t, row);
		click(t);
	}

	/** A GBK CSV file of these lines. */
	static File csv(String... lines) throws Exception {
		File f = File.createTempFile("edi", ".csv");
		f.deleteOnExit();
		Files.write(f.toPath(), Arrays.asList(lines), Charset.forName("GBK"));
		return f;
	}

	/** The next import dialog gets this path and imports; it is closed when it stays open. */
	static void load(String path) {
		Dialogs.onWindow(w -> {
			((JTextField) get(w, "txtFile")).setText(path);
			ServerTest.button(w, "导入").doClick();
			// Disposing a dialog left open after a refused import keeps it from lingering into the
			// next step.
			if (w.isDisplayable()) {
				w.dispose();
			}
		});
	}
}
