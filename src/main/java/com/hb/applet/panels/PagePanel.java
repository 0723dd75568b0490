/*
 * Builds a paging bar bound to a Page object, with a rows-per-page field, a totals label,
 * first/previous/next/last/refresh buttons, a current-page label and a jump field. Each button
 * gets the caller's listener through addSearchEvent and also an internal listener. The internal
 * listener moves pm's page number within 1 to getTotalPages and redraws the texts through
 * initData. The caller and the buttons share pm, so the caller sees the page the buttons set.
 */
package com.hb.applet.panels;

import com.hb.applet.utils.Tools;
import com.hb.page.Page;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PagePanel extends JPanel {
	private Page pm;
	private JTextField pageNumText;  //文本输入跳转框
	private JTextField perPageText;  //文本输入每页显示行数框
	private JLabel pageTatolLabel;   //总页数

	private JButton firstButton,prevButton,nextButton,lastButton;  //翻页按钮
	private JLabel pageNOLabel;  //"当前第 页  转到"
	private JButton refButton;   //刷新按钮

	/**
	 * 构造函数,建立panel
	 * @param pm Page对象实例
	 */	
	public PagePanel(Page pm,ActionListener lsn) {
		this.pm = pm;  //获得Page实例
		setLayout(new FlowLayout(FlowLayout.LEFT,5,5)); //设置为左流布局
		//设置布局
        JLabel perPageLabel = new JLabel("每页");
        add(perPageLabel);
		perPageText = new JTextField();
		add(perPageText);
		perPageText.setColumns(6);

		pageTatolLabel = new JLabel("行  共 页   条记录");
		add(pageTatolLabel);

		firstButton = new JButton("【首页】");
		add(firstButton);

		prevButton = new JButton("【上一页】");
		add(prevButton);

		nextButton = new JButton("【下一页】");
		add(nextButton);

		lastButton = new JButton("【尾页】");
		add(lastButton);
		pageNOLabel = new JLabel("当前第 页  转到");
		add(pageNOLabel);
		pageNumText = new JTextField();
		add(pageNumText);
		pageNumText.setColumns(6);
		
		refButton = new JButton("刷新");
		add(refButton);
		Tools.setCursor(null,new JComponent[]{firstButton,prevButton,nextButton,lastButton,refButton});

		// initData needs pm, which was set above, and the caller's listener is attached before the
		// internal ones.
		setStatus();
		initData();  //初始化输入框内容
		addSearchEvent(lsn); 
		addEvent();    //添加控件监听
	}
	/**
	 * The caller's listener goes on all five buttons. The two text fields are not included.
	 */
	public void addSearchEvent(ActionListener lsn){
		System.out.println("--------->addSearchEvent");
		prevButton.addActionListener(lsn);
		nextButton.addActionListener(lsn);
		firstButton.addActionListener(lsn);
		lastButton.addActionListener(lsn);
		refButton.addActionListener(lsn);
		
	}
	/**
	 * 初始化文本数据
	 */
	private void initData() {
		// This rewrites all four texts from pm. For example, page 2 of 5 with 48 rows shows "行
		// 共5页  48条记录" and "当前第2页  转到".
		perPageText.setText(pm.getCountPerPage()+"");  //初始化输入每页面显示行数
		pageTatolLabel.setText("行  共"+pm.getTotalPages()+"页  "+pm.getTotalRows()+"条记录"); //初始化总页数
		pageNOLabel.setText("当前第"+pm.getPageNO()+"页  转到"); //初始化当前是第几页
		pageNumText.setText(pm.getPageNO()+""); //初始化具体页
	}

	/**
	 * 添加事件监听，首页按钮、上一页按钮、下一页按钮、尾页按钮、刷新按钮、分页大小回车事件、跳页按钮回车事件
	 */
	private void addEvent() {
		System.out.println("--------->addEvent");
		//首页事件
		firstButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(!firstButton.isEnabled())return;//如果禁用，直接返回	
				// With zero pages, the page number is left as it is, and only the texts are
				// redrawn.
				if (pm.getTotalPages() > 0) 
					pm.setPageNO(1);    //设置当前页为首页
				initData();             //重新显示页数据
				setStatus();
			}
		});

		//上一页事件
		prevButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(!prevButton.isEnabled())return;//如果禁用，直接返回
				// Previous stops at page 1, so on page 1 the number stays 1.
				if (pm.getPageNO() > 1) //如果当前页大于第一页
					pm.setPageNO(pm.getPageNO() - 1);      //设置当前页为当前页前一页
				initData();         //初始化页数据
				setStatus();
			}
		});

		//下一页事件
		nextButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(!nextButton.isEnabled())return; //如果禁用，直接返回
				// Next stops at the last page, so page 5 of 5 stays at 5.
				if (pm.getPageNO() < pm.getTotalPages()) 
					pm.setPageNO(pm.getPageNO() + 1);
				initData();
				setStatus();
			}
		});

		//尾页事件
		lastButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(!lastButton.isEnabled())return;
				if (pm.getTotalPages() > 0)
					pm.setPageNO(pm.getTotalPages());
				initData();
				setStatus();
			}
		});
		
		//刷新按钮事件
		refButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Refresh doesn't change pm. It only redraws the texts from its current values.
				if(!refButton.isEnabled())return;
				initData();
				setStatus();
			}
		});

		//每页行数文本事件
		perPageText.addKeyListener(new KeyAdapter() {
			// The key code is read and discarded, so pm is not changed from either text field
			// here.
			@Override
			public void keyReleased(KeyEvent evt) {
				evt.getKeyCode();
			}
		});

		//页数文本事件
		pageNumText.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent evt) {
				evt.getKeyCode();
			}

		});
	}

	private void setStatus() {
	}
}
