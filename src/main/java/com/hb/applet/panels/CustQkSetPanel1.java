/*
 * Runs the customer-term screen without a controller: a row of clickable labels acts as the menu,
 * a form of text fields holds one record, and a table lists the records. The status field (0
 * browse, 1 add, 2 update) is set by setStatus, which enables or disables the labels and the
 * table. Search loads every record from the server into dataModel's list. Save builds a
 * PlCustqkSet from the form, sends it, and on success appends or rewrites a list row before
 * returning to status 0. Delete sends the selected rows and removes them locally only when the
 * server answers true.
 */
package com.hb.applet.panels;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.dialog.PlCustqkSetExcelDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.entity.PlCustqkSet;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class CustQkSetPanel1 extends JPanel {

	
	private CustomerSearchText txtCode;//客户名称


	/**
	 * These first instances are replaced in the constructor; the form and every later read use the
	 * ones created there.
	 */
	private JTextField tf_zbj = new JTextField();
	private JTextField tf_zq = new JTextField();
	private JTextField tf_gzzq = new JTextField();
	private JTextField tf_tcbl = new JTextField();
	private JTextField tf_fktj = new JTextField();
	
	private JLabel mnAdd = new JLabel(" 添加");
	private JLabel mnUpdate = new JLabel(" 修改");
	private JLabel mnDel = new JLabel(" 删除");
	private JLabel mnSave = new JLabel(" 保存");
	private JLabel mnCanel = new JLabel(" 放弃");
	private JLabel mnSearch = new JLabel(" 查询");
	private JLabel mnExcelImp = new JLabel(" Excel导入");
	private JLabel mnExcelExp = new JLabel(" Excel导出");
	
	/**
	 * 0 browse, 1 adding, 2 updating; the save handler reads it to choose between the add and
	 * update requests.
	 */
	private int status;
	private JTextField txtCustomer;
	
	/**
	 * Create the panel.
	 */
	public CustQkSetPanel1() {
		setLayout(new BorderLayout(0, 0));
		
		JMenuBar menuBar = new CommonMenuBar();
		menuBar.add(this.mnAdd);
		menuBar.add(this.mnUpdate);
		menuBar.add(this.mnDel);
		menuBar.add(this.mnSave);
		menuBar.add(this.mnCanel);
		menuBar.add(this.mnSearch);
		menuBar.add(this.mnExcelImp);
		menuBar.add(this.mnExcelExp);
		Tools.setCursor(null, this.mnAdd, this.mnUpdate, this.mnDel, this.mnSave, this.mnCanel, this.mnSearch, this.mnExcelImp, this.mnExcelExp);
		
		JPanel north = new JPanel(new BorderLayout(0, 0));
		north.add(menuBar, BorderLayout.NORTH);
		add(north, BorderLayout.NORTH);
		
		JPanel panel = new JPanel();
		// The panel uses a null layout, so its size is given here rather than computed from its
		// children. A height of 70 fits the two rows of fields placed at y 10 and y 38, each 21
		// high (38 + 21 = 59).
		panel.setPreferredSize(new Dimension(640, 70));
		north.add(panel, BorderLayout.CENTER);
		panel.setLayout(null);
		
		JLabel lblNewLabel = new JLabel("客   户:");
		lblNewLabel.setBounds(31, 13, 66, 15);
		panel.add(lblNewLabel);
		
		txtCode = new CustomerSearchText();
		txtCode.setBounds(88, 10, 121, 21);
		panel.add(txtCode);
		txtCode.setColumns(10);
		
		JLabel label = new JLabel("质保金:");
		label.setBounds(240, 13, 66, 15);
		panel.add(label);
		
		tf_zbj = new JTextField();
		tf_zbj.setColumns(10);
		tf_zbj.setBounds(300, 10, 126, 21);
		panel.add(tf_zbj);
		
		JLabel label_1 = new JLabel("账期:");
		label_1.setBounds(460, 13, 70, 15);
		panel.add(label_1);
		
		tf_zq = new JTextField();
		tf_zq.setColumns(10);
		tf_zq.setBounds(529, 10, 87, 21);
		panel.add(tf_zq);
		
		JLabel label_2 = new JLabel("挂账周期:");
		label_2.setBounds(31, 41, 66, 15);
		panel.add(label_2);
		
		tf_gzzq = new JTextField();
		tf_gzzq.setColumns(10);
		tf_gzzq.setBounds(88, 38, 121, 21);
		panel.add(tf_gzzq);
		
		JLabel label_3 = new JLabel("提成比例:");
		label_3.setBounds(240, 41, 66, 15);
		panel.add(label_3);
		
		tf_tcbl = new JTextField();
		tf_tcbl.setColumns(10);
		tf_tcbl.setBounds(301, 38, 125, 21);
		panel.add(tf_tcbl);
		
		JLabel label_4 = new JLabel("付款条件:");
		label_4.setBounds(460, 41, 70, 15);
		panel.add(label_4);
		
		tf_fktj = new JTextField();
		tf_fktj.setColumns(10);
		tf_fktj.setBounds(529, 38, 87, 21);
		panel.add(tf_fktj);
		
		JScrollPane scrollPane = new JScrollPane();
		// table is a field declared near the end of the class, but its initializer runs before
		// this constructor body, so it already holds a TotalTable here.
		scrollPane.setViewportView(this.table);
		add(scrollPane, BorderLayout.CENTER);
		
		// Runs before the model is set, while the table has no rows, so getSelectedRow is -1 and
		// 修改 and 删除 stay disabled.
		setStatus(0);
		
		initParameters();
		initData();
		addEvent();
	}
	private void initParameters(){
		this.table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);//允许表格出来水平滚动条
		
		String fieldNames= "custcode,custname,zbj,zq,gzzq,tcbl,fktj";
		String columnNames = "客商编码,客商名称,质保金(元),账期(月),挂账周期(天),提成比例(%),付款条件";
		
		this.dataModel = new CommonTableModel(null, columnNames, fieldNames);
		this.table.setModel(this.dataModel);
		this.table.setColumnWidths(null, 80,100, 200, 100, 100, 100, 100, 350);
	}
	
	private void initData(){
		
	}
	
	private void addEvent(){
		
		this.mnAdd.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				// Every handler starts with this check, so the enable pattern set by setStatus
				// decides which actions can run.
				if(!mnAdd.isEnabled()){
					return;
				}
				clearTxt();
				setStatus(1);
			}
		});
		this.mnUpdate.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnUpdate.isEnabled()){
					return;
				}
				// Copies the selected row into the form before entering update mode, so a row must
				// be selected.
				initTxt();
				setStatus(2);
			}
		});
		this.mnDel.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnDel.isEnabled()){
					return;
				}
				// JTable returns an empty array rather than null when nothing is selected, so the
				// length test is the one that stops the delete.
				int[] rows = table.getSelectedRows();
				if(rows==null || rows.length==0){
					JOptionPane.showMessageDialog(null, "请选择行！");
					return;
				}
				int yn = JOptionPane.showConfirmDialog(null, "确认删除吗？", "请选择", JOptionPane.YES_NO_OPTION);
				if(yn == JOptionPane.YES_OPTION){
					
					@SuppressWarnings("unchecked")
					List<PlCustqkSet> list = (List<PlCustqkSet>) Tools.getListByRows(dataModel.getList(), rows);
					// The reply is read as a Boolean; null or false counts as failure and leaves
					// the table as it was.
					Object getMsg = HttpUtil.getMsg("pl/plSafetyStock!del.action", list);
					if(getMsg==null || !(Boolean)getMsg){
						JOptionPane.showMessageDialog(null, "删除失败！");
						return;
					}
					// Removal uses the same row indexes that built the request list, so it relies
					// on the selection and list not changing in between.
					Tools.removeListByRows(dataModel.getList(), rows);
					dataModel.fireTableDataChanged();
				}

			}
		});
		this.mnSave.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnSave.isEnabled()){
					return;
				}
				// Disabled at once so a second click cannot send a duplicate request. Each failure
				// path re-enables it, while success ends in setStatus(0), which leaves it off.
				mnSave.setEnabled(false);
				//保存
				if(status==1){
					PlCustqkSet s = createNewSafetyStock();
					Object getMsg = HttpUtil.getMsg("pl/plSafetyStock!add.action", s);
					if(getMsg==null){
						JOptionPane.showMessageDialog(null, "添加失败！");
						mnSave.setEnabled(true);
						return;
					}
					// The object returned by the server is appended, not the one built from the
					// form.
					s = (PlCustqkSet) getMsg;
					dataModel.getList().add(s);
					dataModel.fireTableDataChanged();
					
				}else if(status==2){
					// createUpdateSafetyStock copies pk_cupayset from the selected row so the
					// request names the record being changed.
					PlCustqkSet s = createUpdateSafetyStock();
					Object getMsg = HttpUtil.getMsg("pl/plSafetyStock!update.action", s);
					if(getMsg==null ){
						JOptionPane.showMessageDialog(null, "修改失败！");
						mnSave.setEnabled(true);
						return;
					}
					
					// The local row is rewritten from the form fields, not from the server reply.
					updateDataModel((PlCustqkSet) getMsg);
				}
				
				setStatus(0);
				
			}
		});
		this.mnCanel.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnCanel.isEnabled()){
					return;
				}
				setStatus(0);
			}
		});
		this.mnSearch.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnSearch.isEnabled()){
					return;
				}
				// Fetches the full list; the form fields are not sent as a filter.
				Object getMsg = HttpUtil.getMsg("report/custqkSet!getList.action");
				@SuppressWarnings("unchecked")
				List<PlCustqkSet> list = (List<PlCustqkSet>) getMsg ;
				if(list==null){
					return;
				}

				// Clearing and refilling keeps the model's list object the same, so anything
				// holding dataModel.getList() sees the new rows. A null reply above leaves the old
				// rows in place.
				dataModel.getList().clear();
				dataModel.getList().addAll(list);
				dataModel.fireTableDataChanged();
			}
		});
		this.mnExcelExp.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnExcelExp.isEnabled()){
					return;
				}
				Tools.exportTable(table);
			}
		});
		this.mnExcelImp.addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!mnExcelImp.isEnabled()){
					return;
				}
				PlCustqkSetExcelDialog dialog = new PlCustqkSetExcelDialog();
				dialog.setVisible(true);
				initData();
			}
		});
		
		// Any selection change turns 修改 and 删除 on; setStatus(0) also turns them back on when a row
		// is still selected after save or 放弃.
		this.table.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				Tools.setEnables(true, mnUpdate,mnDel);
			}
		});
	}
	
	private void clearTxt(){
		
	}
	private void initTxt(){
		// The selected row number is used directly as the list index, so this needs a selected
		// row.
		PlCustqkSet p = (PlCustqkSet) dataModel.getList().get(table.getSelectedRow());
		txtCode.setText(p.getCustname());
		tf_zbj.setText(Tools.parseString(p.getZbj()));
		tf_zq.setText(Tools.parseString(p.getZq()));
		tf_gzzq.setText(Tools.parseString(p.getGzzq()));
		tf_tcbl.setText(Tools.parseString(p.getTcbl()));
		tf_fktj.setText(p.getFktj());
	}
	
	/**
	 * Builds a record with no pk_cupayset set, for the add request.
	 */
	private PlCustqkSet createNewSafetyStock(){
		PlCustqkSet p = new PlCustqkSet();
		p.setCustname(txtCode.getText().trim());
		setAmounts(p);
		p.setFktj(tf_fktj.getText().trim());
		
		return p;
	}
	private PlCustqkSet createUpdateSafetyStock(){
		PlCustqkSet p = new PlCustqkSet();
		PlCustqkSet p1 = (PlCustqkSet) dataModel.getList().get(table.getSelectedRow());
		p.setPk_cupayset(p1.getPk_cupayset());
		p.setCustname(txtCode.getText().trim());
		setAmounts(p);
		p.setFktj(tf_fktj.getText().trim());
		
		return p;
	}
	/**
	 * Rewrites the selected row's object in place from the form, then fires a full data change so
	 * every row is redrawn.
	 */
	private void updateDataModel(PlCustqkSet s ){
		PlCustqkSet p = (PlCustqkSet) dataModel.getList().get(table.getSelectedRow());
		p.setCustname(txtCode.getText().trim());
		setAmounts(p);
		p.setFktj(tf_fktj.getText().trim());
		dataModel.fireTableDataChanged();
	}
	/** 质保金、账期、挂账周期和提成比例: an empty or non-numeric field is stored as null. */
	private void setAmounts(PlCustqkSet p){
		p.setZbj(Tools.parserDoubleNull(tf_zbj.getText().trim()));
		p.setZq(Tools.parserDoubleNull(tf_zq.getText().trim()));
		p.setGzzq(Tools.parserDoubleNull(tf_gzzq.getText().trim()));
		p.setTcbl(Tools.parserDoubleNull(tf_tcbl.getText().trim()));
	}
	
	private void setStatus(int status){
		this.status = status;
		
		if(status == 0){
			Tools.setEnables(false, this.mnUpdate, this.mnDel, this.mnCanel, this.mnSave);
			Tools.setEnables(true, this.mnAdd, this.mnSearch, this.mnExcelImp, this.mnExcelExp, this.table);
			if(this.table.getSelectedRow()>=0){// 表格有选择行
				Tools.setEnables(true, this.mnUpdate, this.mnDel);
			}
		} else if(status == 1){
			// Add and update share one pattern: only 保存 and 放弃 stay on, and the table is switched
			// off with the rest. createUpdateSafetyStock and updateDataModel later read the
			// selected row as the record being edited.
			Tools.setEnables(false, this.mnAdd, this.mnUpdate, this.mnDel, this.mnSearch, this.mnExcelImp, this.mnExcelExp, this.table);
			Tools.setEnables(true, this.mnCanel, this.mnSave);
			
		}else if(status == 2){
			Tools.setEnables(false, this.mnAdd, this.mnUpdate, this.mnDel, this.mnSearch, this.mnExcelImp, this.mnExcelExp, this.table);
			Tools.setEnables(true, this.mnCanel, this.mnSave);
		}
	}
	
	private TotalTable table = new TotalTable();

	/**
	 * Created in initParameters; the handlers read and change its list, then fire table events.
	 */
	private CommonTableModel dataModel;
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
	public JLabel getMnCanel() {
		return mnCanel;
	}
	public JLabel getMnSearch() {
		return mnSearch;
	}
	public JLabel getMnExcelExp() {
		return mnExcelExp;
	}
}
