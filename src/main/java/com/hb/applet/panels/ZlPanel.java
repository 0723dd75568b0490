/*
 * Swing panel showing quality records in a vertical split: the top table lists header records
 * fetched from the server, and the bottom table shows the detail rows of the clicked header. A
 * single click loads that header's details by its quality id, and a double click opens a
 * QualityDialog for it. getSelectedQuality and delSelectedQualitys let outside code read the
 * single selected header or delete every selected one. Both tables sort by column, so view rows
 * are converted to model rows before any lookup.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.QualityDialog;
import com.hb.applet.tablemodel.QualityBTableModel;
import com.hb.applet.tablemodel.QualityTabelModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyZlQuality;
import com.hb.entity.YyZlQualityB;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

public class ZlPanel extends JPanel
{
	private JTable tablehead;
	private JTable tablebody;
	/**
	 * Holds the same list object the top table was last built from in initTable.
	 */
	public List listAll;
	public ZlPanel()
	{
		setLayout(new BorderLayout(0, 0));
		
		JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerSize(3);
		splitPane.setDividerLocation(200);
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		add(splitPane, BorderLayout.CENTER);
		
		JScrollPane scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		
		tablehead = new JTable();
		tablehead.setAutoCreateRowSorter(true);
		tablehead.setBorder(new LineBorder(new Color(0, 0, 0)));
		tablehead.getTableHeader().setReorderingAllowed(false);
		scrollPanehead.setViewportView(tablehead);
		
		JScrollPane scrollPanebody = new JScrollPane();
		splitPane.setRightComponent(scrollPanebody);
		
		tablebody = new JTable();
		tablebody.setRowHeight(22);
		tablebody.setAutoCreateRowSorter(true);
		tablebody.getTableHeader().setReorderingAllowed(false);
		// Empty placeholder with the detail column headers until a header row is clicked.
		tablebody.setModel(new DefaultTableModel(new Object[][] {},new String[] { "物料编码", "物料名称", "本日产量", "不合格数量", "不良率PPM", "报废数量",
				"目标值", "废品率PPM", "报废原因", "质量原因", "不合格原因" }));
		
		scrollPanebody.setViewportView(tablebody);
		
		initTable();       		
		addEvent();
	}	
	public void initTable()
	{		
		@SuppressWarnings("unchecked") 
		List<YyZlQuality> list=(List<YyZlQuality>)HttpUtil.getMsg("quality/QualityAction!getQualityList.action",null);
		listAll=list;
		QualityTabelModel tablemodel=new QualityTabelModel(list);
		tablehead.setRowHeight(22);
		tablehead.setModel(tablemodel);
		// The model is rebuilt from a new server call on every invocation, so calling this again
		// refreshes the top table.
		tablehead.updateUI();
	}
	/*
	 * 添加事件
	 */
	private void addEvent()
	{		
		tablehead.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				super.mouseClicked(e);
				
				//获取选中的模型行
				int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YyZlQuality qualtity = ((QualityTabelModel)tablehead.getModel()).getSelectedQuality(r);
				String qualtityid=qualtity.getQualityid();	
				// Swing delivers a click-count 1 event before the count 2 event, so a double click
				// first loads the details and then opens the dialog.
				if(e.getClickCount()==1)
				{
					// The quality id is appended to the request path as a query parameter.
					@SuppressWarnings("unchecked") List<YyZlQualityB> list=(List<YyZlQualityB>)HttpUtil.getMsg("quality/QualityAction!getQualityListB.action?qualityid="+qualtityid,null);
					QualityBTableModel model=new QualityBTableModel(list);
					tablebody.setModel(model);
				}
				else if(e.getClickCount()==2)
				{
					QualityDialog dialog=new QualityDialog(qualtityid);
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);

				}				
			}
		});
	}
	/**
	 * 获取选中的行对应的ZlQuality
	 * 单选 
	 */
	public YyZlQuality getSelectedQuality()
	{
		YyZlQuality quality=null;
		// With several rows selected, getSelectedRow returns the lowest selected view row, so that
		// row's record is returned.
		if(tablehead.getSelectedRowCount()>=1)
		{
			int r = tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
			quality = ((QualityTabelModel)tablehead.getModel()).getSelectedQuality(r);
			return quality;
		}
		else
		{
			return null;
		}
	}
	/**
	 * 删除选中的行对应的Qualitys
	 * 多选
	 */
	public void delSelectedQualitys()
	{
		List<YyZlQuality> list=new ArrayList<YyZlQuality>();
		int[] rowcounts = tablehead.getSelectedRows();
		if(rowcounts!=null&&rowcounts.length!=0)
		{
			for (int i = 0; i < rowcounts.length; i++)
			{
				//获取选中索引对应的模型行
				int j = tablehead.convertRowIndexToModel(rowcounts[i]);
				list.add(((QualityTabelModel)tablehead.getModel()).getSelectedQuality(j));
			}
			Object o=HttpUtil.getMsg("quality/QualityAction!deleteQualitys.action",list);
			// The server reply is read as a Boolean success flag.
			boolean b=(Boolean)o;
			if(b)
			{
				JOptionPane.showMessageDialog(null, "删除成功！");
				((QualityTabelModel)tablehead.getModel()).getQualitys().removeAll(list);
				((QualityTabelModel)tablehead.getModel()).fireTableDataChanged();
				// The detail table is cleared only when it already holds detail rows; while it
				// still has its placeholder model there is nothing to clear.
				if(tablebody.getModel() instanceof QualityBTableModel)
				{
					((QualityBTableModel)tablebody.getModel()).getQualitybs().clear();
					((QualityBTableModel)tablebody.getModel()).fireTableDataChanged();
				}
			}
		}
		else
		{
			JOptionPane.showMessageDialog(null, "请选择要删除的数据 ！");
		}
	}
}
