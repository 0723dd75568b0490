/*
 * A table model that shows a list of beans by reflection. Each column maps to a property path in
 * fieldNames, which is read through getX getters and written through setX setters, and dotted
 * paths walk into nested beans. Column types come from the getter return types of the first row,
 * so setter lookups depend on that row. A cell is editable when its row is allowed (all rows, or a
 * listed index) and its column is also allowed. One constructor builds the whole setup from a
 * permission record held on the server and installs itself on a table with widths, header colors
 * and merge settings.
 */
package com.hb.applet.dataModel;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.bean.UserDataPermessionBean;
import com.hb.entity.YySysDatapermission;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

public class CommonTableModel extends AbstractTableModel {

	/**
	 * Never null after any constructor or after setList, which replace null with an empty list.
	 */
	private List list;
	private String[] columnNames; // 列名数组
	private String[] fieldNames; // 字段名数组
	private boolean allrowEdite; // 所有行可以编辑
	private boolean allcolumnEdite; // 所有列可以编辑
	/**
	 * Row and column indexes listed here are editable even when the matching all-rows or
	 * all-columns flag is off.
	 */
	private int[] editeRowIndexs;
	private int[] editeColumnIndexs;
	private List oldList; // 修改的对象
	/**
	 * These fields are reached through negative column indexes in getValueAt: -1 is
	 * hidFieldNames[0], -2 is hidFieldNames[1], and so on.
	 */
	private String[] hidFieldNames; // 隐藏的字段名数组

	public CommonTableModel() {
		this.setList(null);
	}

	public CommonTableModel(List list, String[] columnNames, String[] fieldNames) {
		this.setList(list);
		this.columnNames = columnNames;
		this.fieldNames = fieldNames;
	}

	public CommonTableModel(List list, String columnNames, String fieldNames) {
		// Both strings are split on commas, so "Code,Name" with "code,name" gives two columns. The
		// counts should match, because the column count comes from fieldNames alone.
		this(list, columnNames.split(","), fieldNames.split(","));
	}

	public CommonTableModel(List list, String[] columnNames, String[] fieldNames, boolean allrowEdite,
			boolean allcolumnEdite, int[] editeRowIndexs, int[] editeColumnIndexs) {
		this.setList(list);
		this.columnNames = columnNames;
		this.fieldNames = fieldNames;
		this.allrowEdite = allrowEdite;
		this.allcolumnEdite = allcolumnEdite;
		this.editeRowIndexs = editeRowIndexs;
		this.editeColumnIndexs = editeColumnIndexs;
	}

	public CommonTableModel(List list, String columnNames, String fieldNames, boolean allrowEdite, boolean allcolumnEdite,
			int[] editeRowIndexs, int[] editeColumnIndexs) {
		this(list, columnNames.split(","), fieldNames.split(","), allrowEdite, allcolumnEdite, editeRowIndexs,
				editeColumnIndexs);
	}

