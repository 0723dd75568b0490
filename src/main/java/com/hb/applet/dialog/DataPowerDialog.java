/*
 * Shows a modal editor that assigns data permissions of one type to one user. Types come from the
 * fixed list in KeyStrValueFactory. Choosing a type posts a DataPower holding that type's key and
 * the user's id to the server, and the table is filled with the rows that come back. Save gathers
 * the rows whose choose flag is ticked and posts them with a bean for the same type and user. It
 * reports success only when the reply is Boolean true. The table model is built in init and shared
 * by both listeners.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.KeyStrValueFactory;
import com.hb.applet.utils.Tools;
import com.hb.bean.KeyStrValueBean;
import com.hb.entity.DataPower;
import com.hb.entity.YySysUser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class DataPowerDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTable table;
	private JList lstType=new JList();
	private YySysUser user;
	private JLabel lblUser =new JLabel("");
	private final JButton btnSave = new JButton("保存");
	/**
	 * Holds the rows last fetched for the selected type. Save reads this list, so it reflects only
	 * the most recent selection.
	 */
	private CommonTableModel model;
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			DataPowerDialog dialog = new DataPowerDialog(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public DataPowerDialog(YySysUser user) {
		setResizable(false);
		setModal(true);
		this.user=user;
		if(user!=null)
		{
			// The label stays empty when no user is given, as in main.
			lblUser.setText(new StringBuilder("当前用户:").append(user.getUsername()).toString());
		}
		setTitle("数据权限");
		setBounds(100, 100, 593, 356);
		

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setBounds(0, 0, 155, 303);
		scrollPane.setBorder(new TitledBorder(null, "类型", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		
		JScrollPane scrollPane_1 = new JScrollPane();
		scrollPane_1.setBounds(161, 0, 424, 303);
		scrollPane_1.setBorder(new TitledBorder(null, "可分配数据", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		
		table = new JTable();
		// With auto-resize off, the columns keep the widths set in init instead of stretching
		// across the 424-pixel pane.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane_1.setViewportView(table);
		// With a null layout, each component sits only where its setBounds puts it. The type list
		// spans x 0 to 155, and the table starts at 161 and ends at 585 inside the 593-wide
		// window. The label and button share the row at y 303, below both panes.
		getContentPane().setLayout(null);
		scrollPane.setViewportView(lstType);
		
		getContentPane().add(scrollPane);
		getContentPane().add(scrollPane_1);
		lblUser.setBounds(0, 303, 266, 15);
		
		getContentPane().add(lblUser);
		btnSave.setBounds(503, 303, 80, 20);
		
		getContentPane().add(btnSave);
		init();
		addListernes();
	}
	private void init()
	{
		DefaultListModel listModel=new DefaultListModel();
		for (KeyStrValueBean b:KeyStrValueFactory.DataPowerTypebeans) {
			listModel.addElement(b);
		}
		lstType.setModel(listModel);
		String[] columnNames = new String[] { "是否分配", "描述" };
		String[] fieldNames = new String[] { "choose", "vemo" };
		model = new CommonTableModel(null, columnNames, fieldNames, true, true,
				null, null);
		table.setModel(model);
		table.setRowHeight(20);
		Tools.setTableWidths(table, null, 50,200);
	}
	private void addListernes()
	{
		lstType.addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				KeyStrValueBean b=(KeyStrValueBean)lstType.getSelectedValue();
				DataPower p=new DataPower(b.getKey(),user.getId());
				Object getMsg = HttpUtil.getMsg("admin/dataPermessionAction!getDataPower.action", p);
				// The reply replaces the whole row list, and the fire call makes the table redraw
				// every row for the new type.
				model.setList((List)getMsg);
				model.fireTableDataChanged();
			}
		});
		
		btnSave.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				if(lstType.getSelectedValue()==null)
				{
					JOptionPane.showMessageDialog(null, "请先选择类型！");
					return;
				}
				// If no row is ticked, the list is empty but is still posted together with the
				// bean.
				List list=new ArrayList();
				for (Object o:model.getList()) {
					DataPower p=(DataPower)o;
					if(p.getChoose())
					{
						list.add(o);
					}
				}
				KeyStrValueBean b=(KeyStrValueBean)lstType.getSelectedValue();
				// A fresh bean, rather than the loaded rows, tells the server which type and user
				// the list belongs to.
				DataPower bean=new DataPower(b.getKey(),user.getId());
				Object getMsg = HttpUtil.getMsg("admin/dataPermessionAction!updateDataPower.action", "list",list,"bean",bean);
				// A null reply counts as failure, and the null check also keeps a missing value
				// from being unboxed.
				if(getMsg!=null&&(Boolean)getMsg)
				{
					JOptionPane.showMessageDialog(null, "分配成功！");
				}
				else
				{
					JOptionPane.showMessageDialog(null, "分配失败！");
				}
			}
		});
	}

}
