/*
 * Presents BdPsndoc person records as a read-only four-column text table of salesmen. getBdPsndoc
 * maps a row back to its record. The category column always shows the fixed text "在职人员" rather
 * than a value read from the record.
 */
package com.hb.applet.tablemodel;

import com.hb.entity.BdPsndoc;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * 业务员表
 *
 */

public class SalesmanTableModel extends AbstractTableModel
{
	
	
	/**
	 * Header order must match the index branches in getValueAt.
	 */
	String [] columnnames = new String[]{"人员编码","人员姓名","助记码","人员分类名称"};
	/**
	 * Null until the constructor or setter supplies a list; getRowCount reports zero meanwhile.
	 */
	List<BdPsndoc> BdPsndocs;
	
	/**
	 * Reads the same list as getValueAt, so the index must lie below getRowCount.
	 */
	public BdPsndoc getBdPsndoc(int rowIndex){
		return BdPsndocs.get(rowIndex);
	}
	public SalesmanTableModel(){
		
	}
	public SalesmanTableModel(List<BdPsndoc> BdPsndocs){
		this.BdPsndocs = BdPsndocs;
	}
	public String[] getColumnnames() {
		return columnnames;
	}

	public void setColumnnames(String[] columnnames) {
		this.columnnames = columnnames;
	}

	public List<BdPsndoc> getBdPsndocs() {
		return BdPsndocs;
	}

	public void setBdPsndocs(List<BdPsndoc> BdPsndocs) {
		this.BdPsndocs = BdPsndocs;
	}

	@Override
		public int getRowCount() {
			return BdPsndocs==null?0:BdPsndocs.size();
		}

		@Override
		public int getColumnCount() {
			return columnnames.length;
		}
		
		

		/* (non-Javadoc)
		 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
		 */
		@Override
		public String getColumnName(int columnIndex) {
			return columnnames[columnIndex];
		}

		@Override
		public Class<?> getColumnClass(int columnIndex) {
			return String.class;
		}

		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			BdPsndoc psn = BdPsndocs.get(rowIndex);
			
			
			if(columnIndex==0){
				return psn.getPsncode();
			}else if(columnIndex==1){
				return psn.getPsnname();//人员姓名
			}else if(columnIndex==2){
				return psn.getAmcode();//助记码
			}else if(columnIndex==3){
				// Constant text, identical for every row.
				return "在职人员";//人员分类名称
			}
			// Indexes past 3 give null.
			return null;
		}

		/**
		 * Edits are ignored; isCellEditable returns false for all cells.
		 */
		@Override
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
			
			
		}



		
}
