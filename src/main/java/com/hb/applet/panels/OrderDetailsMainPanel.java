/*
 * A Swing panel that shows the header of one purchase order, fetched over HTTP by its id, and lets
 * it be edited, saved or approved. The constructor lays out labels and fields on a GridBagLayout
 * grid, then calls initContrl to load a TOrder and fill the controls, then locks every control.
 * saveOrder copies the editable controls and the keys picked in the lookup controls back into that
 * same loaded order and posts it to the modify action. shenghe stamps the current user and date
 * into it and posts it to the same action. Both methods work on the order field filled by
 * initContrl, so they depend on that load having run first.
 */
package com.hb.applet.panels;

import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.commonCtl.CbiztypeSearchText;
import com.hb.applet.utils.commonCtl.CemployeeSearchText;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.PurorgSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.TOrder;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Controls are kept as fields so that initContrl, the two editability methods and saveOrder can
 * reach them after the constructor returns.
 */
@SuppressWarnings("serial")
public class OrderDetailsMainPanel  extends JPanel{
	private JTextField vordercode;//订单编号
	private JTextField dorderdate;//订单日期
	private JTextField pk_corp;//公司
	private JTextField coperator;//制单人
	private JTextField tmaketime;//制单日期
	/**
	 * The four lookup controls expose a cust object; saveOrder reads the selected record's key
	 * from it instead of the displayed text.
	 */
	private PurorgSearchText cpurorganization; //采购组织
	private CemployeeSearchText cemployee; //采购员
	private CustomerSearchText cvendorbase; //供应商
	private CustomerSearchText cgiveinvoicevendor; //发票方
	private JTextField crevisepsn; //修订人
	private JTextField trevisiontime; //修订时间
	private JTextField tlastmaketime; //最后修订时间
	private JTextField cauditpsn; //审批人
	private JTextField dauditdate; //审批时间
	private CbiztypeSearchText cbiztype; //业务流程
	private JCheckBox breturn; //是否退货
	private JCheckBox bisreplenish; //是否补货

