/*
 * Helpers for the stock bill tests: they answer picker dialogs through Dialogs, write bill lines
 * straight into a frame's table model, and choose item codes through the row editor. Swing
 * components are changed on the event thread.
 */
package stock;

import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;

import java.awt.Window;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

/** The stock screens' picker dialogs and buttons. */
final class Gui extends Ui {
	private Gui() {
	}

	/** The next picker dialog: search the bill code, choose every row found and press 确定. */
	static void pick(String code) {
		// The handler is registered for the window still to come, so pick must be called before
		// the click that opens the picker.
		Dialogs.onWindow(w -> {
			Dialogs.find(w, JTextField.class).setText(code);
			ServerTest.button(w, "查询").doClick();
			Dialogs.find(w, JTable.class).selectAll();
			ServerTest.button(w, "确定").doClick();
		});
	}

	/** A bill keyed in by a user: customer CU001 and the line the frame made of item INV001, 3 of them. */
	static void keyIn(Window frame, Function<List<BdInvbasdoc>, List<?>> convert) throws Exception {
		ServerTest.onEdt(() -> {
			CustomerSearchText customer = get(frame, "txtcustomer");
			// Both the cust field and the shown text are set, so the frame sees the customer as
			// chosen.
			customer.cust = Store.byKey(Customer.class, "CU001");
			customer.setText(customer.cust.getCustname());
			JTable body = get(frame, "tablebody");
			try {
				@SuppressWarnings("unchecked")
				List<Object> lines = (List<Object>) body.getModel().getClass().getMethod("getSaleinbs").invoke(body.getModel());
				lines.clear();
				lines.addAll(convert.apply(Arrays.asList(Store.byKey(BdInvbasdoc.class, "INV001"))));
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
			// Column 5 of the only line gets the quantity 3.
			body.setValueAt(3d, 0, 5);
		});
	}

	/** Row 0 clicked, then a row reached by keyboard gets item inv picked in its code cell. */
	static void pickOnRowByKeyboard(Window frame, int row, String inv) throws Exception {
		JTable body = get(frame, "tablebody");
		// Row 0 gets a real click first. The target row is then reached by selection alone, as the
		// keyboard would do it.
		select(body, 0);
		click(body);
		BdInvbasdocSearchText picker = get(frame, "txtBdInvbas");
		BdInvbasdoc item = Store.byKey(BdInvbasdoc.class, inv);
		ServerTest.onEdt(() -> {
			body.setRowSelectionInterval(row, row);
			body.editCellAt(row, 0);
			// returnList is set before the text, and stopping the editor then commits the pick to
			// the cell.
			picker.returnList = Arrays.asList(item);
			picker.setText(item.getInvcode());
			body.getCellEditor().stopCellEditing();
		});
	}

	static void press(AbstractButton b) throws Exception {
		ServerTest.onEdt(() -> b.doClick());
	}
}
