/*
 * A panel that shows monthly purchase-price rows in a table, under a menu bar of three clickable
 * labels: search, delete and Excel export. Search opens a dialog that is kept and reused; once
 * setVisible returns, the panel reads the dialog's status and list and loads the rows into the
 * shared table model. Delete sends the selected rows to a server action and removes them from the
 * model only if the server answers true. Each label handler first checks that its label is
 * enabled, and setStatus turns all three on or off together.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SalePoOrderPriceDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class SalePoOrderPricePanel extends JPanel {

	private JLabel mnSearch = new JLabel(" 查询");
	private JLabel mnDelete = new JLabel(" 删除");
	private JLabel mnExcelExp = new JLabel(" Excel导出");

	public SalePoOrderPricePanel() {
		setLayout(new BorderLayout(0, 0));

		JMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		menuBar.add(mnSearch);
		menuBar.add(mnDelete);
		menuBar.add(mnExcelExp);

		JScrollPane scrollPane_2 = new JScrollPane();
		add(scrollPane_2, BorderLayout.CENTER);

		// The table field is set where it is declared, and field initializers run before the
		// constructor body, so the table already exists here even though it is declared further
		// down.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_2.setViewportView(table);

		Tools.setCursor(null, mnSearch, mnDelete, mnExcelExp);

		// Status 0 enables all three labels, so the panel starts ready for use.
		setStatus(0);
		initData();
		addListners();
	}

	private void initData() {
		String[] fieldNames = new String[] { "month", "invcode", "invname", "invspec", "invtype", "custname", "nprice", "nnumber", "corpname", "compare" };
		String[] columnNames = new String[] { "年月", "编码", "名称", "规格", "型号", "供应商", "单价", "数量", "到货公司", "价格对比" };
		int[] columnFlags = new int[] { 0, 1, 2 };

		tableModel = new CommonTableModel(null, columnNames, fieldNames, false, false, null, columnFlags);

		table.setModel(tableModel);
		table.setRowHeight(20);
		// Ten widths follow the null, one for each of the ten columns in initData, in the same
		// order, from month (70) to price comparison (90).
		Tools.setTableWidths(table, null, 70, 100, 100, 100, 100, 200, 50, 50, 180, 90);

		table.getColumnModel();
	}

	private void addListners() {
		mnSearch.addMouseListener(new MouseAdapter() {

			@SuppressWarnings("deprecation")
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnSearch.isEnabled()) {
					return;
				}

				// The dialog is made on the first click only, so later searches reopen the same
				// dialog with its earlier state.
				if (dialog == null) {
					dialog = new SalePoOrderPriceDialog();
				}
				dialog.setVisible(true);

				// Status 0 with a non-null list replaces every row, so an empty list also empties
				// the table here. Status 0 with a null list clears the table. Any other status
				// leaves the rows as they are.
				if (dialog.getStatus() == 0 && dialog.getList() != null) {
					tableModel.getList().clear();
					tableModel.getList().addAll(dialog.getList());
					tableModel.fireTableDataChanged();
				} else if (dialog.getStatus() == 0 && (dialog.getList() == null || dialog.getList().size() == 0)) {
					tableModel.getList().clear();
					tableModel.fireTableDataChanged();
				}
			}
		});
		mnDelete.addMouseListener(new MouseAdapter() {

			@SuppressWarnings({ "rawtypes", "deprecation" })
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnDelete.isEnabled()) {
					return;
				}

				int[] rows = table.getSelectedRows();
				if (rows == null || rows.length == 0) {
					JOptionPane.showMessageDialog(null, "请选择要删除的记录！");
					return;
				}
				// Any answer other than Yes, including closing the box, cancels.
				if (JOptionPane.showConfirmDialog(null, "确认要删除吗？", "提示", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					return;
				}

				// getSelectedRows is read again here and at the removal below, so both use the
				// same selection as the earlier check as long as it has not changed.
				List ps = Tools.getListByRows(tableModel.getList(), table.getSelectedRows());
				Object response = HttpUtil.getMsg("sale/salePoOrderPriceAction!del.action", ps);
				// A null reply counts as failure, and the local rows change only after the server
				// returns true.
				if (response == null || !(Boolean) response) {
					JOptionPane.showMessageDialog(null, "删除失败！", "提示", JOptionPane.ERROR_MESSAGE);
				} else {
					Tools.removeListByRows(tableModel.getList(), table.getSelectedRows());
					tableModel.fireTableDataChanged();
				}

			}
		});
		mnExcelExp.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (!mnExcelExp.isEnabled()) {
					return;
				}
				Tools.exportTable(table);
			}
		});
	}

	private final JTable table = new JTable();
	private CommonTableModel tableModel;
	private SalePoOrderPriceDialog dialog;

	private int status = 0;

	/**
	 * Status 0 enables the labels and 1 disables them; any other value changes nothing.
	 */
	private void setStatus(int status) {
		if (status == 0) {
			Tools.setEnables(true, mnSearch, mnDelete, mnExcelExp);
		} else if (status == 1) {
			Tools.setEnables(false, mnSearch, mnDelete, mnExcelExp);
		}
	}
}
