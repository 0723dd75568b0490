/*
 * Editable table of sales return records, with add, update, delete, save, cancel, row and import
 * menu items plus a date-range search. init builds an eleven-column CommonTableModel and hands it,
 * with this panel, to SalesRnController, which then gets the menu bar through addChildListener.
 * setStatus then decides which menu items are enabled.
 */
package com.hb.applet.panels.zl;

import com.hb.applet.controller.zl.SalesRnController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.search.zl.SalesRnChartSearchBean;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*
 * 销售退货记录
 */
public class SalesRnPanel extends JPanel {
	private CommonMenuBar menuBar = new CommonMenuBar();
	private TotalTable table = new TotalTable();
	private UserDateTextField txtDateb = new UserDateTextField();
	private UserDateTextField txtDatee = new UserDateTextField();

	public SalesRnPanel() {
		super();
		setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		add(menuBar, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		// All menu items are on the bar before init passes the bar to the controller.
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(new JLabel(" |"));
		menuBar.add(menuBar.getMnAddRow());
		menuBar.add(menuBar.getMnDelRow());
		menuBar.add(new JLabel(" |"));
		menuBar.add(menuBar.getMnImport());
		menuBar.add(new JLabel(" |退货日期"));
		txtDateb.setColumns(8);
		txtDatee.setColumns(8);
		menuBar.add(txtDateb);
		menuBar.add(new JLabel("至"));
		menuBar.add(txtDatee);
		menuBar.add(menuBar.getBtnSearch());
		scrollPane.setViewportView(table);

		init();

		// Starts in whichever StautsEnum state has ordinal 0.
		setStatus(0);
	}

	/*
	 * 表格初始化
	 */
	private void init() {
		// Same columns as the import dialog (SaleRnImportDialog).
		String columnNames = "退货日期,退货时间,产生地方,存货编码,型号,批次ID,客户编码,客户,工序,故障模式,数量";
		// Field names pair with the column titles by position; for example, the fourth title 存货编码
		// reads invcode. Both strings must keep the same count and order.
		String fieldNames = "rndate,rntime,proareal,invcode,invtype,batchid,custcode,custname,gongxu,faultmodel,num";
		// The model starts from a null list, and the controller receives this same model instance.
		CommonTableModel model = new CommonTableModel(null, columnNames,
				fieldNames, false, true, null, null);
		table.setModel(model);

		SalesRnController controller = new SalesRnController(this, model);
		controller.addChildListener(menuBar);
	}

	/**
	 * Holds the last value passed to setStatus; getStatus reads it back.
	 */
	private int status = 0;

	/**
	 * 设置面板状态 (one character per menu item: add, update, delete, save, cancel, add row, delete row, import, search)
	 */
	public void setStatus(int status) {
		this.status = status;
		if (status == StautsEnum.general.ordinal()) {
			// Add, update, delete, import and search are on; save, cancel and both row actions are
			// off.
			menuBar.setEnables("111000011");
		} else if (status == StautsEnum.add.ordinal()) {
			// While adding, only save, cancel, add row and delete row are on.
			menuBar.setEnables("000111100");
		} else if (status == StautsEnum.update.ordinal()) {
			// While updating, only save and cancel are on. Any other status value is stored but
			// leaves the menu as it was.
			menuBar.setEnables("000110000");
		}
	}

	public int getStatus() {
		return status;
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTable() {
		return table;
	}

	public SalesRnChartSearchBean getSearchBean() {
		// The type is always 0 here; only the two date fields come from this panel.
		return new SalesRnChartSearchBean(0, txtDateb.getText(), txtDatee.getText());
	}
}