	/**
	 * 指定行指定列是否可修改
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Example: allrowEdite is false, editeRowIndexs is {2}, allcolumnEdite is false and
		// editeColumnIndexs is {1,3}. Then cell (2,3) is editable, but (2,0) and (1,3) are not.
		if (rowIndex < 0 || columnIndex < 0)
			return false;
		boolean rowEdited = false;
		boolean colEdited = false;
		if (editeRowIndexs != null) {
			for (int editedRow : editeRowIndexs) {
				if (editedRow == rowIndex)
					rowEdited = true;
			}
		}
		if (editeColumnIndexs != null) {
			for (int editedColumn : editeColumnIndexs) {
				if (editedColumn == columnIndex)
					colEdited = true;
			}
		}
		if (allrowEdite || rowEdited) {
			if (allcolumnEdite || colEdited)
				return true;
			else
				return false;
		} else {
			return false;
		}
	}

	@Override
	public int getRowCount() {
		if (list == null)
			return 0;
		else
			return list.size();
	}

	@Override
	public int getColumnCount() {
		if (fieldNames == null)
			return 0;
		else
			return fieldNames.length;
	}

	@Override
	public String getColumnName(int column) {
		try {
			// An index outside columnNames is caught and printed, and the header becomes null.
			return columnNames[column];
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		return getMyColumnClass(columnIndex);
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		try {
			Object obj = list.get(rowIndex);
			Class clazz = obj.getClass();

			// Negative indexes select hidden fields, so -2 reads hidFieldNames[1].
			String name = "";
			if (columnIndex >= 0)
				name = fieldNames[columnIndex];
			else
				name = hidFieldNames[-1 - columnIndex];
			// Only the first letter is capitalized to form the getter name, so "nums" calls
			// getNums().
			if (name.indexOf(".") == -1) {
				String methodname = "get" + name.substring(0, 1).toUpperCase()
						+ name.substring(1, name.length());
				Method method = clazz.getMethod(methodname, null);
				return method.invoke(obj, null);
			} else {
				// A dotted path such as "a.b" calls getA() and then getB() on its result. A null
				// at any step returns null instead of failing.
				String[] names = name.split("[.]");
				for (int i = 0; i < names.length; i++) {
					String methodname = "get" + names[i].substring(0, 1).toUpperCase()
							+ names[i].substring(1, names[i].length());
					Method method = clazz.getMethod(methodname, null);
					obj = method.invoke(obj, null);
					if (obj == null)
						return obj;
					clazz = obj.getClass();
				}
				return obj;
			}
		} catch (Exception e) {
			// Any reflection failure, such as a missing getter or a bad index, is printed and the
			// cell shows null.
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		try {
			Object obj = list.get(rowIndex);
			Class clazz = obj.getClass();

			// Only visible columns can be written. A negative index fails at this array lookup and
			// is printed.
			String name = fieldNames[columnIndex];
			if (name.indexOf(".") == -1) {
				String methodname = "set" + name.substring(0, 1).toUpperCase()
						+ name.substring(1, name.length());
				// The setter is looked up by the column type taken from the first row. A value of
				// another type fails when invoked and is printed.
				Method method = clazz.getMethod(methodname,
						new Class<?>[] { getMyColumnClass(columnIndex) });
				method.invoke(obj, new Object[] { aValue });
			} else {
				String[] names = name.split("[.]");
				// For "a.b" this loop walks only "a". If aValue has exactly the return type of
				// getA(), it is stored with setA and the method ends. Otherwise the walk continues
				// and the last part is set with setB below.
				for (int i = 0; i < names.length - 1; i++) {
					String methodname = "get" + names[i].substring(0, 1).toUpperCase()
							+ names[i].substring(1, names[i].length());
					Method method = clazz.getMethod(methodname, null);
					Object nested = method.invoke(obj, null);
					String methodname1 = "set" + names[i].substring(0, 1).toUpperCase()
							+ names[i].substring(1, names[i].length());
					Method setMethod = clazz.getMethod(methodname1,
							new Class<?>[] { method.getReturnType() });
					if (aValue != null && method.getReturnType() == aValue.getClass()) {
						setMethod.invoke(obj, new Object[] { aValue });
						return;
					}
					// Otherwise a null intermediate is set to a new instance of its getter's
					// declared type, which needs a public no-argument constructor.
					if (nested == null) {
						nested = method.getReturnType().newInstance();
						setMethod.invoke(obj, new Object[] { nested });
					}
					obj = nested;
					clazz = obj.getClass();
				}
				String methodname = "set"
						+ names[names.length - 1].substring(0, 1).toUpperCase()
						+ names[names.length - 1].substring(1,
								names[names.length - 1].length());
				Method method = clazz.getMethod(methodname,
						new Class<?>[] { getMyColumnClass(columnIndex) });
				obj = method.invoke(obj, new Object[] { aValue });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * columnIndex列 list第一条数据 数据类型
	 * 
	 * @param columnIndex
	 */
	private Class<?> getMyColumnClass(int columnIndex) {
		try {
			// An empty list or a blank field name yields String, so real types are known only once
			// at least one row exists.
			if (CommonUtil.isEmptyOrNull(list))
				return String.class;
			Object obj = list.get(0);
			Class clazz = obj.getClass();

			String name = fieldNames[columnIndex];
			if (CommonUtil.isEmptyOrNull(name))
				return String.class;
			if (name.indexOf(".") == -1) {
				String methodname = "get" + name.substring(0, 1).toUpperCase()
						+ name.substring(1, name.length());
				Method method = clazz.getMethod(methodname, null);
				return method.getReturnType();
			} else {
				String[] names = name.split("[.]");
				// Walks a dotted path on the first row and returns the runtime class of the final
				// value. A null step is filled with a temporary instance of the getter's return
				// type, which is not stored on the row.
				for (int i = 0; i < names.length; i++) {
					String methodname = "get" + names[i].substring(0, 1).toUpperCase()
							+ names[i].substring(1, names[i].length());
					Method method = clazz.getMethod(methodname, null);
					Object nested = method.invoke(obj, null);
					if (nested == null) {
						nested = method.getReturnType().newInstance();
					}
					obj = nested;
					clazz = obj.getClass();
				}
				return clazz;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return String.class;
	}

	/**
	 * Fires one update event for each listed row instead of a single range event.
	 */
	public void fireTableRowsUpdated(int[] rows) {
		for (int row : rows)
			super.fireTableRowsUpdated(row, row);
	}

	public void fireTableRowsDeleted(int[] rows) {
		for (int row : rows)
			super.fireTableRowsDeleted(row, row);
	}

	public List getList() {
		return list;
	}

	public void setList(List list) {
		// null becomes a new empty list, so getList never returns null.
		list = (list == null ? new ArrayList() : list);
		this.list = list;
	}

	public String[] getColumnNames() {
		return columnNames;
	}

	public void setColumnNames(String[] columnNames) {
		this.columnNames = columnNames;
	}

	public String[] getFieldNames() {
		return fieldNames;
	}

	public void setFieldNames(String[] fieldNames) {
		this.fieldNames = fieldNames;
	}

	public boolean isAllrowEdite() {
		return allrowEdite;
	}

	public void setAllrowEdite(boolean allrowEdite) {
		this.allrowEdite = allrowEdite;
	}

	public boolean isAllcolumnEdite() {
		return allcolumnEdite;
	}

	public void setAllcolumnEdite(boolean allcolumnEdite) {
		this.allcolumnEdite = allcolumnEdite;
	}

	public int[] getEditeRowIndexs() {
		return editeRowIndexs;
	}

	public void setEditeRowIndexs(int[] editeRowIndexs) {
		this.editeRowIndexs = editeRowIndexs;
	}

	public int[] getEditeColumnIndexs() {
		return editeColumnIndexs;
	}

	public void setEditeColumnIndexs(int[] editeColumnIndexs) {
		this.editeColumnIndexs = editeColumnIndexs;
	}

	public List getOldList() {
		return oldList;
	}

	public void setOldList(List oldList) {
		this.oldList = oldList;
	}

	public String[] getHidFieldNames() {
		return hidFieldNames;
	}

	public void setHidFieldNames(String[] hidFieldNames) {
		this.hidFieldNames = hidFieldNames;
	}

	/**
	 * Returns the lowest column index usable for hidden fields, for example -3 when three hidden
	 * names are set and 0 when none are.
	 */
	public int getLeftNegIndex() {
		if (this.hidFieldNames != null)
			return 0 - this.hidFieldNames.length;
		else
			return 0;
	}

	/**
	 * 获取表格数据权限
	 * 
	 * @param className
	 * @param table
	 * @param refClos
	 *            主键字段
	 * @param replaceClos
	 *            合并单元格字段
	 */
	public CommonTableModel(String className, JTable table, String tabelName,
			String[] refClos, String[][] replaceClos, String[] hidFieldNames) {
		// Loads the column titles, field names, header colors, editable columns and widths for the
		// logged-in user, this class name and this table name. The reply is cast directly to
		// YySysDatapermission, and each string is split on commas.
		Object response = HttpUtil.getMsg("admin/dataPermessionAction!sel.action",
				new UserDataPermessionBean(HttpUtil.LOGINUSER, new YySysDatapermission(className, tabelName)));
		YySysDatapermission datapermission = (YySysDatapermission) response;

		// 获取后台列标题
		String columnnames = datapermission.getColumnnames();
		String fieldnames = datapermission.getFieldnames();
		String colorfieldindexs = datapermission.getColorfieldindexs();
		String colors = datapermission.getColors();
		String editefieldindexs = datapermission.getEditefieldindexs();
		// 列宽度
		String widthindexs = datapermission.getWidthindexs();
		String widths = datapermission.getWidths();

		this.setList(null);
		this.setColumnNames(columnnames.split(","));
		this.setFieldNames(fieldnames.split(","));
		// The row list is still empty in this constructor, so no row is editable until
		// setEditeRowIndexs is called.
		this.setEditeRowIndexs(editeRowIndexs);
		this.setEditeColumnIndexs(Tools.stringToInts(editefieldindexs, ","));
		this.setHidFieldNames(hidFieldNames);

		// The model is set on the table before widths and header colors are applied to it.
		table.setModel(this);
		// 设置列宽
		Tools.setTableWidths(table, Tools.stringToInts(widthindexs, ","),
				Tools.stringToInts(widths, ","));
		// 设置列颜色
		Render.tableHeaderCell(this, table, Tools.stringToInts(colorfieldindexs, ","),
				Tools.stringToColors(colors, ","));

		// Merge settings are built only when key fields are given, and in that case replaceClos
		// must also be non-null.
		if (refClos != null) {
			int maxColLength = 0;
			for (String[] replaceRow : replaceClos) {
				// maxColLength becomes the length of the longest replaceClos row, so rows of 2 and
				// 3 names give 3. It only sizes the first array, whose rows are replaced below.
				maxColLength = maxColLength > replaceRow.length ? maxColLength
						: replaceRow.length;
			}
			// Key fields are looked up first among visible fields and then among hidden fields.
			// Hidden position p becomes column index -1 - p, so position 0 becomes -1, which
			// matches getValueAt.
			int[] refIndexs = Tools.getIndexs(this.getFieldNames(), refClos);
			if (hidFieldNames != null) {
				int[] hidArr = Tools.getIndexs(hidFieldNames, refClos);
				for (int i = 0; i < hidArr.length; i++)
					hidArr[i] = -1 - hidArr[i];// 隐藏字段索引,负一开始
				refIndexs = Tools.join(refIndexs, hidArr);
			}
			int[][] replaceIndexes = new int[replaceClos.length][maxColLength];
			for (int i = 0; i < replaceClos.length; i++) { // 表格字段索引
				replaceIndexes[i] = Tools.getIndexs(this.getFieldNames(), replaceClos[i]);
			}
			// The table must be a TotalTable at this point, or the cast fails.
			TotalTable totalTable = (TotalTable) table;
			totalTable.setMergeConfig(totalTable.new MergeConfig(refIndexs,
					replaceIndexes));
		}
	}

}
