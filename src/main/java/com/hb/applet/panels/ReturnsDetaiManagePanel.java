/*
 * Shows one returns document as a form: header fields (code, date, remark, creator, approver), a
 * sortable table of return lines, and a toolbar of labels that act as buttons. When an id is
 * given, the constructor loads the document from the server and locks editing. Otherwise it fills
 * in a new code, today's date and the logged-in user, adds one blank line and opens the form for
 * editing. Each label handler returns early while its label is disabled, so the enable and disable
 * calls across the class decide which actions are possible at any time. Save, delete, approve and
 * unapprove post the header to server actions through HttpUtil. The row index tracked by the
 * selection listener tells the table's cell editors which line to update.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.ReturesDialog;
import com.hb.applet.tablemodel.ReturesBTableModel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.FaultReasonSearch;
import com.hb.applet.utils.commonCtl.ProudentTeamSeachText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyFaultreason;
import com.hb.entity.YyThRetures;
import com.hb.entity.YyThReturesB;
import com.hb.entity.YyWorkteams;

import java.awt.BorderLayout;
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
import javax.swing.JDialog;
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
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ReturnsDetaiManagePanel extends JPanel {
	private JTextField txtcode;
	private JTextField txtcorper;
    private JTable tabledetail;
    BdInvbasdocSearchText txtBdInvbas;
    private JTextField txtapprover;
    public JLabel lbldel;
    public JLabel lbladdrow;
    public JLabel lbldelrow;
    public JLabel lblsave;
    public JLabel lblcancel;
    public JLabel lblapproval;
    private JLabel lblmodify;
    private JLabel lbladd;
    /**
     * An empty string marks a new, unsaved document. The load path, the toolbar states and the
     * approval methods all branch on a comparison with "".
     */
    private String returesId = "";
    /**
     * Header loaded by setconValue when returesId is non-empty. Save, delete, approve and
     * unapprove send this same instance. It is only assigned on the load path, so it stays null
     * for a new document.
     */
    YyThRetures retures;
    private UserDateTextField worktime;
    private UserDateTextField textcoperator;
	private ListManagePanelOfReturn returnsd;
	private FaultReasonSearch fs;
	private JTextField textField;
	private ProudentTeamSeachText ptt;
	private ReturesBTableModel rbt;
	/**
	 * Model index, not view index, of the last selected table row. The cell-editor listeners in
	 * addControl write into the line at this index. It is only updated while a row is selected, so
	 * it keeps its previous value when the selection clears.
	 */
	private int row;
	private JLabel lblUnAudit;
    private int status = 0;
    public ReturnsDetaiManagePanel(String returesid) {

            // When the argument fails the non-empty check, returesId keeps its "" default and the
            // panel opens in new-document mode.
            if(CommonUtil.isNotEmpty(returesid)){
            	returesId = returesid;
            }
            JPanel panelhead = new JPanel();
            
            JLabel lblNewLabel = new JLabel(" 单据编号：");
            txtcode = new JTextField();
            txtcode.setEditable(false);
            txtcode.setColumns(10);
            
            JLabel label = new JLabel("  制单日期：");
            
            
            JLabel label_1 = new JLabel("  备 注：");
            
            JPanel panelbottom = new JPanel();
            
            JPanel paneltop = new JPanel();
            JScrollPane scrollPane = new JScrollPane();
    		tabledetail = new JTable();
    		// Placeholder model so setTableColumn has columns to size. setconValue later replaces
    		// it with the loaded lines or an empty list.
    		tabledetail.setModel(new ReturesBTableModel());
    		// With a row sorter, view row order can differ from model order. That is why the
    		// selection listener and deleteTableRow convert indices before touching the model's
    		// list.
    		tabledetail.setAutoCreateRowSorter(true);
    		setTableColumn(tabledetail);
    		tabledetail.setRowHeight(22);
    		// Turning auto-resize off makes the table keep the preferred widths from
    		// setTableColumn. The scroll pane then scrolls horizontally instead of squeezing the
    		// columns.
    		tabledetail.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    		tabledetail.getTableHeader().setReorderingAllowed(false);
    		scrollPane.setViewportView(tabledetail);
    		
            GroupLayout groupLayout = new GroupLayout(this);
            groupLayout.setHorizontalGroup(
            	groupLayout.createParallelGroup(Alignment.LEADING)
            		.addComponent(paneltop, GroupLayout.DEFAULT_SIZE, 627, Short.MAX_VALUE)
            		.addGroup(groupLayout.createSequentialGroup()
            			.addContainerGap()
            			.addComponent(panelbottom, GroupLayout.DEFAULT_SIZE, 607, Short.MAX_VALUE)
            			.addContainerGap())
            		.addGroup(groupLayout.createSequentialGroup()
            			.addContainerGap()
            			.addComponent(panelhead, GroupLayout.DEFAULT_SIZE, 607, Short.MAX_VALUE)
            			.addContainerGap())
            		.addGroup(groupLayout.createSequentialGroup()
            			.addContainerGap()
            			.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 607, Short.MAX_VALUE)
            			.addContainerGap())
            );
            // Top to bottom: toolbar at a fixed 40, header fields at a fixed 51, the table taking
            // all remaining height, then the creator and approver strip at a fixed 68.
            groupLayout.setVerticalGroup(
            	groupLayout.createParallelGroup(Alignment.TRAILING)
            		.addGroup(groupLayout.createSequentialGroup()
            			.addComponent(paneltop, GroupLayout.PREFERRED_SIZE, 40, GroupLayout.PREFERRED_SIZE)
            			.addPreferredGap(ComponentPlacement.RELATED)
            			.addComponent(panelhead, GroupLayout.PREFERRED_SIZE, 51, GroupLayout.PREFERRED_SIZE)
            			.addPreferredGap(ComponentPlacement.RELATED)
            			.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE)
            			.addPreferredGap(ComponentPlacement.UNRELATED)
            			.addComponent(panelbottom, GroupLayout.PREFERRED_SIZE, 68, GroupLayout.PREFERRED_SIZE))
            );
            paneltop.setLayout(new BorderLayout(0, 0));
            
            JToolBar headtoolBar = new JToolBar();
            headtoolBar.setFloatable(false);
            paneltop.add(headtoolBar);
            
            // Plain labels act as buttons here: a hand cursor, a mouse listener in addEvent, and a
            // check of isEnabled inside each handler.
            lbladd = new JLabel("  新增 ");
            lbladd.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lbladd);
            
            lblmodify = new JLabel("  修改 ");
            lblmodify.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lblmodify);
            
            lbldel = new JLabel(" 删除  ");
            lbldel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lbldel);
            
            lbladdrow = new JLabel(" 增行 ");
            lbladdrow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lbladdrow);
            
            lbldelrow = new JLabel("  删行 ");
            lbldelrow.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lbldelrow);
            
            lblsave = new JLabel("  保存 ");
            lblsave.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lblsave);
            
            lblcancel = new JLabel("  放弃 ");
            lblcancel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lblcancel);
            
            lblapproval = new JLabel("  审核 ");
            lblapproval.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lblapproval);
            lblUnAudit = new JLabel(" 弃审 ");
            lblUnAudit.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
            headtoolBar.add(lblUnAudit);
            JLabel label_4 = new JLabel("  制单人： ");
            
            txtcorper = new JTextField();
            txtcorper.setEditable(false);
            txtcorper.setColumns(10);
            
            JLabel label_5 = new JLabel("  审核人： ");
            
            txtapprover = new JTextField();
            txtapprover.setEditable(false);
            txtapprover.setColumns(10);
            GroupLayout gl_panelbottom = new GroupLayout(panelbottom);
            gl_panelbottom.setHorizontalGroup(
            	gl_panelbottom.createParallelGroup(Alignment.LEADING)
            		.addGroup(gl_panelbottom.createSequentialGroup()
            			.addComponent(label_4, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
            			.addGap(14)
            			.addComponent(txtcorper, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
            			.addPreferredGap(ComponentPlacement.UNRELATED)
            			.addComponent(label_5, GroupLayout.PREFERRED_SIZE, 78, GroupLayout.PREFERRED_SIZE)
            			.addPreferredGap(ComponentPlacement.RELATED)
            			.addComponent(txtapprover, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
            			.addContainerGap(134, Short.MAX_VALUE))
            );
            gl_panelbottom.setVerticalGroup(
            	gl_panelbottom.createParallelGroup(Alignment.LEADING)
            		.addGroup(gl_panelbottom.createSequentialGroup()
            			.addGap(18)
            			.addGroup(gl_panelbottom.createParallelGroup(Alignment.BASELINE)
            				.addComponent(txtcorper, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            				.addComponent(label_4)
            				.addComponent(label_5)
            				.addComponent(txtapprover, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            			.addContainerGap())
            );
            panelbottom.setLayout(gl_panelbottom);
            textcoperator = new UserDateTextField();
    		textcoperator.setColumns(10);
    		textField = new JTextField();
    		textField.setColumns(10);
            GroupLayout gl_panelhead = new GroupLayout(panelhead);
            gl_panelhead.setHorizontalGroup(
            	gl_panelhead.createParallelGroup(Alignment.LEADING)
            		.addGroup(gl_panelhead.createSequentialGroup()
            			.addContainerGap()
            			.addComponent(lblNewLabel)
            			.addGap(31)
            			.addComponent(txtcode, GroupLayout.DEFAULT_SIZE, 6, Short.MAX_VALUE)
            			.addGap(18)
            			.addComponent(label)
            			.addPreferredGap(ComponentPlacement.RELATED)
            			.addComponent(textcoperator, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            			.addPreferredGap(ComponentPlacement.RELATED)
            			.addComponent(label_1, GroupLayout.PREFERRED_SIZE, 74, GroupLayout.PREFERRED_SIZE)
            			.addPreferredGap(ComponentPlacement.RELATED)
            			.addComponent(textField, GroupLayout.PREFERRED_SIZE, 217, GroupLayout.PREFERRED_SIZE)
            			.addContainerGap())
            );
            gl_panelhead.setVerticalGroup(
            	gl_panelhead.createParallelGroup(Alignment.LEADING)
            		.addGroup(gl_panelhead.createSequentialGroup()
            			.addGap(19)
            			.addGroup(gl_panelhead.createParallelGroup(Alignment.BASELINE)
            				.addComponent(txtcode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            				.addComponent(label)
            				.addComponent(lblNewLabel)
            				.addComponent(label_1)
            				.addComponent(textcoperator, GroupLayout.PREFERRED_SIZE, 21, GroupLayout.PREFERRED_SIZE)
            				.addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            			.addGap(43))
            );
            panelhead.setLayout(gl_panelhead);
            setLayout(groupLayout);
            // Order matters. Toolbar states are set first, then setconValue loads the header into
            // retures. Only after that can initCompentStatus read retures.getIsused() for an
            // existing document, because retures is still null before the load.
            setConStatusByreturesId();
    		setconValue();
            if (!returesId.equals("")) {
    			initCompentStatus(false);
    		} else {
    			// A new document starts with one blank line so the user can type at once.
    			// addTableRow enables delete-row only when the table holds more than one line.
    			addTableRow();
    			initCompentStatus(true);
    		}
    		// Add is enabled in both modes. This overrides setConStatusByreturesId, which disables
    		// it for a new document.
    		Tools.setEnables( true,  lbladd);
    		addEvent();
        }

	/**
	 * Registers the handlers for all toolbar labels and the table selection listener. It runs
	 * once, at the end of the constructor, after the initial enable states are set.
	 */
	private void addEvent() {

		lbladd.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbladd.isEnabled()) {
					ReturesDialog dialog = new ReturesDialog("");
					dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);
					ReturnsDetaiManagePanel pan = new ReturnsDetaiManagePanel("");
					pan.setVisible(true);
				}
			}
		});
		// Delete posts the loaded header to the server and treats any non-null reply as success.
		// The form's fields and labels are left as they were.
		lbldel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!lbldel.isEnabled()){
					return;
				}
				int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示",
						JOptionPane.YES_NO_OPTION);
				// JOptionPane.YES_OPTION and OK_OPTION share the value 0, so this comparison is
				// true when the user presses Yes.
				if (yn == JOptionPane.OK_OPTION) {
					Object getMsg = HttpUtil.getMsg(
							"returns/ReturnAction!del.action", retures);
					if (getMsg != null) {
						JOptionPane.showMessageDialog(null, "删除成功！");
					}
				}
			}
		});
		// The form is locked only when saveReturn returns true. After a validation message, or a
		// server reply other than "1", the form stays editable so the user can correct and retry.
		lblsave.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lblsave.isEnabled() && saveReturn()) {
					initCompentStatus(false);
					Tools.setEnables(false, lbladdrow, lbldelrow, lblsave);
					txtcode.setEditable(false);
				}
			}
		});
		// Add-row is ignored unless cancel is also enabled, which ties it to edit mode.
		lbladdrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbladdrow.isEnabled()) {
					if (!lblcancel.isEnabled()) {
						return;
					}
					addTableRow();

				}
			};
		});
		lbldelrow.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (lbldelrow.isEnabled()) {

					deleteTableRow();
				}
			};
		});
		// Modify unlocks the header fields and the table, then enables the toolbar labels,
		// including save and cancel. The code field is set read-only again so the document number
		// cannot change.
		lblmodify.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				if(!lblmodify.isEnabled()){
					return;
				}
				initCompentStatus(true);
				Tools.setEnables(false, lbladdrow, lbldelrow);
				Tools.setEnables(true, lbladd, lbldel, lblapproval, lbladdrow,
						lbldelrow, lblmodify, lblcancel, lblsave);
				txtcode.setEditable(false);
			}
		});
		// Cancel calls initclose, which closes the hosting dialog only for a new document.
		// Otherwise the fields are locked again and cancel is disabled until the next modify.
		lblcancel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if(!lblcancel.isEnabled()){
					return;
				}
				initclose();
				initCompentStatus(false);
				Tools.setEnables( false,  lblcancel);
			}
		});
		// After confirmation, isused posts the approval. The labels then switch so that only
		// unapprove stays enabled among the approval actions.
		lblapproval.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				if(!lblapproval.isEnabled()){
					return;
				}
				int yn = JOptionPane.showConfirmDialog(null, "确定要审核选中记录吗？", "提示",
						JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.OK_OPTION) {
					isused();
					Tools.setEnables(false, lblapproval, lblmodify, lbldel);
					Tools.setEnables(true, lblUnAudit);

				}
			}
		});
		// Unapprove mirrors approve: updateumAudit posts the request, and then approve, modify and
		// delete are enabled again.
		lblUnAudit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				if(!lblUnAudit.isEnabled()){
					return;
				}
				updateumAudit();
				Tools.setEnables(false, lblUnAudit);
				Tools.setEnables(true, lblapproval, lblmodify, lbldel);

			}
		});
		// The view index is converted through the sorter so that row points at the right line in
		// the model's list. With one line or none, delete-row is disabled, so the last line is not
		// offered for deletion.
		tabledetail.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						try {

							if (tabledetail.getSelectedRow() >= 0) {
								row = tabledetail.convertRowIndexToModel(tabledetail.getSelectedRow());
							}
							if( tabledetail.getRowCount()<=1){
								Tools.setEnables( false,    lbldelrow);
							}						
						} catch (Exception e1) {
				             
						}  
					}
				});
	}

	/**
	 * New document: add, delete, approve, modify and unapprove are disabled. Existing document:
	 * delete, approve and modify are enabled, and the editing labels (add, add-row, delete-row,
	 * save, cancel) stay disabled until modify is clicked.
	 */
	public void setConStatusByreturesId() {
		if (returesId.equals("")) {
			Tools.setEnables( false,  lbladd, lbldel,
					lblapproval, lblmodify, lblUnAudit);
		} else {
			Tools.setEnables( true,   lbldel,
					lblapproval, lblmodify);
			Tools.setEnables(false, lbladd, lbladdrow, lbldelrow, lblsave,
					lblcancel);
		}
	}

	/**
	 * Appends a blank line to the list held by the current model and sets that model on the table.
	 * Column widths are applied first, and addControl then reinstalls fresh cell editors for the
	 * table.
	 */
	private void addTableRow() {
		try {
			setTableColumn(tabledetail);
			ReturesBTableModel tablemodel = (ReturesBTableModel) tabledetail
					.getModel();
			YyThReturesB b=new YyThReturesB();
			tablemodel.getReturesb().add(b);
			tabledetail.setModel(tablemodel);
			// The row-count check means the first line alone never enables delete-row. Delete-row
			// is enabled from the second line on.
			if (tablemodel.getRowCount() > 1) {
				Tools.setEnables(true, lbldelrow);
			}
			addControl();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void deleteTableRow() {
		tabledetail.requestFocus();
		// Example: on a three-row table sorted in reverse, view rows {0,2} become model rows
		// {2,0}. After sorting they are {0,2}, and the lines are removed at index 2 and then index
		// 0.
		int selection[] = tabledetail.getSelectedRows();
		if (selection.length >= 1) {
			for (int i = 0; i < selection.length; i++) {
				selection[i] = tabledetail.convertRowIndexToModel(selection[i]);
			}
			// remove from the highest index down so earlier removals don't shift later ones
			Arrays.sort(selection);
			ReturesBTableModel tablemodel = (ReturesBTableModel) tabledetail
					.getModel();
			List<YyThReturesB> list = tablemodel.getReturesb();
			for (int i = selection.length - 1; i >= 0; i--) {
				list.remove(selection[i]);
			}
			// The removals go straight to the list returned by getReturesb. updateUI then redraws
			// the table against the shortened list.
			tabledetail.updateUI();
		} else {
			// With no selection, nothing is removed and the user is asked to select rows.
			JOptionPane.showMessageDialog(null, "请选择要删除的行！");
		}
		
	}

	/**
	 * Checks run in order: code, date, a non-empty body, then each row's inventory code,
	 * production date, quantity and fault reason. The first failure shows a message, nothing is
	 * sent and false is returned.
	 */
	private boolean saveReturn() {
		if (tabledetail.isEditing()) {
			// Stopping the active editor commits the value being typed before the checks run.
			tabledetail.getCellEditor().stopCellEditing();
		}
		if (txtcode.getText().equals("")) {
			JOptionPane.showMessageDialog(null, "单据编号不能为空");
			return false;
		}
		if (textcoperator.getText().equals("")) {
			JOptionPane.showMessageDialog(null, "制单时间不能为空");
			return false;
		}
		// A body with no lines is rejected before the per-line loop. The loop itself would accept
		// an empty list.
		if (tabledetail.getModel().getRowCount() == 0) {
			JOptionPane.showMessageDialog(null, "表体不能为空");
			return false;
		}
		List<YyThReturesB> list = ((ReturesBTableModel) tabledetail.getModel())
				.getReturesb();
		// Within each line the checks form an else-if chain, so only the first problem of the
		// first bad line is reported. Team, barcode and clyj are not checked.
		for (YyThReturesB rs : list) {
			if (rs.getInvcode() == null || rs.getInvcode().equals("")) {

				JOptionPane.showMessageDialog(null, "物料编号不能为空");
				return false;

			}
			else if (!Format.isValidDate(rs.getMarkdate())) {
				JOptionPane.showMessageDialog(null, "生产日期不正确！");
				return false;
				
			}else if(rs.getNum()==null || rs.getNum().equals("")){
				JOptionPane.showMessageDialog(null, "退货数量不能为空");
				return false;
			}
			else if (rs.getGzyy() == null || rs.getGzyy().equals("")) {
				JOptionPane.showMessageDialog(null, "故障原因不能为空");
				return false;
			}
		}
		// A fresh header is built for a new document. For a loaded one, the existing instance is
		// updated in place, so its id and other server-side values are sent with the save.
		YyThRetures returns = new YyThRetures();

		if (!returesId.equals("") && returesId != null
				&& retures.getReturnid() != null) {
			returns = retures;
		}
		returns.setReturncode(txtcode.getText());
		returns.setCoperatordate(textcoperator.getText());
		returns.setRemark(textField.getText());
		// The logged-in user is written as the creator on every save, including saves of a loaded
		// document.
		returns.setUsername(HttpUtil.LOGINUSER.getUsername());
		returns.setReturesB(list);
		// The reply is read as a String. Only "1" counts as success, and any other reply returns
		// false with no message.
		Object o = HttpUtil.getMsg("returns/ReturnAction!addReturns.action",
				returns);
		String str = (String) o;
		if (str.equals("1")) {
			JOptionPane.showMessageDialog(null, "保存成功！");
		}
		return str.equals("1");
	}

	/**
	 * 审核动作
	 */
	public void isused() {
		YyThRetures returns = new YyThRetures();
		// Only a loaded document can be approved. For a new one the condition fails and nothing is
		// sent.
		if (!returesId.equals("") && returesId != null
				&& retures.getReturnid() != null) {
			returns = retures;
			// usernames holds the approver. It is shown in txtapprover here, and setconValue shows
			// it again on load when isused is 1.
			returns.setUsernames(HttpUtil.LOGINUSER.getUsername());
			Object o = HttpUtil.getMsg(
					"returns/ReturnAction!updateIsused.action", returns);
			String str = (String) o;
			// Any reply other than "1" returns silently, leaving the approver field unchanged.
			if (str.equals("1")) {
			} else {
				return;
			}
			JOptionPane.showMessageDialog(null, "审核成功！");
			txtapprover.setText(HttpUtil.LOGINUSER.getUsername());
		}

	}

	/**
	 * 弃审动作
	 */
	public void updateumAudit() {
		YyThRetures returns = new YyThRetures();
		if (!returesId.equals("") && returesId != null
				&& retures.getReturnid() != null) {
			returns = retures;

			// The loaded header is posted unchanged. The approver field is cleared locally only
			// after a "1" reply.
			Object o = HttpUtil.getMsg(
					"returns/ReturnAction!updateumAudit.action", returns);
			String str = (String) o;
			if (str.equals("1")) {
			} else {
				return;
			}
			JOptionPane.showMessageDialog(null, "放弃审核成功！");
			txtapprover.setText("");
		}

	}
	/**
	 * 初始化值
	 */
	@SuppressWarnings("unchecked")
	private void setconValue() {
		if (!returesId.equals("")) {
			// The server returns a map with the header under "retures" and the lines under
			// "RetureOrderlist". These keys must match what the action puts in the map.
			Map map = (Map) HttpUtil.getMsg(
					"returns/ReturnAction!getReturesById.action", returesId);
			retures = (YyThRetures) map.get("retures");
			List<YyThReturesB> retureslist = (List<YyThReturesB>) map
					.get("RetureOrderlist");
			txtcode.setText(retures.getReturncode());
			textcoperator.setText(retures.getCoperatordate());
			textField.setText(retures.getRemark());
			txtcorper.setText(retures.getUsername());
			// The approver is shown only when isused equals 1, the value this panel treats as
			// approved.
			if(retures.getIsused()==1){
				txtapprover.setText(retures.getUsernames());
			}
			// Setting a new model makes JTable rebuild its columns from the model, which drops the
			// widths and editors. setTableColumn and addControl must therefore run after setModel.
			rbt = new ReturesBTableModel(retureslist);
			tabledetail.setModel(rbt);
			tabledetail.updateUI();
			setTableColumn(tabledetail);
			addControl();
		} else {
			// New document: the code comes from GeneraCode, the date from Format.getNowDateTime10
			// and the creator from the login user. The constructor then adds the first blank line
			// to this empty list.
			txtcode.setText(GeneraCode.getInstance().nextOrderCode());
			textcoperator.setText(Format.getNowDateTime10());
			txtcorper.setText(HttpUtil.LOGINUSER.getUsername());
			tabledetail.setModel(new ReturesBTableModel(new ArrayList<YyThReturesB>())); 
			     
		}	
	}

	/**
	 * Turns each inventory record into a new return line that carries only its code, name, spec
	 * and type, with an empty returesid. Every element must be a BdInvbasdoc or the cast fails.
	 */
	public List<YyThReturesB> convertBdinvbasToOrderB(List list) {
		List<YyThReturesB> listorderb = new ArrayList<YyThReturesB>();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YyThReturesB returesb = new YyThReturesB();
			returesb.setReturesid("");
			returesb.setInvcode(bdinv.getInvcode());
			returesb.setInvname(bdinv.getInvname());
			returesb.setInvspec(bdinv.getInvspec());
			returesb.setInvtype(bdinv.getInvtype());
			listorderb.add(returesb);
		}
		return listorderb;
	}

	/**
	 * Indexes columns 0 through 10, so the model must expose at least eleven columns. Column 3
	 * gets 200, column 10 gets 150 and the rest get 90. The widths take effect because auto-resize
	 * is turned off first.
	 */
	public void setTableColumn(JTable table) {
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel columns = table.getColumnModel();
		columns.getColumn(0).setPreferredWidth(90);
		columns.getColumn(1).setPreferredWidth(90);
		columns.getColumn(2).setPreferredWidth(90);
		columns.getColumn(3).setPreferredWidth(200);
		columns.getColumn(4).setPreferredWidth(90);
		columns.getColumn(5).setPreferredWidth(90);
		columns.getColumn(6).setPreferredWidth(90);
		columns.getColumn(7).setPreferredWidth(90);
		columns.getColumn(8).setPreferredWidth(90);
		columns.getColumn(9).setPreferredWidth(90);
		columns.getColumn(10).setPreferredWidth(150);
	}

	/**
	 * b locks or unlocks the header fields and the table. For a loaded document it first disables
	 * unapprove. If isused is 1, it then disables approve, modify and delete and enables add and
	 * unapprove, so an approved document opens ready only for unapproval. retures must already be
	 * loaded whenever returesId is non-empty.
	 */
	public void initCompentStatus(boolean b) {
		if(!returesId.equals("")){
			Tools.setEnables(false, lblUnAudit);
			if (retures.getIsused() == 1) {
				Tools.setEnables(false, lblapproval, lblmodify, lbldel);
				Tools.setEnables(true, lbladd, lblUnAudit);
			}
		}
		
		tabledetail.setEnabled(b);
		textcoperator.setUserTextFieldEditable(b);
		textField.setEditable(b);
		txtcode.setEditable(b);
	}

	/**
	 * Closes the window only for a new document. It requires the panel's root pane to sit directly
	 * in a JDialog, otherwise the cast fails. For a loaded document the window stays open.
	 */
	public void initclose() {
		if (returesId.equals("")) {
			((JDialog) this.getRootPane().getParent()).dispose();
		}
	}
	/**
	 * Installs fresh editor components each time it runs, after loading and after every added
	 * line. Column 8 gets a fault-reason search, column 6 a team search, column 5 a date field and
	 * column 0 an inventory search. Each listener edits the line at row.
	 */
	private void addControl() {
		ptt = new ProudentTeamSeachText();
		worktime = new UserDateTextField();
		fs=new FaultReasonSearch();
		tabledetail.getColumnModel().getColumn(8).setCellEditor(new DefaultCellEditor(fs));
		tabledetail.getColumnModel().getColumn(8).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
                // When searchfcode(0) returns nothing, the line's fault reason is set to null.
                // saveReturn then rejects the line as missing its fault reason.
                List<YyFaultreason> wk = fs.searchfcode(0);
                if (wk != null && wk.size() != 0) {
                } else {
                    ((ReturesBTableModel) tabledetail.getModel()).getReturesb().get(row).setGzyy(null);
                }
			}
			@Override
			public void editingCanceled(ChangeEvent e) {
				
			}
		});
		tabledetail.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(ptt));
		tabledetail.getColumnModel().getColumn(6).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
                // An empty result from searchtcode(0) clears the line's team. saveReturn does not
                // check team, so the line can still be saved without one.
                List<YyWorkteams> wk = ptt.searchtcode(0);
                if (wk != null && wk.size() != 0) {
                } else {
                    ((ReturesBTableModel) tabledetail.getModel()).getReturesb().get(row).setTeam(null);
                }
			}
			@Override
			public void editingCanceled(ChangeEvent e) {
				
			}
		});
		tabledetail.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(worktime));
		TableColumn column = tabledetail.getColumnModel().getColumn(0);
        txtBdInvbas = new BdInvbasdocSearchText(null);
		column.setCellEditor(new DefaultCellEditor(txtBdInvbas));
		column.getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
			    List<YyThReturesB> list =null;
                List<BdInvbasdoc> invb = txtBdInvbas.getReturnList();
				invb=txtBdInvbas.searchRecords();
                // No match clears the code, name, spec and type on the current line. saveReturn
                // then stops at the missing inventory code.
                if (invb == null||invb.size()==0) {
                    ((ReturesBTableModel) tabledetail.getModel()).getReturesb().get(row)
                    .setInvcode(null);
                    ((ReturesBTableModel) tabledetail.getModel()).getReturesb().get(row)
                    .setInvname(null);
                    ((ReturesBTableModel) tabledetail.getModel()).getReturesb().get(row)
                    .setInvspec(null);
                    ((ReturesBTableModel) tabledetail.getModel()).getReturesb().get(row)
                    .setInvtype(null);
                    return;
                }
				// Each matched inventory record becomes a new line holding only its inventory
				// fields. The remaining fields are copied from the edited line below.
				if (invb != null) {					
                    list = new ArrayList<YyThReturesB>();
                    for (int i = 0; i < invb.size(); i++) {
                        BdInvbasdoc bdinv = invb.get(i);
                        YyThReturesB res = new YyThReturesB();
                        res.setReturesid("");
                        res.setInvname(bdinv.getInvname());
                        res.setInvspec(bdinv.getInvspec());
                        res.setInvtype(bdinv.getInvtype());
                        res.setInvcode(bdinv.getInvcode());
                        list.add(res);
                    }
				}
                // The edited line is replaced, at the same index, by one line per match. The loop
                // inserts from last to first so the matches keep their order. Each new line copies
                // the old line's barcode, mark date, team, quantity, fault reason and clyj, but
                // only the first keeps the old id. Example: editing model row 2 with matches A and
                // B gives A at 2 and B at 3, with A carrying the old id.
                if (txtBdInvbas.getText() != null
                        && !txtBdInvbas.getText().equals("")) {	
                    if (list != null && list.size() >= 0) {
                        ReturesBTableModel utm = (ReturesBTableModel) tabledetail.getModel();
                        YyThReturesB res = utm.getReturesb().get(row);
                        utm.getReturesb().remove(row);
                        for (int i = list.size() - 1; i >= 0; i--) {
                            YyThReturesB rs = list.get(i);
                            if (i == 0) {
                                rs.setId(res.getId());
                            }
                            rs.setInvbarcode(res.getInvbarcode());
                            rs.setMarkdate(res.getMarkdate());
                            rs.setTeam(res.getTeam());
                            rs.setNum(res.getNum());
                            rs.setGzyy(res.getGzyy());
                            rs.setClyj(res.getClyj());
                            utm.getReturesb().add(row, rs);
                            
                        }
                        // Resets the search field's returnList once its matches have been copied
                        // into the table.
                        txtBdInvbas.returnList = null;

                    }
				}
			}
			@Override
			public void editingCanceled(ChangeEvent e) {
			}
		});
	}
}
