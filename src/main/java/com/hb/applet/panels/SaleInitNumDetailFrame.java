/*
 * Shows one sales-out record (the title reads "opening entry") so it can be entered or edited. A
 * toolbar of clickable labels sits above a head with customer, date and salesman search fields,
 * and below that is a table of lines backed by SaleOutStoreBTableModel. The saleoutid string picks
 * the mode: empty means a new record that starts with one blank line; otherwise the record is
 * loaded from the server through HttpUtil and its fields are locked. The label handlers switch
 * between viewing and editing by toggling which labels are enabled. saveSaleIn checks the head and
 * the lines before sending the whole record to an add or update action.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.SaleOutStoreBTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.SalesmanSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdPsndoc;
import com.hb.entity.SaleInSourceBean;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysSaleoutstoreB;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EmptyBorder;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;

public class SaleInitNumDetailFrame extends JFrame {
	private JPanel contentPane;
	CustomerSearchText txtcustomer;
	BdInvbasdocSearchText txtBdInvbas;
	public JLabel lbldel;
	public JLabel lbladdrow;
	public JLabel lbldelrow;
	public JLabel lblsave;
	public JLabel lblcancel;
	/**
	 * Empty string means a new, unsaved record; any other value is the id of an existing record.
	 * It decides the button states, which server action save calls, and what cancel does. It is
	 * never reassigned after construction, so a record saved from the new-record mode still counts
	 * as new here.
	 */
	String saleoutid="";
	/**
	 * Header loaded by setConValue, and only in existing-record mode. The modify and delete
	 * handlers read its audit flag, and saveSaleIn updates this same object in place. In new mode
	 * it stays unset, but the labels that use it are disabled there.
	 */
	YySysSaleoutstore saleout;
	private JLabel lblmodify;
	private JLabel lbladd;
	private JPanel panelhead;
	private JLabel label_1;
	private JLabel label_3;
	private JTable tablebody;
	UserDateTextField txtdate;
	SalesmanSearchText txtsaleman;
	SaleOutStoreBTableModel saleoutbstoretablemodel;
	JDialog dialog;
	 


	JToolBar headtoolBar = new JToolBar();
	/**
	 * Opens the frame in new-record mode on the event thread. setConValue reads
	 * HttpUtil.LOGINUSER, so a logged-in user has to be set before the frame is built.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SaleInitNumDetailFrame frame = new SaleInitNumDetailFrame("");
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
 
	public SaleInitNumDetailFrame(final String saleoutidtemp ) {
		setResizable(false);
		this.saleoutid = saleoutidtemp;
	 
		setTitle("期初录入");
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(100, 100, 829, 530);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);

	 
	 
				JPanel paneltop = new JPanel();
				paneltop.setLayout(new BorderLayout(0, 0));
	 
				headtoolBar.setFloatable(false);
				paneltop.add(headtoolBar);

				lbladd = new JLabel("  新增 ");
				lbladd.setCursor(new java.awt.Cursor(
						java.awt.Cursor.HAND_CURSOR));
				headtoolBar.add(lbladd);

				lblmodify = new JLabel("  修改 ");
				lblmodify.setCursor(new Cursor(Cursor.HAND_CURSOR));
				headtoolBar.add(lblmodify);

				lbldel = new JLabel(" 删除  ");
				lbldel.setCursor(new java.awt.Cursor(
						java.awt.Cursor.HAND_CURSOR));
				headtoolBar.add(lbldel);

				lbladdrow = new JLabel(" 增行 ");
				lbladdrow.setCursor(new java.awt.Cursor(
						java.awt.Cursor.HAND_CURSOR));
				headtoolBar.add(lbladdrow);

				lbldelrow = new JLabel("  删行 ");
				lbldelrow.setCursor(new java.awt.Cursor(
						java.awt.Cursor.HAND_CURSOR));
				headtoolBar.add(lbldelrow);

				lblsave = new JLabel("  保存 ");
				lblsave.setCursor(new java.awt.Cursor(
						java.awt.Cursor.HAND_CURSOR));
				headtoolBar.add(lblsave);


				lblcancel = new JLabel("  放弃 ");
				lblcancel.setCursor(new java.awt.Cursor(
						java.awt.Cursor.HAND_CURSOR));
				headtoolBar.add(lblcancel);

				 
				
				
				panelhead = new JPanel();

				JPanel panelbody = new JPanel();
				GroupLayout gl_contentPane = new GroupLayout(contentPane);
				gl_contentPane.setHorizontalGroup(
					gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 813, Short.MAX_VALUE)
						.addComponent(panelhead, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 813, Short.MAX_VALUE)
						.addGroup(gl_contentPane.createSequentialGroup()
							.addContainerGap()
							.addComponent(panelbody, GroupLayout.DEFAULT_SIZE, 793, Short.MAX_VALUE)
							.addContainerGap())
				);
				gl_contentPane.setVerticalGroup(
					gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPane.createSequentialGroup()
							.addComponent(paneltop, GroupLayout.PREFERRED_SIZE, 34, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(panelhead, GroupLayout.PREFERRED_SIZE, 47, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(panelbody, GroupLayout.DEFAULT_SIZE, 384, Short.MAX_VALUE)
							.addContainerGap())
				);
				panelbody.setLayout(new BorderLayout(0, 0));
				
				JScrollPane scrollPane = new JScrollPane();
				panelbody.add(scrollPane);
				tablebody= new JTable();
				// The table starts with an empty list. setConValue or addTableRow fills it later
				// in the constructor.
				saleoutbstoretablemodel = new SaleOutStoreBTableModel(new ArrayList());
				tablebody.setColumnSelectionAllowed(true);
				tablebody.setModel(saleoutbstoretablemodel);
				tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// The model has to expose at least seven columns, or getColumn throws here.
				tablebody.getColumnModel().getColumn(0).setPreferredWidth(100);
				tablebody.getColumnModel().getColumn(1).setPreferredWidth(125);
				tablebody.getColumnModel().getColumn(2).setPreferredWidth(160);
				tablebody.getColumnModel().getColumn(3).setPreferredWidth(180);
				tablebody.getColumnModel().getColumn(4).setPreferredWidth(60);
				tablebody.getColumnModel().getColumn(5).setPreferredWidth(80);
				tablebody.getColumnModel().getColumn(6).setPreferredWidth(80);
				tablebody.setRowHeight(22);
				tablebody.getTableHeader().setReorderingAllowed(false);
				scrollPane.setViewportView(tablebody);

				label_1 = new JLabel("经销商:");
				txtcustomer = new CustomerSearchText(getThis());
				txtcustomer.setColumns(10);
				JLabel label_2 = new JLabel("订单日期:");
				txtdate = new UserDateTextField(getThis());
				txtdate.setColumns(10);
				label_3 = new JLabel("业务员:");
				txtsaleman = new SalesmanSearchText(getThis());
				txtsaleman.setColumns(10);
				
				label = new JLabel("录入人:");
				
				textField = new JTextField();
				textField.setColumns(10);
				 
				GroupLayout gl_panelhead = new GroupLayout(panelhead);
				gl_panelhead.setHorizontalGroup(
					gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panelhead.createSequentialGroup()
							.addContainerGap()
							.addComponent(label_1, GroupLayout.DEFAULT_SIZE, 43, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(txtcustomer, GroupLayout.PREFERRED_SIZE, 98, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.UNRELATED)
							.addComponent(label_2)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(label_3, GroupLayout.PREFERRED_SIZE, 42, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(txtsaleman, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(label, GroupLayout.PREFERRED_SIZE, 66, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(textField, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
							.addGap(134))
				);
				gl_panelhead.setVerticalGroup(
					gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_panelhead.createSequentialGroup()
							.addGap(13)
							.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
								.addComponent(label_1)
								.addComponent(txtcustomer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(label_2)
								.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(label_3)
								.addComponent(txtsaleman, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(label)
								.addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
							.addGap(44))
				);
				panelhead.setLayout(gl_panelhead);
				contentPane.setLayout(gl_contentPane);

			 
				
				
				// Order matters here. Label states are set before any handler exists, and a new
				// record gets its blank line before setConValue runs. setConValue runs after
				// cellEditor so that the loaded lines replace the model list the editor already
				// works against.
				setConStatusBySaleId();
				if (!this.saleoutid.equals("")) {
					initCompentStatus(false);
				} else {
					// 订单体新增一行
					addTableRow();
				}
				
				addEvent();
				 
				cellEditor();
				// 赋值
				setConValue();

				// 设置单据表体格式
				Render.tableHeaderCell(saleoutbstoretablemodel,
						tablebody, new int[] { 0, 5, 6 }, null);

			}
	 /**
	  * Last view row edited in column 0, -1 until then. The column 0 editor sets it when editing
	  * starts and replaces this row.
	  */
	 int rownum=-1;
	private JLabel label;
	private JTextField textField;
	
	/**
	 * Appends an empty line and redraws the whole table. On a new record this blank line is the
	 * one saveSaleIn rejects when it is the only line and has no material code.
	 */
	public void addTableRow() {
		saleoutbstoretablemodel.getSaleinbs().add(new YySysSaleoutstoreB());
		saleoutbstoretablemodel.fireTableDataChanged();
	}

	public void deleteTableRow() {
		int row = tablebody.getSelectedRow();
		if (row != -1) {
			// The selected row is a view index, so it is mapped to the model index before the line
			// object is looked up and removed.
			YySysSaleoutstoreB orderb = (YySysSaleoutstoreB) saleoutbstoretablemodel.getSaleinbs().get(
					tablebody.convertRowIndexToModel(row));
			saleoutbstoretablemodel.getSaleinbs().remove(orderb);
			saleoutbstoretablemodel.fireTableDataChanged();
		} else {
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
		}
	}

	/**
	 * Column 0 edits through the material search field. When editing stops with text and a search
	 * result, each picked material becomes a new body line. The edited row is removed first. So
	 * picking 3 materials on row 2 turns that one line into 3 lines added at the end of the list,
	 * not in place.
	 */
	private void cellEditor() {
		TableColumn column = tablebody.getColumnModel().getColumn(0);
		txtBdInvbas = new BdInvbasdocSearchText(getThis(),null);
		column.setCellEditor(new DefaultCellEditor(txtBdInvbas) {
			// Records the row being edited, however it was reached. By the time editingStopped
			// runs, the table has written the cell and its model has cleared the selection.
			public Component getTableCellEditorComponent(JTable table, Object value,
					boolean isSelected, int row, int col) {
				rownum = row;
				return super.getTableCellEditorComponent(table, value, isSelected, row, col);
			}
		});
		
		column.getCellEditor().addCellEditorListener(new CellEditorListener() {
			public void editingStopped(ChangeEvent e) {
			 
				// returnList is filled by the search field when materials are picked. Text alone,
				// without a search result, leaves the table untouched. The list is cleared at the
				// end so a later stop without a new search does not add the same materials again.
				if (txtBdInvbas.getText() != null && !txtBdInvbas.getText().equals("") && txtBdInvbas.returnList != null) {
					List list = convertBdinvbasTosaleinB(txtBdInvbas.returnList);
					if(rownum!=-1){
						// convertRowIndexToModel returns an int, so this is List.remove by index
						// and drops the edited line itself.
						saleoutbstoretablemodel.getSaleinbs().remove(tablebody.convertRowIndexToModel(rownum));
					}
					//此处最好添加之前判断是否存在，存在则更新，否则添加
					saleoutbstoretablemodel.getSaleinbs().addAll(list);
					saleoutbstoretablemodel.fireTableDataChanged();
					txtBdInvbas.returnList=null;
				}
			}

			public void editingCanceled(ChangeEvent e) {
			}

		});
		
	}

	private void addEvent() {
		lbladd.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Disposes this frame and opens a fresh one with an empty id, which starts over in
				// new-record mode.
				if(lbladd.isEnabled()){
					dispose();
					SaleInitNumDetailFrame dd=new SaleInitNumDetailFrame("");
					dd.setVisible(true);
				}
			}
		});
		
		lbladdrow.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if (lbladdrow.isEnabled())
					addTableRow();
			}
		});
		lbldelrow.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if (lbldelrow.isEnabled())
					deleteTableRow();
			}
		});

		
		lblmodify.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if (lblmodify.isEnabled()) {

					// An audited record (fbillflag true) cannot enter edit mode. Otherwise the
					// table and head fields unlock and add, modify and delete are disabled until
					// save or cancel.
					if(saleout.getFbillflag()){
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许修改！");
					}else{
						initCompentStatus(true);
						YySysUser user = HttpUtil.LOGINUSER;
						// A user of type 2 keeps the salesman locked and a user of type 3 keeps
						// the customer locked. These match the defaults setConValue fills for
						// those types.
						if (user.getUsertype() == 2) {
							txtsaleman.setUserTextFieldEditable(false);
						}
						if (user.getUsertype() == 3) {
							txtcustomer.setUserTextFieldEditable(false);
						}
						Tools.setEnables(false, lbladd, lblmodify, lbldel);
						Tools.setEnables(true, lbladdrow, lbldelrow, lblsave,
								lblcancel);
					}
				}
			}
		});

		
		lblsave.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if (lblsave.isEnabled()) {
					// The view state is restored only when the save succeeds; on failure the frame
					// stays editable so the user can correct and retry. In new mode saveSaleIn
					// leaves saleoutid empty, so only the add label comes back and modify and
					// delete stay disabled.
					if (saveSaleIn()) {
						initCompentStatus(false);

						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave,
								lblcancel);
						if (!saleoutid.equals("")) {
							Tools.setEnables(true, lbladd, lblmodify, lbldel);
						} else {
							Tools.setEnables(true, lbladd);
						}
					}
				}
			}
		});

		lblcancel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				if (lblcancel.isEnabled())
					if (!saleoutid.equals("")) {
						setConValue();
						initCompentStatus(false);

						Tools.setEnables(true, lbladd, lblmodify, lbldel);
						Tools.setEnables(false, lbladdrow, lbldelrow, lblsave,
								lblcancel);
					} else {
						dispose();
						 
					}
			}
		});

		lbldel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {

				if (lbldel.isEnabled()) {
					if(saleout.getFbillflag()){
						 
						JOptionPane.showMessageDialog(null, "记录已经审核，不允许删除！");
					}else{
						if (JOptionPane.showConfirmDialog(null, "确定要删除吗？", "提示",
								JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
							List list=new ArrayList();
							// The delete action gets a one-element list holding the record's
							// stroeoutid.
							list.add(saleout.getStroeoutid());
							HttpUtil.getMsg("saleOutAction!deleteSaleOutStore.action",list);
							JOptionPane.showMessageDialog(null, "操作成功！");
							 
						}	
					}
					
					
				}
			}
		});
	}

	public boolean saveSaleIn() {
		// editCellAt first stops the active editor. That writes any pending cell value into the
		// model before the checks below read it.
		if (tablebody.isEditing()) {
			tablebody.editCellAt(0, 2);
		}
		//检验数据
		if (!CommonUtil.isNotEmpty(txtcustomer.getText()) ){
			JOptionPane.showMessageDialog(this, "经销商不能为空");
			txtcustomer.requestFocus();
			return false;
		}
		if (!CommonUtil.isNotEmpty(txtdate.getText())) {
			JOptionPane.showMessageDialog(this, "单据日期不能为空");
			txtdate.requestFocus();
			return false;
		}
		if (tablebody.getModel().getRowCount() == 0) {
			JOptionPane.showMessageDialog(this, "订单体不能为空");
			tablebody.requestFocus();
			return false;
		}

		// Only a lone line is checked for a missing material code. This catches the blank line a
		// new record starts with.
		if (tablebody.getModel().getRowCount() == 1
				&& ((YySysSaleoutstoreB) saleoutbstoretablemodel.getSaleinbs().get(0)).getInvcode() == null) {
			JOptionPane.showMessageDialog(this, "订单体不能为空");
			tablebody.requestFocus();
			return false;
		}
		
		List<YySysSaleoutstoreB> list = this.saleoutbstoretablemodel.getSaleinbs();

		// Every line needs a quantity. Lines made from picked materials start without one, so the
		// user must fill each before saving.
		for (int i = 0; i < list.size(); i++) {
			YySysSaleoutstoreB saleorderb = list.get(i);
			if (saleorderb.getNnumber() == null) {
				JOptionPane.showMessageDialog(this, "请填写订货数量！");
				 
				tablebody.requestFocus();
				return false;
			}
		}

		try {
			YySysSaleoutstore saleinstore;
			// A new header gets dr and fbillflag set to false, the logged-in user as operator, and
			// the current time. An existing header keeps those values and only gets its date,
			// customer, salesman and lines overwritten.
			if (saleoutid.equals("")) {
				saleinstore = new YySysSaleoutstore();
				saleinstore.setDr(false);
				saleinstore.setFbillflag(false);
				saleinstore.setCoperatorid(HttpUtil.LOGINUSER.getId());
				saleinstore.setTmaketime(Format.getNowDateTime());
			
			} else {
				saleinstore = saleout;
			}
			saleinstore.setDbilldate(this.txtdate.getText());  //单据日期
			// The primary keys come from the objects held in the search fields, not from their
			// text. Any exception thrown while building or sending the record shows the same
			// failure message and returns false.
			saleinstore.setCcustomerid(this.txtcustomer.cust.getPk_cubasdoc());  //客户主键
			saleinstore.setCemployeeid(this.txtsaleman.cust.getPk_psndoc()); //业务员主键 ，要取人员档案主键
			saleinstore.setSaleoutb(saleoutbstoretablemodel.getSaleinbs());
			Object result;
			if (saleoutid.equals("")) {
		 
				result = HttpUtil.getMsg("saleOutAction!addSaleOut.action", saleinstore);
				System.out.println("增加成功");
			} else {
				result = HttpUtil.getMsg("saleOutAction!upateSaleOutStore.action", saleinstore); 
				System.out
						.println("修改成功");
			}
			// A null reply from HttpUtil.getMsg is treated as a failed save.
			if (result == null) {
				JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
				return false;
			}
			 
			return true;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "保存失败,请稍后再试！");
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Maps each BdInvbasdoc to a new line with its material id, name, spec, type, code and assist
	 * unit. The quantity is left unset. An empty input list gives an empty result.
	 */
	public static List convertBdinvbasTosaleinB(List list) {
		List listorderb = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YySysSaleoutstoreB saleinb = new YySysSaleoutstoreB();
			saleinb.setCinvbasid(bdinv.getPk_invbasdoc());           //物料主键
	 
			saleinb.setInvname(bdinv.getInvname());
			saleinb.setInvspec(bdinv.getInvspec());
			saleinb.setInvtype(bdinv.getInvtype());
			saleinb.setInvcode(bdinv.getInvcode());
			saleinb.setCassistunit(bdinv.getCassistunit());
			listorderb.add(saleinb);
		}
		return listorderb;
	}

	/*
	 * 设置控件状态
	 */
	public void setConStatusBySaleId() {
		// In new mode only add, delete and modify are disabled, and the row, save and cancel
		// labels keep their default enabled state. In existing mode modify is left at its default
		// enabled state and the editing labels are disabled.
		if (saleoutid.equals("")) {// 新建状态
			Tools.setEnables(false, lbladd, lbldel, lblmodify);
		} else {
			Tools.setEnables(true, lbladd, lbldel);
			Tools.setEnables(false, lbladdrow, lbldelrow, lblsave, lblcancel);
		}
	}

	/*
	 * 设置控件状态
	 */
	public void initCompentStatus(boolean b) {
		// Toggles the table and the three search fields together. The entry-person text field is
		// not affected.
		tablebody.setEnabled(b);
		txtcustomer.setUserTextFieldEditable(b);
		txtsaleman.setUserTextFieldEditable(b);
		txtdate.setUserTextFieldEditable(b);
	}

	public void setConValue() {
		if (!this.saleoutid.equals("")) {
			// The customer and salesman objects are rebuilt from the header's id, code and name.
			// This way the search fields hold a selected value without running a search. The line
			// list replaces the table model's list as a whole.
			saleout=(YySysSaleoutstore)HttpUtil.getMsg("saleOutAction!getSaleOutById.action",saleoutid);
			txtdate.setText(saleout.getDbilldate());
			Customer cust = new Customer();
			cust.setPk_cubasdoc(saleout.getCcustomerid());
			cust.setCustcode(saleout.getCustomercode());
			cust.setCustname(saleout.getCustomername());
			txtcustomer.cust = cust;
			txtcustomer.setText(cust.getCustname());
			BdPsndoc psn = new BdPsndoc();
			psn.setPk_psndoc(saleout.getCemployeeid());
			psn.setPsncode(saleout.getCemployeecode());
			psn.setPsnname(saleout.getCemployeename());
			txtsaleman.cust = psn;
			txtsaleman.setText(psn.getPsnname());
			saleoutbstoretablemodel.setSaleinbs(saleout.getSaleoutb());
			saleoutbstoretablemodel.fireTableDataChanged();
		} else {
			// A new record defaults to the current value from Format.getNowDateTime10.
			txtdate.setText(Format.getNowDateTime10());
			
			YySysUser user = HttpUtil.LOGINUSER;
			// A type 3 login user becomes the customer, with its usersourceid used as the customer
			// key, and the field is locked. If that user has a salesman set, that salesman's user
			// is fetched, and its usersourceid becomes the salesman key.
			if (user.getUsertype() == 3) {
				Customer customer = new Customer();
				customer.setCustcode(user.getUsercode());
				customer.setCustname(user.getUsername());
				customer.setPk_cubasdoc(user.getUsersourceid()); //用户来源主键就是客户主键，业务员关联的话  用userid关联业务员对照表
				txtcustomer.cust = customer;
				txtcustomer.setText(user.getUsername());
				txtcustomer.setUserTextFieldEditable(false);
				if (CommonUtil.isNotEmpty(user.getSalesman())) {
					// 设置默认业务员
					YySysUser userye=(YySysUser)HttpUtil.getMsg("getUserByIdAction.action?userId="+user.getSalesman(),null);
					txtsaleman.setText(userye.getUsername());
					BdPsndoc psn = new BdPsndoc();
					psn.setPk_psndoc(userye.getUsersourceid());
					psn.setPsncode(userye.getUsercode());
					psn.setPsnname(userye.getUsername());
					txtsaleman.cust = psn;
					txtsaleman.setText(psn.getPsnname());
				}
			} else {
				// A type 2 login user becomes the salesman, keyed by its usersourceid, and the
				// field is locked.
				if (HttpUtil.LOGINUSER.getUsertype() == 2) {
					txtsaleman.cust = new BdPsndoc(user.getUsersourceid(), user.getUsercode(), user.getUsername(), null, null, null, null);
					txtsaleman.setText(user.getUsername());
					txtsaleman.setUserTextFieldEditable(false);
					
				}
			}

		 
		}

	}

	 
	 /**
	  * Lets the anonymous listeners and the search fields get this frame as their parent JFrame.
	  */
	 JFrame  getThis(){
			return this;
		}
	 
 
	
	
	//下面为单据转换处理

	private void convertSourceToIn(List list) {
		// Rebuilds the lines from source lines. The current lines are cleared, and each
		// SaleInSourceBean becomes a line that carries its outgoing quantity. The salesman and
		// customer fields take the values of the last bean in the list.
		this.saleoutbstoretablemodel.getSaleinbs().clear();
		SaleInSourceBean sourcebean = null;
		String cgenhid = "";
		String courseIdText = "";
		for (Object object : list) {
			sourcebean = (SaleInSourceBean) object;

			if (!sourcebean.getCgeneralhid().equals(cgenhid)) {
				courseIdText += "," + sourcebean.getVbillcode();
				cgenhid = sourcebean.getCgeneralhid();
			}
			YySysSaleoutstoreB saleinb = new YySysSaleoutstoreB();
			saleinb.setInvcode(sourcebean.getInvcode());
			saleinb.setInvname(sourcebean.getInvname());
			saleinb.setInvspec(sourcebean.getInvspec());
			saleinb.setInvtype(sourcebean.getInvtype());
			saleinb.setCinvbasid(sourcebean.getCinvbasid());
			saleinb.setCassistunit(sourcebean.getCassistunit());
			saleinb.setNnumber(sourcebean.getNoutnum());
			this.saleoutbstoretablemodel.getSaleinbs().add(saleinb);
		}
		courseIdText = courseIdText.substring(1);
		BdPsndoc psn = new BdPsndoc();
		psn.setPk_psndoc(sourcebean.getCbizid());
		psn.setPsncode(sourcebean.getPsncode());
		psn.setPsnname(sourcebean.getPsnname());
		txtsaleman.cust=psn;
		txtsaleman.setText(psn.getPsnname());
		Customer cust=new Customer();
		cust.setPk_cubasdoc(sourcebean.getCcustomerid());
		cust.setCustcode(sourcebean.getCustcode());
		cust.setCustname(sourcebean.getCustname());
		txtcustomer.cust=cust;
		txtcustomer.setText(cust.getCustname());
		this.saleoutbstoretablemodel.fireTableDataChanged();
	}

	 
}
