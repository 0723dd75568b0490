/*
 * Shows a stock report per warehouse and item, with opening, purchase-in, other-in, sale-out and
 * closing quantities and amounts, for a chosen date range. The panel only lays out a menu bar and
 * a `TotalTable` and builds the model. `SFCController` receives this panel and the model and is
 * attached to the menu bar's controls. The controller reaches the inputs and outputs through the
 * public getters and `getSearchBean`.
 */
package com.hb.applet.panels.rp;

import com.hb.applet.controller.rp.SFCController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.search.rp.SFCSearchBean;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * 进销存界面
 */
@SuppressWarnings("serial")
public class SFCPanel extends JPanel {
	
	/**
	 * The fields are created at declaration, so they exist before the constructor adds them to the
	 * layout.
	 */
	private CommonMenuBar menuBar = new CommonMenuBar();
	private UserDateTextField txtdate1 = new UserDateTextField();
	private UserDateTextField txtdate2 = new UserDateTextField();
	private SFCController c;
	private TotalTable table = new TotalTable();
	/**
	 * Create the panel.
	 */
	public SFCPanel() {
		setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		add(menuBar, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		
		menuBar.add(new JLabel("日期"));
		menuBar.add(txtdate1);
		menuBar.add(new JLabel("-"));
		menuBar.add(txtdate2);
		menuBar.add(menuBar.getBtnSearch());
		menuBar.add(menuBar.getMnExport());
		
		scrollPane.setViewportView(table);
		// `init` runs last, so the controller is created with the table and menu bar already in
		// place.
		init();
	}
		
	private void init() {
		// Both comma-separated lists hold 17 names that pair by position. For example, "结存金额" is
		// filled from `jcmny`.
		String columnNames = "仓库编码,仓库名称,存货编码,存货名称,存货规格,KVAH,单价,期初数量,期初金额,采购入库数量,采购入库金额,其他入库数量,其他入库金额,销售出库数量,销售出库金额,结存数量,结存金额";
		String fieldNames = "storcode,storname,invcode,invname,invspec,kvah,price,initnum,initmny,cginnum,cginmny,otherinnum,otherinmny,saleoutnum,saleoutmny,jcnum,jcmny";		
		
		CommonTableModel model = new CommonTableModel(null, columnNames, fieldNames);
		table.setModel(model);
		table.setColumnWidths(null, 80,80,80,80,80,80,80,100,80);
		
		// The controller gets the same model instance the table displays, so rows it loads show up
		// directly.
		c = new SFCController(this, model);
		c.addChildListener(menuBar);
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTable() {
		return table;
	}
	
	public SFCSearchBean getSearchBean(){
		// Both dates are trimmed and passed as-is; an empty field reaches the search bean as an
		// empty string.
		return new SFCSearchBean(txtdate1.getText().trim(), txtdate2.getText().trim());
	}

}
