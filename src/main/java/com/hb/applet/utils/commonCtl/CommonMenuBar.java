/*
 * Provides a toolbar styled as a menu bar: components are laid out left to right over a stretched
 * background image. The bar holds a fixed set of action labels, a search button and date and
 * factory combo boxes. The `add` overloads add components to the bar. A component that is one of
 * this object's own declared field values is also given a hand cursor and appended to
 * `childMenus`. `setEnables` then switches those tracked components on or off by position. The
 * constructor sizes the combos and preselects the current year, month and xun before any component
 * is added.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.ReSource;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.KeyValueFactory;
import com.hb.util.CommonConfig;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

public class CommonMenuBar extends JMenuBar {
	public CommonMenuBar() {
		setLayout(new FlowLayout(FlowLayout.LEFT));
		initParams();
		initMenusName();
	}
	@Override
	public void paintComponent(Graphics g){
		// The parent paints first, then the image is drawn scaled to the bar's full width and
		// height, so it covers whatever the parent painted.
		super.paintComponent(g);
		setOpaque(true);
		g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, this.getWidth(), this.getHeight(), this);
	}
	@Override
	public Component add(Component comp) {
		// Tracking happens before the component joins the bar, so `childMenus` order follows the
		// order of `add` calls, which is what `setEnables` indexes by.
		fun_add(comp);
		return super.add(comp);
	}
	public Component add(Component comp,boolean isCtr){
		// With `isCtr` false the component is still shown but never enters `childMenus`, so
		// `setEnables` cannot reach it.
		if(isCtr){
			fun_add(comp);
		}
		return super.add(comp);
	}
	public Component add(Component comp,boolean isCtr,String text){
		// The result is cast to `JComponent`, so a plain AWT component throws `ClassCastException`
		// here. Text is applied only to a `JButton` or `JLabel`; any other type is returned
		// unchanged.
		JComponent c = (JComponent) add(comp,isCtr);
		if(c instanceof JButton){
			((JButton)c).setText(text);				
		}else if(c instanceof JLabel){
			((JLabel)c).setText(text);				
		}
		return c;
	}
	@Override
	public JMenu add(JMenu c) {
		fun_add(c);
		return super.add(c);
	}
	/**
	 * Tracks a component only if it is identical (`==`) to the value of a field declared directly
	 * on the runtime class. `getDeclaredFields` lists no inherited fields. Adding the same
	 * component twice appends it twice, which shifts every later index used by `setEnables`.
	 */
	private void fun_add(Component c) {
		try{
			boolean b = false;
			Class cls = this.getClass();
			Field fs[] = cls.getDeclaredFields();
			for(Field f : fs){
				if(c == f.get(this)){
					b = true;
					break;
				}
			}
			if(b){
				c.setCursor(new Cursor(Cursor.HAND_CURSOR));
				childMenus.add(c);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Character i of `yns` enables `childMenus` entry i when it is "1", and any other character
	 * disables it. For example, "101" over three tracked items enables the first and third. A
	 * string shorter than the list throws `StringIndexOutOfBoundsException`, and extra characters
	 * are ignored.
	 */
	public void setEnables(String yns){
		for (int i = 0; i < this.childMenus.size(); i++) {
			childMenus.get(i).setEnabled("1".equals(yns.substring(i, i+1)));
		}
	}
	
	/**
	 * Gives six labels fixed name strings; nothing in this class reads them back.
	 */
	private void initMenusName(){
		mnAdd.setName("1");
		mnUpdate.setName("2");
		mnDel.setName("0");
		mnSave.setName("0");
		mnCancel.setName("0");
		mnSearch.setName("0");
	}
	
	/**
	 * The year combos are editable, so the current year is shown even if `CommonConfig.YEARS`
	 * lacks it. `Calendar.MONTH` is zero-based, hence the +1: in March it returns 2, giving the
	 * item "3".
	 */
	private void initParams(){
		Calendar now = Calendar.getInstance();
		btnSearch.setPreferredSize(new Dimension(60, 20));
		cmbYear1.setEditable(true);
		cmbYear2.setEditable(true);
		cmbYear1.setPreferredSize(new Dimension(60, 20));
		cmbYear2.setPreferredSize(new Dimension(60, 20));
		cmbMonth1.setPreferredSize(new Dimension(40, 20));
		cmbMonth2.setPreferredSize(new Dimension(40, 20));
		cmbXun1.setPreferredSize(new Dimension(40, 20));
		cmbFactory.setPreferredSize(new Dimension(80, 20));
		cmbYear1.setSelectedItem(""+now.get(Calendar.YEAR));
		cmbYear2.setSelectedItem(""+now.get(Calendar.YEAR));
		cmbMonth1.setSelectedItem(""+(now.get(Calendar.MONTH)+1));
		cmbMonth2.setSelectedItem(""+(now.get(Calendar.MONTH)+1));
		// The day of the month goes through `Format.getXunByDay`, and the matching entry from
		// `KeyValueFactory.Xun` (the same data the combo is built from) is selected.
		cmbXun1.setSelectedItem(KeyValueFactory.getObjectBykey(Format.getXunByDay(now.get(Calendar.DATE)), KeyValueFactory.Xun));
	}
	/**
	 * 这里放置所有子菜单按钮
	 */
	private List<Component> childMenus = new ArrayList<Component>();
	
	/**
	 * Returns the live list, so changes made by a caller also change what `setEnables` sees.
	 */
	public List<Component> getChildMenus() {
		return childMenus;
	}
	private final JLabel mnAdd = new JLabel(" 增加");
	private final JLabel mnUpdate = new JLabel(" 修改");
	private final JLabel mnDel = new JLabel(" 删除");
	private final JLabel mnSave = new JLabel(" 保存");
	private final JLabel mnCancel = new JLabel(" 放弃");
	private final JLabel mnAddRow = new JLabel(" 增行");
	private final JLabel mnDelRow = new JLabel(" 删行");
	private final JLabel mnSearch = new JLabel(" 查询");
	private final JLabel mnRecount = new JLabel(" 重算");
	
	private final JLabel mnImport = new JLabel(" Excel导入");
	
	private final JLabel mnExport = new JLabel(" Excel导出");
	
	
	private final JLabel mnAudit = new JLabel(" 审核");
	private final JLabel mnCancelAudit = new JLabel(" 弃审");
	
	private final JLabel mnSearch_1 = new JLabel(" 未录入订单查询");
	private final JLabel mnOrderSyn = new JLabel("未录入订单同步",ReSource.up,JLabel.CENTER);
	private final JLabel mnCreateCode = new JLabel(" 生成单据号");
	private final JLabel mnMRPRun = new JLabel(" MRP运算");
	private final JLabel mnRun = new JLabel(" 运行");
	private final JLabel mnNCSyn = new JLabel(" NC同步");
	private final JLabel mnImportZz = new JLabel(" 组装记录导入");
	
	private final JButton btnSearch = new JButton("查询");
	private final JComboBox cmbYear1 = new JComboBox(CommonConfig.YEARS);
	private final JComboBox cmbMonth1 = new JComboBox(new String[]{"1","2","3","4","5","6","7","8","9","10","11","12"});
	private final JComboBox cmbYear2 = new JComboBox(CommonConfig.YEARS);
	private final JComboBox cmbMonth2 = new JComboBox(new String[]{"1","2","3","4","5","6","7","8","9","10","11","12"});
	private final JComboBox cmbXun1 = new JComboBox(KeyValueFactory.Xun);
	private final JComboBox cmbFactory = new JComboBox(new DefaultComboBoxModel(KeyValueFactory.PlFactoryTypebeans));
	
	
	public JLabel getMnAdd() {
		return mnAdd;
	}
	public JLabel getMnUpdate() {
		return mnUpdate;
	}
	public JLabel getMnDel() {
		return mnDel;
	}
	public JLabel getMnSave() {
		return mnSave;
	}
	public JLabel getMnCancel() {
		return mnCancel;
	}
	
	public JLabel getMnAddRow() {
		return mnAddRow;
	}
	public JLabel getMnDelRow() {
		return mnDelRow;
	}
	public JLabel getMnSearch() {
		return mnSearch;
	}
	public JLabel getMnRecount() {
		return mnRecount;
	}
	
	public JLabel getMnAudit() {
		return mnAudit;
	}
	public JLabel getMnCancelAudit() {
		return mnCancelAudit;
	}
	
	public JButton getBtnSearch() {
		return btnSearch;
	}
	public JLabel getMnSearch_1() {
		return mnSearch_1;
	}
	public JLabel getMnOrderSyn() {
		return mnOrderSyn;
	}
	public JLabel getMnCreateCode() {
		return mnCreateCode;
	}
	
	public JLabel getMnExport() {
		return mnExport;
	}
	public JLabel getMnImport() {
		return mnImport;
	}
	public JLabel getMnImportZz() {
		return mnImportZz;
	}

	/**
	 * Replaces the tracking list, so later `add` calls append to the new list and `setEnables`
	 * indexes it instead.
	 */
	public void setChildMenus(List<Component> childMenus) {
		this.childMenus = childMenus;
	}
	public JLabel getMnMRPRun() {
		return mnMRPRun;
	}
	public JLabel getMnRun() {
		return mnRun;
	}
	public JComboBox getCmbYear1() {
		return cmbYear1;
	}
	public JComboBox getCmbMonth1() {
		return cmbMonth1;
	}
	public JComboBox getCmbYear2() {
		return cmbYear2;
	}
	public JComboBox getCmbMonth2() {
		return cmbMonth2;
	}
	public JComboBox getCmbXun1() {
		return cmbXun1;
	}
	public JComboBox getCmbFactory() {
		return cmbFactory;
	}
	public JLabel getMnNCSyn() {
		return mnNCSyn;
	}
	
}
