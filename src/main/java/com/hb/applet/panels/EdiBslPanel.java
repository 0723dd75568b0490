/*
 * Shows EDI schedule (CSV830) rows in a table and drives production planning from a selected row.
 * The table is filled once at construction from the still-empty search fields. Search then refills
 * it, and both post a SaleBean to the same selBsl action and hand the returned list to the model.
 * Import opens EdiBslExcelDialog and, after setVisible returns, prepends the rows it yields. The
 * plan button checks demand, asks the server about a duplicate need date, lets the user choose
 * lines, then posts the row and maps the numeric reply to a message. Excel export hands the table
 * to Tools.exportTable, and rows whose getHaspc is true are drawn in blue.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.EdiBslTableModel;
import com.hb.applet.dialog.EdiBslExcelDialog;
import com.hb.applet.dialog.EdiMadeLinedialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YyEdiBsl;
import com.hb.entity.YySysUser;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * 显示所有Bsl订单的Panel
 * 
 */
public class EdiBslPanel extends JPanel {

	// ------------------------------------------------------------ Fields
	JTable bslTable;

	private JLabel lblNewLabel;

	private JTextField txtordercode;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JButton btnSearch = new JButton("查询");
	private JButton btnImport = new JButton("CSV830 导入");
	private JButton btnJh = new JButton("下生产计划");
	/**
	 * A label rather than a button, so its export runs from a mouse listener that checks isEnabled
	 * first.
	 */
	private JLabel mnExcelExp= new JLabel(" Excel导出");
	/**
	 * Captured at construction and sent only by the search handler; initData's bean carries no
	 * user.
	 */
	YySysUser user = HttpUtil.LOGINUSER;
	/**
	 * Create the panel.
	 */
	public EdiBslPanel() {

		JScrollPane bslscrollPane = new JScrollPane();

		// 查询面板
		JPanel panelsearch = new JPanel();
		// The search row keeps its preferred height while the scroll pane takes the rest, with 340
		// pixels preferred and no upper limit.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(bslscrollPane, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(bslscrollPane, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addGap(0))
		);
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		lblNewLabel = new JLabel("   单据号");
		panelsearch.add(lblNewLabel);

		txtordercode = new JTextField();
		panelsearch.add(txtordercode);
		txtordercode.setColumns(10);

		JLabel lble = new JLabel(" 日期");
		panelsearch.add(lble);

