/*
 * A Swing panel that shows workshop records fetched from the server through HttpUtil. It lets the
 * user add, edit, save, cancel, delete, lock, unlock and search them. The constructor builds the
 * toolbar and table, loads the list into a ShopWordTableModel, attaches the listeners and enters
 * the default state. The status field (0 default, 1 adding, 2 editing) is shared across listeners:
 * add and update set it, save and cancel read it to decide whether to commit or roll back the
 * model's edit rows, and setStatus turns it into which toolbar labels are enabled. oldrows keeps
 * clones taken at update time so that cancel can restore them by position.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.ShopWordTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.bean.SearchsBean;
import com.hb.entity.YyWorkshop;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

/**
 * 车间展板
 */
public class WorkShopPanel extends JPanel {
	/**
	 * Gets a placeholder model in the constructor, then takes the ShopWordTableModel from initData
	 * and from each search.
	 */
	private JTable tbPlate;

	// 增加
	private JLabel mnAdd = new JLabel(" 增加");
	// 修改
	private JLabel mnUpdate = new JLabel(" 修改");
	// 保存
	private JLabel mnSave = new JLabel(" 保存");
	// 放弃
	private JLabel mnCancel = new JLabel(" 放弃");
	// 删除
	private JLabel mnDel = new JLabel(" 删除");
	
	/**
	 * Replaced wholesale by initData and by the search button, so the handlers must go through
	 * this field to reach the current list.
	 */
	private ShopWordTableModel dataModel;
	
	//旧数据对象缓存
	private List<YyWorkshop> oldrows;
	
	//0=默认  1=增加  2=修改
	private int status;

	public JLabel getMnAdd() {
		return mnAdd;
	}

	public void setMnAdd(JLabel mnAdd) {
		this.mnAdd = mnAdd;
	}

	public JLabel getMnUpdate() {
		return mnUpdate;
	}

	public void setMnUpdate(JLabel mnUpdate) {
		this.mnUpdate = mnUpdate;
	}

	public JLabel getMnSave() {
		return mnSave;
	}

	public void setMnSave(JLabel mnSave) {
		this.mnSave = mnSave;
	}

	public JLabel getMnCancel() {
		return mnCancel;
	}

	public void setMnCancel(JLabel mnCancel) {
		this.mnCancel = mnCancel;
	}

	public JLabel getMnDel() {
		return mnDel;
	}

	public void setMnDel(JLabel mnDel) {
		this.mnDel = mnDel;
	}

	/**
	 * Create the panel.
	 */
	public WorkShopPanel() {
		// The fields declared at the bottom of the class (button, text fields, lock labels) are
		// already initialized here, because field initializers run before the constructor body
		// whatever their textual position.
		button.setPreferredSize(new Dimension(60, 20));

		Tools.setFont(new JComponent[] { button, mnAdd, mnUpdate, mnSave, mnCancel, mnDel, label_1, label_2,islock,lblUnlock }, null);
		
		textField_1.setColumns(10);
		textField.setColumns(10);
		setBorder(null);
		
		setLayout(new BorderLayout(0, 0));
		JPanel menuBar = new CommonPanelBar();
		
		menuBar.add(mnAdd);
		menuBar.add(mnUpdate);
		menuBar.add(mnSave);
		menuBar.add(mnCancel);
		menuBar.add(mnDel);
		
		add(menuBar, BorderLayout.NORTH);
		
		menuBar.add(islock);
		menuBar.add(lblUnlock);
		menuBar.add(label);
		menuBar.add(label_1);
		menuBar.add(textField);
		menuBar.add(label_2);
		menuBar.add(textField_1);
		menuBar.add(button);

		Tools.setCursor(null, new JComponent[] { mnAdd, mnUpdate, mnSave, mnCancel, mnDel });

		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		tbPlate = new JTable();
		// This empty-row model is shown only until initData, a few lines below, installs the real
		// one.
		tbPlate.setModel(new DefaultTableModel(
			new Object[][] {
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
				new Object[7],
			},
			new String[] {
				"极板编码", "极板型号", "联片数", "添加人", "添加时间"
			}
		));
		tbPlate.setRowHeight(22);
		scrollPane.setViewportView(tbPlate);
		panel.add(scrollPane);

		// dataModel has to exist before addEvent's listeners or setStatus read it, so the data
		// load comes first.
		initData();
		
		addEvent();
		
		setStatus(0);
	}

