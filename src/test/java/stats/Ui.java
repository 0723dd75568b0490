/*
 * Screen helpers for the statistics tests, each making its Swing changes on the event thread.
 */
package stats;

import javax.swing.JComboBox;
import javax.swing.JTable;

import testsupport.ServerTest;

/** The statistics screens' scope boxes and table rows. */
final class Ui extends testsupport.Ui {
	private Ui() {
	}

	/**
	 * Writes values into one row, with column i taking values[i]. A null skips its column, so
	 * callers name only the cells they change.
	 */
	static void set(JTable t, int row, Object... values) throws Exception {
		ServerTest.onEdt(() -> {
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null) {
					t.setValueAt(values[i], row, i);
				}
			}
		});
	}

	/** Sets the year and month boxes of a screen's scope */
	static void scope(Object panel, String y1, String m1, String y2, String m2) throws Exception {
		// All four boxes change in one event-thread task, so a search started afterwards sees the
		// whole scope.
		ServerTest.onEdt(() -> {
			((JComboBox<?>) get(panel, "cmbYear1")).setSelectedItem(y1);
			((JComboBox<?>) get(panel, "cmbMonth1")).setSelectedItem(m1);
			((JComboBox<?>) get(panel, "cmbYear2")).setSelectedItem(y2);
			((JComboBox<?>) get(panel, "cmbMonth2")).setSelectedItem(m2);
		});
	}
}
