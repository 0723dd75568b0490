/*
 * Builds an EDI sale order screen from a menu bar of clickable labels, a search row and an
 * EdiBleSaleListPanel that does the data work. Each label's click handler delegates to the list
 * panel to import, create NC pre-orders, edit, save or delete. Cancel only resets this panel's
 * mode. The search button packs the order code, date range, NC status choice and logged-in user
 * into a SaleBean and passes it to the list panel. setStatus switches between browse mode (0) and
 * edit mode (1) by enabling one group of controls and disabling the other. The list panel receives
 * this panel in its constructor, which gives it access to setStatus and the control getters.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.EdiBleTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.SaleBean;
import com.hb.entity.YyEdiBle;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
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
 * 显示所有Edi订单的Panel
 * 
 * 
 */
public class EdiBleSalePanel extends JPanel {

	// ------------------------------------------------------------ Fields
	public JPanel mainpanel;
	/**
	 * Built with a reference back to this panel; every menu action except Cancel is forwarded to
	 * it.
	 */
	public EdiBleSaleListPanel listpanel;

	JTable bleTable;

	/**
	 * Menu entries are labels rather than buttons, so they react through mouse listeners instead
	 * of action events.
	 */
	private JLabel lblImport = new JLabel("CSV862导入");

	private JLabel lblCreate = new JLabel(" 生成NC预订单");
	private JLabel lblEdt = new JLabel(" 修改");
	private JLabel lblSave = new JLabel(" 保存");
	private JLabel lblCancel = new JLabel(" 放弃");
	private JLabel lblDel = new JLabel(" 删除");

	private JLabel lblNewLabel;

	private JTextField txtordercode;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	/**
	 * Captured once, when the panel is constructed, so searches send whichever user
	 * HttpUtil.LOGINUSER held at that moment.
	 */
	YySysUser user = HttpUtil.LOGINUSER;

	JButton btnSearch = new JButton("查询");

	JLabel lble = new JLabel("  日期");
	JLabel lbleSta = new JLabel("  NC预订单");
	/**
	 * The selected text (all, generated, not generated) is sent unchanged as the status filter.
	 */
	private JComboBox comSta;
	