	//初始化数据
	private void initData()
	{
		Object getMsg = HttpUtil.getMsg("quality/QualityAction!getWorkShop.action",null);
		// The server reply is cast straight to a list of YyWorkshop with no check.
		List<YyWorkshop> list = (List<YyWorkshop>) getMsg;
		dataModel = new ShopWordTableModel(list);
		tbPlate.setModel(dataModel);
		
		// These two Render calls are repeated after each search, because a fresh model needs the
		// header and isused-based cell rendering applied again.
		Render.tableHeaderCell(dataModel, tbPlate, new int[]{1,2}, null);
		Render.addCellRender(dataModel, tbPlate, 1, dataModel.getList(), "isused", 1);
	}
	private void addEvent()
	{
		mnAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//判断是否可点
				if(!mnAdd.isEnabled())
				{
					return;
				}
				//点了增加后，增加一条空的显示，用于编辑
				YyWorkshop sp = new YyWorkshop();
				// The next code is requested from the server so that the blank record already
				// carries one. Because the record is appended, its index is size-1: with 5 rows,
				// the new row sits at 4 and the edit rows become {4}.
				Object getMsg = HttpUtil.getMsg("quality/QualityAction!selNextCode.action",null);
				String codes = (String)getMsg;
				sp.setCcode(codes);
				dataModel.getList().add(sp);
				
				dataModel.setEditeRows(new int[]{dataModel.getList().size()-1});
				dataModel.fireTableDataChanged();	
				// Cancel in add mode removes the appended row instead of restoring from oldrows,
				// so no snapshot is needed.
				oldrows = null;
				
				setStatus(1);
			}
		});
		
		mnUpdate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//判断是否可点
				if(!mnUpdate.isEnabled())
				{
					return;
				}
				
				//保存编辑行
				dataModel.setEditeRows( tbPlate.getSelectedRows());
				//保存旧数据
				oldrows = new ArrayList<YyWorkshop>();
				// The clones are stored in the same order as the edit rows, so cancel's
				// oldrows.get(i) pairs with rows[i]. For example, selecting rows {2,5} puts the
				// clone of row 2 at position 0.
				for(int row : dataModel.getEditeRows())
				{
					oldrows.add(dataModel.getList().get(row).clone());
				}
				setStatus(2);
			}
		});
		
		mnSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//判断是否可点
				if(!mnSave.isEnabled())
				{
					return;
				}
				//确保单元格编辑被保存
				if(tbPlate.isEditing())
				{
					//强制使单元格不在编辑状态
					tbPlate.editCellAt(0, 4);
				}
				//保存
				if(status==1){//增加
					// In add mode there is exactly one edit row, the one appended by the add
					// handler.
					int row = dataModel.getEditeRows()[0];
					
					YyWorkshop plate = dataModel.getList().get(row);
					// The login username fills both the creator key and the creator name.
					plate.setPkCreator(HttpUtil.LOGINUSER.getUsername());
					plate.setCreatorname(HttpUtil.LOGINUSER.getUsername());
					//验证
					if(plate.getCname()==null||plate.getCname().equals(""))
					{
						JOptionPane.showMessageDialog(null, "车间名称不能为空！");
						return;
					}
					
					//向服务器提交新增数据
					Object getMsg = HttpUtil.getMsg("quality/QualityAction!add.action",plate );
					// A null reply counts as failure: status stays 1 and the row stays in edit, so
					// the user can correct it and save again or cancel.
					if(getMsg!=null)
					{
						//服务器返回的新数据
						YyWorkshop rp = (YyWorkshop)getMsg;
						//更新选中行
						dataModel.getList().set(row, rp);
						dataModel.setEditeRows(null);
						dataModel.fireTableDataChanged();
						setStatus(0);
					}
					else
					{
						JOptionPane.showMessageDialog(null, "添加失败！");
					}
				}
				else if(status==2)//修改
				{
					int[] rows = dataModel.getEditeRows();
					//组建参数：
					List<YyWorkshop> plates = new ArrayList<YyWorkshop>();
					List<YyWorkshop> list = dataModel.getList();
					// Validation stops at the first row with an empty name and returns with status
					// still 2, before anything is sent to the server.
					for(int row : rows)
					{
						YyWorkshop plate = list.get(row);
						//验证
						if(plate.getCname()==null||plate.getCname().equals(""))
						{
							JOptionPane.showMessageDialog(null, "车间名称不能为空！");
							return;
						}
						
						plate.setPkModifier(HttpUtil.LOGINUSER.getUsername());
						plate.setModifiername(HttpUtil.LOGINUSER.getUsername());
						plates.add(plate);
					}
					//向服务器提交修改数据
					Object getMsg = HttpUtil.getMsg("quality/QualityAction!updateList.action",plates );
					if( getMsg!=null)
					{
						List<YyWorkshop>rp=(List<YyWorkshop>)getMsg;
						for(int i=0;i<rows.length;i++)
						{
							// The reply is matched to rows by position, so the server's i-th
							// record replaces the row at rows[i].
							list.set(rows[i], rp.get(i));
						}
						
						dataModel.setEditeRows(null);
						dataModel.fireTableDataChanged();
						setStatus(0);
					}
					else
					{
						JOptionPane.showMessageDialog(null, "修改失败！");
					}
					
				}
				
			}
		});
		
		mnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnCancel.isEnabled())
				{
					return;
				}
				//判断
				if(status==1)//增加
				{
					// Only the blank row appended by the add handler is dropped. Existing rows
					// were never touched in add mode.
					int row = dataModel.getEditeRows()[0];
					dataModel.getList().remove(row);
					dataModel.fireTableDataChanged();
				}
				else if(status==2)//修改
				{
					int[] rows = dataModel.getEditeRows();
					List<YyWorkshop> list = dataModel.getList();
					// The edits were made directly on the list's objects, so restoring means
					// swapping the stored clones back into the same indexes.
					for(int i=0;i<rows.length;i++)
					{
						//把旧数据返回
						list.set(rows[i], oldrows.get(i));
					}
					
					dataModel.setEditeRows(null);
					dataModel.fireTableDataChanged();
					
				}
				
				setStatus(0);
			}
		});
		
		mnDel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnDel.isEnabled())
				{
					return;
				}
				// setStatus(0) runs below whether or not the user confirms.
				int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
				// The record is sent to the server and then removed locally at the same selected
				// index.
				if(yn==JOptionPane.YES_OPTION)
				{
					//获取要删除的对象
					YyWorkshop plate = dataModel.getList().get(tbPlate.getSelectedRow());
					//向服务器提交删除
					HttpUtil.getMsg("quality/QualityAction!del.action",plate );
					//移除选中行
					dataModel.getList().remove(tbPlate.getSelectedRow());
					dataModel.fireTableDataChanged();
				}
				
				setStatus(0);
			}
		});
		
		// Button states change here only in the default state, so selection changes during add or
		// edit leave setStatus's save/cancel-only set in place. A locked row (isused 1) leaves
		// only unlock enabled.
		tbPlate.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				//没有选中行
				if(tbPlate.getSelectedRow()<0)
				{
					if(status==0)
						Tools.setEnables(false, mnUpdate,mnDel,islock,lblUnlock);
					return;
				}
				if(status==0)
				{
					Tools.setEnables(true, mnUpdate,mnDel,islock);
					Tools.setEnables(false, lblUnlock);
					YyWorkshop pt = dataModel.getList().get(tbPlate.getSelectedRow());
					if(pt.getIsused()==1)
					{
						islock.setEnabled(false);
						mnUpdate.setEnabled(false);
						mnDel.setEnabled(false);
						lblUnlock.setEnabled(true);
					}
				}
				
			}
		});
		
		islock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//判断
				if(!islock.isEnabled())
				{
					return;
				}
				int yn = JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
				if(yn==JOptionPane.YES_OPTION)
				{
					//获取要锁定的对象
					YyWorkshop workshop = dataModel.getList().get(tbPlate.getSelectedRow());
					//向服务器提交数据
					Object getMsg = HttpUtil.getMsg("quality/QualityAction!delWorkShop.action",workshop );
					if(getMsg!=null)
					{
						//设置锁定
						workshop.setIsused((short) 1);
						int rows = tbPlate.getSelectedRow();
						dataModel.fireTableDataChanged();
						//恢复选中行
						tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
					}
				}
			}
		});
		

		//查询按钮事件
		button.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 判断
				if (!button.isEnabled()) {
					return;
				}
				SearchsBean s = new SearchsBean();
				s.setcCode(textField.getText().trim());
				s.setcName(textField_1.getText().trim());
				Object o = HttpUtil.getMsg("quality/QualityAction!selWorkShop.action", s);
				// The search replaces the whole model, which drops any edit rows and snapshots
				// tied to the old one; setStatus(0) then resets the toolbar.
				dataModel = new ShopWordTableModel((List<YyWorkshop>) o);
				tbPlate.setModel(dataModel);
				
				Render.tableHeaderCell(dataModel, tbPlate, new int[]{1,2}, null);
				Render.addCellRender(dataModel, tbPlate, 1, dataModel.getList(), "isused", 1);
				setStatus(0);
			}
		});
		
		lblUnlock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!lblUnlock.isEnabled())
				{
					return;
				}
				YyWorkshop workshop = dataModel.getList().get(tbPlate.getSelectedRow());
				//向服务器提交数据
				Object getMsg = HttpUtil.getMsg("quality/QualityAction!updateUnislock.action",workshop );
				if(getMsg!=null)
				{
					//解除锁定
					workshop.setIsused((short) 0);
					int rows = tbPlate.getSelectedRow();
					dataModel.fireTableDataChanged();
					//恢复选中行
					tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
				}
			}
		});
	}
	
	
	/**
	 * Initialized before the constructor body runs, even though declared after it.
	 */
	private final JLabel islock = new JLabel(" 锁定 ");
	private final JLabel lblUnlock = new JLabel(" 解锁");
	private final JLabel label_1 = new JLabel("               车间编号");
	private final JTextField textField = new JTextField();
	private final JLabel label_2 = new JLabel("生产车间");
	private final JTextField textField_1 = new JTextField();
	private final JButton button = new JButton("查询");
	private final JLabel label = new JLabel("|");
	public JButton getButton() {
		return button;
	}
	public JLabel getIslock() {
		return islock;
	}
	public JLabel getLblUnlock() {
		return lblUnlock;
	}
	
	/**
	 * 设置状态。用来改变按钮状态
	 * @param status
	 */
	private void setStatus(int status)
	{
		// In state 0 the enable list runs first and the disable list second, so the net result is
		// that only mnAdd and the search button remain enabled, for example, before a row
		// selection enables more.
		this.status = status;
		
		if(status==0)//默认状态
		{
			Tools.setEnables(true, mnAdd,button, lblUnlock, mnSave, mnDel,islock);
			
			Tools.setEnables(false, mnSave,mnCancel,mnUpdate,mnDel,lblUnlock,islock);
			
			// With a row selected, update, delete, lock and unlock are enabled. A locked row
			// (isused 1) then keeps only unlock among them.
			if(tbPlate.getSelectedRow()>=0)
			{
				//选中了行
				Tools.setEnables(true, mnUpdate,mnDel,lblUnlock,islock);
				YyWorkshop pt = dataModel.getList().get(tbPlate.getSelectedRow());
				if(pt.getIsused()==1)
				{
					islock.setEnabled(false);
					mnUpdate.setEnabled(false);
					mnDel.setEnabled(false);
					lblUnlock.setEnabled(true);
				}
			}
		}
		else if(status==1)//增加状态
		{
			// Add and edit share the same state: only save and cancel are usable until one of them
			// returns the panel to state 0.
			Tools.setEnables(true, mnSave,mnCancel);
			Tools.setEnables(false,mnAdd,mnUpdate,mnDel,button,islock,lblUnlock);
		}
		else if(status==2)//修改状态
		{
			Tools.setEnables(true, mnSave,mnCancel);
			Tools.setEnables(false, mnAdd,mnUpdate,mnDel,button,islock,lblUnlock);
		}	
	}
}
