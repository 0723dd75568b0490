/*
 * Exercises the packing screen for out-store lists, whose head and line tables live in
 * p.listpanel. Picking a head fills the lines. Export is refused until the lines carry packing
 * data, and a line is edited, cancelled, and then edited again and saved. The saved head is
 * finally exported as an 856 CSV, which also marks the matching out-store list as imported, both
 * in Store and in the head table's model.
 */
package edi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.hb.applet.panels.EdiBwlPanel;
import com.hb.applet.tablemodel.EdiBwlGeneralHTableModel;
import com.hb.entity.YyEdiBwlGeneralB;
import com.hb.entity.YyEdiJjq;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class EdiBwlTest extends ServerTest {
	@Test
	public void packingDataIsCheckedSavedAndExportedAsA856() throws Exception {
		signInAdmin();
		EdiBwlPanel p = open(EdiBwlPanel.class);
		JTable heads = Ui.get(p.listpanel, "tablehead");
		JTable lines = Ui.get(p.listpanel, "tablebody");
		assertEquals(2, heads.getRowCount());
		Ui.pick(heads, 0);
		assertEquals(2, lines.getRowCount());
		Ui.click(p.getLblExport());
		// Export is refused while a line has no packing code.
		assertEquals("包装代码必填", Dialogs.last());

		// 放弃 shows the old values, read-only; the lines it puts back keep every field
		Object before = lines.getValueAt(1, 19);
		onEdt(() -> lines.setRowSelectionInterval(1, 1));
		Ui.click(p.getLblUpd());
		onEdt(() -> lines.setValueAt("鄂B99999", 1, 19));
		Ui.click(p.getLblCancel());
		// Cancel restores the value that was there before the edit and leaves the cell read-only
		// again.
		assertEquals(before, lines.getValueAt(1, 19));
		assertFalse(lines.isCellEditable(1, 19));

		onEdt(() -> lines.setRowSelectionInterval(1, 1));
		Ui.click(p.getLblUpd());
		Object[] values = { "CTN9", 10, "ABCD", "M", "PU", "鄂A12345", 10, 1d, "ZX003" };
		onEdt(() -> {
			for (int i = 0; i < values.length; i++) {
				lines.setValueAt(values[i], 1, 14 + i);
			}
		});
		Ui.click(p.getLblSave());
		assertEquals("包装代码长度必须是5位！", Dialogs.last());
		onEdt(() -> lines.setValueAt("CTN90", 1, 14));
		Ui.click(p.getLblSave());
		assertEquals("您的操作成功！", Dialogs.last());
		assertEquals("ZX003", Store.byKey(YyEdiBwlGeneralB.class, "GB002").getPackingListcode());

		File f = File.createTempFile("asn", ".csv");
		f.deleteOnExit();
		// a file picked in the chooser, then 取消: nothing is written
		Ui.cancelAfterPicking(f);
		Ui.pick(heads, 0);
		Ui.click(p.getLblExport());
		// Length zero shows that cancelling the chooser after a pick wrote nothing.
		assertEquals(0, f.length());
		Ui.saveAs(f);
		Ui.pick(heads, 0);
		Ui.click(p.getLblExport());
		List<String> csv = Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1);
		assertEquals("856,FORDCSVFLAT,1,ZZ:F159E,ZZ:FV3AA", csv.get(0));
		assertEquals(4, csv.size());
		assertEquals("CK20261205001", csv.get(3).split(",")[6]);
		assertEquals("imported", Store.first(YyEdiJjq.class, j -> "CK20261205001".equals(j.getVbillcode())).getStatus());
		// The head table's model is updated in place, so the list shows the new status without a
		// new search.
		assertEquals("imported", ((EdiBwlGeneralHTableModel) heads.getModel()).getSales().get(0).getStatus());
	}
}
