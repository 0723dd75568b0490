/*
 * Describes grid columns as a field name, a display caption, an optional width, a colour and two
 * editable flags, and builds lists of them from comma-separated settings held in a
 * YySysDatapermission. fieldsSplit turns those settings into beans and marks listed columns
 * editable in both flags. fieldsSplitFather does the same but sets only edite, then takes
 * editeFather from the bean with the same field name in a second list. Positions in the index
 * strings refer to the order of the field names, and each index pairs with the colour or width at
 * the same position.
 */
package com.hb.bean;

import com.hb.applet.utils.Tools;
import com.hb.entity.YySysDatapermission;

import java.awt.Color;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FieldBean implements Serializable {
	private String fieldname;
	private String columnname;
	private Integer width;
	/**
	 * This is the default colour for beans built with the two-argument constructor. The longer
	 * constructors overwrite it with whatever colour they are given, including null.
	 */
	private Color color=new Color(-13421773);
	private boolean edite;
	private boolean editeFather;  //列表可编辑属性被父明细的可编辑属性所取代
 
	public FieldBean(String fieldname, String columnname) {
		this.fieldname = fieldname;
		this.columnname = columnname;
	}

	public FieldBean(String fieldname, String columnname, Integer width,Color color,boolean edite) {
		this.fieldname = fieldname;
		this.columnname = columnname;
		this.width=width;
		this.color=color;
		this.edite=edite;
	}

	public FieldBean(String fieldname, String columnname, Integer width,Color color,boolean edite ,boolean editeFather) {
		this.fieldname = fieldname;
		this.columnname = columnname;
		this.width=width;
		this.color=color;
		this.edite=edite;
		this.editeFather=editeFather;
	}

	
	public String getFieldname() {
		return fieldname;
	}

	public void setFieldname(String fieldname) {
		this.fieldname = fieldname;
	}

	public String getColumnname() {
		return columnname;
	}

	public void setColumnname(String columnname) {
		this.columnname = columnname;
	}

	public Integer getWidth() {
		return width;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}
	
	public Color getColor() {
		return color;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public boolean getEdite() {
		return edite;
	}

	public void setEdite(boolean edite) {
		this.edite = edite;
	}
	/**
	 * Keeps Object identity equality, so two beans with the same field name are still unequal. For
	 * that reason fieldsSplitFather matches beans by comparing getFieldname() explicitly.
	 */
	public boolean equals(Object obj){
		return super.equals(obj);
	}
	/**
	 * Formats the caption followed by the field name in parentheses; for example, columnname Qty
	 * and fieldname qty give Qty(qty). A null columnname appears as null.
	 */
	public String toString(){
		return new StringBuilder(String.valueOf( this.columnname)).append("(").append(this.fieldname).append(")").toString();
	}

	public boolean getEditeFather() {
		return editeFather;
	}

	public void setEditeFather(boolean edite) {
		this.editeFather = edite;
	}

	public static  List<FieldBean> fieldsSplit(YySysDatapermission dp){
		// String.split drops trailing empty entries, so a,b, yields two names. columnnames must
		// have at least as many entries as fieldnames, or the loop below throws
		// ArrayIndexOutOfBoundsException.
		String[] fieldnames=dp.getFieldnames().split(",");
		String[] columnnames=dp.getColumnnames().split(",");
		int[] colorfieldindexs=Tools.stringToInts(dp.getColorfieldindexs(),",");
		Color[] colors=Tools.stringToColors(dp.getColors(),",");
		int[] editefieldindexs=Tools.stringToInts(dp.getEditefieldindexs(),",");
		int[] widthindexs=Tools.stringToInts(dp.getWidthindexs(),",");
		int[] widths=Tools.stringToInts(dp.getWidths(),",");
		List<FieldBean> fbeans=new ArrayList<FieldBean>();
		if(fieldnames==null)return null;
		for (int i=0; i<fieldnames.length; i++) fbeans.add(new FieldBean(fieldnames[i],columnnames[i]));
		// Each index must lie between 0 and the number of fields minus one, and colors needs an
		// entry for every index. For example, fieldnames a,b,c with the index list 2 recolours
		// only c.
		if(colorfieldindexs!=null) for (int i=0; i<colorfieldindexs.length; i++)	fbeans.get(colorfieldindexs[i]).setColor(colors[i]);
		if(editefieldindexs!=null)for (int i=0; i<editefieldindexs.length; i++) {
			fbeans.get(editefieldindexs[i]).setEdite(true);
			fbeans.get(editefieldindexs[i]).setEditeFather(true);
		}
		if(widthindexs!=null) {
			// widths[i] belongs to the column at widthindexs[i]; columns that are not listed keep
			// a null width.
			for (int i=0; i<widthindexs.length; i++) fbeans.get(widthindexs[i]).setWidth(widths[i]);
			return fbeans;
		}
		return fbeans;
	}
	
	//使用父表单上要显示的字段设置信息来修正父明细表格上的字段设置信息
	public static  List<FieldBean> fieldsSplitFather(YySysDatapermission dp,List<FieldBean> ff){
		String[] fieldnames=dp.getFieldnames().split(",");
		String[] columnnames=dp.getColumnnames().split(",");
		int[] colorfieldindexs=Tools.stringToInts(dp.getColorfieldindexs(),",");
		Color[] colors=Tools.stringToColors(dp.getColors(),",");
		int[] editefieldindexs=Tools.stringToInts(dp.getEditefieldindexs(),",");
		int[] widthindexs=Tools.stringToInts(dp.getWidthindexs(),",");
		int[] widths=Tools.stringToInts(dp.getWidths(),",");
		List<FieldBean> fbeans=new ArrayList<FieldBean>();
		if(fieldnames==null)return null;
		for (int i=0; i<fieldnames.length; i++) fbeans.add(new FieldBean(fieldnames[i],columnnames[i]));
		if(colorfieldindexs!=null) for (int i=0; i<colorfieldindexs.length; i++)	fbeans.get(colorfieldindexs[i]).setColor(colors[i]);
		if(editefieldindexs!=null)for (int i=0; i<editefieldindexs.length; i++) {
			fbeans.get(editefieldindexs[i]).setEdite(true);
		}
		if(widthindexs!=null) for (int i=0; i<widthindexs.length; i++) fbeans.get(widthindexs[i]).setWidth(widths[i]);
		// Beans with no same-named entry in ff keep editeFather false. If ff holds duplicate
		// names, the last match decides the value.
		for(FieldBean f:fbeans){
			for(FieldBean f1:ff){
				if(f.getFieldname().equals(f1.getFieldname()))f.setEditeFather(f1.getEdite());
			}
		}
		return fbeans;
	}

}
