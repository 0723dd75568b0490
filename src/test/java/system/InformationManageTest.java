/*
 * Tests publishing a notice to a chosen user and opening it again from the list. The publish
 * dialog's steps are registered before the add click that opens it, and inside them the user
 * picker's steps are registered before the button next to textField opens it. Reopening a row and
 * publishing again updates the stored notice instead of adding one.
 */
package system;

import static org.junit.Assert.assertEquals;
import static testsupport.Ui.click;
import static testsupport.Ui.get;

import com.hb.applet.panels.InformationDetailPanel;
import com.hb.applet.panels.InformationManagerPanel;
import com.hb.entity.YySysInformation;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class InformationManageTest extends ServerTest {

	@Test
	public void publishToAUserListAndOpen() throws Exception {
		signInAdmin();
		InformationManagerPanel p = open(InformationManagerPanel.class);
		Dialogs.onWindow(w -> {
			InformationDetailPanel d = Dialogs.find(w, InformationDetailPanel.class);
			((JTextField) get(d, "txtTitle")).setText("放假通知");
			((JTextArea) get(d, "textArea")).setText("五一放假三天");
			((JComboBox<?>) get(d, "comboBox")).setSelectedIndex(1);
			// The picker selects kh1 by column 0 and confirms, and this sets the notice's target.
			Dialogs.onWindow(users -> {
				Ui.select(Dialogs.find(users, JTable.class), 0, "kh1");
				button(users, "确定").doClick();
			});
			// The button found from textField is the one that opens the user picker.
			Dialogs.find((JTextField) get(d, "textField"), JButton.class).doClick();
			button(w, "发布").doClick();
		});
		onEdt(() -> click(p.getLbladd()));
		assertEquals("发布信息成功！", Dialogs.last());
		YySysInformation stored = Store.first(YySysInformation.class, i -> "放假通知".equals(i.getInformationtitle()));
		// The target is stored as the id of kh1, 602.
		assertEquals("602", stored.getInformationobject());

		JTable t = get(p, "table");
		onEdt(() -> p.getButton().doClick());
		// The list shows the new notice beside the one already stored, with kh1 named in column 3.
		assertEquals(2, t.getRowCount());
		int row = Ui.select(t, 0, "放假通知");
		assertEquals("kh1", t.getValueAt(row, 3));

		String[] opened = new String[1];
		Dialogs.onWindow(w -> {
			InformationDetailPanel d = Dialogs.find(w, InformationDetailPanel.class);
			JTextArea text = get(d, "textArea");
			opened[0] = text.getText();
			text.setText("五一放假五天");
			button(w, "发布").doClick();
		});
		// Clicking column 2 opens the notice with its saved text, which the steps record before
		// changing it.
		onEdt(() -> click(t, 2));
		assertEquals("五一放假三天", opened[0]);
		assertEquals(2, Store.table(YySysInformation.class).size());
		YySysInformation changed = Store.byKey(YySysInformation.class, stored.getId());
		assertEquals("五一放假五天", changed.getInformationcontent());
		assertEquals("602", changed.getInformationobject());
		// The update keeps the target and range and only replaces the content; the count stays at
		// 2.
		assertEquals("G02", changed.getInformationrange());
	}

	@Test
	public void emptyTitleStoresNothing() throws Exception {
		signInAdmin();
		InformationManagerPanel p = open(InformationManagerPanel.class);
		Dialogs.onWindow(w -> {
			button(w, "发布").doClick();
			button(w, "取消").doClick();
		});
		onEdt(() -> click(p.getLbladd()));
		assertEquals("标题不能为空！", Dialogs.last());
		// An empty title is refused, and only the stored notice remains.
		assertEquals(1, Store.table(YySysInformation.class).size());
	}
}