    /**
     * Set once in the constructor and concatenated into the load URL in initContrl.
     */
    String corderid;
	/**
	 * Create the panel.
	 */
	public OrderDetailsMainPanel(String corderid){
		// Must be stored before initContrl runs at the end of the constructor, since the request
		// URL is built from it.
		this.corderid=corderid;
		setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout(0, 0));
		JPanel panel_3 = new JPanel();
		panel.add(panel_3);
		GridBagLayout gbl_panel_3 = new GridBagLayout();
		// Rows 1 and 2 put labels in even columns 0 to 8 and fields in odd columns 1 to 9. The
		// eleventh entry (width 0, weight Double.MIN_VALUE) is a trailing filler column with no
		// component.
		gbl_panel_3.columnWidths = new int[]{62, 134, 60, 140, 49, 152, 55, 139, 59, 139, 0};
		// Row 0 has zero height and holds no component, so the visible rows are 1 to 5; the last
		// entry is again a filler.
		gbl_panel_3.rowHeights = new int[]{0, 43, 33, 34, 30, 26, 0};
		gbl_panel_3.columnWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gbl_panel_3.rowWeights = new double[]{0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		panel_3.setLayout(gbl_panel_3);
		
		JLabel label = new JLabel("订单编号");
		GridBagConstraints gbc_label = new GridBagConstraints();
		gbc_label.anchor = GridBagConstraints.EAST;
		gbc_label.insets = new Insets(0, 0, 5, 5);
		gbc_label.gridx = 0;
		gbc_label.gridy = 1;
		panel_3.add(label, gbc_label);
		
		vordercode = new JTextField();
		vordercode.setColumns(10);
		GridBagConstraints gbc_vordercode = new GridBagConstraints();
		gbc_vordercode.fill = GridBagConstraints.HORIZONTAL;
		gbc_vordercode.insets = new Insets(0, 0, 5, 5);
		gbc_vordercode.gridx = 1;
		gbc_vordercode.gridy = 1;
		panel_3.add(vordercode, gbc_vordercode);
		
		JLabel label_1 = new JLabel("订单日期");
		GridBagConstraints gbc_label_1 = new GridBagConstraints();
		gbc_label_1.anchor = GridBagConstraints.EAST;
		gbc_label_1.insets = new Insets(0, 0, 5, 5);
		gbc_label_1.gridx = 2;
		gbc_label_1.gridy = 1;
		panel_3.add(label_1, gbc_label_1);
		
		// Built as a UserDateTextField but held in a JTextField field, so the rest of the class
		// only uses it through JTextField methods.
		dorderdate = new UserDateTextField();
		dorderdate.setColumns(10);
		GridBagConstraints gbc_dorderdate = new GridBagConstraints();
		gbc_dorderdate.fill = GridBagConstraints.HORIZONTAL;
		gbc_dorderdate.insets = new Insets(0, 0, 5, 5);
		gbc_dorderdate.gridx = 3;
		gbc_dorderdate.gridy = 1;
		panel_3.add(dorderdate, gbc_dorderdate);
		
		JLabel label_2 = new JLabel("公司");
		GridBagConstraints gbc_label_2 = new GridBagConstraints();
		gbc_label_2.anchor = GridBagConstraints.EAST;
		gbc_label_2.insets = new Insets(0, 0, 5, 5);
		gbc_label_2.gridx = 4;
		gbc_label_2.gridy = 1;
		panel_3.add(label_2, gbc_label_2);
		
		pk_corp = new JTextField();
		pk_corp.setColumns(10);
		GridBagConstraints gbc_pk_corp = new GridBagConstraints();
		gbc_pk_corp.fill = GridBagConstraints.HORIZONTAL;
		gbc_pk_corp.insets = new Insets(0, 0, 5, 5);
		gbc_pk_corp.gridx = 5;
		gbc_pk_corp.gridy = 1;
		panel_3.add(pk_corp, gbc_pk_corp);
		
		JLabel label_3 = new JLabel("制单人");
		GridBagConstraints gbc_label_3 = new GridBagConstraints();
		gbc_label_3.anchor = GridBagConstraints.EAST;
		gbc_label_3.insets = new Insets(0, 0, 5, 5);
		gbc_label_3.gridx = 6;
		gbc_label_3.gridy = 1;
		panel_3.add(label_3, gbc_label_3);
		
		coperator = new JTextField();
		coperator.setColumns(10);
		GridBagConstraints gbc_coperator = new GridBagConstraints();
		gbc_coperator.fill = GridBagConstraints.HORIZONTAL;
		gbc_coperator.insets = new Insets(0, 0, 5, 5);
		gbc_coperator.gridx = 7;
		gbc_coperator.gridy = 1;
		panel_3.add(coperator, gbc_coperator);
		
		JLabel label_4 = new JLabel("制单日期");
		GridBagConstraints gbc_label_4 = new GridBagConstraints();
		gbc_label_4.anchor = GridBagConstraints.EAST;
		gbc_label_4.insets = new Insets(0, 0, 5, 5);
		gbc_label_4.gridx = 8;
		gbc_label_4.gridy = 1;
		panel_3.add(label_4, gbc_label_4);
		
		tmaketime = new JTextField();
		tmaketime.setColumns(10);
		GridBagConstraints gbc_tmaketime = new GridBagConstraints();
		gbc_tmaketime.fill = GridBagConstraints.HORIZONTAL;
		// Right inset is 0 because column 9 is the right edge of the grid; the same holds for the
		// supplier and last-revision fields.
		gbc_tmaketime.insets = new Insets(0, 0, 5, 0);
		gbc_tmaketime.gridx = 9;
		gbc_tmaketime.gridy = 1;
		panel_3.add(tmaketime, gbc_tmaketime);
		
		JLabel label_5 = new JLabel("业务流程");
		GridBagConstraints gbc_label_5 = new GridBagConstraints();
		gbc_label_5.anchor = GridBagConstraints.EAST;
		gbc_label_5.insets = new Insets(0, 0, 5, 5);
		gbc_label_5.gridx = 0;
		gbc_label_5.gridy = 2;
		panel_3.add(label_5, gbc_label_5);
		
		cbiztype = new CbiztypeSearchText();
		cbiztype.setColumns(10);
		GridBagConstraints gbc_cbiztype = new GridBagConstraints();
		gbc_cbiztype.fill = GridBagConstraints.HORIZONTAL;
		gbc_cbiztype.insets = new Insets(0, 0, 5, 5);
		gbc_cbiztype.gridx = 1;
		gbc_cbiztype.gridy = 2;
		panel_3.add(cbiztype, gbc_cbiztype);
		
		JLabel label_6 = new JLabel("采购组织");
		GridBagConstraints gbc_label_6 = new GridBagConstraints();
		gbc_label_6.anchor = GridBagConstraints.EAST;
		gbc_label_6.insets = new Insets(0, 0, 5, 5);
		gbc_label_6.gridx = 2;
		gbc_label_6.gridy = 2;
		panel_3.add(label_6, gbc_label_6);
		
		cpurorganization = new PurorgSearchText();
		cpurorganization.setColumns(10);
		GridBagConstraints gbc_cpurorganization = new GridBagConstraints();
		gbc_cpurorganization.fill = GridBagConstraints.HORIZONTAL;
		gbc_cpurorganization.insets = new Insets(0, 0, 5, 5);
		gbc_cpurorganization.gridx = 3;
		gbc_cpurorganization.gridy = 2;
		panel_3.add(cpurorganization, gbc_cpurorganization);
		
		JLabel label_7 = new JLabel("采购员");
		GridBagConstraints gbc_label_7 = new GridBagConstraints();
		gbc_label_7.anchor = GridBagConstraints.EAST;
		gbc_label_7.insets = new Insets(0, 0, 5, 5);
		gbc_label_7.gridx = 4;
		gbc_label_7.gridy = 2;
		panel_3.add(label_7, gbc_label_7);
		
		cemployee = new CemployeeSearchText();
		cemployee.setColumns(10);
		GridBagConstraints gbc_cemployee = new GridBagConstraints();
		gbc_cemployee.fill = GridBagConstraints.HORIZONTAL;
		gbc_cemployee.insets = new Insets(0, 0, 5, 5);
		gbc_cemployee.gridx = 5;
		gbc_cemployee.gridy = 2;
		panel_3.add(cemployee, gbc_cemployee);
		
		JLabel label_8 = new JLabel("供应商");
		GridBagConstraints gbc_label_8 = new GridBagConstraints();
		gbc_label_8.anchor = GridBagConstraints.EAST;
		gbc_label_8.insets = new Insets(0, 0, 5, 5);
		gbc_label_8.gridx = 6;
		gbc_label_8.gridy = 2;
		panel_3.add(label_8, gbc_label_8);
		
		// The supplier lookup spans columns 7 to 9 (gridwidth 3) and, unlike the other fields,
		// gets no setColumns call.
		cvendorbase = new CustomerSearchText();
		GridBagConstraints gbc_cvendorbase = new GridBagConstraints();
		gbc_cvendorbase.fill = GridBagConstraints.HORIZONTAL;
		gbc_cvendorbase.gridwidth = 3;
		gbc_cvendorbase.insets = new Insets(0, 0, 5, 0);
		gbc_cvendorbase.gridx = 7;
		gbc_cvendorbase.gridy = 2;
		panel_3.add(cvendorbase, gbc_cvendorbase);
		
		JLabel label_9 = new JLabel("发票方");
		GridBagConstraints gbc_label_9 = new GridBagConstraints();
		gbc_label_9.anchor = GridBagConstraints.EAST;
		gbc_label_9.insets = new Insets(0, 0, 5, 5);
		gbc_label_9.gridx = 0;
		gbc_label_9.gridy = 3;
		panel_3.add(label_9, gbc_label_9);
		
		// The invoice party spans columns 1 to 3; the two checkboxes then sit alone in columns 5
		// and 7, leaving 4 and 6 empty in row 3.
		cgiveinvoicevendor = new CustomerSearchText();
		cgiveinvoicevendor.setColumns(10);
		GridBagConstraints gbc_cgiveinvoicevendor = new GridBagConstraints();
		gbc_cgiveinvoicevendor.gridwidth = 3;
		gbc_cgiveinvoicevendor.fill = GridBagConstraints.HORIZONTAL;
		gbc_cgiveinvoicevendor.insets = new Insets(0, 0, 5, 5);
		gbc_cgiveinvoicevendor.gridx = 1;
		gbc_cgiveinvoicevendor.gridy = 3;
		panel_3.add(cgiveinvoicevendor, gbc_cgiveinvoicevendor);
		
		breturn = new JCheckBox("是否退货");
		GridBagConstraints gbc_breturn = new GridBagConstraints();
		gbc_breturn.insets = new Insets(0, 0, 5, 5);
		gbc_breturn.gridx = 5;
		gbc_breturn.gridy = 3;
		panel_3.add(breturn, gbc_breturn);
		
		bisreplenish = new JCheckBox("是否补货");
		GridBagConstraints gbc_bisreplenish = new GridBagConstraints();
		gbc_bisreplenish.insets = new Insets(0, 0, 5, 5);
		gbc_bisreplenish.gridx = 7;
		gbc_bisreplenish.gridy = 3;
		panel_3.add(bisreplenish, gbc_bisreplenish);
		
		JLabel label_12 = new JLabel("修订人");
		GridBagConstraints gbc_label_12 = new GridBagConstraints();
		gbc_label_12.anchor = GridBagConstraints.EAST;
		gbc_label_12.insets = new Insets(0, 0, 5, 5);
		gbc_label_12.gridx = 0;
		gbc_label_12.gridy = 4;
		panel_3.add(label_12, gbc_label_12);
		
		crevisepsn = new JTextField();
		crevisepsn.setColumns(10);
		GridBagConstraints gbc_crevisepsn = new GridBagConstraints();
		gbc_crevisepsn.gridwidth = 2;
		gbc_crevisepsn.insets = new Insets(0, 0, 5, 5);
		gbc_crevisepsn.fill = GridBagConstraints.HORIZONTAL;
		gbc_crevisepsn.gridx = 1;
		gbc_crevisepsn.gridy = 4;
		panel_3.add(crevisepsn, gbc_crevisepsn);
		
		JLabel label_13 = new JLabel("修订时间");
		GridBagConstraints gbc_label_13 = new GridBagConstraints();
		gbc_label_13.anchor = GridBagConstraints.EAST;
		gbc_label_13.insets = new Insets(0, 0, 5, 5);
		gbc_label_13.gridx = 3;
		gbc_label_13.gridy = 4;
		panel_3.add(label_13, gbc_label_13);
		
		trevisiontime = new JTextField();
		trevisiontime.setColumns(10);
		// The constraint's name differs from the field it places; it positions trevisiontime
		// across columns 4 and 5.
		GridBagConstraints gbc_drevisiondate = new GridBagConstraints();
		gbc_drevisiondate.gridwidth = 2;
		gbc_drevisiondate.insets = new Insets(0, 0, 5, 5);
		gbc_drevisiondate.fill = GridBagConstraints.HORIZONTAL;
		gbc_drevisiondate.gridx = 4;
		gbc_drevisiondate.gridy = 4;
		panel_3.add(trevisiontime, gbc_drevisiondate);
		
		// This label spans columns 6 and 7, so its field takes columns 8 and 9.
		JLabel label_14 = new JLabel("最后修订时间");
		GridBagConstraints gbc_label_14 = new GridBagConstraints();
		gbc_label_14.anchor = GridBagConstraints.EAST;
		gbc_label_14.gridwidth = 2;
		gbc_label_14.insets = new Insets(0, 0, 5, 5);
		gbc_label_14.gridx = 6;
		gbc_label_14.gridy = 4;
		panel_3.add(label_14, gbc_label_14);
		
		tlastmaketime = new JTextField();
		tlastmaketime.setColumns(10);
		GridBagConstraints gbc_tlastmaketime = new GridBagConstraints();
		gbc_tlastmaketime.gridwidth = 2;
		gbc_tlastmaketime.insets = new Insets(0, 0, 5, 0);
		gbc_tlastmaketime.fill = GridBagConstraints.HORIZONTAL;
		gbc_tlastmaketime.gridx = 8;
		gbc_tlastmaketime.gridy = 4;
		panel_3.add(tlastmaketime, gbc_tlastmaketime);
		
		JLabel label_15 = new JLabel("审批人");
		GridBagConstraints gbc_label_15 = new GridBagConstraints();
		gbc_label_15.anchor = GridBagConstraints.EAST;
		// Row 5 is the last row, so its controls use a bottom inset of 0.
		gbc_label_15.insets = new Insets(0, 0, 0, 5);
		gbc_label_15.gridx = 0;
		gbc_label_15.gridy = 5;
		panel_3.add(label_15, gbc_label_15);
		
		cauditpsn = new JTextField();
		cauditpsn.setColumns(10);
		GridBagConstraints gbc_cauditpsn = new GridBagConstraints();
		gbc_cauditpsn.gridwidth = 2;
		gbc_cauditpsn.insets = new Insets(0, 0, 0, 5);
		gbc_cauditpsn.fill = GridBagConstraints.HORIZONTAL;
		gbc_cauditpsn.gridx = 1;
		gbc_cauditpsn.gridy = 5;
		panel_3.add(cauditpsn, gbc_cauditpsn);
		
		JLabel label_16 = new JLabel("审批时间");
		GridBagConstraints gbc_label_16 = new GridBagConstraints();
		gbc_label_16.anchor = GridBagConstraints.EAST;
		gbc_label_16.insets = new Insets(0, 0, 0, 5);
		gbc_label_16.gridx = 3;
		gbc_label_16.gridy = 5;
		panel_3.add(label_16, gbc_label_16);
		
		dauditdate = new JTextField();
		dauditdate.setColumns(10);
		GridBagConstraints gbc_dauditdate = new GridBagConstraints();
		gbc_dauditdate.gridwidth = 2;
		gbc_dauditdate.insets = new Insets(0, 0, 0, 5);
		gbc_dauditdate.fill = GridBagConstraints.HORIZONTAL;
		gbc_dauditdate.gridx = 4;
		gbc_dauditdate.gridy = 5;
		panel_3.add(dauditdate, gbc_dauditdate);	
		
		// The panel is the only child of this BorderLayout, so it takes the default center
		// position and fills the whole panel.
		add(panel);

		// The order matters: every control must exist before initContrl writes text into it, and
		// locking comes after loading.
		initContrl();
		// setContEditable covers exactly the controls saveOrder reads back, and
		// setContEditableFalse covers the ones it never reads. Passing false to both leaves the
		// whole form read-only.
		setContEditable(false);
		setContEditableFalse(false);
	}
	
