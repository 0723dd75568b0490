/*
 * Tracks the editing state of a table in three lists: the objects being edited, a snapshot of the
 * original objects, and the row numbers that were edited. add_editObjects and update_editObjects
 * start an editing session by creating the lists. add_editObjects1, addRow_editObjects,
 * addRows_editObjects, delRows_editObjects and delRows_editObject then change those lists in
 * place, so they need a starting call to have created them first. getEditedRows returns the row
 * numbers as an int array.
 */
package com.hb.applet.model;

import com.hb.applet.utils.CommonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseModel implements Serializable {

	private List editObjects;
	private List oldObjects;
	private List<Integer> editedRows;
	
	public void clear(){
		editObjects = null;
		oldObjects = null;
		editedRows = null;
	}
	
	public Object add_editObjects(Object strc,int row) {
		editedRows = new ArrayList<Integer>();
		editedRows.add(row);
		oldObjects = new ArrayList<Object>();
		editObjects = new ArrayList<Object>();
		editObjects.add(strc);
		return strc;
	}
	
	/**
	 * Resets the row numbers and the original snapshot but appends to the existing editObjects, so
	 * an earlier call must already have created that list.
	 */
	public Object add_editObjects1(Object strc,int row) {
		editedRows = new ArrayList<Integer>();
		editedRows.add(row);
		oldObjects = new ArrayList<Object>();
		editObjects.add(strc);
		return strc;
	}
	
	/**
	 * @param oldStrclist 原有集合
	 * @param edrows 修改的行
	 */
	public Object update_editObjects(List oldStrclist,int[] edrows) {
		editedRows = new ArrayList<Integer>();
		for (int rows : edrows) {
			editedRows.add(rows);
		}
		oldObjects = new ArrayList<Object>();
		oldObjects.addAll(oldStrclist);
		editObjects = new ArrayList<Object>();
		editObjects.addAll(oldStrclist);
		return oldStrclist;
	}
	
	/**
	 * @param strc 增加的行对象
	 * @param row 增加的行号，其后已编辑的行号顺延
	 */
	public Object addRow_editObjects(Object strc,int row) {
		List<Integer> newList = new ArrayList<Integer>();
		for (int rows : editedRows) {
			// Edited rows at or after the inserted row shift down by one. For example, edited rows
			// [2,5] with an insert at 3 become [2,6], and then 3 is appended.
			newList.add(rows+(rows>=row?1:0));
		}
		newList.add(row);
		editedRows = newList;
		
		editObjects.add(strc);
		return strc;
	}
	
	/**
	 * @param strclist 增加的行对象
	 * @param row 起始行号
	 */
	public List<Object> addRows_editObjects(List strclist,int row) {
		for (int i = 0; i < strclist.size(); i++) {
			editedRows.add(row + i);
			editObjects.add(strclist.get(i));
		}
		return strclist;
	}

	/**
	 * 
	 * @param oldStrclist 原有集合
	 * @param edrows 删除的行
	 */
	public List delRows_editObjects(List oldStrclist,int[] edrows) {
		// Keeps the first edited row before removal. After the deleted row numbers are removed,
		// the remaining rows are renumbered consecutively from that value: [4,5,6] minus 5 gives
		// [4,6], then [4,5]. editedRows must not be empty, or get(0) throws.
		int endEditedIndex = editedRows.get(0);
		List<Integer> remIndexs = new ArrayList<Integer>();
		for (int rows : edrows) {
			remIndexs.add(new Integer(rows));
		}
		// The list holds Integer objects, so removeAll removes matching values, not positions.
		editedRows.removeAll(remIndexs);
		if(!CommonUtil.isEmptyOrNull(editedRows)){
			for (int i = 0; i < editedRows.size(); i++) {
				editedRows.set(i, endEditedIndex+i);
			}
		}
		
		editObjects.removeAll(oldStrclist);
		return oldStrclist;
	}

	public Object delRows_editObject(Object oldStrc) {
		editObjects.remove(oldStrc);
		return oldStrc;
	}

	public List getOldObjects() {
		return oldObjects;
	}

	public void setOldObjects(List oldObjects) {
		this.oldObjects = oldObjects;
	}

	public List getEditObjects() {
		return editObjects;
	}

	public void setEditObjects(List editObjects) {
		this.editObjects = editObjects;
	}

	public int[] getEditedRows() {
		// Returns null rather than an empty array when CommonUtil.isEmptyOrNull reports the list.
		if(CommonUtil.isEmptyOrNull(editedRows))return null;
		int[] rows = new int[editedRows.size()];
		for (int i = 0; i < rows.length; i++) {
			rows[i] = editedRows.get(i);
		}
		return rows;
	}

}
