/*
 * Presents a list of YyZlQualitys records as a 19-column Swing table and writes cell edits back
 * into those records. Editing works only on rows whose indices are set in editeRowIndexs, and only
 * on a fixed set of columns. Changing output (column 12) or the non-qualified count (column 13)
 * also recomputes the record's badppm, and column 14 always recomputes its value from those two
 * fields when read. After each write the whole table is told to refresh.
 */
package com.hb.applet.tablemodel;

import com.hb.applet.utils.Tools;
import com.hb.entity.YyZlQualitys;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class QualitysTableModel extends AbstractTableModel {     
	
	/**
	 * Indices of the rows the user may edit; while this is null or empty, isCellEditable returns
	 * false for every cell.
	 */
	private int[] editeRowIndexs;

	public int[] getEditeRowIndexs() {
		return editeRowIndexs;
	}

	public void setEditeRowIndexs(int[] editeRowIndexs) {
		this.editeRowIndexs = editeRowIndexs;
	}

	/**
	 * Backing rows, held by reference; the setters fire no table event, so a view refreshes only
	 * when something else fires one.
	 */
	private List<YyZlQualitys> list;     
  
    public List<YyZlQualitys> getList() {
		return list;
	}

	public void setList(List<YyZlQualitys> list) {
		this.list = list;
	}

	public QualitysTableModel() {
    }  
  
    public QualitysTableModel(List<YyZlQualitys> list) {  
        this.list=list;  
    }  
  
      
      
    /**
     * A null list is shown as an empty table instead of throwing.
     */
    public int getRowCount() {  
        if(list==null){  
            return 0;  
        }  
        return list.size();  
    }  
  
      
    /**
     * Must stay in step with the cases 0–18 in getColumnName, getColumnClass and getValueAt.
     */
    public int getColumnCount() {  
        return 19;  
    }  
  
      	
	public String getColumnName(int column) {  
        String name = "";  
        switch (column) {  
		case 0:  
		    name = "单据编号";  
		    break;  
		case 1:  
		    name = "单据日期";  
		    break;  
		case 2:  
		    name = "生产日期";  
		    break;  
		case 3:  
		    name = "生产车间/部门";  
		    break;  
		case 4:  
		    name = "生产班组";  
		    break;  
		case 5:  
		    name = "生产线路";  
		    break;  
		case 6:  
		    name = "物料编号";  
		    break;  
		case 7:  
		    name = "物料名称";  
		    break;  
		case 8:  
		    name = "规格";  
		    break;  
		case 9:  
		    name = "型号";  
		    break;
		case 10:  
		    name = "单位";  
		    break;
		case 11:  
		    name = "质量类型";  
		    break;
		case 12:  
		    name = "本日产量";  
		    break;
		case 13:  
		    name = "不合格/报废数量";  
		    break;
		case 14:  
		    name = "PPM值";  
		    break;
		case 15:  
		    name = "目标值";  
		    break;
		case 16:  
		    name = "质量原因";  
		    break;
		case 17:  
		    name = "添加人";  
		    break;
		case 18:  
		    name = "是否锁定";  
		    break;
		default:
			break;
        }  
        return name;  
    }  
  
    /**
     * A cell is editable only when editeRowIndexs is non-empty, Tools.contains reports the row
     * among those indices, and the column is one of the listed ones.
     */
    public boolean isCellEditable(int rowIndex, int columnIndex) {  
    	if(editeRowIndexs!=null&&editeRowIndexs.length!=0){  
        	
        	boolean flag = Tools.contains(editeRowIndexs, rowIndex);
            // Columns 0, 7–10, 14, 17 and 18 are never editable, even on an allowed row.
            if(columnIndex == 1||columnIndex==2||columnIndex==3||columnIndex==4||columnIndex==5||columnIndex==6||
            		columnIndex==11||columnIndex == 12||columnIndex == 13||columnIndex == 15||columnIndex == 16){
            	return flag;
            }
            return false;
        }
        return false;  
    }  
      
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {  
        // Unlike getValueAt, this call is not inside a try block, so a bad row index or a null
        // list throws to the caller.
        YyZlQualitys qs=list.get(rowIndex);
        switch (columnIndex) {  
		case 1:  
		    qs.setCoperatordate((String)aValue);  
		    break;  
		case 2:  
		    qs.setMakedate((String)aValue);  
		    break;  
		case 3:  
		    qs.setWorkshop((String)aValue);
		    break;  
		case 4:  
		    qs.setProductionteam((String)aValue);
		    break;  
		case 5:  
		    qs.setProductionlines((String)aValue);
		    break;  
		case 6:  
		    qs.setInvcode((String)aValue);
		    break; 
		case 11:  
			// Column 11 and columns 12–13 go through Tools helpers rather than a plain cast, so
			// the stored value need not already be the target type.
			qs.setZltype(Tools.parseString(aValue));
		    break;
		case 12:  
		    // Once both values are present, badppm is set from (notqualifiednum / output) * 100
		    // via Tools.changeDecimal1; for example, 3 rejects out of an output of 200 gives 1.5
		    // before that call.
		    qs.setOutput(Tools.parserDoubleNull(aValue));
		    if(qs.getOutput()!=null&&qs.getNotqualifiednum()!=null)
		    qs.setBadppm(Tools.changeDecimal1(((qs.getNotqualifiednum()/qs.getOutput()))*100));
		    break;  
		case 13:  
		    qs.setNotqualifiednum(Tools.parserDoubleNull(aValue));
		    if(qs.getOutput()!=null&&qs.getNotqualifiednum()!=null)
		    qs.setBadppm(Tools.changeDecimal1((qs.getNotqualifiednum()/qs.getOutput())*100));
		    break;  
		case 15:  
		    // Plain cast, so this depends on the editor handing in a Double; getColumnClass
		    // reports Double for this column.
		    qs.setTarget((Double)aValue);
		    break;
		case 16:  
		    qs.setZlreason((String)aValue);
		    break;
		// Columns with no setter here are left unchanged, but the refresh below still fires.
		default: 
            break;  
        }  
      
        // Refreshes every row, so the recomputed column 14 appears along with the edited cell.
        this.fireTableDataChanged();  
    }  
      
      

  
    public Class<?> getColumnClass(int columnIndex) {  
  
        switch (columnIndex) {
          case 0:  
            return String.class;  
          case 1:  
            return String.class;  
          case 2:  
            return String.class;
          case 3:  
            return String.class;
          case 4:  
            return String.class;
          case 5:  
            return String.class;
          case 6:  
            return String.class;
          case 7:  
            return String.class;
          case 8:  
            return String.class;
          case 9:  
            return String.class;
          case 10:  
            return String.class;
          case 11:  
            return String.class;
          case 12:  
            return Double.class;
          case 13:  
            return Double.class;
          case 14:  
            return Double.class;
          case 15:  
            return Double.class;
          case 16:  
            return String.class;
          case 17:  
            return String.class;
          case 18:  
            return String.class;
          default:
            return String.class;  
        }  
    }
    

    /**
     * Any exception while reading, such as an out-of-range row, is printed and turned into an
     * empty (null) cell.
     */
    public Object getValueAt(int rowIndex, int columnIndex) {           
    	try{
	    	YyZlQualitys qs=list.get(rowIndex);  
	        switch (columnIndex) {
		        case 0:
		        	return qs.getCoperatorcode();
		        case 1:
		        	return qs.getCoperatordate();
		        case 2:
		            return qs.getMakedate();
		        case 3:
		            return qs.getWorkshop();
		        case 4:
		        	return qs.getProductionteam();
		        case 5:
		        	return qs.getProductionlines();
		        case 6:
		            return qs.getInvcode();
		        case 7:
		        	return qs.getInvname();
		        case 8:
		        	return qs.getInvspec();
		        case 9:
		        	return qs.getInvtype();
		        case 10:
		        	return qs.getCassistunit();
		        case 11:
		        	return qs.getZltype();
		        case 12:
		        	return qs.getOutput();
		        case 13:
		        	return qs.getNotqualifiednum();
		        case 14:
		        	// Computed from the current fields instead of reading the stored badppm, using
		        	// the same formula that setValueAt uses; it is blank if either input is null.
		        	if(qs.getOutput()!=null&&qs.getNotqualifiednum()!=null)
		        	return Tools.changeDecimal1((qs.getNotqualifiednum()/qs.getOutput())*100);
		        	return null;
		        case 15:
		        	return qs.getTarget();
		        case 16:
		        	return qs.getZlreason();
		        case 17:
		        	return qs.getUsername();
		        case 18:
		        	// A null isused shows an empty cell; the value 1 shows as locked ("已锁定"), and
		        	// any other value shows as unlocked ("未锁定").
		        	if(qs.getIsused()==null){
						return null;
					}
		        	if(qs.getIsused()==1){
		        		return "已锁定";
		        	}else{
		        		return "未锁定";
		        	}
		        default:
		        	return null;
	         } 
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return null;
    }  
  
}
