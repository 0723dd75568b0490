/*
 * Shows two server-loaded tables, each on its own tab down the left side with its own label bar. A
 * third label bar sits above the tabs. The constructor fills both tables from HttpUtil.getMsg,
 * replaces each placeholder model with a typed table model and installs renderers afterwards. The
 * renderers paint editable cells yellow and centre all text. The Excel dialog handlers prepend the
 * rows the dialog returns to a model's list and refresh the table, and the other handlers pass the
 * table to Tools.exportTable.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.EdiBleTableModel;
import com.hb.applet.dataModel.EdiBslTableModel;
import com.hb.applet.dialog.EdiBleExcelDialog;
import com.hb.applet.dialog.EdiBslExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.bean.EdiBwl;
import com.hb.entity.YyEdiBle;
import com.hb.entity.YyEdiBsl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * 注意，EDI 送货单称为 EDI BSL。
 * 订单为 EDI BLE
 */
public class EdiPanel extends JPanel {
	JTabbedPane tabPane;
	JPanel bslPanel;
	JPanel blePanel;
	JTable bslTable;
	JTable bleTable;

	private JLabel bslLblExcel = new JLabel("Excel导入");
	private JLabel bslLblImport = new JLabel("Excel导出");
	
	private JLabel bleLblExcel = new JLabel("Excel导入");
	private JLabel bleLblImport = new JLabel("Excel导出");
	
	private JLabel bwlLblImport = new JLabel("Excel856导出");
	
