/*
 * Tests the return document screen: a header list with its lines and a detail panel for creating,
 * editing, auditing and deleting a document. Each step is checked against the YyThRetures headers
 * and YyThReturesB lines in the store, and the lines are linked to their header by returnid. The
 * store starts with two documents, which the final counts rely on.
 */
package quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quality.QualityManageTest.detail;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.ListManagePanelOfReturn;
import com.hb.applet.panels.ReturnsDetaiManagePanel;
import com.hb.applet.panels.ReturnsManagePanel;
import com.hb.entity.YyThRetures;
import com.hb.entity.YyThReturesB;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class ReturnsManageTest extends ServerTest {

	/**
	 * Finds the stored header by its remark, which the tests use as the handle for a document.
	 */
	private static YyThRetures stored(String remark) {
		return Store.first(YyThRetures.class, r -> remark.equals(r.getRemark()));
	}

	@Test
	public void returnDocumentFromCreateToDelete() throws Exception {
		signInAdmin();
		ReturnsManagePanel p = open(ReturnsManagePanel.class);
		// A one-element array lets the lambda that runs in the detail panel report a value back to
		// the test.
		int[] shown = new int[1];
		detail(p.getLbladdsale(), ReturnsDetaiManagePanel.class, d -> {
			((JTextField) get(d, "textField")).setText("客户退回两台");
			click(d.lbladdrow);
			JTable t = get(d, "tabledetail");
			shown[0] = t.getRowCount();
			Ui.type(t, 0, 0, "1001001");
			Ui.type(t, 0, 8, "压缩机不启动");
			// The Ui.row arguments are column and value pairs: column 4 is a barcode, 5 a date, 6
			// a team, 7 a quantity and 8 the fault text.
			Ui.row(t, 0, 4, "6901001000011", 5, "2026-11-20", 6, "总装一班", 7, 1.0);
			Ui.row(t, 1, 0, "1001002", 5, "2026-11-21", 7, 2.0, 8, "制冷效果差");
			click(d.lblsave);
		});
		assertEquals("保存成功！", Dialogs.last());
		// A new document starts with one line and add-row makes it two.
		assertEquals(2, shown[0]);
		YyThRetures r = stored("客户退回两台");
		assertEquals("系统管理员", r.getUsername());
		// The header records the signed-in admin's name, and both lines point to its returnid.
		assertEquals(2, Store.list(YyThReturesB.class, b -> r.getReturnid().equals(b.getReturesid())).size());

		// the list shows it, a click shows its lines
		ListManagePanelOfReturn list = p.returns;
		JTable head = list.getTablehead();
		onEdt(() -> click(p.getLblrefresh()));
		// The header row is found by return code in column 0, and clicking the header table loads
		// that document's lines into tablebody.
		onEdt(() -> Ui.select(head, 0, r.getReturncode()));
		onEdt(() -> click(head));
		JTable body = get(list, "tablebody");
		assertEquals(2, body.getRowCount());
		assertEquals("压缩机不启动", body.getValueAt(0, 8));
		// Columns 1 to 3 were never typed; they are filled in from material code 1001001.
		assertEquals("冷柜BD-200", body.getValueAt(0, 1));
		assertEquals("冷柜", body.getValueAt(0, 2));
		assertEquals("BD-200", body.getValueAt(0, 3));

		// edit the remark
		detail(p.getLbledit(), ReturnsDetaiManagePanel.class, d -> {
			click(get(d, "lblmodify"));
			((JTextField) get(d, "textField")).setText("客户退回两台，已检");
			click(d.lblsave);
		});
		YyThRetures edited = stored("客户退回两台，已检");
		// The edit keeps the same returnid and both lines, so a save of an existing document
		// updates it in place.
		assertEquals(r.getReturnid(), edited.getReturnid());
		assertEquals(2, Store.list(YyThReturesB.class, b -> r.getReturnid().equals(b.getReturesid())).size());

		// audit: then edit and delete are off, here and in the document
		onEdt(() -> Ui.select(head, 0, r.getReturncode()));
		onEdt(() -> click(p.getLblapproval()));
		assertEquals("审核成功！", Dialogs.last());
		// Auditing sets isused to 1 and records the auditor.
		assertEquals(Short.valueOf((short) 1), edited.getIsused());
		assertEquals("系统管理员", edited.getUsernames());
		onEdt(() -> Ui.select(head, 0, r.getReturncode()));
		assertFalse(p.getLbledit().isEnabled());
		assertFalse(p.getLbldel().isEnabled());
		assertTrue(p.getLblUnAudit().isEnabled());
		boolean[] locked = new boolean[1];
		// A double click on the header row opens the document window. These steps record that its
		// modify and delete labels are off and that the approver field shows the auditor, then
		// close the window.
		Dialogs.onWindow(w -> {
			ReturnsDetaiManagePanel d = Dialogs.find(w, ReturnsDetaiManagePanel.class);
			locked[0] = !((JLabel) get(d, "lblmodify")).isEnabled() && !d.lbldel.isEnabled()
					&& "系统管理员".equals(((JTextField) get(d, "txtapprover")).getText());
			w.dispose();
		});
		onEdt(() -> click(head, 2));
		assertTrue(locked[0]);

		// un-audit
		onEdt(() -> click(p.getLblUnAudit()));
		assertEquals("放弃审核成功！", Dialogs.last());
		assertEquals(Short.valueOf((short) 0), edited.getIsused());

		// mark used from the document itself, then un-audit there
		onEdt(() -> Ui.select(head, 0, r.getReturncode()));
		detail(p.getLbledit(), ReturnsDetaiManagePanel.class, d -> {
			click(d.lblapproval);
			click(get(d, "lblUnAudit"));
		});
		// Audit and un-audit inside the document each show a message, so the audit success is the
		// second-to-last message.
		assertEquals("审核成功！", Dialogs.messages.get(Dialogs.messages.size() - 2));
		assertEquals("放弃审核成功！", Dialogs.last());
		assertEquals(Short.valueOf((short) 0), edited.getIsused());

		// delete from the list
		onEdt(() -> Ui.select(head, 0, r.getReturncode()));
		onEdt(() -> click(p.getLbldel()));
		assertEquals("删除成功！", Dialogs.last());
		// Deleting from the list removes the header and all its lines, leaves the two seeded
		// documents, and empties the line table.
		assertNull(Store.byKey(YyThRetures.class, r.getReturnid()));
		assertEquals(0, Store.list(YyThReturesB.class, b -> r.getReturnid().equals(b.getReturesid())).size());
		assertEquals(2, head.getRowCount());
		assertEquals(0, body.getRowCount());
	}

	@Test
	public void deleteFromTheDocument() throws Exception {
		signInAdmin();
		ReturnsManagePanel p = open(ReturnsManagePanel.class);
		JTable head = p.returns.getTablehead();
		// Column 5 holds the remark, so this selects the seeded document with that remark.
		onEdt(() -> Ui.select(head, 5, "门店退货"));
		Dialogs.onWindow(w -> {
			click(Dialogs.find(w, ReturnsDetaiManagePanel.class).lbldel);
			w.dispose();
		});
		onEdt(() -> click(head, 2));
		assertEquals("删除成功！", Dialogs.last());
		assertNull(stored("门店退货"));
		// The document removed from its own window is RT002, and its lines go with it.
		assertEquals(0, Store.list(YyThReturesB.class, b -> "RT002".equals(b.getReturesid())).size());
	}

	@Test
	public void mistakesStoreNothingUntilCorrected() throws Exception {
		signInAdmin();
		ReturnsManagePanel p = open(ReturnsManagePanel.class);
		onEdt(() -> click(p.getLbledit()));
		// Edit with no header row selected only shows a prompt.
		assertEquals("请选择要查看的行！", Dialogs.last());
		String[] refused = new String[1];
		detail(p.getLbladdsale(), ReturnsDetaiManagePanel.class, d -> {
			((JTextField) get(d, "textField")).setText("改正后保存");
			JTable t = get(d, "tabledetail");
			Ui.row(t, 0, 5, "2026-11-20", 7, 1.0, 8, "压缩机不启动");
			click(d.lblsave);
			// The first save has no material code and is refused; the message is kept before the
			// code is typed and the save is repeated.
			refused[0] = Dialogs.last();
			Ui.type(t, 0, 0, "1001001");
			click(d.lblsave);
		});
		assertEquals("物料编号不能为空", refused[0]);
		assertEquals("保存成功！", Dialogs.last());
		assertEquals(1, Store.list(YyThReturesB.class, b -> stored("改正后保存").getReturnid().equals(b.getReturesid())).size());
		boolean[] delrow = new boolean[2];
		int[] rows = new int[1];
		detail(p.getLbladdsale(), ReturnsDetaiManagePanel.class, d -> {
			JTable t = get(d, "tabledetail");
			Ui.select(t, 0);
			// With a single line, delete-row stays disabled; it is enabled once a second line
			// exists.
			delrow[0] = d.lbldelrow.isEnabled();
			click(d.lbladdrow);
			delrow[1] = d.lbldelrow.isEnabled();
			Ui.select(t, 1);
			click(d.lbldelrow);
			rows[0] = t.getRowCount();
			Ui.row(t, 0, 0, "1001001", 5, "2026-11-20", 7, 1.0);
			click(d.lblsave);
		});
		assertFalse(delrow[0]);
		assertTrue(delrow[1]);
		// Deleting row 1 of two leaves one line, which is filled without a fault text.
		assertEquals(1, rows[0]);
		assertEquals("故障原因不能为空", Dialogs.last());
		// That save is refused, so the store holds the two seeded documents plus the one corrected
		// earlier.
		assertEquals(3, Store.table(YyThRetures.class).size());
	}
}
