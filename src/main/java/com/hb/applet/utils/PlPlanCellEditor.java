/*
 * Lets each JTable row use its own JComboBox editor. Combos are registered by row index, and
 * getTableCellEditorComponent looks up the one for the edited row and remembers it.
 * getCellEditorValue then reads the selection from that remembered combo.
 */
package com.hb.applet.utils;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

public class PlPlanCellEditor extends DefaultCellEditor{  
	private List<Components> list = new ArrayList<Components>();
	private JComboBox nowCmb;   // 真正的编辑器  
	public PlPlanCellEditor(JComboBox comboBox) {  
		super(comboBox);  
	}
	/**
	 * Inserts at the front, and the lookup scans from the front. A later registration for the same
	 * row therefore shadows an earlier one instead of replacing it.
	 */
	public void add(int index,JComboBox cbo) { //添加新的编辑器  
		Components c = new Components(index,cbo);
		list.add(0, c);
	}
	/**
	 * Behaves exactly like add, prepending a new entry.
	 */
	public void set(int index,JComboBox cbo) {
		Components c = new Components(index,cbo);
		list.add(0, c);
	}
	public void clear() {
		list = new ArrayList<Components>();
	}  
	/**
	 * Relies on getTableCellEditorComponent having found a combo first; before that, nowCmb is
	 * null.
	 */
	public Object getCellEditorValue() {   // 返回新选中的值  
		return nowCmb.getSelectedItem();  
	}  
	/**
	 * Rows with no registered combo get null. The combo passed to the constructor is never
	 * returned here.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value,   //  返回给定行对应的编辑器, 没有时返回null.  
			boolean isSelected, int row, int column) {
		Iterator<Components> iterator = list.iterator();
		Components c = null;
		while (iterator.hasNext()) {
			c = iterator.next();
			if (c.index == row) {
				nowCmb = c.cbo;
				return nowCmb;
			}
		}
		return null;
	}
	
	class Components {
		int index;//保存的行数
		JComboBox cbo;//保存的下拉模型
		public Components(int index, JComboBox cbo) {
			this.index = index;
			this.cbo = cbo;
		}
	}
}
