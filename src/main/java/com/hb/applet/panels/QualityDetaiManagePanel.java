/*
 * A Swing panel for entering and editing a quality document: header fields, a detail table and a
 * toolbar of clickable labels. The constructor builds the layout. With an id it loads the record
 * and its detail rows through HttpUtil and fills the fields; without one it fills in a generated
 * code, the current date and one blank row. The detail rows live in the QualityBTableModel's list,
 * which add-row, delete-row, the column 0 search pick and save all read or change in place. Save
 * copies the header fields into the shared qualitys object and posts it together with that list.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.QualityBTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.BdWorkShopSearchText;
import com.hb.applet.utils.commonCtl.ProudentLineSearchText;
import com.hb.applet.utils.commonCtl.ProudentTeamSeachText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.applet.utils.commonCtl.ZlReasonSearchText;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyZlQuality;
import com.hb.entity.YyZlQualityB;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableColumn;

/**
 * Only save, add row and delete row get click handlers here; the other toolbar labels are public
 * or only have their enabled state set.
 */
public class QualityDetaiManagePanel extends JPanel {
	private JTextField txtcode;
	private UserDateTextField txtdate;//生产日期
	private JTextField txtcorper;
	private JTable tabledetail;
	BdInvbasdocSearchText txtBdInvbas;
	private JTextField txtapprover;
	UserDateTextField txtapprovedate;//审批时间
	public JLabel lbldel;
	public JLabel lbladdrow;
	public JLabel lbldelrow;
	public JLabel lblsave;
	public JLabel lblcancel;
	public JLabel lblapproval;
	public JLabel lblcancelapproval;
	/**
	 * An empty string marks a new document; the constructor replaces it only when it is given a
	 * non-empty id, and every later branch tests it with equals("").
	 */
	String qualityId = "";
	/**
	 * Set by setconValue for an existing document, or created on the first save of a new one. It
	 * is reused afterwards, so a second save sends the same object with its header fields
	 * overwritten.
	 */
	YyZlQuality qualitys;
	private JLabel lblmodify;
	private JLabel lbladd;
	private UserDateTextField textcoperator;
	private BdWorkShopSearchText txtworkshop;
	private ProudentTeamSeachText txtprodoutteam;
	private ProudentLineSearchText txtprodoutline;
	private ZlReasonSearchText txtzl;
	/** View row whose column 0 editing started last; the column 0 listener replaces it. */
	int editedRow;
	
