/*
 * Lists information records in a table that is filtered by title and a publish-date range, and
 * opens the detail dialog to add, edit or view a record. Construction and the query button both
 * call initTable, which posts the three filter texts as a map and replaces the table model's list
 * with the reply. Add, edit and a double click open informationDetailDialog with an empty id or
 * the row's id. Delete posts the row's record and removes it from the model when the reply is "1".
 * None of these handlers reloads the table after a dialog opens, so the query has to be run again
 * to see changes.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.informationDetailDialog;
import com.hb.applet.tablemodel.InformationTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySysInformation;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * 〈功能简述〉 信息管理界面
 * 
 */
public class InformationManagerPanel extends JPanel {

	private JTable table;
	private JTextField txttitle; // 标题
	private UserDateTextField txtdateb; // 开始时间
	private JLabel lbladd = new JLabel(" 新增"); // 添加按钮
	private JLabel lbledit = new JLabel(" 修改"); // 修改按钮
	private JLabel lbldel = new JLabel(" 删除"); // 刪除按钮
	JButton button = new JButton("查询");
	/**
	 * Shared with the table: initTable replaces its list, and delete removes entries from that
	 * list directly.
	 */
	InformationTableModel tablemodel = new InformationTableModel();
	private UserDateTextField txtdatee;
	JLabel label = new JLabel(" 标题：");
	JLabel label_1 = new JLabel(" 发布日期：");

	/**
	 * @return the button
	 */
	public JButton getButton() {
		return button;
	}

	/**
	 * @return the lbladd
	 */
	public JLabel getLbladd() {
		return lbladd;
	}

	/**
	 * @return the lbledit
	 */
	public JLabel getLbledit() {
		return lbledit;
	}

	/**
	 * @return the lbldel
	 */
	public JLabel getLbldel() {
		return lbldel;
	}

	/**
	 * 构造函数
	 */
	public InformationManagerPanel() {

		button.setPreferredSize(new Dimension(60, 20));
		Tools.setFont(new JComponent[] { button, lbladd, lbledit, lbldel,
				label, label_1 }, null);
		setLayout(new BorderLayout(0, 0));
		// The header bar paints its normal background, then the image stretched across its full
		// size.
		JPanel panel = new JPanel() {

			public void paintComponent(Graphics g) {
				this.setOpaque(true);
				super.paintComponent(g);

				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0,
						this.getWidth(), this.getHeight(), this);

			}
		};
		// JPanel's default layout is a FlowLayout, so the cast holds. Left alignment keeps the
		// three actions at the start of the bar.
		FlowLayout flowLayout = (FlowLayout) panel.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		add(panel, BorderLayout.NORTH);
		// 添加按钮
		lbladd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// An empty id opens the dialog for a new record.
				informationDetailDialog sd = new informationDetailDialog("");
				sd.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				sd.setVisible(true);
			}
		});
		panel.add(lbladd);
		// 修改按钮
		lbledit.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				// With no selected row, the click does nothing.
				if (table.getSelectedRow() == -1) {
					return;
				}
				// 获取实例
				int r = table.convertRowIndexToModel(table.getSelectedRow());
				YySysInformation info = ((InformationTableModel) table
						.getModel()).getSelectedinfo(r);
				String id = info.getId();
				informationDetailDialog sd = new informationDetailDialog(id);
				sd.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
				sd.setVisible(true);
			}
		});
		panel.add(lbledit);

		// 删除
		lbldel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				if (table.getSelectedRow() == -1) {
					JOptionPane.showMessageDialog(null, "请选择要删除的行！");
				} else {
					int yn = JOptionPane.showConfirmDialog(null,
							"确定要锁定选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
					if (yn == JOptionPane.YES_OPTION) {
						// 选取实例
						YySysInformation info = (YySysInformation) tablemodel.getSaleins().get(
								table.getSelectedRow());

						Object object = HttpUtil
								.getMsg("information/informationAction1!del.action",
										info);
						// A null reply becomes "", so any reply other than "1" shows the retry
						// message.
						String str = object == null ? "" : (String) object;

						if (str.equals("1")) {
							JOptionPane.showMessageDialog(null, "删除成功！");

							tablemodel.getSaleins().remove(
									table.getSelectedRow());
							// The view is refreshed from the shortened list, without asking the
							// server again.
							tablemodel.fireTableDataChanged();

						} else {
							JOptionPane.showMessageDialog(null, "请稍后在试！");
						}
					}
				}
			}
		});
		panel.add(lbldel);

		JPanel panel_1 = new JPanel();
		add(panel_1, BorderLayout.CENTER);
		panel_1.setLayout(new BorderLayout(0, 0));
		JScrollPane scrollPane = new JScrollPane();
		panel_1.add(scrollPane);
		table = new JTable();
		table.setModel(tablemodel);
		table.setRowHeight(23);
		scrollPane.setViewportView(table);
		JPanel panel_2 = new JPanel();
		FlowLayout flowLayout_1 = (FlowLayout) panel_2.getLayout();
		flowLayout_1.setAlignment(FlowLayout.LEFT);
		panel_1.add(panel_2, BorderLayout.NORTH);

		panel_2.add(label);

		txttitle = new JTextField();
		panel_2.add(txttitle);
		txttitle.setColumns(10);

		panel_2.add(label_1);

		txtdateb = new UserDateTextField();
		panel_2.add(txtdateb);
		txtdateb.setColumns(10);

		JLabel label_2 = new JLabel("-");
		panel_2.add(label_2);

		txtdatee = new UserDateTextField();
		panel_2.add(txtdatee);
		txtdatee.setColumns(10);

		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				initTable();

			}
		});
		panel_2.add(button);

		// The first load runs during construction, with the filter fields as they were created.
		initTable();
		// 添加事件
		addEvent();
		Tools.setCursor(null, new JComponent[] { lbladd, lbledit, lbldel });

	}

	/**
	 * 
	 * 〈功能简述〉 按查询条件加载表格数据
	 */
	private void initTable() {
		// 获取查询条件
		String title = txttitle.getText();
		String dateb = txtdateb.getText();
		String datee = txtdatee.getText();

		// map传参
		Map mpa = new HashMap();
		// All three values are sent as typed. Empty fields go as empty strings rather than being
		// left out of the map.
		mpa.put("title", title);
		mpa.put("dateb", dateb);
		mpa.put("datee", datee);

		List list = (List) HttpUtil.getMsg(
				"informationAction1!findInformationAll.action", mpa);

		// 清空之前的数据，设置数据源
		tablemodel.setSaleins(list);
		tablemodel.fireTableDataChanged();
	}

	/**
	 * 
     * 〈功能简述〉 添加事件
	 */
    private void addEvent() {
        // Every click reads the selected row's record, but only a double click opens the detail
        // dialog for it.
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                super.mouseClicked(e);
                // 获取实例
                int r = table
                        .convertRowIndexToModel(table.getSelectedRow());
                YySysInformation info = ((InformationTableModel) table
                        .getModel()).getSelectedinfo(r);

                String id = info.getId();
                if (e.getClickCount() == 2) {
                    // 信息详情窗
                    informationDetailDialog sd = new informationDetailDialog(
                            id);
                    sd.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
                    sd.setVisible(true);
                }
            }
        });
    }
}