	/**
	 * Assigned in initData and initDataBle. The click handlers and cell renderers read them, so
	 * they must be set before any click or repaint.
	 */
	private EdiBslTableModel bslModel;
	private EdiBleTableModel bleModel;
	public EdiPanel() {
		setLayout(new BorderLayout(0, 0));
		// Paints the default bar first and then stretches the image over its full width and
		// height, so the image covers the background. The same override is repeated for all three
		// bars.
		JMenuBar bslMenuBar = new JMenuBar(){
			public void paintComponent(Graphics g) {
				this.setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, this.getWidth(), this.getHeight(), this);
			}
		};
		bslMenuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JMenuBar bleMenuBar = new JMenuBar(){
			public void paintComponent(Graphics g) {
				this.setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, this.getWidth(), this.getHeight(), this);
			}
		};
		bleMenuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		JMenuBar bwlMenuBar = new JMenuBar(){
			public void paintComponent(Graphics g) {
				this.setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, this.getWidth(), this.getHeight(), this);
			}
		};
		bwlMenuBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		
		bwlMenuBar.add(bwlLblImport);
		// This bar is added to the outer panel's NORTH, above the tab pane, so it stays visible
		// whichever tab is selected.
		this.add(bwlMenuBar, BorderLayout.NORTH);
		
		bslMenuBar.add(bslLblExcel);
		bslMenuBar.add(bslLblImport);
		
		bleMenuBar.add(bleLblExcel);
		bleMenuBar.add(bleLblImport);
		
		// Tabs sit on the left edge, and each HTML title puts one character per line so the label
		// reads vertically.
		tabPane = new JTabbedPane(SwingConstants.LEFT);
		add(tabPane, BorderLayout.CENTER);

		bslPanel = new JPanel();
		bslPanel.setLayout(new BorderLayout(0, 0));
		bslPanel.add(bslMenuBar,BorderLayout.NORTH);
		tabPane.addTab("<html>8<br>3<br>0</html>", null, bslPanel, null);

		blePanel = new JPanel();
		blePanel.setLayout(new BorderLayout(0, 0));
		blePanel.add(bleMenuBar,BorderLayout.NORTH);
		tabPane.addTab("<html>8<br>6<br>2</html>", null, blePanel, null);
		
		bslTable = new JTable();
		bslTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    bslTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);//只能选择一行
	    
	    // Five-column empty placeholder; initData swaps it for the real model.
	    bslTable.setModel(new DefaultTableModel(
				new Object[][] {
			},
			new String[] {
				"New column", "New column", "New column", "New column", "New column"
			}
		));
	    
	    JScrollPane bslscrollPane = new JScrollPane();
	    bslscrollPane.setViewportView(bslTable);
	    bslPanel.add(bslscrollPane, BorderLayout.CENTER);
	    
	    bleTable = new JTable();
	    bleTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    bleTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);// 只能选择一行
	    
	    bleTable.setModel(new DefaultTableModel(
				new Object[][] {
			},
			new String[] {
				"New column", "New column", "New column", "New column", "New column"
			}
		));
	    JScrollPane blescrollPane = new JScrollPane();
	    blescrollPane.setViewportView(bleTable);
		// BorderLayout places a component added without a constraint in CENTER, matching the other
		// table.
		blePanel.add(blescrollPane);
		
		Tools.setCursor(null, new JComponent[] { bslLblExcel,bslLblImport,bleLblExcel,bleLblImport,bwlLblImport });
		
		// Both models and renderers are in place before the listeners are attached.
		initData();
		initDataBle();
		addEvent();
	}
	

	
	private void addEvent() {
		bslLblExcel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!bslLblExcel.isEnabled()) {
					return;
				}
				EdiBslExcelDialog dialog = new EdiBslExcelDialog();
				dialog.setVisible(true);
				// The list is read after setVisible returns. addAll at index 0 puts the imported
				// rows above the existing ones, and fireTableDataChanged makes the table redraw
				// from the changed list.
				List<YyEdiBsl> list = dialog.getList();
				
				bslModel.getList().addAll(0, list);
				bslModel.fireTableDataChanged();
			}
		});
		
		bslLblImport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!bslLblImport.isEnabled()) {
					return;
				}
				// The table is passed as is, so the export reflects the current model.
				Tools.exportTable(bslTable);
			}
		});
		
		bleLblExcel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!bleLblExcel.isEnabled()) {
					return;
				}
				EdiBleExcelDialog dialog = new EdiBleExcelDialog();
				dialog.setVisible(true);
				List<YyEdiBle> list = dialog.getList();
				
				bleModel.getList().addAll(0, list);
				bleModel.fireTableDataChanged();
			}
		});
		
		bleLblImport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!bleLblImport.isEnabled()) {
					return;
				}
				Tools.exportTable(bleTable);
			}
		});
		
		bwlLblImport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				//禁用时点击不执行操作
				if (!bwlLblImport.isEnabled()) {
					return;
				}
				
				JTable t = new JTable();
				
				Object result = HttpUtil.getMsg("edi/ediAction!selBwl.action", null);
				List<EdiBwl> list = (List<EdiBwl>) result;
			}
		});
	}

	private void initData() {
		bslTable.setRowHeight(20);

		// An empty YyEdiBsl is sent as the criteria. The cast is unchecked, so a result of another
		// type only fails later, when an element is used.
		Object result = HttpUtil.getMsg("edi/ediAction!selBsl.action", new YyEdiBsl());
		List<YyEdiBsl> list = (List<YyEdiBsl>) result;
		
		bslModel = new EdiBslTableModel(list);
		
		// Setting a new model rebuilds the column model by default, which is why addRender runs
		// after this and not before.
		bslTable.setModel(bslModel);
		addRender();
	}
	
	private void addRender() {
		TableColumnModel cm =  bslTable.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {

			// One renderer instance per column. The row is converted from view to model index
			// before asking the model whether the cell is editable, so the colour still matches if
			// rows are ever sorted or filtered.
			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
						boolean hasFocus, int row, int column) {

					if (bslModel.isCellEditable(bslTable.convertRowIndexToModel(row), column)) {
						// DefaultTableCellRenderer stores this as the unselected background.
						// Selected cells still show the table's selection colour, and the yellow
						// or white appears only on unselected rows.
						this.setBackground(new Color(255, 255, 0));
					} else {
						this.setBackground(new Color(255, 255, 255));
					}
					this.setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}
	
	/**
	 * Same steps as initData for the second table: load with empty criteria, wrap in
	 * EdiBleTableModel, then install renderers on the rebuilt columns.
	 */
	private void initDataBle() {
		bleTable.setRowHeight(20);
		
		Object result = HttpUtil.getMsg("edi/ediAction!selBle.action", new YyEdiBle());
		List<YyEdiBle> list = (List<YyEdiBle>) result;
		
		bleModel = new EdiBleTableModel(list);
		
		bleTable.setModel(bleModel);
		addRenderBle();
	}
	
	private void addRenderBle() {
		TableColumnModel cm =  bleTable.getColumnModel();
		for (int i = 0; i < cm.getColumnCount(); i++) {

			cm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
						boolean hasFocus, int row, int column) {

					// Same rule as the first table: yellow where bleModel reports the cell
					// editable, white otherwise.
					if (bleModel.isCellEditable(bleTable.convertRowIndexToModel(row), column)) {
						this.setBackground(new Color(255, 255, 0));
					} else {
						this.setBackground(new Color(255, 255, 255));
					}
					this.setHorizontalAlignment(SwingConstants.CENTER);
					return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
				}
			});
		}
	}
}