	/**
	 * Building must finish before setconValue runs, because setconValue writes into the header
	 * fields and swaps the table model.
	 */
	public QualityDetaiManagePanel(String qualityid){
		if(CommonUtil.isNotEmpty(qualityid)){
			qualityId = qualityid;
		}
		
		JPanel panelhead = new JPanel();
		
		JLabel lblCode = new JLabel(" 单据编号：");
		
		txtcode = new JTextField();
		txtcode.setColumns(10);
		
		JLabel labelMakeDate = new JLabel("  制单日期：");
		
		JLabel labelProductionDate = new JLabel("  生产日期：");
		
		
		txtdate = new UserDateTextField();
		txtdate.setColumns(10);
		
		JPanel panelbottom = new JPanel();
		
		JPanel paneltop = new JPanel();
		
		JScrollPane scrollPane = new JScrollPane();
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 731, Short.MAX_VALUE)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(panelbottom, GroupLayout.DEFAULT_SIZE, 711, Short.MAX_VALUE)
					.addContainerGap())
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 711, Short.MAX_VALUE)
					.addContainerGap())
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(panelhead, GroupLayout.DEFAULT_SIZE, 711, Short.MAX_VALUE)
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.TRAILING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(paneltop, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(panelhead, GroupLayout.PREFERRED_SIZE, 83, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 195, Short.MAX_VALUE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(panelbottom, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))
		);
		paneltop.setLayout(new BorderLayout(0, 0));
		
		JToolBar headtoolBar = new JToolBar();
		headtoolBar.setFloatable(false);
		paneltop.add(headtoolBar);
		
		 lbladd = new JLabel("  新增 ");//新增
		lbladd.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladd);
		
		 lblmodify = new JLabel("  修改 ");//修改
		lblmodify.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblmodify);
		
		 lbldel = new JLabel(" 删除  ");//删除
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldel);
		
		 lbladdrow = new JLabel(" 增行 ");//增行
		lbladdrow.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladdrow);
		
		 lbldelrow = new JLabel("  删行 ");//删行
		lbldelrow.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldelrow);
		
		 lblsave = new JLabel("  保存 ");//保存
		lblsave.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblsave);
		
		 lblcancel = new JLabel("  放弃 ");//放弃
		lblcancel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancel);
		
		 lblapproval = new JLabel("  审核 ");//审核
		lblapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblapproval);
		
		 lblcancelapproval = new JLabel("  弃审 ");
		lblcancelapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancelapproval);
		
		JLabel labelCorper = new JLabel("  制单人： ");
		
		txtcorper = new JTextField();
		txtcorper.setEnabled(false);
		txtcorper.setColumns(10);
		
		JLabel labelApprover = new JLabel("  审核人： ");
		
		txtapprover = new JTextField();
		txtapprover.setEnabled(false);
		txtapprover.setColumns(10);
		
		txtapprovedate = new UserDateTextField();
		txtapprovedate.setEnabled(false);
		txtapprovedate.setColumns(10);
		
		JLabel labelApproveDate = new JLabel("  审核时间： ");
		GroupLayout gl_panelbottom = new GroupLayout(panelbottom);
		gl_panelbottom.setHorizontalGroup(
			gl_panelbottom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelbottom.createSequentialGroup()
					.addComponent(labelCorper, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
					.addGap(14)
					.addComponent(txtcorper, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(labelApprover, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(txtapprover, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
					.addGap(30)
					.addComponent(labelApproveDate, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(txtapprovedate, GroupLayout.DEFAULT_SIZE, 154, Short.MAX_VALUE)
					.addContainerGap())
		);
		gl_panelbottom.setVerticalGroup(
			gl_panelbottom.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelbottom.createSequentialGroup()
					.addGap(18)
					.addGroup(gl_panelbottom.createParallelGroup(Alignment.BASELINE)
						.addComponent(txtcorper, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelCorper)
						.addComponent(labelApprover)
						.addComponent(txtapprover, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelApproveDate)
						.addComponent(txtapprovedate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		panelbottom.setLayout(gl_panelbottom);
		
		textcoperator = new UserDateTextField();
		textcoperator.setColumns(10);
		
		JLabel labelWorkshop = new JLabel("生产车间：");
		
		txtworkshop = new BdWorkShopSearchText();
		txtworkshop.setColumns(10);
		
		
		JLabel labelTeam = new JLabel("生产班组：");
		
		txtprodoutteam = new ProudentTeamSeachText();
		txtprodoutteam.setColumns(10);
		
		JLabel labelLine = new JLabel("生产路线：");
		
		txtprodoutline = new ProudentLineSearchText();
		txtprodoutline.setColumns(10);
		
		GroupLayout gl_panelhead = new GroupLayout(panelhead);
		gl_panelhead.setHorizontalGroup(
			gl_panelhead.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panelhead.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_panelhead.createParallelGroup(Alignment.TRAILING)
						.addComponent(labelWorkshop)
						.addComponent(lblCode))
					.addGap(31)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING)
						.addComponent(txtworkshop, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE)
						.addComponent(txtcode, GroupLayout.DEFAULT_SIZE, 110, Short.MAX_VALUE))
					.addGap(18)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.TRAILING)
						.addComponent(labelMakeDate)
						.addComponent(labelTeam))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.LEADING, false)
						.addGroup(gl_panelhead.createSequentialGroup()
							.addComponent(textcoperator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(labelProductionDate, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
							.addGap(7)
							.addComponent(txtdate, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
						.addGroup(gl_panelhead.createSequentialGroup()
							.addComponent(txtprodoutteam, GroupLayout.PREFERRED_SIZE, 90, GroupLayout.PREFERRED_SIZE)
							.addGap(18)
							.addComponent(labelLine)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(txtprodoutline, GroupLayout.PREFERRED_SIZE, 114, GroupLayout.PREFERRED_SIZE)))
					.addGap(114))
		);
		gl_panelhead.setVerticalGroup(
			gl_panelhead.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_panelhead.createSequentialGroup()
					.addContainerGap(19, Short.MAX_VALUE)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
						.addComponent(txtcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelMakeDate)
						.addComponent(lblCode)
						.addComponent(labelProductionDate)
						.addComponent(txtdate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(textcoperator, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
						.addComponent(labelWorkshop)
						.addComponent(txtworkshop, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelTeam)
						.addComponent(txtprodoutteam, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(labelLine)
						.addComponent(txtprodoutline, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		panelhead.setLayout(gl_panelhead);
		setLayout(groupLayout);
		
		tabledetail = new JTable();
		tabledetail.setModel(new QualityBTableModel());
		// With a sorter the view row order can differ from the model list order, so row positions
		// taken from the table are converted with convertRowIndexToModel before they touch the
		// list.
		tabledetail.setAutoCreateRowSorter(true);
		setTableColumn(tabledetail);
		
		tabledetail.setRowHeight(22);
		
		tabledetail.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		tabledetail.getTableHeader().setReorderingAllowed(false);
		scrollPane.setViewportView(tabledetail);
		// Button states are set first, then values are loaded; a new document gets its first row
		// only after setconValue has installed the empty model, so the row lands in that model's
		// list.
		setConStatusByqualityId();
		setconValue();
		if(qualityId.equals("")){
			addTableRow();
		}
		addEvent();
	}
	/**
	 * A new document passes false for add, delete, approve, cancel-approval and modify; an
	 * existing one passes true for delete, approve and cancel-approval and false for cancel. Both
	 * go through Tools.setEnables.
	 */
	public void setConStatusByqualityId(){//根据质量编码设置按钮状态
		if(qualityId.equals("")){
			Tools.setEnables(false,lbladd,lbldel,lblapproval,lblcancelapproval,lblmodify);
		}else{
			Tools.setEnables(true,lbldel,lblapproval,lblcancelapproval);
			Tools.setEnables(false,lblcancel);
		}
	}
	/**
	 * Column 0 gets 160, columns 1 to 3 get 189 and every later column gets 78. This runs again
	 * after each model swap, because rebuilding the columns loses the widths.
	 */
	private void setTableColumn(JTable table){
		for(int i=0; i<table.getColumnCount(); i++){
			if(i==0){
				table.getColumnModel().getColumn(i).setPreferredWidth(160);
			}else if(i<4&&i>0){
				table.getColumnModel().getColumn(i).setPreferredWidth(189);
			}else{
				table.getColumnModel().getColumn(i).setPreferredWidth(78);
			}
		}
	}
	
	private void addEvent(){
		lblsave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The handlers check isEnabled themselves, so a label turned off by
				// setConStatusByqualityId does nothing when clicked.
				if(lblsave.isEnabled()){
					saveQuality();
				}
			}
		});
		
		lbladdrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lbladdrow.isEnabled()){
					addTableRow();
				}
			}
		});
		
		lbldelrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(lbldelrow.isEnabled()){
					deleteTableRow();
				}
			}
		});
		
		
	}
	/**
	 * The checks run in order and stop at the first failure with a message. The production date in
	 * txtdate is not among them, so it may be saved empty.
	 */
	private void saveQuality(){
		if("".equals(txtcode.getText())){
			JOptionPane.showMessageDialog(null, "单据编号不能为空");
			return;
		}else if("".equals(textcoperator.getText())){
			JOptionPane.showMessageDialog(null, "制单时间不能为空");
			return;
		}else if(tabledetail.getModel().getRowCount()==0){
			JOptionPane.showMessageDialog(null, "表体不能为空");
			return;
		}else if("".equals(txtworkshop.getText())){
			JOptionPane.showMessageDialog(null, "生产车间不能为空");
			return;
		}else if("".equals(txtprodoutteam.getText())){
			JOptionPane.showMessageDialog(null, "生产班组不能为空");
			return;
		}else if("".equals(txtprodoutline.getText())){
			JOptionPane.showMessageDialog(null, "生产路线不能为空");
			return;
		}

		// A loaded record keeps the fields not set below, such as its key, and so goes back to the
		// server with them.
		if(qualitys==null){
			qualitys = new YyZlQuality();
		}
		qualitys.setCoperatorcode(txtcode.getText());
		// The make-date field textcoperator goes to setCoperatordate and the production-date field
		// txtdate goes to setMarkdate.
		qualitys.setCoperatordate(textcoperator.getText());
		qualitys.setMarkdate(txtdate.getText());
		qualitys.setUsername(HttpUtil.LOGINUSER.getUsername());
		qualitys.setWorkshop(txtworkshop.getText());
		qualitys.setProductionteam(txtprodoutteam.getText());
		qualitys.setProductionlines(txtprodoutline.getText());
		
		// The model's live list is attached as is, so rows added, replaced or deleted in the table
		// are what gets sent.
		List<YyZlQualityB> list = ((QualityBTableModel)(tabledetail.getModel())).getQualitybs();
		qualitys.setQualityb(list);
		
		// New and existing documents are posted to the same action.
		Object o = HttpUtil.getMsg("quality/QualityAction!addQuality.action", qualitys);
		
		String str = (String)o;
		// The reply is read as a String; any value other than "1" ends the save without a message,
		// and only "1" shows the success dialog.
		if(!str.equals("1")){
			return;
		}
		JOptionPane.showMessageDialog(null, "保存成功！");
	}
	
	/**
	 * For an existing id the server reply is read as a map with keys "quality" (the header) and
	 * "qualityorderlist" (the detail rows).
	 */
	private void setconValue(){
		if(!qualityId.equals("")){
			Map map = (Map) HttpUtil.getMsg("quality/QualityAction!getQualityById.action", qualityId);
			qualitys = (YyZlQuality)map.get("quality");
			List<YyZlQualityB> qualitylist = (List<YyZlQualityB>)map.get("qualityorderlist");
			
			txtcode.setText(qualitys.getCoperatorcode());
			textcoperator.setText(qualitys.getCoperatordate());
			txtdate.setText(qualitys.getMarkdate());
			txtworkshop.setText(qualitys.getWorkshop());
			txtprodoutteam.setText(qualitys.getProductionteam());
			txtprodoutline.setText(qualitys.getProductionlines());
			// txtcorper shows the stored user name; the approver fields are not filled here.
			txtcorper.setText(qualitys.getUsername());
			
			// setModel rebuilds the table columns from the new model, so the editor on column 9
			// and the widths are applied after this line.
			tabledetail.setModel(new QualityBTableModel(qualitylist));
			
			//报废原因下拉框
			JComboBox comboBox = new JComboBox(new String[]{"报废原因","不合格原因"});
			// Column 9 offers a choice between the two reason labels. For a loaded document,
			// columns 0 and 10 keep default editors until addTableRow runs.
			tabledetail.getColumnModel().getColumn(9).setCellEditor(new DefaultCellEditor(comboBox));
			
			tabledetail.updateUI();
			setTableColumn(tabledetail);
			
		}else{
			// A new document takes a code from GeneraCode and the current date from Format, and
			// starts with an empty list for addTableRow to fill.
			txtcode.setText(GeneraCode.getInstance().nextOrderCode());
			textcoperator.setText(Format.getNowDateTime10());
			tabledetail.setModel(new QualityBTableModel(new ArrayList<YyZlQualityB>()));
			tabledetail.updateUI();
		}
	}
	
	/**
	 * 增行
	 */
	private void addTableRow(){
		// Each call appends one blank row and installs new editors on columns 9, 10 and 0. Because
		// the search field and the column 0 editor are created anew, the stop listener below is
		// attached once to each editor.
		try {
			setTableColumn(tabledetail);
			tabledetail.updateUI();
			QualityBTableModel tablemodel = (QualityBTableModel) tabledetail.getModel();
			YyZlQualityB b = new YyZlQualityB();
			// The row is added straight to the model's list, the same list that save sends.
			tablemodel.getQualitybs().add(b);
			tabledetail.setModel(tablemodel);
			
			//报废原因下拉框
			JComboBox comboBox = new JComboBox(new String[]{"报废原因","不合格原因"});
			// txtzl is replaced on each call, and the column 10 editor built from it is also put
			// back after each pick in column 0.
			txtzl = new ZlReasonSearchText();
			tabledetail.getColumnModel().getColumn(9).setCellEditor(new DefaultCellEditor(comboBox));
			tabledetail.getColumnModel().getColumn(10).setCellEditor(new DefaultCellEditor(txtzl));
			TableColumn column = tabledetail.getColumnModel().getColumn(0);
			txtBdInvbas = new BdInvbasdocSearchText(null);
			column.setCellEditor(new DefaultCellEditor(txtBdInvbas) {
				// The model clears the selection when it stores the edit, so the edited row is kept here.
				public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int col) {
					editedRow = row;
					return super.getTableCellEditorComponent(table, value, isSelected, row, col);
				}
			});
			// When editing stops in column 0, the records picked in the search field replace the
			// edited row.
			column.getCellEditor().addCellEditorListener(new CellEditorListener() {
				@Override
				public void editingStopped(ChangeEvent e) {
						// Nothing changes when the field is empty or returnList is null, such as
						// when a value is typed without a pick.
						if ((txtBdInvbas.getText() != null)
								&& (!(txtBdInvbas.getText().equals("")))
								&& (txtBdInvbas.returnList != null)) {
							List<YyZlQualityB> list = convertBdinvbasToOrderB(txtBdInvbas.returnList);
							QualityBTableModel utm = (QualityBTableModel)tabledetail.getModel();											
							tabledetail.getColumnModel().getColumn(10).setCellEditor(new DefaultCellEditor(txtzl));
							// The edited row is dropped and one row per record picked in the search
							// is put in its place, so picking three records from a blank row turns
							// it into three rows.
							int row = tabledetail.convertRowIndexToModel(editedRow);
							utm.getQualitybs().remove(row);
							utm.getQualitybs().addAll(row, list);
							// returnList is cleared so that a later stop with no new pick does not
							// insert the same records again.
							txtBdInvbas.returnList=null;										
						}
				}
				@Override
				public void editingCanceled(ChangeEvent e) {
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	
	/**
	 * 删行
	 */
	public void deleteTableRow(){
		tabledetail.requestFocus();
		// Selected rows come back as view indices.
		int[] selection = tabledetail.getSelectedRows();
		
		if(selection.length>=1){
			for(int i=0; i<selection.length; i++){
				// Each view index is converted to its model index before any row is removed,
				// because the conversion reads the current sorter.
				selection[i]=tabledetail.convertRowIndexToModel(selection[i]);
			}
			// remove from the highest index down so earlier removals don't shift later ones
			Arrays.sort(selection);
			QualityBTableModel tablemodel = (QualityBTableModel) tabledetail.getModel();
			List<YyZlQualityB> list = tablemodel.getQualitybs();
			// Example: model rows 1 and 4 are selected; 4 goes first, then 1. Going upward
			// instead, removing 1 would shift the old row 4 to 3. The int argument makes
			// List.remove take a position, not an object.
			for(int i=selection.length-1; i>=0; i--){
				list.remove(selection[i]);
			}
			// updateUI makes the table redraw after the list has changed behind it.
			tabledetail.updateUI();
			return;
		}else{
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
			return;
		}
	}
	
	/**
	 * Builds one detail row per element of list, in the same order; an empty list gives an empty
	 * result.
	 */
	public static List<YyZlQualityB> convertBdinvbasToOrderB(List list){
		List<YyZlQualityB> listorderb = new ArrayList<YyZlQualityB>();
		for (int i = 0; i < list.size(); i++) {
			// Every element must be a BdInvbasdoc; any other type throws a ClassCastException
			// here.
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YyZlQualityB qualityb =new YyZlQualityB();
			// The new row gets an empty quality id, and only the copied fields below are set from
			// the record.
			qualityb.setQualityid("");		
			qualityb.setPk_invbasdoc(bdinv.getPk_invbasdoc());
			qualityb.setInvname(bdinv.getInvname());
			qualityb.setInvspec(bdinv.getInvspec());
			qualityb.setInvtype(bdinv.getInvtype());
			qualityb.setInvcode(bdinv.getInvcode());
			qualityb.setCassistunit(bdinv.getCassistunit());
			
			listorderb.add(qualityb);	
			}
		
		return listorderb;
		
	}
}