		txtcorderdateb = new UserDateTextField();
		panelsearch.add(txtcorderdateb);
		txtcorderdateb.setColumns(10);

		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);

		txtcorderdatee = new UserDateTextField();
		panelsearch.add(txtcorderdatee);
		txtcorderdatee.setColumns(10);
		// Registered before initData runs, but bslModel is read only on click, by which time
		// initData has assigned it.
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SaleBean bean = new SaleBean();
				bean.setVreceiptcode(txtordercode.getText());
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				bean.setLoginuser(user);
				Object getMsg = HttpUtil.getMsg("edi/ediAction!selBsl.action", bean);
				@SuppressWarnings("unchecked")
				List<YyEdiBsl> list = (List<YyEdiBsl>) getMsg;
				// Firing the data-changed event after replacing the list makes the table re-read
				// its row count and repaint.
				bslModel.setList(list);
				bslModel.fireTableDataChanged();
			}
		});

		setLayout(groupLayout);

		btnSearch.setPreferredSize(new Dimension(60, 20));
		btnImport.setPreferredSize(new Dimension(120, 20));
		mnExcelExp.setPreferredSize(new Dimension(140, 20));
		panelsearch.add(btnSearch);
		panelsearch.add(btnImport);
		panelsearch.add(btnJh);
		panelsearch.add(mnExcelExp);
		
		bslTable = new JTable();
		bslTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		bslTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		bslTable.setModel(new DefaultTableModel(
				new Object[][] {},
				new String[] {
					"New column", "New column", "New column", "New column", "New column"
				}
			));


		bslscrollPane.setViewportView(bslTable);
		
		Tools.setCursor(null, new JComponent[] {btnImport, btnSearch, btnJh, mnExcelExp});

		// initData must run after bslTable exists, because it installs the model, column widths
		// and renderers on it.
		initData();
		addEvent();
	}

	// --------------------------------------------------------- Private Methods

	private void addEvent() {
		btnImport.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				EdiBslExcelDialog dialog = new EdiBslExcelDialog();
				dialog.setVisible(true);
				// A null result from the dialog is ignored. Otherwise the rows are inserted at
				// index 0, so they appear above the existing rows.
				List<YyEdiBsl> list = dialog.getList();
				if (list != null) {
					bslModel.getList().addAll(0, list);
					bslModel.fireTableDataChanged();
				}
			}
		});

		btnJh.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The selected view row is used directly as the index into the model's list; -1
				// means nothing is selected.
				int row = bslTable.getSelectedRow();
				if(row==-1)
				{
					JOptionPane.showMessageDialog(null, "请选择行！");
				}
				else
				{
					YyEdiBsl b = bslModel.getList().get(row);
					// Only rows whose forecast timing is "W" go further; any other row makes the
					// click do nothing, with no message.
					if ("W".equals(b.getForecastscheduletiming())) {
						// A zero or negative demand quantity stops the action before any server
						// call.
						if(b.getShipdiscretequantity()<=0){
							JOptionPane.showMessageDialog(null, "无需求数量！"); //如果所选行无需求数量是不允许下生成订单。
							return;
						}
						Object getMsg = HttpUtil.getMsg("pl/plPackingPlan!checkFtDd.action", b);
						//如果已有相同需货期的订单,系统提示是否继续生成订单并排班。选择“是”，继续。选择“否”：取消操作
						if (getMsg != null && (Boolean)getMsg) {
							int r = JOptionPane.showConfirmDialog(null, "已有相同需货期的订单，要继续生成订单并排班？","提示",
									JOptionPane.YES_NO_OPTION) ;
							if (r != JOptionPane.YES_OPTION) return ;
						}

						EdiMadeLinedialog dialog = new EdiMadeLinedialog();
						dialog.setVisible(true);
						// Proceeds only when the line dialog reports status 1; the chosen lines
						// are copied onto the row before it is posted to ftZdjh.
						if(dialog.getStatus() != 1) return ;
						b.setLines(dialog.getLines());
						getMsg = HttpUtil.getMsg("pl/plPackingPlan!ftZdjh.action", b);
						// Reply codes: null or 1 failure, 2 invalid code, 3 not enough production
						// time, 4 success, 5 not enough plates. For example, a reply of "3"
						// reaches the third branch. Any other number shows nothing, and a
						// non-numeric reply makes parseInt throw NumberFormatException.
						if (getMsg == null || Integer.parseInt(getMsg.toString()) == 1) { //插入订单和排班失败
							JOptionPane.showMessageDialog(null, "异常！");
						} else if (Integer.parseInt(getMsg.toString()) == 2) {//编码无效
							JOptionPane.showMessageDialog(null, "编码无效！");
						} else if (Integer.parseInt(getMsg.toString()) == 3) {//生产时间不足
							JOptionPane.showMessageDialog(null, "生产时间不足！");
						} else if (Integer.parseInt(getMsg.toString()) == 4) {//生成订单并排班成功
							JOptionPane.showMessageDialog(null, "自动排班成功！");
						} else if (Integer.parseInt(getMsg.toString()) == 5) {
							JOptionPane.showMessageDialog(null, "极板不够！");
						}
					}
				}
			}
		});

		mnExcelExp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!mnExcelExp.isEnabled()) return;
				Tools.exportTable(bslTable);
			}
		});
	}

	private void initData() {

		bslTable.setRowHeight(20);

		SaleBean bean = new SaleBean();
		// At construction the search fields are still empty, so this first load sends empty filter
		// strings.
		bean.setVreceiptcode(txtordercode.getText());
		bean.setDbilldateb(txtcorderdateb.getText());
		bean.setDbilldatee(txtcorderdatee.getText());
		
		Object getMsg = HttpUtil.getMsg("edi/ediAction!selBsl.action", bean);
		@SuppressWarnings("unchecked")
		List<YyEdiBsl> list = (List<YyEdiBsl>) getMsg;
		bslModel = new EdiBslTableModel(list);
		bslTable.setModel(bslModel);
		
		JTable jt = bslTable;
		// Column widths are set after setModel, because installing the model rebuilds the column
		// model and would discard earlier widths. Indices 0 through 35 are passed with their pixel
		// widths.
		Tools.setTableWidths(jt, new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
				10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
				20, 21, 22, 23, 24, 25, 26, 27, 28, 29,
				30, 31, 32, 33, 34, 35}, 80, 120, 80,
				60,60,80,80,60,40,
				80,60,60,100,80,
				60,140,100,60,60,
				60,120,80,150,40,
				120,80,120,80,80,
				80,80,80,80,150,
				80,80);
		// Renderers are installed last for the same reason.
		addRender();
	}
	private void addRender() {
		TableColumnModel cm = bslTable.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// The flag comes from the model list at the converted row index. setForeground
					// on DefaultTableCellRenderer sets its unselected foreground, so blue
					// (0x0000FF) or dark grey (0x333333) shows on unselected cells, and selected
					// cells use the table's selection colour.
					if (bslModel.getList().get(bslTable.convertRowIndexToModel(row)).getHaspc())
						setForeground(new Color(0x0000FF));
					else
						setForeground(new Color(0x333333));
					setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}

			});
		}

	}


	/**
	 * Assigned in initData. The search, import and plan handlers and the renderers all use this
	 * same instance.
	 */
	private EdiBslTableModel bslModel;

	// --------------------------------------------------------- Getter & Setter

	public JButton getBtnSearch() {
		return btnSearch;
	}

	public JButton getBtnImport() {
		return btnImport;
	}

	public JButton getBtnJh() {
		return btnJh;
	}

	public JLabel getMnExcelExp() {
		return mnExcelExp;
	}
	
}
