/*
 * Builds a product maintenance panel: an editing menu bar on top, and a split pane with a tree on
 * the left and a product table on the right. ProductController receives the table model, listens
 * to the menu bar and handles mouse events on the tree. setStatus switches which menu items are
 * enabled.
 */
package com.hb.applet.panels.tj;

import com.hb.applet.controller.tj.ProductController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.util.enums.StautsEnum;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;

public class ProductPanel extends JPanel {

	private CommonMenuBar menuBar = new CommonMenuBar();
	private JTree tree = new JTree();
	private TotalTable table = new TotalTable();

	public ProductPanel() {
		setLayout(new BorderLayout(0, 0));
		this.add(menuBar, BorderLayout.NORTH);

		// Eight items are added in this order, matching the eight-character masks used by
		// setStatus.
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

		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(5);
		JScrollPane scrollPane1 = new JScrollPane();
		JScrollPane scrollPane2 = new JScrollPane();
		scrollPane1.setViewportView(tree);
		scrollPane2.setViewportView(table);
		// Fixes the tree side of the split pane at 200 pixels to start with.
		splitPane.setDividerLocation(200);
		splitPane.setLeftComponent(scrollPane1);
		splitPane.setRightComponent(scrollPane2);
		add(splitPane, BorderLayout.CENTER);

		init();
		// Sets the starting status to 0; the menu mask changes only when 0 equals one of the enum
		// ordinals tested in setStatus.
		this.setStatus(0);
	}

	private void init() {
		String fieldNames = "invcode,invtype,capacity,platetype,platenums,invcl.invclassname";
		String columnNames = "产品编码,产品型号,容量,极板,极板片数,产品分类";
		CommonTableModel model = new CommonTableModel(null, columnNames,
				fieldNames, false, true, null, null);
		table.setModel(model);
		ProductController c = new ProductController(this, model);
		c.addChildListener(menuBar);
		c.addMouseListener(tree);
	}

	/**
	 * Holds a StautsEnum ordinal. The field initializer runs before the constructor body, so the
	 * value is in place before setStatus is first called.
	 */
	private int status = 0;

	public void setStatus(int status) {
		this.status = status;
		// Each status maps to an eight-character enable string. A value matching none of the three
		// ordinals is still stored but leaves the menu unchanged.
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

	public JTree getTree() {
		return tree;
	}

	public TotalTable getTable() {
		return table;
	}

}
