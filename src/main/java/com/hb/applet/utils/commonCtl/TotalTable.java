/*
 * Shows a sortable table that sums whatever cells are selected into a blue total label and exports
 * its contents to Excel when the export label is clicked. The constructors call init, which wires
 * the selection listener to numHj and the export label to CommonExcelTools. Every setModel call
 * runs addRender, which gives each column a renderer that colours editable and selected rows,
 * aligns numbers, shows percent fields and trims whole-number decimals. The callers place lblTotal
 * and mnExport, got through their getters, in their own layout.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.ReSource;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.CommonExcelTools;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * 带合计的表格
 */

public class TotalTable extends SortTable {
	private static final long serialVersionUID = 1L;
	/** 是否标记可编辑行的颜色 */
	private boolean changeEditedClrflag = true;
	/** 数字合计 */
	private JLabel lblTotal = new JLabel();
	/** Excel导出 */
	private JLabel mnExport = new JLabel(" Excel导出");
	/** 不渲染的列字段 */
	private String noRenderFields;
	/** 以百分比显示fields */
	private String percentFields;
	/** 编辑行 */
	private int editedRow;
	/** 编辑列 */
	private int editedColumn;
	/** 导出Excel合并单元格配置 用户导出Excel mergeCells */
	private MergeConfig mergeConfig;

	/**
	 * 导出Excel合并单元格配置
	 */
	public class MergeConfig {
		/** 参考列 */
		public int[] refIndexs;
		/** 替换列 */
		public int[][] replaceIndexss;

		/**
		 * MergeConfig is a non-static inner class, so it is built from a table instance (table.new
		 * MergeConfig(...)). Both arrays are stored as given and passed to common_export on each
		 * export click.
		 */
		public MergeConfig(int[] refIndexs, int[][] replaceIndexss) {
			this.refIndexs = refIndexs;
			this.replaceIndexss = replaceIndexss;
		}
	}

	/**
	 * Prefix put before the sum on each recompute; getLblTotal(String) replaces it, and the new
	 * text shows on the next selection change.
	 */
	private String totalLblPrefixName = "合计:";

