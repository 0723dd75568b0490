/*
 * Lays out a bordered row of paging controls with 5-pixel gaps. In order, it adds first and
 * previous labels, a page-number field, next and last labels, a "|" separator, a settings label
 * and an info label. The info label starts with fixed sample text, and the page field starts at
 * "3". The page, row and count fields are declared but are not read or set by any code here.
 */
package com.hb.applet.utils.commonCtl;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class Pager extends JPanel{
	private JTextField textField = new JTextField();
	private JLabel lblFirst = new JLabel("首页");
	private JLabel lblPrev = new JLabel("上一页");
	private JLabel lblNext = new JLabel("下一页");
	private JLabel lblLast = new JLabel("尾页");
	private JLabel lblSet = new JLabel("设置");
	private JLabel lblInfor = new JLabel("当前第1/10页,每页10行,共100行");
	/**
	 * 当前页
	 */
	private int page;
	/**
	 * 每页显示多少行
	 */
	private int rownum;
	/**
	 * 共多少行
	 */
	private int rowcount;
	/**
	 * 总页数
	 */
	private int pagecount;
	public Pager(){
		setBorder(new LineBorder(new Color(0, 0, 0)));
		setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		add(lblFirst);
		add(lblPrev);
		add(textField);
		add(lblNext);
		add(lblLast);
		add(new JLabel("|"));
		add(lblSet);
		add(lblInfor);
		
		// `setColumns(5)` fixes the field's preferred width, which `FlowLayout` uses; without it
		// the field would be almost too narrow to show the number.
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
		textField.setText("3");
		textField.setColumns(5);
		addListeners();
	}
	
	/**
	 * 添加事件
	 */
	private void addListeners(){
		
	}
	
	
}