	/**
	 * Create the panel.
	 */
	public EdiBleSalePanel() {
		// Holds the menu bar; the vertical layout group fixes its height at 31 pixels.
		JPanel headpanel = new JPanel();
		headpanel.setLayout(new BorderLayout(2, 2));

		JMenuBar bleMenuBar = new CommonMenuBar();
		bleMenuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		bleMenuBar.add(lblImport);
		headpanel.add(bleMenuBar, BorderLayout.CENTER);
		bleMenuBar.add(lblCreate);

		bleMenuBar.add(new JLabel("|"));

		bleMenuBar.add(lblEdt);
		bleMenuBar.add(lblSave);
		bleMenuBar.add(lblCancel);
		bleMenuBar.add(lblDel);

		mainpanel = new JPanel();

		listpanel = new EdiBleSaleListPanel(this);

		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(listpanel, BorderLayout.CENTER); // 主panel

		// 查询面板
		JPanel panelsearch = new JPanel();

		// Stacks the header, search row and list panel vertically, all stretching horizontally
		// from a 658 pixel preferred width; only mainpanel grows vertically, while the search row
		// stays at its preferred height.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
					.addGap(2)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addGap(0))
		);
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		lblNewLabel = new JLabel("  单据号");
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
		
		panelsearch.add(lbleSta);
		
		comSta = new JComboBox();
		comSta.setModel(new DefaultComboBoxModel(new String[] {"全部", "已生成", "未生成"}));
		comSta.setPreferredSize(new Dimension(65, 20));
		panelsearch.add(comSta);
		
		panelsearch.add(btnSearch);
		setLayout(groupLayout);

		btnSearch.setPreferredSize(new Dimension(60, 20));
		bleTable = new JTable();
		// With auto-resize off, columns keep their own widths and the scroll pane scrolls
		// horizontally instead of squeezing them.
		bleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		bleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		bleTable.setModel(new DefaultTableModel(
				new Object[][] {},
				new String[] {
					"New column", "New column", "New column", "New column", "New column"
				}
			));
		JScrollPane blescrollPane = new JScrollPane();
		blescrollPane.setViewportView(bleTable);
		add(blescrollPane, BorderLayout.CENTER);

		Tools.setCursor(null, new JComponent[] {lblImport, btnSearch, lblCreate, lblEdt, lblSave, lblCancel, lblDel});
		
		// Starts in browse mode, so Save and Cancel are disabled until something calls
		// setStatus(1).
		setStatus(0);
		addEvent();

	}

	// --------------------------------------------------------- Private Methods
	private void addEvent() {
		lblImport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Each handler returns early while its label is disabled, so the mode set by
				// setStatus alone decides which actions a click can trigger.
				if (!lblImport.isEnabled()) return;
				listpanel.importTableDataByCon();

			}
		});
		lblCreate.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!lblCreate.isEnabled()) return;
				listpanel.insertSaleOrderIntoNc();
			}
		});
		lblEdt.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!lblEdt.isEnabled()) return;
				listpanel.editeSelectedSales();
			}
		});
		lblSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!lblSave.isEnabled()) return;
				listpanel.save();
			}
		});
		lblCancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!lblCancel.isEnabled()) return;
				// Only switches back to browse mode; this handler calls nothing on the list panel.
				setStatus(0);
			}
		});
		lblDel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (!lblDel.isEnabled()) return;
				listpanel.delSelectedSales();
			}
		});
		
		btnSearch.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				SaleBean bean = new SaleBean();
				// Field texts are passed as typed, including empty strings for blank filters.
				bean.setVreceiptcode(txtordercode.getText());
				bean.setDbilldateb(txtcorderdateb.getText());
				bean.setDbilldatee(txtcorderdatee.getText());
				// Cannot be null, because a DefaultComboBoxModel built from a non-empty array
				// selects its first item ("全部") by default.
				bean.setStatus(comSta.getSelectedItem().toString());
				bean.setLoginuser(user);
				listpanel.changeTableDataByCon(bean);
			}
		});
	}
	
	private void initData() {
		bleTable.setRowHeight(20);
		// Requests every record by sending an empty YyEdiBle to selBle; the reply is cast
		// unchecked to a list.
		Object getMsg = HttpUtil.getMsg("edi/ediAction!selBle.action", new YyEdiBle());
		@SuppressWarnings("unchecked")
		List<YyEdiBle> list = (List<YyEdiBle>) getMsg;
		bleModel = new EdiBleTableModel(list);
		bleTable.setModel(bleModel);
		
		// Renderers must be installed after setModel, because installing a model rebuilds the
		// column model and drops renderers set on the old columns.
		addRender();
	}

	private void addRender() {
		TableColumnModel cm = bleTable.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// The view row is converted to a model row before the editability check, so
					// after sorting a view row of 3 can map to, for example, model row 7.
					if (bleModel.isCellEditable(bleTable.convertRowIndexToModel(row), column))
						setBackground(new Color(0xFFFF00));
					else
						setBackground(new Color(0xFFFFFF));
					setHorizontalAlignment(SwingConstants.CENTER);
					// DefaultTableCellRenderer keeps the colour passed to setBackground as its
					// unselected background, so yellow or white shows on unselected cells.
					// Selected cells still use the table's selection colour.
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}

			});
		}

	}
	
	/**
	 * Assigned in initData; the renderers read it each time a cell is painted.
	 */
	private EdiBleTableModel bleModel;

	/**
	 * Mode flag: 0 is browse and 1 is edit. Any other value is stored but leaves every control's
	 * enabled state unchanged.
	 */
	private int status = 0;
	public void setStatus(int status) {
		this.status = status;
		if (status == 0) {
			// Browse mode enables import, create, edit, delete and search, and disables save and
			// cancel.
			Tools.setEnables(true, lblImport, lblCreate, lblEdt, lblDel, btnSearch);
			Tools.setEnables(false, lblSave, lblCancel);
		} else if (status == 1) {
			// Edit mode is the exact inverse, leaving only save and cancel usable.
			Tools.setEnables(true, lblSave, lblCancel);
			Tools.setEnables(false, lblImport, lblCreate, lblEdt, lblDel, btnSearch);
		}
	}
	// --------------------------------------------------------- Getter & Setter

	
	public JLabel getLblImport() {
		// These getters return the controls whose enabled state setStatus manages.
		return lblImport;
	}

	public JLabel getLblCreate() {
		return lblCreate;
	}

	public JLabel getLblEdt() {
		return lblEdt;
	}

	public JLabel getLblSave() {
		return lblSave;
	}

	public JLabel getLblCancel() {
		return lblCancel;
	}

	public JLabel getLblDel() {
		return lblDel;
	}

	public JButton getBtnSearch() {
		return btnSearch;
	}
	
}
