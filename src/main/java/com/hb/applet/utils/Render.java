/*
 * Static helpers that style Swing trees and tables. The tree methods take the tree's current
 * renderer, cast it to DefaultTreeCellRenderer and change it in place, setting icons from
 * ReSource, a 12-point font and the selection colors. The table methods install column renderers
 * over the columns already in the table's column model, so they must run after the columns exist.
 * Most cell renderers paint a row yellow when the model reports an editable cell, paint it white
 * otherwise, and center the text. The class keeps no state of its own.
 */
package com.hb.applet.utils;

import com.hb.applet.ReSource;

import java.awt.Component;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultTreeCellRenderer;

public class Render {

	/**
	 * Throws ClassCastException if the tree's renderer is not a DefaultTreeCellRenderer; selected
	 * nodes get a yellow background, a red border and blue text.
	 */
	public static void mainTreeRender(JTree tree) {
		
		DefaultTreeCellRenderer renderer = (DefaultTreeCellRenderer) tree.getCellRenderer();
		renderer.setLeafIcon(ReSource.leafIcon);
		renderer.setOpenIcon(ReSource.openIcon);
		renderer.setClosedIcon(ReSource.closedIcon);
		
		renderer.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 12));
		
		renderer.setBackgroundNonSelectionColor(java.awt.Color.white);
		renderer.setBackgroundSelectionColor(java.awt.Color.yellow);
		renderer.setBorderSelectionColor(java.awt.Color.red);
		renderer.setTextNonSelectionColor(java.awt.Color.black);
		renderer.setTextSelectionColor(java.awt.Color.blue);
	}

	/**
	 * Applies exactly the same icons, font and colors as mainTreeRender.
	 */
	public static void permessionTreeRender(JTree tree) {

		DefaultTreeCellRenderer renderer =(DefaultTreeCellRenderer) tree.getCellRenderer();
		renderer.setLeafIcon(ReSource.leafIcon);
		renderer.setOpenIcon(ReSource.openIcon);
		renderer.setClosedIcon(ReSource.closedIcon);
		
		renderer.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 12));
		
		renderer.setBackgroundNonSelectionColor(java.awt.Color.white);
		renderer.setBackgroundSelectionColor(java.awt.Color.yellow);
		renderer.setBorderSelectionColor(java.awt.Color.red);
		renderer.setTextNonSelectionColor(java.awt.Color.black);
		renderer.setTextSelectionColor(java.awt.Color.blue);
		
	}
	
	/**
	 * 角色列表
	 * @param tree
	 */
	public static void roleTreeRender(JTree tree) {

		DefaultTreeCellRenderer renderer =(DefaultTreeCellRenderer) tree.getCellRenderer();
		//设置角色列表的图片
		
		renderer.setLeafIcon(ReSource.role);
		// The same role icon is used for leaf, open and closed nodes, so every node looks alike;
		// selection is shown inverted, with a blue background and white text.
		renderer.setOpenIcon(ReSource.role);
		renderer.setClosedIcon(ReSource.role);
		
		renderer.setFont(new java.awt.Font("宋体", java.awt.Font.PLAIN, 12));
		renderer.setBackgroundNonSelectionColor(java.awt.Color.white);
		renderer.setBackgroundSelectionColor(java.awt.Color.blue);
		renderer.setBorderSelectionColor(java.awt.Color.red);
		renderer.setTextNonSelectionColor(java.awt.Color.black);
		renderer.setTextSelectionColor(java.awt.Color.white);
		
	}

	@SuppressWarnings("static-access")
	public static void tableHeaderCell(AbstractTableModel dataModel, JTable table, int[] indexs,java.awt.Color...cs) {
		// A null index array means every model column, for example 0, 1 and 2 for a three-column
		// model; each index is used both as a column-model index and as a model index, so the two
		// must line up.
		if(indexs==null){
			indexs=new int[dataModel.getColumnCount()];
			for (int i = 0; i < dataModel.getColumnCount(); i++) {
				indexs[i]=i;
			}
		}
		// One renderer instance serves every header; it only returns the JLabel stored as the
		// header value, so that label carries the text, font, border and color.
		IconHeaderCellRenderer renderer = new IconHeaderCellRenderer();
		TableColumnModel columnModel = table.getColumnModel();
		for (int i = 0; i < indexs.length; i++) {
			TableColumn tableColumn = columnModel.getColumn(indexs[i]);
			JLabel lbl = new JLabel(dataModel.getColumnName(indexs[i]));	
			lbl.setHorizontalAlignment(lbl.CENTER);
			lbl.setFont(table.getTableHeader().getFont());
			lbl.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			// Colors match indexs by position and fall back to blue; with indexs {0,2} and cs
			// {red}, column 0 is red and column 2 is blue.
			if(cs!=null&&cs.length>i&&cs[i]!=null){
				lbl.setForeground(cs[i]);
			}else{
				lbl.setForeground(java.awt.Color.blue);
			}
			tableColumn.setHeaderRenderer(renderer);
			tableColumn.setHeaderValue(lbl);
		}
	}

	/**
	 * Casts the header value to JLabel, so it only works on columns whose header value
	 * tableHeaderCell set to a label.
	 */
	static class IconHeaderCellRenderer implements TableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			return (JLabel) value;
		}
	}
	
	/**
	 * 此渲染为除传入列之外的本表所有列的渲染
	 * @param dataModel 表格模型
	 * @param table 要渲染的表格
	 * @param notColumns 要除外的列索引
	 */
	public static void addCellRender(final TableModel dataModel, JTable table, int[] notColumns) {
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			// notColumns holds view column positions, checked with Tools.contains; the listed
			// columns keep their current renderer.
			if (!Tools.contains(notColumns, i)) {
				tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
					@Override
					public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
						// The row is yellow if any model column of that row is editable.
						// Converting the view row to the model row keeps the check right after
						// sorting.
						boolean flag=false;
						for (int i = 0; i < dataModel.getColumnCount(); i++) {
							flag=dataModel.isCellEditable(table.convertRowIndexToModel(row), i);
							if(flag)break;
						}
						if(flag){
							setBackground(new java.awt.Color(255,255,0));
						}else{
							setBackground(new java.awt.Color(255,255,255));
						}
						// DefaultTableCellRenderer.setBackground stores the color as the
						// unselected background, so selected cells still show the table's
						// selection color.
						setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
						return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					}
				}
				);
			}
		}
	}
	
	/**
	 * 此渲染为本表所有列的渲染
	 * @param dataModel 表格模型
	 * @param table 要渲染的表格
	 */
	public static void addCellRender(final TableModel dataModel, JTable table) {
		// Works like the notColumns overload but covers every column.
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
				tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
					@Override
					public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
						boolean flag=false;
						for (int i = 0; i < dataModel.getColumnCount(); i++) {
							flag=dataModel.isCellEditable(table.convertRowIndexToModel(row), i);
							if(flag)break;
						}
						if(flag){
							setBackground(new java.awt.Color(255,255,0));
						}else{
							setBackground(new java.awt.Color(255,255,255));
						}
						setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
						return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
					}
				}
				);
			
		}
	}
	/**
	 * 此渲染为本表所有列的渲染
	 * @param dataModel 表格模型
	 * @param table 要渲染的表格
	 * @param columnIndex 调用感觉索引列的值来决定单元格是否可编辑
	 */
	public static void addCellRender(final TableModel dataModel, JTable table, final int columnIndex) {
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

					// Only columnIndex decides the color; if model row 5 is editable in column 3
					// and columnIndex is 3, every cell of that row is yellow.
					if(dataModel.isCellEditable(table.convertRowIndexToModel(row), columnIndex)){
						setBackground(new java.awt.Color(255,255,0));
					}else{
						setBackground(new java.awt.Color(255,255,255));
					}
					setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			}
					);

		}
	}
	
	/**
	 * 此渲染为本表所有列的渲染
	 * @param dataModel 表格模型
	 * @param table 要渲染的表格
	 * @param columnIndex 调用感觉索引列的值来决定单元格是否可编辑
	 * @param list表格对应的pojo列表
	 * @param lockName用于标志模型已生效或是已锁定的属性
     * @param   yn用于标志模型是已生效或是已锁定的值
	 */
	public static void addCellRender(final TableModel dataModel, JTable table, final int columnIndex,final List list, final String lockName,final Object yn) {
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// The yellow or white base color comes first; the gray for locked rows set
					// below then overrides it.
					if(dataModel.isCellEditable(table.convertRowIndexToModel(row), columnIndex)){
						setBackground(new java.awt.Color(255,255,0));
					}else{
						setBackground(new java.awt.Color(255,255,255));
					}
					// list is indexed by model row, so it must stay in the same order and size as
					// the model.
					Object o=list.get(table.convertRowIndexToModel(row));
					Class c= o.getClass();
					Object v=null;
					try {
						// The getter name comes from lockName with its first letter capitalised:
						// "status" becomes getStatus. Any reflection failure is printed and leaves
						// v null.
						Method m=c.getMethod(new StringBuilder("get").append(lockName.substring(0,1).toUpperCase()).append(lockName.substring(1,lockName.length())).toString(),null);
						v=m.invoke(o, null);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// A row counts as locked when v and yn are the same object or their strings
					// are equal, so an Integer 1 matches "1". If v is null, only a null yn
					// matches.
					if(v==yn||(v!=null&&yn!=null&&v.toString().equals(yn.toString()))){
						setBackground(new java.awt.Color(227,227,227));
					}
					setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			}
					);

		}
	}

	/**
	 * 此渲染为本表所有列的渲染
	 * @param dataModel 表格模型
	 * @param table 要渲染的表格
	 * @param columnIndex 要比较的列，-1 表示不比较
	 * @param avalue 该列等于此值的行以红色文字显示
	 */
	public static void addCellRender(final TableModel dataModel, JTable table, final int columnIndex,final String avalue) {
		TableColumnModel tcm = table.getColumnModel();
		for (int i = 0; i < tcm.getColumnCount(); i++) {
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
					// With -1 the foreground is never set here. Otherwise avalue must be non-null,
					// and String.equals matches only a String cell value equal to it.
					if(columnIndex!=-1){
						Object o=dataModel.getValueAt(table.convertRowIndexToModel(row), columnIndex);
						if(avalue.equals(o)){
							setForeground(java.awt.Color.red);
						}else{
							setForeground(new java.awt.Color(0x333333));
						}
					}
					// Editability is always read from model column 0, whatever columnIndex is.
					if(dataModel.isCellEditable(table.convertRowIndexToModel(row), 0)){
						setBackground(new java.awt.Color(255,255,0));
					}else{
						setBackground(new java.awt.Color(255,255,255));
					}
					setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			}
					);

		}
	}
	/** 
	 * 给列添加指定渲染
	 * @param columns 指定渲染的列索引
	 * @param colors 各列的文字颜色
	 * @param horAligns 各列的水平对齐方式
	 */
	public static void addCellRender(final JTable table, final int[] columns,final java.awt.Color[] colors,final int[] horAligns) {
		TableColumnModel tcm = table.getColumnModel();
		// columns, colors and horAligns are parallel arrays; each renderer keeps its own index, so
		// colors and horAligns must be at least as long as columns.
		for (int i = 0; i < columns.length; i++) {
			final int index=i;
			tcm.getColumn(columns[index]).setCellRenderer(new DefaultTableCellRenderer() {
				@Override
				public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

					setForeground(colors[index]);
					
					// Double values pass through Tools.changeInt before display; other types are
					// shown unchanged.
					if(value instanceof Double){
						value=Tools.changeInt(value);
					}
					setHorizontalAlignment(horAligns[index]);
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
			}
					);

		}
	}

}
