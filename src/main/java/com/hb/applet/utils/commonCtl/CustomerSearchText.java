/*
 * Provides a customer search field whose button opens a `CustomerDialog`. Choosing a customer
 * there, by the dialog's action or by a double-click, stores it in `cust` and shows its code. On
 * focus loss, text equal to the stored code is replaced by the customer's name; any other text
 * clears the field and resets `cust` to an empty `Customer`. On focus gain, the stored code comes
 * back, so the code/name swap repeats on each focus cycle. The two constructors differ only in the
 * dialog's owner and in bringing that owner to the front afterwards.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.dialog.CustomerDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.bean.Customer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;

public class CustomerSearchText extends BaseSearchFieldUI{
	public CustomerDialog cusdia;
	public Customer cust;
	
	
	public CustomerDialog getCusdia() {
		return cusdia;
	}



	public void setCusdia(CustomerDialog cusdia) {
		this.cusdia = cusdia;
	}



	public Customer getCust() {
		return cust;
	}



	public void setCust(Customer cust) {
		this.cust = cust;
	}



	/**
	 * Here the dialog gets a null owner, so it is not tied to any frame.
	 */
	public CustomerSearchText(){
		this.cust=new Customer();
		this.btnSearch.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				//弹出客户选择对话框
				cusdia=new CustomerDialog(null, true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						// The selection is used as returned; its code becomes the field text so
						// that the next focus loss matches it and shows the name.
						cust=cusdia.getSelectedCustomer();
						setText(cust.getCustcode());
						requestFocus();
						
					}
				}, new MouseAdapter() {
					
					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							cust=cusdia.getSelectedCustomer();
							setText(cust.getCustcode());
							requestFocus();
						}
					}
				},null,false);
				cusdia.setVisible(true);
			}
		});
		this.addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				// For example, with a stored code "C01": text "C01" becomes the customer's name,
				// while "C02" or an empty field clears the text and discards the selection.
				if(CommonUtil.isNotEmpty(getText())&&getText().equals(cust.getCustcode())){
					setText(cust.getCustname());
				}else{
					setText("");
					cust=new Customer();
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
				// Only a non-null code is restored; a freshly reset `Customer` leaves the field as
				// it is.
				if(cust!=null&&cust.getCustcode()!=null){
					setText(cust.getCustcode());
				}
			}
		});
		
	}
	JFrame parentframe;//添加一个父窗体对象
	/**
	 * Same behaviour as the no-argument constructor, but the dialog is owned by `frame`.
	 */
	public CustomerSearchText(final JFrame frame){
		this.parentframe=frame;
		this.cust=new Customer();
		this.btnSearch.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				//弹出客户选择对话框
				cusdia=new CustomerDialog(parentframe, true, new ActionListener() {
					
					@Override
					public void actionPerformed(ActionEvent e) {
						cust=cusdia.getSelectedCustomer();
						setText(cust.getCustcode());
						requestFocus();
						
					}
				}, new MouseAdapter() {
					
					@Override
					public void mouseClicked(MouseEvent e) {
						if(e.getClickCount()==2){
							cust=cusdia.getSelectedCustomer();
							setText(cust.getCustcode());
							requestFocus();
						}
					}
				},null,false);
				cusdia.setVisible(true);
				// Once `setVisible` returns, the owner frame is raised again if one was given.
				if(parentframe!=null){
					parentframe.toFront();
				}
			}
		});
		this.addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				if(CommonUtil.isNotEmpty(getText())&&getText().equals(cust.getCustcode())){
					setText(cust.getCustname());
				}else{
					setText("");
					cust=new Customer();
				}
			}
			@Override
			public void focusGained(FocusEvent e) {
				if(cust!=null&&cust.getCustcode()!=null){
					setText(cust.getCustcode());
				}
			}
		});
		
	}
}
