/*
 * Shows EDI records fetched from the server in one table and lets the user filter them by document
 * number and date range or add rows read through an import dialog. The constructor builds the
 * search bar and table, then calls initData, which fetches an unfiltered list, installs the shared
 * EdiBleTableModel and sets the column widths and renderers. The model field is shared: the search
 * button replaces its list, and the import button inserts imported rows at its front. Both buttons
 * are also exposed through getters.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.EdiBleTableModel;
import com.hb.applet.dialog.EdiBleExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YyEdiBle;
import com.hb.entity.YySysUser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

public class EdiBlePanel extends JPanel {
	JTable bleTable;
	private JLabel lblNewLabel;
	private JTextField txtordercode;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	JButton btnSearch = new JButton("查询");
	JButton btnImport = new JButton("CSV862导入");
	JLabel lble = new JLabel(" 日期");
	/**
	 * Captured once when the panel is built; every search sends this same user, even if the shared
	 * login later changes.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	private EdiBleTableModel bleModel;

	public EdiBlePanel() {

		JScrollPane blescrollPane = new JScrollPane();

		JPanel panelsearch = new JPanel();
		GroupLayout groupLayout = new GroupLayout(this);
		// Both the search bar and the table area stretch to the full panel width. Vertically, the
		// search bar keeps its preferred height, and the scroll pane takes the rest, starting from
		// 340.
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE).addComponent(blescrollPane, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE));
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(blescrollPane, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE).addGap(0)));
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		lblNewLabel = new JLabel("   单据号");
		panelsearch.add(lblNewLabel);

		txtordercode = new JTextField();
		panelsearch.add(txtordercode);
		txtordercode.setColumns(10);

		panelsearch.add(lble);

		txtcorderdateb = new UserDateTextField();
		panelsearch.add(txtcorderdateb);
		txtcorderdateb.setColumns(10);
		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);

		txtcorderdatee = new UserDateTextField();
		panelsearch.add(txtcorderdatee);
		txtcorderdatee.setColumns(10);
		btnSearch.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Copies the three filter fields into a SaleBean and posts it to the selBle
				// action. The returned list replaces the model's rows, so any imported rows not
				// yet on the server disappear from view.
				SaleBean bean = new SaleBean();
				bean.setVreceiptcode(txtordercode.getText());
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				bean.setLoginuser(user);
				Object getMsg = HttpUtil.getMsg("edi/ediAction!selBle.action", bean);
				List<YyEdiBle> list = (List<YyEdiBle>) getMsg;
				bleModel.setList(list);
				bleModel.fireTableDataChanged();
			}
		});
		panelsearch.add(btnSearch);
		setLayout(groupLayout);
		btnSearch.setPreferredSize(new Dimension(60, 20));
		panelsearch.add(btnImport);
		btnImport.setPreferredSize(new Dimension(120, 20));
		bleTable = new JTable();
		// Auto-resize is off, so the fixed widths set in initData are kept and wide content
		// scrolls horizontally instead of being squeezed.
		bleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		bleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// This placeholder model only lasts until initData, which swaps in bleModel.
		bleTable.setModel(new DefaultTableModel(new Object[][] {}, new String[] { "New column", "New column", "New column", "New column", "New column" }));

		blescrollPane.setViewportView(bleTable);
		Tools.setCursor(null, new JComponent[] { btnImport, btnSearch });
		// Must run after bleTable and the text fields exist, because initData reads the fields and
		// sets the table's model.
		initData();
		addEvent();
	}

	private void addEvent() {
		btnImport.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Because setVisible returns only once the dialog closes, the next line reads the
				// dialog's result. A null list means nothing was imported.
				EdiBleExcelDialog dialog = new EdiBleExcelDialog();
				dialog.setVisible(true);
				List<YyEdiBle> list = dialog.getList();
				if (list != null) {
					// Imported rows go to the front of the model's list (index 0), ahead of any
					// rows already fetched, and are redrawn at once.
					bleModel.getList().addAll(0, list);
					bleModel.fireTableDataChanged();
				}

			}
		});
	}

	private void initData() {
		bleTable.setRowHeight(20);
		// Same query as the search button, but without setting a login user. Since the fields are
		// still empty at this point, it asks the server for the unfiltered list.
		SaleBean bean = new SaleBean();
		bean.setVreceiptcode(txtordercode.getText());
		bean.setDbilldateb(txtcorderdateb.getText());
		bean.setDbilldatee(txtcorderdatee.getText());
		Object getMsg = HttpUtil.getMsg("edi/ediAction!selBle.action", bean);
		List<YyEdiBle> list = (List<YyEdiBle>) getMsg;
		bleModel = new EdiBleTableModel(list);
		bleTable.setModel(bleModel);
		// Widths are matched by position: index 0 gets 80, index 1 gets 120, and so on through
		// index 31, which gets 60.
		Tools.setTableWidths(bleTable, new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31 }, 80, 120, 80, 60, 80, 60, 80, 80, 80, 100, 80, 80, 80, 100, 100, 80, 100, 100, 120, 120, 100, 80, 100, 100, 100, 100, 100, 100, 80, 60, 80, 60);
		addRender();
	}

	private void addRender() {
		// Each column gets its own renderer, so this must run after the final model is installed.
		// Otherwise the renderers would attach to the placeholder columns.
		TableColumnModel cm = bleTable.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// Cells that the model reports as editable are painted yellow and all others
					// white. The view row is converted to a model row first so the colour stays
					// with the data if the rows are reordered.
					if(bleModel.isCellEditable(bleTable.convertRowIndexToModel(row), column)) {
						setBackground(new Color(255,255,0));
					}else
						setBackground(new Color(255,255,255));
					setHorizontalAlignment(JLabel.CENTER);// 居中
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);

				}
			});
		}
	}
	public JButton getBtnSearch() {
		return btnSearch;
	}
	public JButton getBtnImport() {
		return btnImport;
	}
}
