/*
 * Provides a screen for entering and keeping opening sale quantity records per customer. The
 * constructor builds a toolbar of clickable labels, a search row (customer combo and opening date)
 * and a table backed by SaleInitTableModel, then loads data. initTable fetches records through
 * HttpUtil.getMsg, filtered by the user's source id and the inventory code text; construction, the
 * query button, cancel and refresh all call it. Picking inventory items in column 0 turns them
 * into new rows, and save sends the whole list with customer and date. rowindex, set by the
 * selection listener, tells the column 0 editor which row to replace.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.tablemodel.SaleInitTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YySysSaleInit;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

public class SaleInitNumManagePanel extends JPanel {
	public JPanel mainpanel;
	public JLabel lbladdsale,lbledit,lbldel;
	 
	 BdInvbasdocSearchText txtBdInvbas;
	 
	 SearchSaleDialog dialog;
	 private JLabel lblNewLabel;
	 private JTextField txtincode;
	 private JLabel lblrefresh;
	 /**
	  * Read once, when the panel is created, so it must be non-null then. Its usertype drives the
	  * layout: type 2 gets a combo of customers loaded from the server, type 3 gets a disabled
	  * combo holding its own name.
	  */
	 YySysUser user=HttpUtil.LOGINUSER;
	 private JComboBox comboBox;
	 private JScrollPane scrollPanebody;
	 private JTable tablebody;
	 SaleInitTableModel saleinittable;

	YySysSaleoutstore saleout;
	private JPopupMenu popupMenu=new JPopupMenu();
	private JMenuItem mmtmout=new JMenuItem("出库单");
	private JMenuItem mntminit=new JMenuItem("期初");
	
	
	JLabel lblsave=new JLabel(" 保存 ");
	JLabel lblcancel=new JLabel(" 取消 ");
	JButton button=new JButton("查询");
	JPanel menuBar=new CommonPanelBar();
	private JLabel label_1;
	private JTextField txtbilldate;
	public JButton getButton(){
		return button;
	}
	public JLabel getLbladdsale() {
		return lbladdsale;
	}
	public JLabel getLbledit() {
		return lbledit;
	}
	public JLabel getLbldel() {
		return lbldel;
	}
	public JLabel getLblrefresh() {
		return lblrefresh;
	}
	
	public JLabel getLblsave(){
		return lblsave;
	}
	public JLabel getLblcancel(){
		return lblcancel;
	}
	/**
	 * Order matters here: txtincode and txtbilldate must exist before initTable runs, and the
	 * model must be set before column widths and the column 0 editor are configured.
	 */
	public SaleInitNumManagePanel() {
		popupMenu.add(mmtmout);
		popupMenu.add(mntminit);
		mmtmout.setCursor(new Cursor(Cursor.HAND_CURSOR));
		mntminit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		lblsave.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblcancel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		JPanel headpanel=new JPanel();
		headpanel.setLayout(new BorderLayout(2, 2));
		headpanel.add(menuBar,BorderLayout.CENTER);
		
		lbladdsale=new JLabel(" 新增");
		lbladdsale.setCursor(new Cursor(Cursor.HAND_CURSOR));
		menuBar.add(lbladdsale);
		// lbledit is created with a hand cursor but not added to menuBar; it is still returned by
		// getLbledit and gets a click handler in addEvent.
		lbledit=new JLabel(" 修改");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		lbldel=new JLabel(" 删除");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		menuBar.add(lbldel);
		
		menuBar.add(lblsave);
		menuBar.add(lblcancel);
		
		lblrefresh=new JLabel(" 刷新");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		menuBar.add(lblrefresh);
		label_2 = new JLabel("              ");
		menuBar.add(label_2);
		
		lblNewLabel = new JLabel("   存货编码:");
		menuBar.add(lblNewLabel);
		
		txtincode = new JTextField();
		menuBar.add(txtincode);
		txtincode.setColumns(10);
		menuBar.add(button);
		
		button.addActionListener(new ActionListener(){
			

			public void actionPerformed(ActionEvent e) {
				initTable();
			}
			
		});
		
		setLayout(new BorderLayout(0, 0));
		add(headpanel, BorderLayout.NORTH);
		
		panel = new JPanel();
		add(panel, BorderLayout.CENTER);
		panel.setLayout(new BorderLayout(0, 0));
		
		JLabel label = new JLabel();
		
		
		JPanel panelsearch=new JPanel();
		panel.add(panelsearch, BorderLayout.NORTH);
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		
		// Only user types 2 and 3 get the customer label and combo; for any other type, comboBox
		// stays null, so the font call below leaves it out.
		if(user.getUsertype().shortValue()==2){
			label.setText(" 客户：");
			panelsearch.add(label);
			
		
			comboBox = new JComboBox();
			initCombo();
			panelsearch.add(comboBox);
		}else if(user.getUsertype().shortValue()==3){
			label.setText(" 客户：");
			panelsearch.add(label);
			comboBox = new JComboBox();
			comboBox.setModel(new DefaultComboBoxModel(new Object[] { user.getUsername() }));
			comboBox.setEnabled(false);
			panelsearch.add(comboBox);
		}
		
		label_1 = new JLabel(" 期初日期:");
		panelsearch.add(label_1);
		
		// initTable overwrites this field with the first loaded record's bill date whenever
		// records come back.
		txtbilldate = new UserDateTextField();
		panelsearch.add(txtbilldate);
		txtbilldate.setColumns(10);
		
		mainpanel = new JPanel();
		panel.add(mainpanel, BorderLayout.CENTER);
		mainpanel.setLayout(new BorderLayout());
		scrollPanebody=new JScrollPane();
		mainpanel.add(scrollPanebody,BorderLayout.CENTER);
		tablebody=new JTable();
		saleinittable=new SaleInitTableModel();
		tablebody.setModel(saleinittable);
		
		tablebody.setRowHeight(23);
		tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// With auto resize off these widths are kept as set and the scroll pane scrolls sideways;
		// the model must expose at least eight columns or getColumn throws.
		tablebody.getColumnModel().getColumn(0).setPreferredWidth(100);
		tablebody.getColumnModel().getColumn(1).setPreferredWidth(160);
		tablebody.getColumnModel().getColumn(2).setPreferredWidth(180);
		tablebody.getColumnModel().getColumn(3).setPreferredWidth(250);
		tablebody.getColumnModel().getColumn(4).setPreferredWidth(60);
		tablebody.getColumnModel().getColumn(5).setPreferredWidth(100);
		tablebody.getColumnModel().getColumn(6).setPreferredWidth(100);
		tablebody.getColumnModel().getColumn(7).setPreferredWidth(100);
		scrollPanebody.setViewportView(tablebody);
		tablebody.getTableHeader().setReorderingAllowed(false);
		Render.tableHeaderCell(saleinittable, tablebody, new int[]{0,5,6,7}, null);
		cellEditor();
		initTable();
		addEvent();
		button.setPreferredSize(new Dimension(60, 20));
		if(user.getUsertype().shortValue()==2||user.getUsertype().shortValue()==3){		
			Tools.setFont(new JComponent[]{label,comboBox,button,lbladdsale,lbledit,lbldel,label_1,lblrefresh,lblNewLabel,lblsave,lblcancel}, null);
		}else{
			Tools.setFont(new JComponent[]{button,lbladdsale,lbledit,lbldel,label_1,lblrefresh,lblNewLabel,lblsave,lblcancel}, null);
		}
	}
	
	//自定义单元格编辑组件
	private void cellEditor(){
		// Column 0 edits through an inventory search field. Once a search fills returnList,
		// stopping the edit converts each picked item into a row. The last selected row is removed
		// and the new rows are appended at the end. Example: with five rows and row 1 selected,
		// picking three items leaves 4 + 3 = 7 rows, the new ones at model indexes 4 to 6. A
		// cancelled edit does nothing.
		TableColumn column = tablebody.getColumnModel().getColumn(0);
		txtBdInvbas = new BdInvbasdocSearchText(null);
		column.setCellEditor(new DefaultCellEditor(txtBdInvbas));
		column.getCellEditor().addCellEditorListener(new CellEditorListener(){

			public void editingCanceled(ChangeEvent e) {
				
				
			}

			public void editingStopped(ChangeEvent e) {
				if(txtBdInvbas.getText()!=null&&!txtBdInvbas.getText().equals("")){
					if(txtBdInvbas.returnList!=null){
						List list=convertBdinvbasTosaleinB(txtBdInvbas.returnList);
				    	// rowindex is a view index, so it is converted before removing from the
				    	// model list; at -1 (nothing selected yet) the new rows are only appended.
				    	if(rowindex!=-1){
					    	saleinittable.getSaleins().remove(tablebody.convertRowIndexToModel(rowindex));
					    }
				    	saleinittable.getSaleins().addAll(list);
					    saleinittable.fireTableDataChanged();
					    // Cleared so that a later edit stop without a fresh search does not append
					    // the same items again.
					    txtBdInvbas.returnList=null;
					}
				}
			}

			
		});
		
	}
	
	/**
	 * Maps each BdInvbasdoc one to one, in order, into a new YySysSaleInit. It copies the id,
	 * name, spec, type and code, and uses the assistant unit as the unit. Each row is stamped with
	 * the current time and the logged-in user's name. An empty input gives an empty list; any
	 * element that is not a BdInvbasdoc throws ClassCastException.
	 */
	public static List convertBdinvbasTosaleinB(List list){
		List listorderb=new ArrayList();
		for(int i=0;i<list.size();i++){
			BdInvbasdoc bdinv=(BdInvbasdoc) list.get(i);
			YySysSaleInit saleinb=new YySysSaleInit();
			saleinb.setCinvbasid(bdinv.getPk_invbasdoc());
			saleinb.setCinvname(bdinv.getInvname());
			saleinb.setCinvspec(bdinv.getInvspec());
			saleinb.setCinvtype(bdinv.getInvtype());
			saleinb.setCinvcode(bdinv.getInvcode());
			saleinb.setCunit(bdinv.getCassistunit());
			saleinb.setCreatedate(Format.getNowDateTime());
			saleinb.setCreateman(HttpUtil.LOGINUSER.getUsername());
			listorderb.add(saleinb);
		}
		return listorderb;
	}
	
	/**
	 * The blank row has a null cinvbasid until the user searches in column 0, which then replaces
	 * it with the picked items.
	 */
	private void addRow(){
		saleinittable.getSaleins().add(new YySysSaleInit());
		saleinittable.fireTableDataChanged();
	}
	
	/**
	 * Starts at -1; the selection listener only updates it for selections of zero or more, so it
	 * keeps the last selected row after the selection is cleared.
	 */
	int rowindex=-1;
	private JPanel panel;
	private JLabel label_2;
	private void addEvent(){
		// Checks run in order and stop at the first failure: customer chosen (type 2 only), date
		// present, then at least one real row. A lone row with a null cinvbasid, such as one just
		// added to an empty table, counts as nothing to save.
		lblsave.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				YySysUser user=HttpUtil.LOGINUSER;
				
				if(user.getUsertype().shortValue()==2&&comboBox.getSelectedIndex()==-1){
					JOptionPane.showMessageDialog(null, "请选择经销商！");
					comboBox.requestFocus();
					return;
				}else if(!CommonUtil.isNotEmpty(txtbilldate.getText())){
					JOptionPane.showMessageDialog(null, "请选择期初日期！");
					txtbilldate.requestFocus();
					return;
				}else if(tablebody.getRowCount()<=0||(tablebody.getRowCount()==1&&((YySysSaleInit) saleinittable.getSaleins().get(0)).getCinvbasid()==null)){
					JOptionPane.showMessageDialog(null, "没有记录保存！");
					tablebody.requestFocus();
					return;
				}
				List list=saleinittable.getSaleins();
				YySysSaleInit saleinit=null;
				boolean istrue=true;
				// The first row failing the quantity check opens column 5 for editing and aborts
				// the save.
				for(int i=0;i<list.size();i++){
					saleinit=(YySysSaleInit) list.get(i);
					if(!CommonUtil.isNotEmpty(saleinit.getSaleinitnum()+"")){
						JOptionPane.showMessageDialog(null, "请填写期初数量！");
						tablebody.requestFocus();
						tablebody.editCellAt(i, 5);
						istrue=false;
						return;
					}
				}
				Map map=new HashMap();
				// Type 2 sends the selected combo item, a YySysUser that may be the blank entry at
				// index 0; type 3 sends the logged-in user itself. The key is spelled as it
				// stands.
				if(user.getUsertype().shortValue()==2){
					map.put("cutomer", comboBox.getSelectedItem());
				}else if(user.getUsertype().shortValue()==3){
					map.put("cutomer", user);
				}
				
				map.put("billdate", txtbilldate.getText());
				map.put("list", list);
				HttpUtil.getMsg("saleInitAction!addSaleOut.action", map);
				JOptionPane.showMessageDialog(null, " 保存成功！");
			}
			
		});
		tablebody.getSelectionModel().addListSelectionListener(new ListSelectionListener(){

			public void valueChanged(ListSelectionEvent e) {
				if(tablebody.getSelectedRow()>=0){
					rowindex=tablebody.getSelectedRow();
				}
				
			}
			
		});
		lbladdsale.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				if(!lbladdsale.isEnabled()){
					return;
				}
				addRow();
			}
			
		});
		// Cancel drops local edits by reloading the list from the server.
		lblcancel.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				initTable();
			}
			
		});
		lblrefresh.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				initTable();
			}
			
		});
		
		lbledit.addMouseListener(new MouseAdapter(){

			@Override
			public void mouseClicked(MouseEvent e) {
				int row=tablebody.getSelectedRow();
				if(row==-1){
					JOptionPane.showMessageDialog(null, "请选择要修改的记录！");
					return;
				}
			}
			
		});
		// A null saleinitid marks a row that exists only in the local list, so it is removed
		// there. Any other row is deleted through the server and the table is reloaded to match.
		lbldel.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				int row = tablebody.getSelectedRow();
				if (row == -1) {
					JOptionPane.showMessageDialog(null, "请选择要删除的记录！");
					return;
				}
				List list = new ArrayList();
				YySysSaleInit saleout = (YySysSaleInit) saleinittable.getSaleins().get(
						tablebody.convertRowIndexToModel(row));
				int er = JOptionPane.showConfirmDialog(null, "确实要删除选中记录吗？", "提示",
						JOptionPane.YES_NO_OPTION);
				if (er == JOptionPane.YES_OPTION) {
					
					if (saleout.getSaleinitid() == null) {
						saleinittable.getSaleins().remove(saleout);
						saleinittable.fireTableDataChanged();
					} else{
						HttpUtil.getMsg("saleInitAction!deleteSaleInit.action", saleout);
						initTable();
					
					}
				}

			}

		});
	}
	/**
	 * An empty code field is sent as an empty string. The date field keeps its old text when the
	 * result is null or empty, and the model receives the list exactly as returned, null included.
	 */
	private void initTable(){
		Map map=new HashMap();
		map.put("customerid", user.getUsersourceid());
		map.put("invcode", txtincode.getText());
		List saleins=(List) HttpUtil.getMsg("saleInitAction!findSaleInitList.action", map);
		if(saleins!=null&&saleins.size()>=1){
			txtbilldate.setText(((YySysSaleInit)saleins.get(0)).getBilldate());
		}
		saleinittable.setSaleins(saleins);
		saleinittable.fireTableDataChanged();
	}
	
	/**
	 * Fetches users linked to the logged-in user's id and puts a blank YySysUser at index 0, so
	 * the combo starts on an empty entry. Items are YySysUser objects shown by their own string
	 * form. If the reply is null the combo stays empty, its selected index is -1, and save then
	 * asks for a customer.
	 */
	private void initCombo(){
		
		Object object=HttpUtil.getMsg("getUsersByYeIdAction.action?userId="+HttpUtil.LOGINUSER.getId(), null);
		if(object!=null){
			List list=(List) object;
			list.add(0, new YySysUser());
			if(list.size()>=1){
				
				for(Object list_o:list){
					YySysUser yyuser=(YySysUser) list_o;
					comboBox.addItem(yyuser);
				}
			}
		}
	}
}
