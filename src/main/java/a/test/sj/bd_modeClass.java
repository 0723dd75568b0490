/*
 * Builds the same layout as the other panel, with the menu bar on top and a single-selection
 * scrollable table below, but with a four-column model of eight fixed rows. main passes a new
 * instance to MainFrame and calls show.
 */
package a.test.sj;

import com.hb.applet.utils.commonCtl.CommonMenuBar;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class bd_modeClass extends JPanel {
	private JTable table;
	public static void main(String[] args) {
		new MainFrame(new bd_modeClass()).show();
	}

	/**
	 * Create the panel.
	 */
	public bd_modeClass() {
		setLayout(new BorderLayout(0, 0));
		
		CommonMenuBar menuBar = new CommonMenuBar();
		add(menuBar, BorderLayout.NORTH);
		//添加
		menuBar.add(menuBar.getMnAdd());
		//删除
		menuBar.add(menuBar.getMnDel());
		//修改
		menuBar.add(menuBar.getMnUpdate());
		//保存
		menuBar.add(menuBar.getMnSave());
		//取消
		menuBar.add(menuBar.getMnCancel());
		//查询
		menuBar.add(menuBar.getMnSearch());
		//导出
		menuBar.add(menuBar.getMnExport());
		
		
		JScrollPane scrollPane = new JScrollPane();
		add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		// The third cell of every row is null and the fourth is an empty string. DefaultTableModel
		// keeps both as given, and the default renderer shows each as a blank cell.
		table.setModel(new DefaultTableModel(
			new Object[][] {
				{"001", "槽体模具", null, ""},
				{"002", "大盖模具", null, ""},
				{"003", "小盖模具", null, ""},
				{"004", "衬板模具", null, ""},
				{"005", "隔离塞模具", null, ""},
				{"006", "鞍子模具", null, ""},
				{"007", "其他模具", null, ""},
				{"008", "提手模具", null, ""},
			},
			new String[] {
				"\u5206\u7C7B\u7F16\u7801", "\u5206\u7C7B\u540D\u79F0", "\u5BF9\u5E94NC\u5206\u7C7B\u7F16\u7801", "\u5907\u6CE8"
			}
		));
		// Only the first three columns get widths, set after setModel so they are not lost. The
		// fourth column keeps the JTable default.
		table.getColumnModel().getColumn(0).setPreferredWidth(59);
		table.getColumnModel().getColumn(1).setPreferredWidth(80);
		table.getColumnModel().getColumn(2).setPreferredWidth(101);
	}

}