	/**
	 * Holds the loaded record. It stays null if the load returns null. saveOrder and shenghe
	 * change this same object and send it.
	 */
	TOrder order = null;
	public void initContrl(){
		//  加载数据
		order=(TOrder) HttpUtil.getMsg("poOrderByIdAction.action?corderid="+corderid, null);
		// On a null reply every text field stays empty and both checkboxes stay unchecked.
		if(order == null){
			return;
		}
		vordercode.setText(order.getVordercode());//订单编号	
		dorderdate.setText(order.getDorderdate());//订单日期   
		cemployee.setText(order.getCemployee());//采购员
		coperator.setText(order.getCoperator());//制单人
		tmaketime.setText(order.getTmaketime());//制单日期
		tlastmaketime.setText(order.getTlastmaketime());//最后修订时间
		cauditpsn.setText(order.getCauditpsn());//审批人
		dauditdate.setText(order.getDauditdate());//审批时间
		cvendorbase.setText(order.getCvendorbase());//供应商
		// Only the exact string "Y" checks the box; "N", "y" or an empty value leave it unchecked.
		// The box is never cleared here, so it relies on being fresh.
		if(CommonUtil.isNotEmpty(order.getBreturn()) && order.getBreturn().equals("Y")){//是否退货
			breturn.setSelected(true);
		}
		if (CommonUtil.isNotEmpty(order.getBisreplenish()) && order.getBisreplenish().equals("Y")) {//是否补货
			bisreplenish.setSelected(true);
		}
		pk_corp.setText(order.getPk_corp());//公司

		cbiztype.setText(order.getCbiztype());//业务流程
		cpurorganization.setText(order.getCpurorganization());//采购组织
		cgiveinvoicevendor.setText(order.getCgiveinvoicevendor());//发票方
		crevisepsn.setText(order.getCrevisepsn());//修订人
		// The revision-time field is filled from the drevisiondate getter, not from a getter named
		// after the field.
		trevisiontime.setText(order.getDrevisiondate());//修订时间
	}
	/**
	 * Lookup controls are toggled through setUserTextFieldEditable. The checkboxes have no
	 * editable flag, so they are enabled or disabled instead.
	 */
	public void setContEditable(boolean ised){
		dorderdate.setEditable(ised);
		cemployee.setUserTextFieldEditable(ised);
		cvendorbase.setUserTextFieldEditable(ised);
		breturn.setEnabled(ised);
		bisreplenish.setEnabled(ised);
		cbiztype.setUserTextFieldEditable(ised);
		cpurorganization.setUserTextFieldEditable(ised);
		cgiveinvoicevendor.setUserTextFieldEditable(ised);
	}
	/**
	 * These are the fields saveOrder never writes back from the form: codes, makers, times and
	 * approval data.
	 */
	public void setContEditableFalse(boolean ised){
		vordercode.setEditable(ised);
		coperator.setEditable(ised);
		tmaketime.setEditable(ised);
		tlastmaketime.setEditable(ised);
		cauditpsn.setEditable(ised);
		dauditdate.setEditable(ised);
		pk_corp.setEditable(ised);
		crevisepsn.setEditable(ised);
		trevisiontime.setEditable(ised);
	}
	
