/*
 * Builds the back-office home page as a fixed two-by-two grid of titled panels: three empty,
 * cream-colored content areas and one weather area. The constructor wires the layout once. The
 * weather area is built lazily by getWeathpanel, which loads an HTML page into a read-only editor
 * pane. The three table fields are not referenced by the code shown.
 */
package com.hb.applet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * 后台首页
 *
 */
public class FacePanel extends JPanel {
	private JPanel weathpanel;
	private JTable table;
	private JTable table_1;
	private JTable table_2;

	/**
	 * Create the panel.
	 */
	public FacePanel() {
		// GridLayout fills row by row, so the add order below puts the notice, warning, to-do and
		// weather panels in the top-left, top-right, bottom-left and bottom-right cells.
		setLayout(new GridLayout(2, 2, 0, 0));

		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder(
				UIManager.getBorder("TitledBorder.border"), "  公告栏  ",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0,51,255)));
		add(panel);
		panel.setLayout(new BorderLayout(0, 0));

		// The inner bordered panel sits in the CENTER of its titled parent, so the cream
		// background covers the whole cell. The same pattern repeats for the next two sections,
		// and none of them holds content yet.
		JPanel panel_4 = new JPanel();
		panel_4.setBorder(new LineBorder(Color.GRAY));
		panel_4.setBackground(new Color(255,255,240));
		panel_4.setForeground(Color.BLACK);
		panel.add(panel_4, BorderLayout.CENTER);
		
		JPanel panel_1 = new JPanel();
		panel_1.setBorder(new TitledBorder(
				UIManager.getBorder("TitledBorder.border"), "  预警消息  ",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0,51,255)));
		add(panel_1);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		JPanel panel_5 = new JPanel();
		panel_5.setBorder(new LineBorder(Color.GRAY));
		panel_5.setBackground(new Color(255,255,240));
		panel_1.add(panel_5, BorderLayout.CENTER);

		JPanel panel_2 = new JPanel();
		panel_2.setForeground(SystemColor.desktop);
		panel_2.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "  代办事务  ",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0,51,255)));
		add(panel_2);
		panel_2.setLayout(new BorderLayout(0, 0));
		
		JPanel panel_6 = new JPanel();
		panel_6.setBorder(new LineBorder(Color.GRAY));
		panel_6.setBackground(new Color(255,255,240));
		panel_2.add(panel_6, BorderLayout.CENTER);

		JPanel panel_3 = new JPanel();
		panel_3.setForeground(Color.ORANGE);
		panel_3.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "  天气  ",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0,51,255)));
		add(panel_3);
		panel_3.setLayout(new BorderLayout());
		panel_3.add(getWeathpanel());
	}

	/**
	 * Builds the weather panel on the first call, caches it in weathpanel and returns that same
	 * instance afterwards. A failed page load is only printed, which leaves an empty editor in
	 * place, so the constructor never fails because of it.
	 */
	private JPanel getWeathpanel(){
		if(weathpanel==null){
			weathpanel=new JPanel();
			weathpanel.setLayout(new BorderLayout());
			JEditorPane editorPane = new JEditorPane();
			// The editor is wrapped in a scroll pane, so a page larger than the grid cell scrolls
			// instead of being clipped.
			JScrollPane scrollPane=new JScrollPane(editorPane);
			 //设置编辑器内容类型
			editorPane.setContentType("text/html");
	        //设置特性,为false不允许修改,为true可以进行修改
			editorPane.setEditable(false);
	        String path = "http://i.tianqi.com/index.php?c=code&id=3&num=9";
	        try {
	            editorPane.setPage(path);
	        } catch (IOException e) {
	            System.out.println("读取页面 " + path + " 出错. " + e.getMessage());
	        }
			// The scroll pane is added whether or not the page loaded, so the weather cell always
			// has an editor area.
			weathpanel.add(scrollPane,BorderLayout.CENTER);
		}
		return weathpanel;
		
	}
	

}