	/**
	 * 初始化
	 */
	private void init() {
		// 默认全部展示
		setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// 行列全选
		this.setColumnSelectionAllowed(true);
		// 默认行高
		setRowHeight(20);
		// 合计标签
		lblTotal.setForeground(Color.blue);
		// Excel导出
		Tools.setCursor(null, mnExport);
		// 数字合计
		getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Runs on every selection change, so the total follows mouse drags and keyboard
				// moves as they happen.
				numHj();
			}

		});
		// Excel导出
		mnExport.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				new CommonExcelTools().common_export(getTable(), mergeConfig);
			}
		});
	}

	public TotalTable() {
		// Passes true to SortTable, where the two-flag constructor passes its autoCreateRowSorter
		// argument instead.
		super(true);
		init();
	}

	public TotalTable(boolean changeEditedClrflag) {
		this();
		// The flag is read only inside the renderers at paint time, so setting it after init still
		// takes effect.
		this.changeEditedClrflag = changeEditedClrflag;
	}

	public TotalTable(boolean changeEditedClrflag, boolean autoCreateRowSorter) {
		super(autoCreateRowSorter);
		init();
		this.changeEditedClrflag = changeEditedClrflag;
	}

	/** 数字合计 */
	private void numHj() {
		int[] columns = getSelectedColumns();/* 选中列 */
		int[] rows = getSelectedRows();/* 选中行 */
		double sum = 0;
		for (int rowIndex : rows) {
			rowIndex = this.convertRowIndexToView(rowIndex);
			for (int columnIndex : columns) {
				// Each selected cell is parsed with Tools.parserDouble and added to the sum; the
				// column index is converted to a model index, so dragging columns around does not
				// change which values are read. Example: selected cells 1.5 and 2 give "合计:" +
				// Tools.getShowTotalNum(3.5).
				double d = Tools.parserDouble(this.getModel().getValueAt(this.convertRowIndexToModel(rowIndex), this.convertColumnIndexToModel(columnIndex)));
				sum += d;
			}
		}
		lblTotal.setText(totalLblPrefixName + Tools.getShowTotalNum((sum)));
	}

	@Override
	public void setModel(TableModel dataModel) {
		super.setModel(dataModel);
		// Renderers are put on the columns after each new model, because JTable.setModel can
		// rebuild the columns and drop renderers set earlier.
		addRender();
	}

	/**
	 * 给table添加render
	 */
	public void addRender() {
		TableColumnModel columnModel = this.getColumnModel();
		for (int i = 0; i < columnModel.getColumnCount(); i++) {
			// noRenderFields and percentFields are read only here, while the renderers are
			// installed, so set them before setModel or call addRender again. Column i is matched
			// by position against getFieldNames(), and listed columns keep the default renderer.
			if (this.getModel() instanceof CommonTableModel && noRenderFields != null && Tools.contains(noRenderFields, ((CommonTableModel) this.getModel()).getFieldNames()[i])) {
				/** 不对此列render */
			} else {
				final boolean isPercentFormat = percentFields != null && Tools.contains(percentFields, ((CommonTableModel) this.getModel()).getFieldNames()[i]);
				TableColumn tableColumn = columnModel.getColumn(i);
				tableColumn.setCellRenderer(new DefaultTableCellRenderer() {

					@Override
					public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
						row = t.convertRowIndexToModel(row);
						// The renderer component is reused for every cell, so the background is
						// reset first and only then recoloured.
						setBackground(ReSource.defaultbgColor);/* 默认背景颜色 */
						/** 标记颜色 */
						if (changeEditedClrflag) {
							// A row takes the edit colour if any one of its cells is editable in
							// the table's model.
							for (int i = 0; i < dataModel.getColumnCount(); i++) {
								if (dataModel.isCellEditable(row, i)) {
									setBackground(ReSource.editedRowColor);/* 可编辑 */
									break;
								}
							}
						}

						int[] rows = t.getSelectedRows();// 选中行
						if (Tools.contains(rows, row)) {
							// Checked after the edit colour, so the selection colour wins on rows
							// that are both.
							setBackground(ReSource.selRowColor);// 选中颜色
						}

						/* 右对齐 左对齐 */
						if (value != null && value.getClass().getSuperclass().equals(Number.class)) {
							// Taken when the value's direct superclass is Number, as for Integer
							// or Double.
							setHorizontalAlignment(JLabel.RIGHT);// 右对齐
						} else {
							setHorizontalAlignment(JLabel.LEFT);// 左对齐
						}
						/* 百分比显示 */
						if (isPercentFormat && !CommonUtil.isEmptyOrNull(value)) {
							NumberFormat nf = NumberFormat.getPercentInstance();
							nf.setMaximumFractionDigits(2);
							// Percent output keeps at most two decimals: 0.5 shows "50%", 0.1234
							// shows "12.34%". The value becomes a String here, so the whole-number
							// step below is skipped.
							value = nf.format(value);
						}
						/* 整数值不显示小数 */
						if (value instanceof Double && ((Double) value).doubleValue() % 1d == 0 || value instanceof Float && ((Float) value).floatValue() % 1f == 0) {
							// Whole values lose their decimals: 3.0 shows "3", while 2.5 goes
							// through unchanged.
							DecimalFormat df = new DecimalFormat("0");
							value = df.format(value);
						}

						return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
					}
				});
			}
		}
	}

	/**
	 * 获得table
	 */
	private JTable getTable() {
		return this;
	}

	/**
	 * 不渲染的列字段
	 * 
	 * @param noRenderFields
	 */
	public void setNoRenderFields(String noRenderFields) {
		this.noRenderFields = noRenderFields;
	}

	/**
	 * 以哪些列呈现百分比
	 */
	public void setPercentFields(String percentFields) {
		this.percentFields = percentFields;
	}

	public JLabel getLblTotal() {
		return lblTotal;
	}

	public JLabel getLblTotal(String totalLblPrefixName) {
		this.totalLblPrefixName = totalLblPrefixName;
		return lblTotal;
	}

	public JLabel getMnExport() {
		return mnExport;
	}

	public JLabel getMnExport(String text) {
		this.mnExport.setText(text);
		return mnExport;
	}

	public int getEditedRow() {
		return editedRow;
	}

	public void setEditedRow(int editedRow) {
		this.editedRow = editedRow;
	}

	public int getEditedColumn() {
		return editedColumn;
	}

	public void setEditedColumn(int editedColumn) {
		this.editedColumn = editedColumn;
	}

	public MergeConfig getMergeConfig() {
		return mergeConfig;
	}

	public void setMergeConfig(MergeConfig mergeConfig) {
		this.mergeConfig = mergeConfig;
	}

	/**
	 * 获取选中List
	 * 
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List getSelectedList() {
		// Needs a CommonTableModel; the selected row indices pick items from its list through
		// Tools.getListByRows.
		CommonTableModel model = (CommonTableModel) this.getModel();
		int[] rows = this.getSelectedRows();
		List list = Tools.getListByRows(model.getList(), rows);
		return list;
	}

	/**
	 * 定位到某行
	 * 
	 * @param row 行
	 */
	public void positeRowTo(int row) {
		// row is a model index, turned into a view index before selecting and scrolling. The table
		// must sit in a JScrollPane's viewport, or these casts throw ClassCastException. Example:
		// row height 20 and view row 5 scroll the bar to 100.
		getSelectionModel().setSelectionInterval(convertRowIndexToView(row), convertRowIndexToView(row));
		JViewport viewport = (JViewport) this.getParent();/** table父容器JViewport */
		JScrollPane scrollPane = (JScrollPane) viewport.getParent();/** table父父容器JScrollPane */
		scrollPane.getVerticalScrollBar().setValue(this.getRowHeight() * convertRowIndexToView(row));
	}
}
