/*
 * Drives the quality record screens: the list panel opens a detail window from its toolbar labels.
 * detail registers a handler with Dialogs.onWindow before the click, so it is in place when the
 * window appears; the handler works on the detail panel found there and then disposes the window.
 * Values read inside a handler leave it through one-element arrays, because the lambda can only
 * capture effectively final variables. Each test then checks the stored YyZlQuality heads and
 * YyZlQualityB lines through Store, and the messages Dialogs recorded.
 */
package quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.QualityDetaiManagePanel;
import com.hb.applet.panels.QualityManagePanel;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyZlQuality;
import com.hb.entity.YyZlQualityB;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class QualityManageTest extends ServerTest {

	/** Opens the detail window of a toolbar label and hands its panel of this type to the handler. */
	static <T> void detail(JLabel opener, Class<T> type, Consumer<T> handler) throws Exception {
		// Set before the click below, so the window it opens is caught.
		Dialogs.onWindow(w -> {
			handler.accept(Dialogs.find(w, type));
			// Disposed after the handler returns, whether or not the handler saved.
			w.dispose();
		});
		onEdt(() -> click(opener));
	}

	/**
	 * Lines of one head matched by qualityid; an id with no lines gives an empty list.
	 */
	private static List<YyZlQualityB> lines(String qualityid) {
		return Store.list(YyZlQualityB.class, b -> qualityid.equals(b.getQualityid()));
	}

	@Test
	public void qualityRecordFromCreateToDelete() throws Exception {
		signInAdmin();
		QualityManagePanel p = open(QualityManagePanel.class);
		// Index 0 takes the code the new window shows, index 1 the row count after adding a row.
		String[] code = new String[2];
		detail(p.lbladdsale, QualityDetaiManagePanel.class, d -> {
			code[0] = ((JTextField) get(d, "txtcode")).getText();
			((JTextField) get(d, "txtdate")).setText("2026-12-09");
			((JTextField) get(d, "txtworkshop")).setText("总装车间");
			((JTextField) get(d, "txtprodoutteam")).setText("总装一班");
			((JTextField) get(d, "txtprodoutline")).setText("冷柜一线");
			// One add-row click leaves two rows, as code[1] checks, so rows 0 and 1 can both be
			// filled.
			click(d.lbladdrow);
			JTable t = get(d, "tabledetail");
			code[1] = String.valueOf(t.getRowCount());
			// Ui.row takes the row, then column and value pairs: here column 5 is 500, column 6 is
			// 1000 and column 7 is 2.
			Ui.row(t, 0, 0, "1001001", 5, 500.0, 6, 1000.0, 7, 2.0, 9, "不合格原因", 10, "箱体划伤");
			Ui.row(t, 1, 0, "1001002", 5, 300.0, 6, 1000.0, 7, 3.0, 9, "报废原因", 10, "门体变形");
			click(d.lblsave);
		});
		assertEquals("保存成功！", Dialogs.last());
		assertEquals("2", code[1]);
		// The head is found by the code the window showed on opening, which the save stores as its
		// operator code.
		YyZlQuality q = Store.first(YyZlQuality.class, r -> code[0].equals(r.getCoperatorcode()));
		assertEquals("总装车间", q.getWorkshop());
		assertEquals(2, lines(q.getQualityid()).size());
		// the defect rate is the share of defective pieces
		assertEquals(0.4, lines(q.getQualityid()).get(0).getBadppm(), 1e-9);

		JTable head = get(p.zl, "tablehead");
		// The refresh reloads the head list; the row is then selected by its code and clicked to
		// load its lines.
		onEdt(() -> click(get(p, "lblrefresh")));
		onEdt(() -> Ui.select(head, 0, code[0]));
		onEdt(() -> click(head));
		JTable body = get(p.zl, "tablebody");
		assertEquals(2, body.getRowCount());
		assertEquals("门体变形", body.getValueAt(1, 10));

		String[] opened = new String[2];
		// The edit label reopens the selected head with its production line and both rows.
		detail(p.lbledit, QualityDetaiManagePanel.class, d -> {
			opened[0] = ((JTextField) get(d, "txtprodoutline")).getText();
			opened[1] = String.valueOf(((JTable) get(d, "tabledetail")).getRowCount());
		});
		assertEquals("冷柜一线", opened[0]);
		assertEquals("2", opened[1]);

		// Delete acts on the head still selected; its lines go with it, and one head remains in
		// the list.
		onEdt(() -> click(p.lbldel));
		assertEquals("删除成功！", Dialogs.last());
		assertNull(Store.byKey(YyZlQuality.class, q.getQualityid()));
		assertEquals(0, lines(q.getQualityid()).size());
		assertEquals(1, head.getRowCount());
	}

	@Test
	public void aPickReplacesTheEditedRowOnly() throws Exception {
		signInAdmin();
		QualityManagePanel p = open(QualityManagePanel.class);
		List<?>[] codes = new List<?>[1];
		detail(p.lbladdsale, QualityDetaiManagePanel.class, d -> {
			click(d.lbladdrow);
			JTable t = get(d, "tabledetail");
			// Row 1 gets its own code first, so the check shows the pick left it untouched.
			Ui.row(t, 1, 0, "1001002");
			t.setRowSelectionInterval(0, 0);
			t.editCellAt(0, 0);
			BdInvbasdocSearchText picker = get(d, "txtBdInvbas");
			// returnList is filled with the record coded 1001001 before the text is set, so the
			// pick resolves to that record.
			picker.returnList = Store.list(BdInvbasdoc.class, i -> "1001001".equals(i.getInvcode()));
			picker.setText("1001001");
			// Stopping the edit commits the pick into the cell being edited, row 0 only.
			t.getCellEditor().stopCellEditing();
			codes[0] = Ui.column(t, 0);
		});
		assertEquals(Arrays.asList("1001001", "1001002"), codes[0]);
	}

	@Test
	public void mistakesStoreNothing() throws Exception {
		signInAdmin();
		QualityManagePanel p = open(QualityManagePanel.class);
		// With no head selected, edit and delete only show a message.
		onEdt(() -> click(p.lbledit));
		assertEquals("请选择要查看的行！", Dialogs.last());
		onEdt(() -> click(p.lbldel));
		assertEquals("请选择要删除的数据 ！", Dialogs.last());
		detail(p.lbladdsale, QualityDetaiManagePanel.class, d -> {
			// Only a line is filled and the workshop is left empty, so the save stops with the
			// workshop message.
			Ui.row(get(d, "tabledetail"), 0, 0, "1001001", 5, 500.0);
			click(d.lblsave);
		});
		assertEquals("生产车间不能为空", Dialogs.last());
		// The store still holds just its one existing head.
		assertEquals(1, Store.table(YyZlQuality.class).size());
	}
}
