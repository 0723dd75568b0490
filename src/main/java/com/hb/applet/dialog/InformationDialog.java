/*
 * Searches system users by role, name and code and lists the results in a single-selection table.
 * Each search builds a parameter map, asks the server through HttpUtil and puts the returned list
 * into the shared table model. The caller decides modality and may pass its own OK listener and
 * table mouse listener, which are attached next to the dialog's own closing listeners. After the
 * dialog closes, getSelectedUser reads the selected row from the table and model.
 */
package com.hb.applet.dialog;

import com.hb.applet.tablemodel.UserListTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

public class InformationDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTextField txtusername;
	private JTextField txtusercode;
	private JTable table;
	/**
	 * Shared by the table, initTable and getSelectedUser.
	 */
	UserListTableModel model = new UserListTableModel();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {

		try {
			InformationDialog dialog = new InformationDialog(false, null, null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create the dialog.
	 */
	public InformationDialog(boolean b, final ActionListener oklistener, final MouseListener doubleclick) {
		// The boolean sets modality, and either listener may be null, in which case it is simply
		// not attached.
		setTitle(" 用户信息");
		setBounds(100, 100, 666, 450);
		setModal(b);
		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));

		JPanel panel = new JPanel();
		FlowLayout flowLayout = (FlowLayout) panel.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		contentPanel.add(panel, BorderLayout.NORTH);

		JLabel label = new JLabel(" 角色：");
		panel.add(label);
		
		// Must exist before the initTable call further down, because initTable reads its selected
		// index.
		comboBox = new JComboBox();
		comboBox.setModel(new DefaultComboBoxModel(new String[] {"\u8BF7\u9009\u62E9\u7528\u6237\u6765\u6E90", "\u666E\u901A\u7528\u6237", "\u4F9B\u5E94\u5546", "\u4E1A\u52A1\u5458", "\u5BA2\u6237", "NC\u7CFB\u7EDF\u7528\u6237"}));
		panel.add(comboBox);

		JLabel label_1 = new JLabel("用户名：");
		panel.add(label_1);

		txtusername = new JTextField();
		panel.add(txtusername);
		txtusername.setColumns(10);

		JLabel label_2 = new JLabel("用户编码：");
		panel.add(label_2);

		txtusercode = new JTextField();
		panel.add(txtusercode);
		txtusercode.setColumns(10);

		JButton button = new JButton("查询");
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {

				// Runs a new search with the current role, name and code.
				initTable();

			}
		});
		panel.add(button);

		JPanel panel_1 = new JPanel();
		contentPanel.add(panel_1, BorderLayout.CENTER);
		panel_1.setLayout(new BorderLayout(0, 0));

		JScrollPane scrollPane = new JScrollPane();
		panel_1.add(scrollPane);

		table = new JTable();
		table.setModel(model);
		table.setRowHeight(23);
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The first search runs while the dialog is being built, so one server call happens before
		// it is shown.
		initTable();

		table.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				super.mouseClicked(e);

				// A double-click on a row closes the dialog; a mouse listener passed by the caller
				// is attached to the same table and receives the click too.
				if (e.getClickCount() == 2)
					dispose();
			}

		});

		scrollPane.setViewportView(table);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("确定");
				// The caller's OK listener is added before the dialog's own closing listener.
				if (oklistener != null)
					okButton.addActionListener(oklistener);
				if (doubleclick != null)
					table.addMouseListener(doubleclick);

				okButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {

						dispose();
					}
				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Pressing Enter triggers OK.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("取消");
				cancelButton.addActionListener(new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}

	}

	private void initTable() {
		Map m = new LinkedHashMap();
		// Sends the combo index minus one, so the first entry becomes -1 and the third becomes 1.
		m.put("type", comboBox.getSelectedIndex() - 1);
		m.put("usercode", txtusercode.getText().trim());
		m.put("username", txtusername.getText().trim());

		Object b = HttpUtil.getMsg("admin/userAction!findAllUsers.action", m);
		// The cast expects the reply to be an ArrayList of YySysUser.
		List<YySysUser> users = (ArrayList<YySysUser>) b;

		model.setUsers(users);
		// Tells the table that every row may have changed, so it redraws from the new list.
		model.fireTableDataChanged();
	}

	/**
	 * 返回选择的用户
	 */
	public YySysUser getSelectedUser() {
		// When nothing is selected the index is -1, and this new empty user is returned instead of
		// null.
		YySysUser user = new YySysUser();
		// Maps the view row to the model row so the right user is found even if the view order
		// differs from the model's.
		int index = table.convertRowIndexToModel(table.getSelectedRow());
		if (index != -1)
			user = model.getSelectedUsers(index);

		return user;
	}
	
	JComboBox comboBox;
}
