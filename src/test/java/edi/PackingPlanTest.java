/*
 * Runs automatic shift planning on delivery notes from the BSL screen. Two extra notes are saved
 * first to reach the duplicate-date and unknown-code branches. The test then checks the refusals
 * for no selection and no demand, the line-editing dialog, the stored plan, and the prompt that
 * appears when a note with the same need date already exists.
 */
package edi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.panels.EdiBslPanel;
import com.hb.entity.YyEdiBsl;

import java.awt.Window;

import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class PackingPlanTest extends ServerTest {
	@Test
	public void aWeeklyNoteIsPlannedOnItsForcedLinesOnce() throws Exception {
		signInAdmin();
		// The copy keeps BSL001's fields but gets a null key, so saving stores it as a new note.
		// It shows as row 2, and the unknown-part copy shows as row 3.
		YyEdiBsl same = Store.copy(Store.byKey(YyEdiBsl.class, "BSL001"), new YyEdiBsl());
		same.setPkEdiBslId(null);
		Store.save(same);
		YyEdiBsl unknown = Store.copy(same, new YyEdiBsl());
		unknown.setPkEdiBslId(null);
		unknown.setBuyerpartnumber("9999999");
		Store.save(unknown);
		EdiBslPanel p = open(EdiBslPanel.class);
		JTable t = Ui.get(p, "bslTable");
		onEdt(() -> p.getBtnJh().doClick());
		assertEquals("请选择行！", Dialogs.last());
		onEdt(() -> t.setRowSelectionInterval(1, 1));
		onEdt(() -> p.getBtnJh().doClick());
		// Row 1 has no demand quantity, so planning stops there.
		assertEquals("无需求数量！", Dialogs.last());

		onEdt(() -> t.setRowSelectionInterval(0, 0));
		Dialogs.onWindow(w -> {
			((JCheckBox) Ui.get(w, "chcbChange")).doClick();
			((JTextField) Ui.get(w, "txtLine4")).setText("");
			button((Window) w, "确定").doClick();
			((JTextField) Ui.get(w, "txtLine4")).setText("X6");
			button((Window) w, "确定").doClick();
		});
		onEdt(() -> p.getBtnJh().doClick());
		assertEquals("[请选择行！, 无需求数量！, 请填写生产线！, 自动排班成功！]", Dialogs.messages.toString());
		YyEdiBsl planned = Store.byKey(YyEdiBsl.class, "BSL001");
		assertTrue(planned.getHaspc());
		// The stored plan has four lines, the last being the X6 typed in the dialog.
		assertArrayEquals(new String[] { "A6", "B3", "B3", "X6" }, planned.getLines());

		// Answering NO to the same-need-date question on row 2 stops the planning. Row 3's unknown
		// code is refused after its dialog is confirmed.
		Dialogs.answer(JOptionPane.NO_OPTION);
		onEdt(() -> t.setRowSelectionInterval(2, 2));
		onEdt(() -> p.getBtnJh().doClick());
		assertEquals("已有相同需货期的订单，要继续生成订单并排班？", Dialogs.last());
		Dialogs.onWindow(w -> button((Window) w, "确定").doClick());
		onEdt(() -> t.setRowSelectionInterval(3, 3));
		onEdt(() -> p.getBtnJh().doClick());
		assertEquals("编码无效！", Dialogs.last());
	}
}
