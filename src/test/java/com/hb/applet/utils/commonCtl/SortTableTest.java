/*
 * Covers the sort dialog and the totals label on tables whose sorter reorders the view while
 * selections still report model rows. The model helper builds the CommonTableModel that
 * ExcelExportTest also uses.
 */
package com.hb.applet.utils.commonCtl;

import static org.junit.Assert.assertEquals;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.entity.PlCustqkSet;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SortOrder;

import org.junit.Before;
import org.junit.Test;

import testsupport.Dialogs;
import testsupport.ServerTest;

/** SortTable sorted through its SortDialog, and the totals label of TotalTable. */
public class SortTableTest {

	@Before
	public void setUp() {
		Dialogs.install();
		Dialogs.clear();
	}

	/**
	 * Takes code and deposit arguments in alternation, so their count must be even and every
	 * second one a Double. The two columns are bound to custcode and zbj, in that order.
	 */
	public static CommonTableModel model(Object... codeAndZbj) {
		List<PlCustqkSet> list = new ArrayList<PlCustqkSet>();
		for (int i = 0; i < codeAndZbj.length; i += 2) {
			PlCustqkSet s = new PlCustqkSet();
			s.setCustcode((String) codeAndZbj[i]);
			s.setZbj((Double) codeAndZbj[i + 1]);
			list.add(s);
		}
		return new CommonTableModel(list, "编码,保证金", "custcode,zbj");
	}

	@Test
	public void sortDialogAppliesTheChosenColumnFirst() throws Exception {
		SortTable t = new SortTable();
		ServerTest.onEdt(() -> t.setModel(model("B", 2.0, "A", 3.0, "C", 1.0)));
		Dialogs.onWindow(w -> {
			JTable keys = Dialogs.find(w, JTable.class);
			// row 1 is 保证金: descending, then moved to the top
			keys.getSelectionModel().setSelectionInterval(1, 1);
			// Column 2 of the keys table edits the sort order; combo index 1 is descending, as the
			// sort-key check confirms.
			keys.editCellAt(1, 2);
			((JComboBox) keys.getEditorComponent()).setSelectedIndex(1);
			// The editor is stopped only if selecting the entry did not already end the edit.
			if (keys.isEditing()) {
				keys.getCellEditor().stopCellEditing();
			}
			ServerTest.button(w, "置顶").doClick();
			ServerTest.button(w, "确定").doClick();
		});
		ServerTest.onEdt(() -> t.getBtnSort().doClick());
		assertEquals(1, t.getRowSorter().getSortKeys().get(0).getColumn());
		assertEquals(SortOrder.DESCENDING, t.getRowSorter().getSortKeys().get(0).getSortOrder());
		// Descending by deposit orders A 3.0, B 2.0, C 1.0.
		assertEquals("A,B,C", t.getValueAt(0, 0) + "," + t.getValueAt(1, 0) + "," + t.getValueAt(2, 0));
		// selections answer model rows
		ServerTest.onEdt(() -> t.setRowSelectionInterval(0, 0));
		// View row 0 shows A, which is model row 1.
		assertEquals(1, t.getSelectedRow());
	}

	@Test
	public void totalLabelSumsTheSelectedCellsOfTheSortedView() throws Exception {
		TotalTable t = new TotalTable();
		ServerTest.onEdt(() -> {
			t.setModel(model("B", 2.0, "A", 3.5, "C", 1.0));
			// Two toggles sort column 1 descending: A 3.5, B 2.0, C 1.0. Selecting view rows 0 and
			// 1 in that column sums 3.5 + 2.0 = 5.5.
			t.getRowSorter().toggleSortOrder(1);
			t.getRowSorter().toggleSortOrder(1);
			t.changeSelection(0, 1, false, false);
			t.changeSelection(1, 1, false, true);
		});
		assertEquals("合计:5.5", t.getLblTotal().getText());
	}
}