	 //保存订单
	 public void saveOrder(){
		 // o is the same object as order, not a copy, so every setter below also changes the
		 // loaded order, even if the request later fails.
		 TOrder o=order;//表头
		 JOptionPane.showMessageDialog(null, cvendorbase.cust.getPk_cubasdoc()+"===供应商===="+"发票方==="+cgiveinvoicevendor.cust.getPk_cubasdoc());
		 // The order date is taken as raw text, with no format check here.
		 o.setDorderdate(dorderdate.getText());//订单日期
		 // A lookup key is written only when both the visible text and the selected record's key
		 // are non-empty. For example, if the buyer text is cleared to "", the old cemployee value
		 // stays in the order and is sent unchanged.
		 if(CommonUtil.isNotEmpty(cemployee.getText())&&CommonUtil.isNotEmpty(cemployee.cust.getPk_psndoc())){
			 	o.setCemployee(cemployee.cust.getPk_psndoc());//采购员
		   }
		 	if(CommonUtil.isNotEmpty(cvendorbase.getText())&&CommonUtil.isNotEmpty(cvendorbase.cust.getPk_cubasdoc())){
		 		o.setCvendorbase(cvendorbase.cust.getPk_cubasdoc());//供应商
		 	}
			 // Both flags are always written as "Y" or "N", even when the loaded value was empty.
			 o.setBreturn(breturn.isSelected()?"Y":"N");//是否退货
			 o.setBisreplenish(bisreplenish.isSelected()?"Y":"N");//是否补货
		  if(CommonUtil.isNotEmpty(cbiztype.getText()) && CommonUtil.isNotEmpty(cbiztype.cust.getPk_busitype())){ 
			    o.setCbiztype(cbiztype.cust.getPk_busitype());//业务流程
			 }
		  if(CommonUtil.isNotEmpty(cpurorganization.getText()) && CommonUtil.isNotEmpty(cpurorganization.cust.getPk_purorg())){  
			    o.setCpurorganization(cpurorganization.cust.getPk_purorg());//采购组织
			}
		  if(CommonUtil.isNotEmpty(cgiveinvoicevendor.getText()) && CommonUtil.isNotEmpty(cgiveinvoicevendor.cust.getPk_cubasdoc())){ 
		 	o.setCgiveinvoicevendor(cgiveinvoicevendor.cust.getPk_cubasdoc());//发票方
		  }
		  // Every save sends an empty approver and an empty approval date, so an edited order goes
		  // out without its approval stamp.
		  o.setCauditpsn("");//审批人
		  o.setDauditdate("");//审批日期 
		 // Any non-null reply is treated as success, and a null reply as failure; the content of
		 // the reply is not inspected.
		 Object obj = HttpUtil.getMsg("poOrderModifyAction.action",o);//提交表头
		 if(obj != null){
			 JOptionPane.showMessageDialog(null, "修改成功！");
		 }else{
			 JOptionPane.showMessageDialog(null, "修改失败！");
		 }
	 }
	 
	 //审批订单
	 public void shenghe(){
		 
		 // Approval state is judged from the two displayed fields; both must be non-empty to count
		 // as approved, so one blank field is enough to approve again.
		 if(CommonUtil.isNotEmpty(dauditdate.getText()) && CommonUtil.isNotEmpty(cauditpsn.getText())){
			 JOptionPane.showMessageDialog(null,"已审批！");
		 }else{
			 // The approver is the logged-in user's id, and the date comes from
			 // Format.getNowDateTime10.
			 order.setCauditpsn(HttpUtil.LOGINUSER.getId());//审批人
			 order.setDauditdate(Format.getNowDateTime10());//审批日期
			 // Sends the whole order object, including any values an earlier saveOrder call put
			 // into it. Unsaved edits in the form are not read here and are not included.
			 Object obj = HttpUtil.getMsg("poOrderModifyAction.action",order);//提交表头
			 if(obj != null){
				 JOptionPane.showMessageDialog(null, "审批成功！");
			 }else{
				 JOptionPane.showMessageDialog(null, "审批失败！");
			 }
		 }
	 }
}
