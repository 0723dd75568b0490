/*
 * Static helpers for a Swing client: null-defaulting and tolerant parsing of numbers and strings,
 * rounding, lookups in arrays and lists, bulk font, enable, visibility and cursor setters, and
 * file export. The four export methods each open a save dialog, force the file extension, confirm
 * any overwrite and write the table as text. Excel-style exports are tab-separated; the CSV export
 * is comma-separated. Every exported cell goes through parseString, so Double values are written
 * rounded to four decimals. The CSV export also posts one record per non-empty value in column 6
 * to a server action through HttpUtil.
 */
package com.hb.applet.utils;

import com.hb.applet.tableHeaderMerge.FixGroupTableManager;
import com.hb.applet.tableHeaderMerge.Group;
import com.hb.bean.PlanExportBean;
import com.hb.entity.YyEdiJjq;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class Tools {
	
	/**
	 * Factory codes held as a fixed array; no method shown here reads it.
	 */
	public static String[] factoryIds = {"S","X"};
	/**
	 * Maps factory codes to display names for UI use; LinkedHashMap keeps the insertion order from
	 * the static block below, so any iteration lists them in that order.
	 */
	public static Map factoryNames = new LinkedHashMap();
	/**
	 * Parallel to tqqPlateAccount: the code at index i here selects the number at index i there.
	 */
	public static String[] factoryNamesByPlate = {"X","S","HN","XJ", "ABL", "XINJ"};
	/**
	 * Per-plate numbers looked up by getPlateAccountTqq; every entry currently holds -3, the same
	 * value returned for an unknown code.
	 */
	public static int[] tqqPlateAccount = {-3,-3,-3,-3,-3,-3};
	
	static{
		factoryNames.put("S","华中");
		factoryNames.put("X","襄阳");
		factoryNames.put("H","海峡");
		factoryNames.put("A","襄阳");
		factoryNames.put("B","襄阳");
		factoryNames.put("C","襄阳");
		factoryNames.put("XJ","襄阳(卷绕)");
		factoryNames.put("HN","华南");
		factoryNames.put("ABL","阿波罗");
		factoryNames.put("XINJ", "新疆");
	}
	
	/**
	 * Linear search of factoryNamesByPlate, then returns the entry at the same index in
	 * tqqPlateAccount; for example "HN" is at index 2, so it yields tqqPlateAccount[2]. A null
	 * code throws NullPointerException, because equals is called on each array element with code
	 * as its argument.
	 */
	public static int getPlateAccountTqq(String code){		
		for(int i=0;i<factoryNamesByPlate.length;i++){
			if(factoryNamesByPlate[i].equals(code)){
				return tqqPlateAccount[i];
			}
		}
		return -3;
	}
	
	/**
	 * Returns the first non-null of d1 and d2, otherwise defaultNum, which may itself be null.
	 */
	public static Double nvlDouble(Double d1,Double d2,Double defaultNum){
		if(d1 != null){
			return d1;
		}else if(d2 != null){
			return d2;
		}
		return defaultNum;
	}
	
	public static Double nvlDouble(Double d1,Double defaultNum){
		if(d1 != null){
			return d1;
		}
		return defaultNum;
	}
	
	/**
	 * Unlike nvlDouble, this never returns null: if both arguments are null it falls back to 0.0.
	 */
	public static Double nvlDouble0(Double d1,Double defaultNum){
		if(d1 != null){
			return d1;
		}else if(defaultNum != null){
			return defaultNum;
		}
		return Double.valueOf("0");
	}
	
	public static Integer nvlInt(Integer d1,Integer defaultNum){
		if(d1 != null){
			return d1;
		}
		return defaultNum;
	}
	
	/**
	 * An empty string counts as missing, just like null, so nvlString("", "x") returns "x".
	 */
	public static String nvlString(String str1,String str2){
		if(str1 != null && !str1.equals("")){
			return str1;
		}
		return str2;
	}	
	
	/**
	 * Exact-match search; returns false for a null or empty array, but a null t with a non-empty
	 * array throws NullPointerException.
	 */
	public static boolean contains(String[] cs,String t){
		if(cs == null || cs.length==0){
			return false;
		}else{
			for(String c : cs){
				if(t.equals(c)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * True if any element starts with t; a null element in the array throws.
	 */
	public static boolean containsStartWith(String[] cs,String t){
		if(cs == null || cs.length==0){
			return false;
		}else{
			for(String c : cs){
				if(c.startsWith(t)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * List version; compares with c.equals(t), so a null element throws, while a null t simply
	 * never matches.
	 */
	public static boolean contains(List<String> cs,String t){
		if(cs == null || cs.size()==0){
			return false;
		}else{			
			for(String c: cs){
				if(c.equals(t)){
					return true;
				}
			}
		}
		return false;
	}
	
	public static void setFonts(String name,int style,int size,JComponent[] jcs){
		for(int i=0;i<jcs.length;i++){
			jcs[i].setFont(new Font(name,style,size));
		}
	}
	
	public static void setEnables(boolean b,JComponent...jcs){
		for(int i=0;i<jcs.length;i++){
			jcs[i].setEnabled(b);
		}
	}
	
	public static void setVisibles(boolean b,JComponent...jcs){
		for(int i=0;i<jcs.length;i++){
			jcs[i].setVisible(b);
		}
	}
	
	/**
	 * A null cursor defaults to the hand cursor; every argument must be an AWT Component, or the
	 * cast throws ClassCastException.
	 */
	public static void setCursor(Cursor c,Object...jcs){
		if(c==null){
			c = new Cursor(Cursor.HAND_CURSOR);
		}
		for(int i=0;i<jcs.length;i++){
			((Component)jcs[i]).setCursor(c);
		}
	}
	
	/**
	 * Builds a random upper-case hex string of the requested length, 12 if none is given. The UUID
	 * with dashes removed is 32 hex characters, and a window of len characters is cut from it at a
	 * random start. The start is clamped to 32-len so the window fits: with len 12 and a start of
	 * 25, the start becomes 20 and characters 20 to 31 are returned. The Random is seeded from the
	 * current time, so only the start offset depends on that seed.
	 */
	public static String RndString(int...length){
		int len = 12;
		if(length != null && length.length != 0){
			len = length[0];
		}
		UUID uuid = UUID.randomUUID(); 
	    String guid = uuid.toString().replace("-", "").toUpperCase();  
	    
	    int start;  
	    Random random = new Random(System.currentTimeMillis());
	    int k=random.nextInt();  
	    start=Math.abs(k%32);  
	    
	    if(start>=32-len){  
	        start=32-len;  
	    }  
	    guid = guid.substring(start, start+len);  
	    guid=guid.toUpperCase();  
	    return guid;  		
	}
	
	/**
	 * Null becomes the empty string; a Double is rounded to four decimals before printing, so
	 * 1.234567 becomes "1.2346"; anything else uses toString.
	 */
	public static String parseString(Object o){
		if(o == null){
			return "";
		}
		if(o instanceof Double){
			double d = (Double)o;
			return changeDecimal4(d)+"";
		}else{
			return o.toString();
		}
	}
	
	public static String parseStringNull(Object o){
		if(o == null){
			return null;
		}else{
			return o.toString();
		}
	}
	
	/**
	 * The parse methods share one pattern: toString is called, then parsed, and any exception,
	 * including a null argument, yields the fallback. The "parser" variants fall back to zero and
	 * the "Null" variants to null.
	 */
	public static Integer parserInteger(Object o){
		try {
			return Integer.parseInt(o.toString());
		} catch (Exception e) {
			return 0;
		}
	}
	public static Integer parseIntegerNull(Object o){
		try {
			return Integer.parseInt(o.toString());
		} catch (Exception e) {
			return null;
		}
	}
	public static Long parserLong(Object o){
		try {
			return Long.parseLong(o.toString());
		} catch (Exception e) {
			return 0l;
		}
	}
	
	public static Double parserDouble(Object o){
		try {
			return Double.parseDouble(o.toString());
		} catch (Exception e) {
			return 0d;
		}
	}
	
	public static Double parserDoubleNull(Object o){
		try {
			return Double.parseDouble(o.toString());
		} catch (Exception e) {
			return null;
		}
	}
	
	public static Float parseFloatNull(Object o){
		try {
			return Float.parseFloat(o.toString());
		} catch (Exception e) {
			return null;
		}
	}
	
	public static Short parseShortNull(Object o){
		try {
			return Short.parseShort(o.toString());
		} catch (Exception e) {
			return null;
		}
	}
	
	public static Short parserShort(Object o){
		try {
			return Short.parseShort(o.toString());
		} catch (Exception e) {
			return Short.valueOf("0");
		}
	}

	/**
	 * Linear search for rowIndex among the indices; a null array means not contained.
	 */
	public static boolean contains(int[] editeRowIndexs, int rowIndex) {
		if(editeRowIndexs == null)
			return false;
		boolean flag = false;
		for(int i=0;i<editeRowIndexs.length;i++){
			if(editeRowIndexs[i]==rowIndex){
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	/**
	 * Rounds half up to a whole number. A null argument throws on unboxing, and the catch turns
	 * that into 0.0.
	 */
	public static Double changeDecimal0(Double d){
		try {
			return Math.round(d*1)/1.0;
		} catch (Exception e) {
			return Math.round(0)/1.0;
		}
	}
	
	
	/**
	 * Rounds to one decimal by scaling by 10: 2.45 becomes round(24.5) = 25, which gives 2.5.
	 */
	public static Double changeDecimal1(Double d){
		try {
			return Math.round(d*10)/10.0;
		} catch (Exception e) {
			return Math.round(0)/10.0;
		}
	}
	

	/**
	 * Rounds to four decimals; used by parseString for every Double it formats.
	 */
	public static Double changeDecimal4(Double d){
		try {
			return Math.round(d*10000)/10000.0;
		} catch (Exception e) {
			return Math.round(0)/10000.0;
		}
	}
	
	/**
	 * The scale is taken from the digits after the dot in format: "0.00" splits to "00", so basic
	 * = Integer.parseInt("100") = 100, and 3.14159 becomes round(314.159) / 100 = 3.14. A format
	 * without a dot makes the [1] index throw, and the value is then returned unrounded.
	 */
	public static Double changeDecimal(Double d,String format){
		int basic = 1;
		try {
			basic = Integer.parseInt("1"+format.split("[.]")[1]);
			return Math.round(d*basic)/(double)basic;
		} catch (Exception e) {
			return d;
		}		
	}
	
	/**
	 * Truncates a numeric value toward zero ("3.9" becomes 3); a non-numeric value or null is
	 * returned unchanged.
	 */
	public static Object changeInt(Object value) {
		try {
			double d = Double.parseDouble(value.toString());
			return (int)d;
		} catch (Exception e) {
			return value;
		}
	}

	/**
	 * Empty or null component arrays are ignored; a null font defaults to a plain 12-point font
	 * with a fixed family name.
	 */
	public static void setFont(JComponent[] cs, Font f) {
		if(cs == null || cs.length==0){
			return;
		}
		if(f == null){
			f = new Font("宋体",Font.PLAIN,12);
		}
		for(JComponent c : cs){
			c.setFont(f);
		}
	}

	/**
	 * With no indexs, widths[i] is applied to column i until either the widths or the columns run
	 * out. Otherwise indexs[i] is paired with widths[i], and the loop stops at the first index
	 * that is not below the column count.
	 */
	public static void setTableWidths(JTable table,int[] indexs,int...widths) {
		if(widths == null){
			return;
		}
		TableColumnModel columnModel = table.getColumnModel();
		if(indexs == null){
			for(int i=0;i<columnModel.getColumnCount();i++){
				if(widths.length>i){
					columnModel.getColumn(i).setPreferredWidth(widths[i]);
				}else{
					break;
				}
			}
		}else{
			for(int i=0;i<indexs.length;i++){
				if(columnModel.getColumnCount()>indexs[i]){
					columnModel.getColumn(indexs[i]).setPreferredWidth(widths[i]);
				}else{
					break;
				}
			}			
		}


	}
	
	
	/**
	 *  导出到Excel
	 * @param table
	 */
	public static void exportTable(JTable table){
		// Writes the model's column names, then every cell trimmed, tab-separated with one row per
		// line, in GBK encoding. The header comes from the model, not the view, so hidden or
		// reordered view columns are exported in model order.
		try {
			TableModel model = table.getModel();
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
			dialog.setFileFilter(new FileFilter(){
				public boolean accept(File f) {
					if (f.getName().toLowerCase().endsWith(".xls")
							|| f.isDirectory()) {
						return true;
					}
					return false;
				}
				public String getDescription() {
					return "Excel文件(*.xls)";
				}
			});
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file == null) {
				return;
			}
			// Appends ".xls" when the user typed a name without it, so the overwrite check below
			// tests the name actually written.
			if (!file.getAbsolutePath().endsWith(".xls")) {
				file = new File(file.getAbsolutePath() + ".xls");
			}
			if (file.exists()) {// 存在文件
				// Declining the overwrite reopens the same chooser through exportDg rather than
				// cancelling the export.
				if (JOptionPane.showConfirmDialog(null, "文件名存在，是否覆盖此文件?", "请选择",
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					exportDg(table, dialog);
					return;
				}
			}
			FileOutputStream fis = new FileOutputStream(file);
			OutputStreamWriter out = new OutputStreamWriter(fis, "gbk");
			for (int i = 0; i < model.getColumnCount(); i++) {
				out.write(model.getColumnName(i) + "\t");
			}
			out.write("\n");
			for (int i = 0; i < model.getRowCount(); i++) {
				for (int j = 0; j < model.getColumnCount(); j++) {
					out.write(parseString(model.getValueAt(i, j)).trim() + "\t");
				}
				out.write("\n");
			}
			out.close();	
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(),"警告",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}
	
	/**
	 *  导出到Excel
	 * @param table
	 */
	public static void exportTable1(JTable table,FixGroupTableManager tableHeader){
		try {
			// Header groups are written in two rows: groups at indices 0, 3, 6 and so on go on the
			// first row, each followed by two tabs so it spans two columns of the second row, and
			// every other group fills the second row in order.
			List<Group> tablename=tableHeader.getGroups();
			TableModel model = table.getModel();
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
			dialog.setFileFilter(new FileFilter(){
				public boolean accept(File f) {
					if (f.getName().toLowerCase().endsWith(".xls")
							|| f.isDirectory()) {
						return true;
					}
					return false;
				}
				public String getDescription() {
					return "Excel文件(*.xls)";
				}
			});
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file == null) {
				return;
			}
			if (!file.getAbsolutePath().endsWith(".xls")) {
				file = new File(file.getAbsolutePath() + ".xls");
			}
			if (file.exists()) {// 存在文件
				if (JOptionPane.showConfirmDialog(null, "文件名存在，是否覆盖此文件?", "请选择",
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					exportDg(table, dialog);
					return;
				}
			}
			FileOutputStream fis = new FileOutputStream(file);
			OutputStreamWriter out = new OutputStreamWriter(fis, "gbk");
			for (int i = 0; i < tablename.size(); i++) {
				if(i%3==0){
					out.write(tablename.get(i).getHeaderValue() + "\t"+"\t");
				}
			}
			out.write("\n");
			for (int i = 0; i < tablename.size(); i++) {
				if(i%3!=0){
					out.write(tablename.get(i).getHeaderValue() + "\t");
				}
			}
			out.write("\n");
			// Data cells here are not trimmed, unlike exportTable.
			for (int i = 0; i < model.getRowCount(); i++) {		
				for (int j = 0; j < model.getColumnCount(); j++) {
					out.write(parseString(model.getValueAt(i, j)) + "\t");
				}
				out.write("\n");
			}
			out.close();	
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(),"警告",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}

	/**
	 *  导出到Excel
	 * @param table
	 */
	public static void exportTable2(List<PlanExportBean> table,String tableHeader){
		// The header is a comma-separated string written as tab-separated titles. Each bean then
		// contributes nine fields in a fixed order, which must match the titles in tableHeader.
		// Declining an overwrite cancels the export instead of reopening the dialog.
		try {
			String[] tablename=tableHeader.split(",");
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
			dialog.setFileFilter(new FileFilter(){
				public boolean accept(File f) {
					if (f.getName().toLowerCase().endsWith(".xls")
							|| f.isDirectory()) {
						return true;
					}
					return false;
				}
				public String getDescription() {
					return "Excel文件(*.xls)";
				}
			});
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file == null) {
				return;
			}
			if (!file.getAbsolutePath().endsWith(".xls")) {
				file = new File(file.getAbsolutePath() + ".xls");
			}
			if (file.exists()) {// 存在文件
				if (JOptionPane.showConfirmDialog(null, "文件名存在，是否覆盖此文件?", "请选择",
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					return;
				}
			}
			FileOutputStream fis = new FileOutputStream(file);
			OutputStreamWriter out = new OutputStreamWriter(fis, "gbk");
			for (int i = 0; i < tablename.length; i++) {
				out.write(tablename[i].toString() + "\t");
			}
			out.write("\n");
			
			for (int i = 0; i < table.size(); i++) {
				PlanExportBean plan=table.get(i);
				out.write(parseString(plan.getFactory())+"\t");
				out.write(parseString(plan.getJhdate())+"\t");
				out.write(parseString(plan.getNcfprocode())+"\t");
				out.write(parseString(plan.getInvtype())+"\t");
				out.write(parseString(plan.getCustomer())+"\t");
				out.write(parseString(plan.getPntype())+"\t");
				out.write(parseString(plan.getTerminaltype())+"\t");
				out.write(parseString(plan.getDivisions())+"\t");
				out.write(parseString(plan.getPlnum())+"\t");
				out.write("\n");
			}
			out.close();	
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(),"警告",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}
	
	/**
	 * Called when an overwrite is declined. It shows the same chooser again and calls itself each
	 * time the user declines once more, until the user cancels or accepts a file. It writes the
	 * same layout as exportTable, but in GB2312 encoding and without trimming cells.
	 */
	private static void exportDg(JTable table,JFileChooser dialog){
		try {
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file == null) {
				return;
			}
			if (!file.getAbsolutePath().endsWith(".xls")) {
				file = new File(file.getAbsolutePath() + ".xls");
			}
			if (file.exists()) {// 存在文件
				if (JOptionPane.showConfirmDialog(null, "文件名存在，是否覆盖此文件?", "请选择",
						JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
					exportDg(table, dialog);
					return;
				}
			}	
	
			TableModel model = table.getModel();
			FileOutputStream fis = new FileOutputStream(file);
			OutputStreamWriter out = new OutputStreamWriter(fis, "GB2312");
			for (int i = 0; i < model.getColumnCount(); i++) {
				out.write(model.getColumnName(i) + "\t");
			}
			out.write("\n");
			for (int i = 0; i < model.getRowCount(); i++) {
				for (int j = 0; j < model.getColumnCount(); j++) {
					out.write(parseString(model.getValueAt(i, j)) + "\t");
				}
				out.write("\n");
			}
			out.close();
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(),"警告",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}

	}
	
	/**
	 * Splits on the regex and parses each piece; a non-numeric piece throws NumberFormatException
	 * to the caller, and a null string returns null.
	 */
	public static int[] stringToInts(String str, String regex) {
		if(str==null ){
			return null;
		}
		String[] arr = str.trim().split(regex);
		int[] ints = new int[arr.length];
		for (int i = 0; i < ints.length; i++) {
			ints[i] = Integer.parseInt(arr[i]);
		}
		return ints;
	}
	/**
	 * Each token is parsed as a packed RGB integer for Color(int), which makes the colour opaque.
	 * Any parse error prints the stack trace and returns null instead of a partial array.
	 */
	public static Color[] stringToColors(String str, String regex) {
		try
		{
		if(str==null ){
			return null;
		}
		String[] arr = str.trim().split(regex);
		Color[] clors = new Color[arr.length];
		for (int i = 0; i < clors.length; i++) {
			clors[i] = new Color(Integer.parseInt(arr[i]));
		}
		return clors;
		}catch(Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Despite the parameter name, this is an exact string comparison, not a regular expression; -1
	 * means not found.
	 */
	public static int getIndexOfArr(String[] arr, String regex) {
		if(arr==null){
			return -1;
		}
		for(int i=0;i<arr.length;i++){
			if(arr[i].equals(regex)){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * source 和 target 是否包含相同的元素。 
	 * @param source
	 * @param target
	 * @return
	 */
	public static boolean contains(String source, String target) {
		// Treats both arguments as comma-separated lists and reports whether they share an item:
		// "A,B" and "C,B" give true.
		if(source==null || target==null){
			return false;
		}
		String[] s = source.split(",");
		String[] t = target.split(",");
		for(String s0 : s){
			for(String s1 : t){
				if(s0.equals(s1)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 *  导出到Csv
	 * @param table
	 * @param headStr 
	 */
	public static void exportTableCsv(JTable table,String[] headStr){
		try {
			// Writes optional extra header lines, then column names, then cells, comma-separated,
			// with no quoting of values that contain commas. The writer uses ISO-8859-1, so
			// characters outside that set cannot be written as themselves.
			TableModel model = table.getModel();
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
			dialog.setFileFilter(new FileFilter(){
				public boolean accept(File f) {
					if (f.getName().toLowerCase().endsWith(".csv") || f.isDirectory()) {
						return true;
					}
					return false;
				}
				public String getDescription() {
					return "Csv文件(*.csv)";
				}
			});
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file == null) {
				return;
			}
			if (!file.getAbsolutePath().endsWith(".csv")) {
				file = new File(file.getAbsolutePath() + ".csv");
			}
			FileOutputStream fos = new FileOutputStream(file);
			BufferedWriter writer=new BufferedWriter(new OutputStreamWriter(fos,"ISO-8859-1"));	
			
			if(headStr!=null && headStr.length>0){
				for(int k=0;k<headStr.length;k++){
					writer.write(headStr[k]);	
					if(k!=headStr.length-1){
						writer.write(",");		
					}
				}
				writer.newLine();
			}
			
			for (int i = 0; i < model.getColumnCount(); i++) {
				writer.write(model.getColumnName(i));	
				if(i!=model.getColumnCount()-1){
					writer.write(",");		
				}
			}
			writer.newLine();
			
			List<YyEdiJjq> jjq = new ArrayList();
			
			for (int i = 0; i < model.getRowCount(); i++) {		
				for (int j = 0; j < model.getColumnCount(); j++) {
					writer.write(parseString(model.getValueAt(i, j)));
					if(j!=model.getColumnCount()-1){
						writer.write(",");
					}
					// Column 6 carries the value recorded as a bill code. Each non-empty value
					// becomes a record marked "imported", with the current user as creator and
					// modifier.
					if(j==6){
						//增加接货器的唯一返回
						String asnno = parseString(model.getValueAt(i, j));
						if(asnno==null || asnno.equals("")){
							// The continue only skips building the record; the cell and its
							// separator have already been written, so the CSV line stays intact.
							continue;
						}
						YyEdiJjq jjqObj = new YyEdiJjq();
						jjqObj.setVbillcode(asnno);
						jjqObj.setStatus("imported");
						jjqObj.setTs(Format.getNowDateTime());
						jjqObj.setDr((short)0);
						jjqObj.setCreator(HttpUtil.LOGINUSER.getId());
						jjqObj.setCreatetime(Format.getNowDateTime());
						jjqObj.setModifier(HttpUtil.LOGINUSER.getId());
						jjq.add(jjqObj);
					}
				}
				writer.newLine();
				// The list is not cleared between rows, so each post after a row sends every
				// record collected so far in this export.
				if(jjq!=null && jjq.size()>0){
					HttpUtil.getMsg("edi/ediAction!saveOrUpdateListJjq.action", jjq);
				}
			}
			writer.close();	
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(),"警告",JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}

	/**
	 * Formats without grouping separators using the default-locale NumberFormat, so 1.0E7 prints
	 * as "10000000" instead of scientific notation.
	 */
	public static String parserDoubleToE(Double d) {
		if(d == null){
			return null;
		}
		try {
			NumberFormat nf = NumberFormat.getInstance();
	        nf.setGroupingUsed(false);  
	        return nf.format(d);
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * Compares by toString, so Integer 5 matches the String "5"; any null element or a null o
	 * throws.
	 */
	public static int getIndex(Object[] os, Object o) {
		for(int i=0;i<os.length;i++){
			if(os[i].toString().equals(o.toString())){
				return i;
			}
		}
		return -1;
	}
	public static int getIndex(int[] os, int o) {
		for(int i=0;i<os.length;i++){
			if(os[i] == o){
				return i;
			}
		}
		return -1;
	}

	/**
	 * Picks the list elements at the given positions, in the order given; null or empty rows
	 * return null, not an empty list.
	 */
	public static List getListByRows(List list, int[] rows) {
		if(rows == null || rows.length == 0){
			return null;
		}
		List newlist = new ArrayList();
		for(int row:rows){
			newlist.add(list.get(row));
		}
		return newlist;
	}

	/**
	 * Removes from the last given position backwards, so earlier removals do not shift the
	 * positions still to be removed; this relies on rows being in ascending order. The raw List
	 * and int argument select remove(int index), not removal by value.
	 */
	public static void removeListByRows(List list, int[] rows) {
		if(rows == null || rows.length == 0){
			return;
		}
		for(int i=rows.length-1;i>=0;i--){
			list.remove(rows[i]);
		}
	}

	/**
	 * Returns a new array one longer with t at the end; a null input is treated as empty, giving
	 * {t}.
	 */
	public static int[] appendIntTo(int[] arr, int t) {
		if(arr == null){
			arr = new int[0];
		}
		int[] rarr = new int[arr.length+1];
		int i=0;
		for(;i<arr.length;i++){
			rarr[i] = arr[i];
		}
		rarr[i] = t;
		return rarr;
	}
	/**
	 * Copies arr without the value t: for {4,7,9} and t = 7, 4 goes to slot 0, sublength becomes 1
	 * at 7, and 9 goes to slot 2-1 = 1, giving {4,9}. The result is always one shorter than the
	 * input.
	 */
	public static int[] removeIntTo(int[] arr, int t) {
		if(arr == null){
			arr = new int[0];
		}
		int[] rarr = new int[arr.length-1];
		int sublength = 0;
		for(int i=0;i<arr.length;i++){
			if(arr[i]!=t){
				rarr[i-sublength] = arr[i];				
			}else{
				sublength=1;
			}
		}
		return rarr;
	}

	/**
	 * Shifts every index by offlength, for example {1,3} with offset 2 gives {3,5}; null or empty
	 * input returns null.
	 */
	public static int[] getOffIntArr(int[] rows, int offlength) {
		if(rows == null || rows.length == 0){
			return null;
		}
		int[] arr = new int[rows.length];
		for(int i=0;i<arr.length;i++){
			arr[i] = rows[i] + offlength;
		}
		return arr;
	}

	/**
	 * Returns a new array with o prepended at index 0 and the other elements moved up by one.
	 */
	public static Object[] insertEmpty(Object o, Object[] os) {
		Object[] os_ = new Object[os.length+1];
		os_[0] = o;
		for(int i=0;i<os.length;i++){
			os_[i+1] = os[i];
		}
		return os_;
	}

	public static String getShowTotalNum(double d) {
		NumberFormat nf = NumberFormat.getInstance();
        nf.setGroupingUsed(false);  
        return nf.format(d);
	}
	
	private static int getIndexOf(String[] arr, String a){
		for(int i=0;i<arr.length;i++){
			if(a.equals(arr[i])){
				return i;
			}
		}
		return -1;
	}
	
	/**
	 * Maps each target to its position in resources, silently drops targets that are not found,
	 * and sorts the positions ascending. With resources {a,b,c} and targets {c,x,a} the result is
	 * {0,2}.
	 */
	public static int[] getIndexs(String[] resources, String[] targets){
		ArrayList<Integer> arrInt = new ArrayList<Integer>();
		for(int i=0;i<targets.length;i++){
			int index = getIndexOf(resources, targets[i]);	//-1 : 不存在			
			if(index>=0){
				arrInt.add(index);
			}
		}
		int[] arr = new int[arrInt.size()];
		for(int i=0;i<arr.length;i++){
			arr[i] = arrInt.get(i);
		}
		Arrays.sort(arr);
		return arr;
	}
	
	
	/**
	 * Concatenates a1 then a2 into a new array; neither argument may be null.
	 */
	public static int[] join(int[] a1,int[] a2){
		int[] result=new int[a1.length+a2.length];
		System.arraycopy(a1, 0, result, 0, a1.length);
		System.arraycopy(a2, 0, result, a1.length, a2.length);
		return result;
	}
	

	/**
	 * Console check of substring splitting a year-month string, and of printing a null Object both
	 * through String.valueOf and through a String cast.
	 */
	public static void main(String[] args) {
		String s = "201309";
		System.out.println(s.substring(0, 4));
		System.out.println(s.substring(4, 6));
		Object o =null;
		System.out.println(String.valueOf(o));
		System.out.println((String)o);
	}

}
