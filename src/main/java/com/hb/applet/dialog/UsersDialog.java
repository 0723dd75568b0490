/*
 * Shows a modal user picker: a search box over a table of users fetched over HTTP, with OK and
 * Cancel below. Each insertion or deletion in the search box calls initTable again, which fetches
 * a new list and installs a fresh UserTableModel. OK, Cancel and a double-click all dispose the
 * dialog, so the caller's setVisible(true) returns and it can read the chosen rows through
 * getSeleltedUsers.
 */
package com.hb.applet.dialog;

import com.hb.applet.dataModel.UserTableModel;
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;

public class UsersDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JTextField txtSearch;
	private JTable table;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			UsersDialog dialog = new UsersDialog(null, null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public UsersDialog(ActionListener oklListener, MouseListener mouseListener) {
		setBounds(100, 100, 615, 325);
		setTitle("用户列表");
		setModal(true);
		getContentPane().setLayout(new BorderLayout());

		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.LEFT));
		getContentPane().add(panel, BorderLayout.NORTH);

		JLabel lblNewLabel = new JLabel("搜索");
		panel.add(lblNewLabel);

		txtSearch = new JTextField();
		panel.add(txtSearch);
		txtSearch.setColumns(10);

		contentPanel.setBorder(null);
		contentPanel.setLayout(new BorderLayout());
		getContentPane().add(contentPanel, BorderLayout.CENTER);

		JScrollPane scrollPane = new JScrollPane();
		contentPanel.add(scrollPane);

		table = new JTable();
		table.setModel(new DefaultTableModel(null, new String[] { "用户编码", "用户名称", "用户注释" }));
		if (mouseListener != null) {
			table.addMouseListener(mouseListener);
		}
		scrollPane.setViewportView(table);

		JPanel buttonPane = new JPanel();
		buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);

		JButton okButton = new JButton("确定");
		okButton.setActionCommand("OK");
		buttonPane.add(okButton);
		getRootPane().setDefaultButton(okButton);

		JButton cancelButton = new JButton("取消");
		cancelButton.setActionCommand("Cancel");
		buttonPane.add(cancelButton);

		// initTable needs txtSearch to exist because it reads its text, and it runs before the
		// document listener is attached, so this first load triggers no second fetch.
		initTable();
		addEvent();
		if (oklListener != null) {
			okButton.addActionListener(oklListener);
		}
		// The first click of a double-click already selects the row, so closing here leaves that
		// row selected for getSeleltedUsers; the caller's mouse listener, if given, also sees
		// these clicks.
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {
					dispose();
				}
			}

		});
		okButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		cancelButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
	}

	/**
	 * Sends the trimmed search text as logincode, with usertype -1, to the findUsers action and
	 * replaces the whole table model with the reply cast to a user list.
	 */
	private void initTable() {
		Map m = new LinkedHashMap();
		m.put("usertype", -1);
		m.put("logincode", txtSearch.getText().trim());
		Object b = HttpUtil.getMsg("admin/userAction!findUsers.action", m);
		List<YySysUser> users = (ArrayList) b;
		UserTableModel model = new UserTableModel(users);
		table.setModel(model);
	}

	private void addEvent() {
		txtSearch.getDocument().addDocumentListener(new DocumentListener() {

			@Override
			public void removeUpdate(DocumentEvent e) {
				// Deletions reload exactly like insertions, so the table follows the box after
				// every edit.
				insertUpdate(e);
			}

			@Override
			public void insertUpdate(DocumentEvent e) {
				initTable();
			}

			@Override
			public void changedUpdate(DocumentEvent e) {
			}
		});

	}

	/**
	 * Returns null, not an empty list, when no row is selected; otherwise the model maps the
	 * selected row indexes to their users.
	 */
	public List<YySysUser> getSeleltedUsers() {
		if (table == null || table.getSelectedRows().length == 0)
			return null;
		return ((UserTableModel) table.getModel()).getSelectedUsers(table.getSelectedRows());
	}

}
