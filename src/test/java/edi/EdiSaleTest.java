/*
 * Takes a stored EDI sale through edit, save, NC pre-order creation and delete on the sale screen,
 * checking Store after each step. A sale that already has a pre-order key refuses both a second
 * creation and deletion. A sale without one is deleted along with its lines.
 */
package edi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hb.applet.panels.EdiBleSalePanel;
import com.hb.entity.YyEdiBleSale;
import com.hb.entity.YyEdiBleSaleorderB;

import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.Test;

import stub.server.NcPreorder;
import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;

public class EdiSaleTest extends ServerTest {
	@Test
	public void aSaleIsEditedSentToNcAndThenKept() throws Exception {
		signInAdmin();
		EdiBleSalePanel p = open(EdiBleSalePanel.class);
		JTable heads = Ui.get(p.listpanel, "tablehead");
		JTable lines = Ui.get(p.listpanel, "tablebody");
		assertEquals(2, heads.getRowCount());
		Ui.click(p.getLblEdt());
		// With no head picked, the edit click only raises a selection message.
		assertEquals("请选择要删除的数据 ！", Dialogs.last());

		Ui.pick(heads, 0);
		assertEquals(2, lines.getRowCount());
		Ui.click(p.getLblEdt());
		// Column 4 of the line table is the quantity, and the save writes it to line EBB001.
		onEdt(() -> lines.setValueAt(90d, 0, 4));
		Ui.click(p.getLblSave());
		assertEquals("订单修改成功！", Dialogs.last());
		assertEquals(90d, Store.byKey(YyEdiBleSaleorderB.class, "EBB001").getNnumber(), 0);

		// Creating the pre-order stores its key on the sale and copies the edited quantity 90 into
		// the pre-order line for part 1001001.
		Ui.click(p.getLblCreate());
		assertEquals("NC预订单生成成功！", Dialogs.last());
		assertEquals("NCEBS001", Store.byKey(YyEdiBleSale.class, "EBS001").getPk_preorder());
		assertEquals(90d, Store.first(NcPreorder.class, n -> "NCEBS001".equals(n.getPk_preorder()) && "1001001".equals(n.getInvcode())).getNnum(), 0);
		// Once the key is set, both a second creation and deletion are refused.
		Ui.click(p.getLblCreate());
		assertEquals("该订单已经生成预订单，不能重复生成！", Dialogs.last());
		Ui.click(p.getLblDel());
		assertEquals("订单已经生成NC预订单，不能删除！", Dialogs.last());

		// The not-generated filter leaves only the other sale, R20261203.
		onEdt(() -> ((JComboBox<?>) Ui.get(p, "comSta")).setSelectedItem("未生成"));
		onEdt(() -> p.getBtnSearch().doClick());
		assertEquals(1, heads.getRowCount());
		assertEquals("R20261203", Ui.cell(heads, 0, 0));
	}

	@Test
	public void aSaleNotYetInNcIsDeletedWithItsLines() throws Exception {
		signInAdmin();
		EdiBleSalePanel p = open(EdiBleSalePanel.class);
		JTable heads = Ui.get(p.listpanel, "tablehead");
		// Row 1 is sale EBS002, which has no pre-order, so the delete removes the head and all its
		// lines.
		Ui.pick(heads, 1);
		Ui.click(p.getLblDel());
		assertEquals("订单删除成功！", Dialogs.last());
		assertEquals(1, heads.getRowCount());
		assertNull(Store.byKey(YyEdiBleSale.class, "EBS002"));
		assertEquals(0, Store.list(YyEdiBleSaleorderB.class, b -> "EBS002".equals(b.getCsaleid())).size());
	}
}
