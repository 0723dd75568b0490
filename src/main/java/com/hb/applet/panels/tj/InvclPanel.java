/*
 * Sets up an editor for product-model classes: a menu bar of edit, row and search actions sits
 * above a scrolling table with code, name and level columns. init builds the table model from
 * comma-separated name lists. It hands that model, along with the panel, to a controller that
 * listens to the menu bar, and setStatus then chooses which menu items are enabled.
 */
package com.hb.applet.panels.tj;

import com.hb.applet.controller.tj.InvclController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/*
 * 产品型号分类
 */
public class InvclPanel extends JPanel {
	private CommonMenuBar menuBar = new CommonMenuBar();
	private TotalTable table = new TotalTable();
	public InvclPanel() {
		super();
		setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		add(menuBar, BorderLayout.NORTH);
		add(scrollPane, BorderLayout.CENTER);
		menuBar.add(menuBar.getMnAdd());
		menuBar.add(menuBar.getMnUpdate());
		menuBar.add(menuBar.getMnDel());
		menuBar.add(menuBar.getMnSave());
		menuBar.add(menuBar.getMnCancel());
		menuBar.add(new JLabel(" |"));
		menuBar.add(menuBar.getMnAddRow());
		menuBar.add(menuBar.getMnDelRow());
		menuBar.add(new JLabel(" |"));
		menuBar.add(menuBar.getMnSearch());
		scrollPane.setViewportView(table);
		
		init();
		
		setStatus(0);
	}
	
	/*
	 * 表格初始化
	 */
	private void init() {
		// The two comma lists line up by position, invclasscode under 分类编码 and so on, so they must
		// keep the same order and count.
		String fieldNames = "invclasscode,invclassname,invclasslev";
		String columnNames = "分类编码,分类名称,级别";
		CommonTableModel model = new CommonTableModel(null, columnNames,
				fieldNames, false, true, null, null);
		table.setModel(model);
		
		InvclController controller=new InvclController(this, model);
		controller.addChildListener(menuBar);
		
	}
	private int status = 0;

	/**
	 * 设置面板状态
	 * 
	 * @param status
	 */
	public void setStatus(int status) {
		this.status = status;
		// Any other status value is stored without changing which menu items are enabled.
		if (status == StautsEnum.general.ordinal()) {
			menuBar.setEnables("11100001");
		} else if (status == StautsEnum.add.ordinal()) {
			menuBar.setEnables("00011110");
		} else if (status == StautsEnum.update.ordinal()) {
			menuBar.setEnables("00011000");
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
}
