/*
 * Base pick dialog: a search box above a single-selection table, with 确定 and 取消 below. A subclass
 * calls setModel with its data. Every edit of the search text then re-filters the rows through a
 * TableRowSorter, and selectedIndex maps the selected visible row back to the model row.
 * Double-click, 确定 and 取消 all dispose the dialog, and the caller's own listeners run alongside so
 * it can read the selection.
 */
package com.hb.applet.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

/**
 * 档案选择对话框：搜索框、列表、确定/取消。搜索框的文字在列表各列中过滤（为空列出全部），
 * 确定或双击后由调用者读取所选行。
 */
@SuppressWarnings("serial")
public class ListSelectDialog extends BaseDialog {
	protected JTable table;
	private JTextField txtSearch;

	/**
	 * ismodel replaces the modality set by BaseDialog. oklistener and doubleclick may be null and
	 * are then not attached.
	 */
	public ListSelectDialog(String title, boolean ismodel, ActionListener oklistener, MouseListener doubleclick) {
		setTitle(title);
		setBounds(300, 200, 600, 400);
		setModal(ismodel);
		getContentPane().setLayout(new BorderLayout());

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		getContentPane().add(panel, BorderLayout.NORTH);
		panel.add(new JLabel(" 搜索:"));
		txtSearch = new JTextField();
		txtSearch.setColumns(10);
		panel.add(txtSearch);

		table = new JTable();
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Removing the Object-class editor stops plain cells from entering edit mode, so a double
		// click selects instead of editing.
		table.setDefaultEditor(Object.class, null);
		table.setRowHeight(23);
		getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		if (doubleclick != null) {
			table.addMouseListener(doubleclick);
		}
		// Every double click closes the dialog, including one that reaches the caller's
		// doubleclick listener.
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (e.getClickCount() == 2) {//2为双击事件
					dispose();
				}
			}
		});

		JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		getContentPane().add(buttonPane, BorderLayout.SOUTH);
		JButton okButton = new JButton("确定");
		if (oklistener != null) {
			okButton.addActionListener(oklistener);
		}
		JButton cancelButton = new JButton("取消");
		// One shared close listener serves both buttons. On 确定 it runs in addition to oklistener.
		ActionListener close = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};
		okButton.addActionListener(close);
		cancelButton.addActionListener(close);
		buttonPane.add(okButton);
		buttonPane.add(cancelButton);

		txtSearch.getDocument().addDocumentListener(new DocumentListener() {
			public void removeUpdate(DocumentEvent e) {
				filter();
			}

			public void insertUpdate(DocumentEvent e) {
				filter();
			}

			// Plain-text documents fire changedUpdate only for attribute changes, which do not
			// alter the search text, so it is ignored.
			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	/**
	 * 装入列表数据
	 */
	protected void setModel(TableModel model) {
		// A new sorter is built for each model, and the current search text is reapplied so a
		// model set after typing is filtered at once.
		table.setModel(model);
		table.setRowSorter(new TableRowSorter<TableModel>(model));
		filter();
	}

	private void filter() {
		// Pattern.quote makes the text match literally in any column, so "a.b" matches only "a.b"
		// and not "axb". Blank text removes the filter and shows every row.
		String s = txtSearch.getText().trim();
		((TableRowSorter<?>) table.getRowSorter()).setRowFilter(s.equals("") ? null : RowFilter.regexFilter(Pattern.quote(s)));
	}

	/**
	 * 所选行在数据列表中的下标，没有选中时为 -1
	 */
	protected int selectedIndex() {
		// Needed because filtering changes view positions. If the search leaves only model row 5
		// visible, selecting view row 0 returns 5.
		return table.getSelectedRow() < 0 ? -1 : table.convertRowIndexToModel(table.getSelectedRow());
	}
}
