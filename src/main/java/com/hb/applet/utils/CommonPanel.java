/*
 * Base panel that gives subclasses a menu bar, a TotalTable and a CommonTableModel, and binds the
 * model to the table when the panel is built.
 */
package com.hb.applet.utils;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;

import javax.swing.JPanel;

/**
 * 表格面板 
 *
 */
public class CommonPanel extends JPanel {
	protected CommonMenuBar menuBar=new CommonMenuBar();
	protected TotalTable table=new TotalTable();
	protected CommonTableModel model=new CommonTableModel();
	public CommonPanel() {
		table.setModel(model);
	}
}
