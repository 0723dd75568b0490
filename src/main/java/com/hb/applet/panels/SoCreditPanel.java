/*
 * Shows customer credit-limit rows in a table and lets the user reload, edit, save, synchronise or
 * import them through HttpUtil.getMsg calls on the sale/soCreditAction paths. The constructor
 * builds a menu bar of clickable labels above a scrolling table. initData then installs the
 * CommonTableModel and one colouring renderer per column, and addListners wires each label to its
 * action. Save, cancel, sync and a confirmed import each end by fetching getList again and
 * replacing the model's list, so the table shows what that call returns rather than local edits.
 * setStatus switches between a browse mode and an edit mode by enabling one group of labels and
 * disabling the other.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.SoCreditExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.entity.YySoCreditexcel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumnModel;

public class SoCreditPanel extends JPanel
{
	/**
	 * The labels serve as menu buttons, but they are plain JLabels, so each click handler checks
	 * isEnabled itself and setStatus decides which actions can run.
	 */
	private JLabel mnSearch = new JLabel(" 查询");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");
	private JLabel mnSyn = new JLabel(" 同步");
	private JLabel mnExcelImp = new JLabel(" Excel导入");
	private JLabel mnCheck = new JLabel(" 校验");
	
	
	/**
	 * Create the panel.
	 */
	public SoCreditPanel() 
	{
		this.setLayout(new BorderLayout(0, 0));
		
		JMenuBar menuBar=new CommonMenuBar();
				
		this.add(menuBar,BorderLayout.NORTH);
		    
		menuBar.add(mnSearch);
		menuBar.add(mnUpdate);
		menuBar.add(mnSave);
		menuBar.add(mnCancel);			
		menuBar.add(mnSyn);
		menuBar.add(mnExcelImp);
		
		JScrollPane scrollPane = new JScrollPane();
		this.add(scrollPane, BorderLayout.CENTER);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane.setViewportView(table);
		
		Tools.setCursor(null,mnSearch, mnUpdate, mnCancel, mnSave, mnSyn,mnExcelImp, mnCheck);
		setStatus(0);
		
		initData();
		addListners();
	}
	
	/**初始化数据*/
	private void initData()
	{
		// Headers and attribute names are kept in the same order, so entry i of each array
		// describes column i and both arrays must stay the same length.
		String[] namesAttr={"custcode","custname","nlimitmny","satusValue"};
		String[] namesName={"客户编码","客户名称","信用额度","状态"};
		int[] align=new int[]{0,1,2};
		tableModel=new CommonTableModel(null,namesName,namesAttr,false,false,null,align);		
		table.setModel(tableModel);
		table.setRowHeight(20);
		Tools.setTableWidths(table,null,80,200,70,80);
		
		TableColumnModel tcm=table.getColumnModel();
				
		for(int i=0;i<tcm.getColumnCount();i++)
		{
			// setModel has already built the columns from the model, so this loop gives each of
			// the four columns its own renderer instance.
			tcm.getColumn(i).setCellRenderer(new DefaultTableCellRenderer(){
				
				public Component getTableCellRendererComponent(JTable table,
						Object value, boolean isSelected, boolean hasFocus,
						int row, int column)
				{
					// The rendered row is used directly as an index into the model's list, and
					// that bean's status, not the cell value, picks the text colour.
					YySoCreditexcel bean=(YySoCreditexcel) tableModel.getList().get(row);
					int status=bean.getStatus();
					// Status 0 and any unknown value render grey, 1 red, 2 dark grey, 3 blue and 4
					// orange. Every branch sets a colour, because the renderer keeps the last
					// colour it was given and would otherwise carry the previous row's colour
					// over.
					switch(status)
					{
						case 0:
							setForeground(Color.gray);
							break;
						case 1:
							setForeground(Color.red);
							break;
						case 2:
							setForeground(new Color(0x333333));
							break;
						case 3:
							setForeground(Color.blue);
							break;
						case 4:
							setForeground(Color.orange);
							break;	
						default:
							setForeground(Color.gray);
							break;
					}						
					
					
					if(column==2)
						this.setHorizontalAlignment(RIGHT);
					else
						this.setHorizontalAlignment(LEFT);
					
					// The colour is set before this call because
					// DefaultTableCellRenderer.setForeground also stores it as the unselected
					// foreground. The call then uses that colour for unselected cells, while
					// selected cells take the table's selection colours.
					return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
				}
				
			});			
		}
		
	}
	
	/**监听器*/
	@SuppressWarnings("unchecked")
	private void addListners()
	{
		mnSearch.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				if(mnSearch.isEnabled()==false)
					return;
				
				Object obj=HttpUtil.getMsg("sale/soCreditAction!getList.action", null);
				
				tableModel.setList((List) obj);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnUpdate.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				if(mnUpdate.isEnabled()==false)
					return;
				
				setStatus(1);
				
				tableModel.setAllrowEdite(true);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnSave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				if(mnSave.isEnabled()==false)
					return;
				
				// Passing -1,-1 stops any cell editor that is still open and commits its value
				// into the model before the list is sent, so the last typed value is not lost.
				table.editCellAt(-1,-1);
				setStatus(0);//save
				
				// The whole list is sent to updateList, not only the changed rows, and then
				// fetched again so the table reflects the result.
				HttpUtil.getMsg("sale/soCreditAction!updateList.action", tableModel.getList());
				
				Object obj=HttpUtil.getMsg("sale/soCreditAction!getList.action", null);
				
				tableModel.setAllrowEdite(false);
				tableModel.setList((List) obj);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnCancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				if(mnCancel.isEnabled()==false)
					return;
				
				setStatus(0);//cancel
				
				Object obj=HttpUtil.getMsg("sale/soCreditAction!getList.action", null);
				
				tableModel.setList((List) obj);
				
				tableModel.setAllrowEdite(false);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnSyn.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				if(mnSyn.isEnabled()==false)
					return;		
				
				// The result is read as an Integer: null shows a network message, 0 completion, 1
				// invalid or duplicate customer codes, and 2 an error. Any other value shows
				// nothing.
				Object obj=HttpUtil.getMsg("sale/soCreditAction!updateSyn.action", null);
				
				if(obj==null)
				{
					JOptionPane.showMessageDialog(null, "网络异常!");
				}
				
				int flag=obj==null?-1:(Integer)obj;
				
				if(obj!=null&&flag==0)
				{
					JOptionPane.showMessageDialog(null, "同步完成!");
				}else if(obj!=null&&flag==1)
				{
					JOptionPane.showMessageDialog(null, "有无效或重复的客户编码，请先修改或重新导入!");
				}
				else if(obj!=null&&flag==2)
				{
					JOptionPane.showMessageDialog(null, "异常!");
				}
					
				
				Object obj2=HttpUtil.getMsg("sale/soCreditAction!getList.action", null);
				
				tableModel.setList((List) obj2);
				tableModel.fireTableDataChanged();
			}
		});
		
		mnExcelImp.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e)
			{
				if(mnExcelImp.isEnabled()==false)
					return;
				
				SoCreditExcelDialog dlg2=new SoCreditExcelDialog();
				
				dlg2.setVisible(true);
				
				// getStatus is read as soon as setVisible returns. A status of 0 ends the import
				// with nothing sent; any other value sends the dialog's list to updateList and
				// reloads the table.
				if(dlg2.getStatus()==0)
				{
					return;
				}
				else
				{
					List<YySoCreditexcel> list=dlg2.getList();					
					
					HttpUtil.getMsg("sale/soCreditAction!updateList.action", list);					
					
					Object obj=HttpUtil.getMsg("sale/soCreditAction!getList.action", null);
					
					tableModel.setList((List) obj);		
					tableModel.fireTableDataChanged();
				}
			}
		});
		
	}
	
	private final JTable table = new JTable();
	private CommonTableModel tableModel;
	private int status=0;
	
	/**
	 * @param st =0:查询(可以修改,同步); =1:修改(可以保存,放弃)
	 */
	private void setStatus(int st){
		// Values other than 0 and 1 leave every label as it was.
		if (st==0) {
			Tools.setEnables(true, mnSearch,mnUpdate,mnSyn,mnExcelImp,mnCheck);
			Tools.setEnables(false, mnCancel, mnSave);
		} else if (st==1) {
			Tools.setEnables(true, mnCancel, mnSave);
			Tools.setEnables(false, mnSearch,mnUpdate,mnSyn,mnExcelImp,mnCheck);
		}
	}
}
