/*
 * Maintains a table of fault-reason records from the server. It supports add, edit, delete, lock,
 * unlock and a code/name query. All data goes through HttpUtil.getMsg calls to faultreason
 * actions, and the table model is rebuilt from each list the server returns. The status field
 * chooses which toolbar labels are enabled, and the selection listener refines that per row. While
 * an add or edit is in progress, only save and cancel are usable. A row whose isused is 1 is
 * locked and can only be unlocked.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.FaultReasonTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.bean.SearchsBean;
import com.hb.entity.YyFaultreason;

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

public class FaultreasonPanel extends JPanel {
	
	
	private JTable tbPlate;
	private JLabel mnAdd = new JLabel(" 增加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCancel = new JLabel(" 放弃");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnSearch = new JLabel(" 查询");
	/**
	 * The constructor's initData replaces this model, and each query replaces it again, so
	 * handlers must read it through this field each time.
	 */
	private FaultReasonTableModel dataModel;			// 面板上的数据模型
	/**
	 * Holds clones taken when editing starts, in the same order as the edit rows, so cancel can
	 * restore them by position. It is null during an add.
	 */
	private List<YyFaultreason> oldrows;									// 要修改的行，修改行的原始数据(便于恢复)
	/**
	 * In practice 1 means a new row is being added and 2 means existing rows are being edited;
	 * setStatus is the only writer.
	 */
	private int status;									// 创建面板的状态，0：可浏览可删除，1：可保存可放弃，2：可修改可放弃
	
	public JLabel getMnSearch() {
		return mnSearch;
	}

	public JLabel getMnAdd() {
		return mnAdd;
	}

	public JLabel getMnUpdate() {
		return mnUpdate;
	}

	public JLabel getMnSave() {
		return mnSave;
	}

	public JLabel getMnCancel() {
		return mnCancel;
	}

	public JLabel getMnDel() {
		return mnDel;
	}

	public JLabel getIslock() {
		return islock;
	}

	public JLabel getUnislock() {
		return Unislock;
	}
	/**
	 * Create the panel.
	 */
	
	public FaultreasonPanel() {
		// These text fields are declared further down but are already built here, because field
		// initializers run before the constructor body whatever their position.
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
		
		menuBar.add(Unislock);
		menuBar.add(label);
		menuBar.add(label_1);
		menuBar.add(textField);
		menuBar.add(label_2);
		menuBar.add(textField_1);
		menuBar.add(button);
		
		Tools.setCursor(null, new JComponent[]{mnAdd,mnUpdate,mnSave,mnCancel,mnDel,mnSearch});
		
		
		JPanel panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));
		
		JScrollPane scrollPane = new JScrollPane();
		tbPlate = new JTable();
		// Gives a blank 12-row, 7-column grid until initData installs the real
		// FaultReasonTableModel a few lines later.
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
				"极板编码", "极板型号", "联片数", "添加人", "添加时间", "修改人", "修改时间"
			}
		));
		tbPlate.setRowHeight(22);
		scrollPane.setViewportView(tbPlate);
		panel.add(scrollPane);
		
		
		
		// The order matters: data must be loaded before setStatus(0), which reads the model when a
		// row is selected. At construction nothing is selected, so only the general browse state
		// is applied.
		initData();
		addEvent();
		setStatus(0);
		
		button.setPreferredSize(new Dimension(60, 20));
		Tools.setFont(new JComponent[]{button, mnAdd, mnUpdate, mnSave, mnCancel, mnDel,label_1,label_2, islock, Unislock},null);
		
		
	}


	/**
	 * 初始化数据
	 */
	private void initData(){
		//从数据库中获取数据
		Object getMsg = HttpUtil.getMsg("faultreason/faultreasonAction!getFaultreason.action",null);
		List<YyFaultreason> list=(List<YyFaultreason>)getMsg;
		dataModel = new FaultReasonTableModel(list);
		tbPlate.setModel(dataModel);
		// The same two render calls are repeated after every query, because each new model needs
		// its own header and cell renderers.
		Render.tableHeaderCell(dataModel, tbPlate, new int[]{1}, null);
		Render.addCellRender(dataModel, tbPlate, 1, dataModel.getFaultreason(), "isused", 1);
	}
	
	/**
	 * 添加事件
	 */
	private void addEvent() {
		// 添加
		mnAdd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnAdd.isEnabled()) return;
				YyFaultreason wt = new YyFaultreason();
				//从服务器获取下一个编码
				Object getMsg = HttpUtil.getMsg("faultreason/faultreasonAction!selNextCode.action",null);
				String codes =(String)getMsg;
				wt.setFcode(codes);
				dataModel.getFaultreason().add(wt);
				// Marks only the new last row as editable; save and cancel then find it as element
				// 0 of the edit rows.
				dataModel.setEditeRows(new int[]{dataModel.getFaultreason().size()-1});
				dataModel.fireTableDataChanged();
				oldrows = null;
				setStatus(1);
			}
		});
		
		// 修改
		mnUpdate.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnUpdate.isEnabled()) return;
				// Every selected row becomes editable; with rows {2,5} selected, oldrows gets
				// clones of rows 2 and 5 in that order.
				dataModel.setEditeRows(tbPlate.getSelectedRows());
				oldrows = new ArrayList<>();
				for(int i : dataModel.getEditeRows()){
					oldrows.add(dataModel.getFaultreason().get(i).clone());
				}
				setStatus(2);
			}
		});
		
		// 保存
		mnSave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnSave.isEnabled()) return;
				// JTable.editCellAt first stops the active cell editor, which commits the value
				// being typed into the model before the name check below.
				if(tbPlate.isEditing()){
					tbPlate.editCellAt(0, 0);
				}
				if(status==1){
					int row = dataModel.getEditeRows()[0];
					YyFaultreason plate = dataModel.getFaultreason().get(row);
					plate.setPkCreator(HttpUtil.LOGINUSER.getUsername());
					// A blank name stops the save and keeps the panel in add mode, so the user can
					// fix the row or cancel.
					if(plate.getFname()==null||plate.getFname().equals("")){
						JOptionPane.showMessageDialog(null, "故障原因不能为空！");
						return;
					}
					Object getMsg = HttpUtil.getMsg("faultreason/faultreasonAction!add.action", plate);
					
					if(getMsg!=null){
						// On success the local row is replaced by the record the server sends
						// back, and editing ends.
						dataModel.getFaultreason().set(row,(YyFaultreason)getMsg );
						dataModel.setEditeRows(null);
						dataModel.fireTableDataChanged();
						setStatus(0);	
					}else{
						JOptionPane.showMessageDialog(null, "添加失败！");
					}
				}else if(status==2){
					int[] rows = dataModel.getEditeRows();
					List<YyFaultreason> plates = new ArrayList<>();
					List<YyFaultreason> list = dataModel.getFaultreason();
					// One blank name aborts the whole batch before anything is sent, so the server
					// sees either all edited rows or none.
					for(int row : rows){
						YyFaultreason plate = list.get(row);
						if(plate.getFname()==null||plate.getFname().equals("")){
							JOptionPane.showMessageDialog(null, "故障原因不能为空！");
							return;
						}
						plates.add(plate);
					}
					Object getMsg = HttpUtil.getMsg("faultreason/faultreasonAction!updateList.action", plates);
					if( getMsg!=null){
						List<YyFaultreason> rp = (List<YyFaultreason>) getMsg;
						for(int i=0;i<rows.length;i++){
							// The response list is matched to rows by position. For rows {2,5},
							// rp[0] goes to row 2 and rp[1] to row 5, so the server must return
							// records in the order they were sent.
							list.set(rows[i], rp.get(i));
						}
						dataModel.setEditeRows(null);
						dataModel.fireTableDataChanged();
						setStatus(0);
					}else{
						JOptionPane.showMessageDialog(null, "修改失败！");
					}
				}
			}
		});
		
		// 放弃
		mnCancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnCancel.isEnabled()) return;
				if(status==1){
					int row = dataModel.getEditeRows()[0];
					// During an add, cancelling simply drops the appended row.
					dataModel.getFaultreason().remove(row);
					dataModel.fireTableDataChanged();
				}else if(status==2){
					int[] rows = dataModel.getEditeRows();
					List<YyFaultreason> list = dataModel.getFaultreason();
					for(int i=0;i<rows.length;i++){
						// During an edit, each edited row is put back from its clone at the same
						// position.
						list.set(rows[i], oldrows.get(i));
					}
					dataModel.setEditeRows(null);
					dataModel.fireTableDataChanged();
				}
				setStatus(0);
			}
		});
		
		// 删除
		mnDel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnDel.isEnabled()) return;
				int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示",JOptionPane.YES_NO_OPTION);
				if(yn==JOptionPane.YES_OPTION){
					// The record is sent for deletion, and then the selected row is removed
					// locally.
					YyFaultreason plate = dataModel.getFaultreason().get(tbPlate.getSelectedRow());
				    HttpUtil.getMsg("faultreason/faultreasonAction!del.action", plate);
				        dataModel.getFaultreason().remove(tbPlate.getSelectedRow());
						dataModel.fireTableDataChanged();
				}
				setStatus(0);
			}
		});
		//锁定
		islock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!islock.isEnabled()) return;
				int yn = JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？", "提示",JOptionPane.YES_NO_OPTION);
				if(yn==JOptionPane.YES_OPTION){//表示确定
					YyFaultreason plate = dataModel.getFaultreason().get(tbPlate.getSelectedRow());
				     //状态码
					Object getMsg = HttpUtil.getMsg("faultreason/faultreasonAction!updateislock.action", plate);
					if(getMsg!=null){
						// The local flag changes only when the server returns a non-null result.
						plate.setIsused((short)1);
						// The row index is read before the refresh, because fireTableDataChanged
						// clears the selection. Re-selecting the row runs the selection listener
						// again so the buttons reflect the new lock state.
						int rows=tbPlate.getSelectedRow();//当前行号
						dataModel.fireTableDataChanged();
						tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
				
					}
				}
			}
			});
		//选中行监听
		tbPlate.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// The listener also fires with no selection, for example after the table data
				// changes; while browsing that turns the row buttons off.
				if(tbPlate.getSelectedRow()<0){
					if(status==0)
						Tools.setEnables(false, mnUpdate,mnDel,islock,Unislock);
					return;
				}
				// Row buttons are only adjusted while browsing; in modes 1 and 2, setStatus keeps
				// them off whatever is selected.
				if(status==0 ){
					Tools.setEnables(true,mnUpdate,mnDel,islock);
					Tools.setEnables(false, Unislock);
					YyFaultreason pt = dataModel.getFaultreason().get(tbPlate.getSelectedRow());
					// A locked row allows only unlock; update, delete and lock are turned off for
					// it.
					if(pt.getIsused()==1){
						islock.setEnabled(false);
						mnUpdate.setEnabled(false);
						mnDel.setEnabled(false);
						Unislock.setEnabled(true);
					}
					
				}
			}
		});
		//查询
		button.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!button.isEnabled()) return;
				// Both query fields are trimmed before sending, so whitespace-only input is sent
				// as empty strings.
				SearchsBean s = new SearchsBean();
				s.setcCode(textField.getText().trim());
				s.setcName(textField_1.getText().trim());
				
				Object o = HttpUtil.getMsg("faultreason/faultreasonAction!sel.action",s);
				// A query replaces the model outright, which also discards any selection and edit
				// rows.
				dataModel = new FaultReasonTableModel((List<YyFaultreason>)o);
				tbPlate.setModel(dataModel);
				Render.tableHeaderCell(dataModel, tbPlate, new int[]{1}, null);
				Render.addCellRender(dataModel, tbPlate, 1, dataModel.getFaultreason(), "isused", 1);
				setStatus(0);
			}
		});
		
		
		//解锁解除
		Unislock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!Unislock.isEnabled()) return;
				YyFaultreason zl = dataModel.getFaultreason().get(tbPlate.getSelectedRow());
				//状态码
				Object getMsg = HttpUtil.getMsg("faultreason/faultreasonAction!updateUnislock.action", zl);
				if(getMsg!=null){
					// Mirrors the lock handler: the flag is cleared only on a non-null reply, and
					// the row is re-selected after the refresh.
					zl.setIsused((short)0);
					int rows=tbPlate.getSelectedRow();//当前行号
					dataModel.fireTableDataChanged();
					tbPlate.getSelectionModel().setSelectionInterval(rows, rows);
			
				}
			}
			});
		
		
		
	}
	
	/**
	 * The lock and unlock labels start enabled here; their first real state comes from
	 * setStatus(0) in the constructor.
	 */
	private final JLabel islock = new JLabel("锁定");
	private final JLabel Unislock = new JLabel("解锁");
	private final JLabel label_1 = new JLabel("               故障编号");
	private final JTextField textField = new JTextField();
	private final JLabel label_2 = new JLabel("故障原因");
	private final JTextField textField_1 = new JTextField();
	private final JButton button = new JButton("查询");
	public JButton getButton() {
		return button;
	}

	private final JLabel label = new JLabel("|");
	
	
	
	/**
	 * Each mode is applied by enabling and then disabling groups of labels; in a group call, a
	 * later call wins for any label listed in both.
	 */
	private void setStatus(int status){
		this.status = status;
		if(status==0){
			// After these two calls in browse mode, add, the query button and search are on, and
			// save, cancel, update, delete, lock and unlock are off. The selection check below may
			// turn some of them back on.
			Tools.setEnables(true,mnAdd,button,mnSearch,Unislock,mnSave,mnDel,islock);
			Tools.setEnables(false,mnSave,mnCancel,mnUpdate,mnDel,Unislock,islock);
			if(tbPlate.getSelectedRow()>=0){
				Tools.setEnables(true,mnUpdate,mnDel,Unislock,islock);
				// This repeats the per-row lock rule of the selection listener, because a
				// selection can survive a status change without a new selection event.
				YyFaultreason pt = dataModel.getFaultreason().get(tbPlate.getSelectedRow());
				if(pt.getIsused()==1){
					islock.setEnabled(false);
					mnUpdate.setEnabled(false);
					mnDel.setEnabled(false);
					Unislock.setEnabled(true);
				}
			}
		}else if(status==1){
			// Add and edit modes allow the same two actions; save and cancel then use the status
			// value to tell them apart.
			Tools.setEnables(true,mnSave,mnCancel);
			Tools.setEnables(false,mnAdd,mnUpdate,mnDel,mnSearch,button,islock,Unislock);
		}else if(status==2){
			Tools.setEnables(true,mnSave,mnCancel);
			Tools.setEnables(false,mnAdd,mnUpdate,mnDel,mnSearch,button,islock,Unislock);
		}
	}
}
