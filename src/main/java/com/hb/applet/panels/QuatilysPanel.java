/*
 * Swing panel for quality records: it loads them over HTTP into a table and lets the user add,
 * edit, save, cancel, delete, lock, unlock and search them by code and date range. The status
 * field (0 browsing, 1 adding, 2 editing, 3 after a save with nothing to send) is set only through
 * setStatus, which enables and disables the toolbar labels. editeRowIndexs holds the model rows
 * currently open for editing and is pushed into QualitysTableModel. Editing the material cell can
 * split one row into several, which widens that range. Each time the model is replaced,
 * addCellEditor must run again so the new column model gets its editors and listeners.
 */
package com.hb.applet.panels;

import com.hb.applet.tablemodel.QualitysTableModel;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.GeneraCode;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Render;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.BdInvbasdocSearchText;
import com.hb.applet.utils.commonCtl.BdWorkShopSearchText;
import com.hb.applet.utils.commonCtl.CommonPanelBar;
import com.hb.applet.utils.commonCtl.ProudentLineSearchText;
import com.hb.applet.utils.commonCtl.ProudentTeamSeachText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.applet.utils.commonCtl.ZlReasonSearchText;
import com.hb.bean.SearchBean;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.YyBdBasicInfo;
import com.hb.entity.YyWorkline;
import com.hb.entity.YyWorkshop;
import com.hb.entity.YyWorkteams;
import com.hb.entity.YyZlQualitys;
import com.hb.entity.YyZlreason;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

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
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * The toolbar entries are JLabels with mouse listeners rather than buttons, so every listener
 * checks isEnabled itself; setStatus and the selection listener decide which of them react.
 */
public class QuatilysPanel extends JPanel{
	/**
	 * 表格组件
	 */
	private JTable table;
	/**
	 * 新增
	 */
	private JLabel AddQualitys;
	/**
	 * 修改
	 */
	private JLabel updataQualitys;
	/**
	 * 保存
	 */
	private JLabel save;
	/**
	 * 放弃
	 */
	private JLabel OpraCan;
	/**
	 * 删除
	 */
	private JLabel del;
	/**
	 * 删行
	 */
	private JLabel RowDel;
	
	/**
	 * 锁定
	 * @return
	 */
	public JLabel getLblislock() {
		return lblislock;
	}

	/**
	 * 解锁
	 * @return
	 */
	public JLabel getLblunislock() {
		return lblunislock;
	}

	
	/**
	 * Getters hand out the same label instances that setStatus and the selection listener enable
	 * and disable.
	 */
	public JLabel getAddQualitys() {
		return AddQualitys;
	}
	public JLabel getUpdataQualitys() {
		return updataQualitys;
	}
	public JLabel getSave() {
		return save;
	}
	public JLabel getOpraCan() {
		return OpraCan;
	}
	public JLabel getDel() {
		return del;
	}
	public JLabel getRowDel() {
		return RowDel;
	}

	/**
	 * 表格右键菜单
	 */
	private JPopupMenu popupMenu = new JPopupMenu();
	/**
	 * 复制菜单项
	 */
	private JMenuItem mntmCopy = new JMenuItem("复制");
	/**
	 * 复制行菜单项
	 */
	private JMenuItem mntmCopyRow = new JMenuItem("复制行");
	/**
	 * 粘贴菜单项
	 */
	private JMenuItem mntmPaste = new JMenuItem("粘贴");
	/**
	 * 粘贴行菜单项
	 */
	private JMenuItem mntmPasteRow = new JMenuItem("粘贴行");

	/**
	 * 质量管理的数据模型
	 */
	private QualitysTableModel dataModel;
	
	/**
	 * 物料编码
	 */
	private BdInvbasdocSearchText txtBdInvbas;
	/**
	 * 单据日期
	 */
	private UserDateTextField txtcorderdateb;
	/**
	 * 生产日期
	 */
	private UserDateTextField txtcorderdatebs;
	/**
	 * 车间
	 */
	private BdWorkShopSearchText txtworkshop;
	/**
	 * 生产班组
	 */
	private ProudentTeamSeachText txtprodoutteam;
	/**
	 * 生产线
	 */
	private ProudentLineSearchText txtprodoutline;
	/**
	 * 质量原因
	 */
	private ZlReasonSearchText txtzl;
	
	/**
	 * 构造方法
	 */
	public QuatilysPanel() {
		setLayout(new BorderLayout(0, 0));

		JPanel menuBar = new CommonPanelBar();
		this.add(menuBar, BorderLayout.NORTH);

		AddQualitys = new JLabel(" 新增");
		menuBar.add(AddQualitys);

		updataQualitys = new JLabel(" 修改 ");
		menuBar.add(updataQualitys);
		
		save = new JLabel(" 保存 ");
		menuBar.add(save);
		
		JLabel lblSeparator = new JLabel("|");
		menuBar.add(lblSeparator);
		
		OpraCan = new JLabel(" 放弃 ");
		menuBar.add(OpraCan);
		
		del = new JLabel(" 删除");
		menuBar.add(del);

		RowDel = new JLabel(" 删行  |");
		menuBar.add(RowDel);
		
		/**
		 * 锁定
		 */
		lblislock = new JLabel(" 锁定");
		menuBar.add(lblislock);
		
		/**
		 * 解锁
		 */
		lblunislock = new JLabel("解锁");
		menuBar.add(lblunislock); 

		lblOrderCode = new JLabel("              单据编号");
		menuBar.add(lblOrderCode);
		
		txtcode = new JTextField();
		menuBar.add(txtcode);
		txtcode.setColumns(10);
		
		lblDate = new JLabel("  单据日期");
		menuBar.add(lblDate);
		
		txtdate = new UserDateTextField();
		menuBar.add(txtdate);
		txtdate.setColumns(10);
		
		lblTo = new JLabel("至");
		menuBar.add(lblTo);
		
		txtlasedate = new UserDateTextField();
		menuBar.add(txtlasedate);
		txtlasedate.setColumns(10);
		
		
		button = new JButton("查询");
		menuBar.add(button);
		popupMenu.add(mntmCopy);
		popupMenu.add(mntmCopyRow);
		popupMenu.add(mntmPaste);
		popupMenu.add(mntmPasteRow);
		
		JScrollPane scrollPane = new JScrollPane();
		this.add(scrollPane, BorderLayout.CENTER);
		
		table = new JTable();
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		scrollPane.setViewportView(table);
		
		Tools.setCursor(null,
				new JComponent[] { AddQualitys, updataQualitys, save, OpraCan,
						del, RowDel,lblislock,lblunislock });
		// Runs before initData while dataModel is still null; the model is not read because the
		// new, empty table has no selected row.
		setStatus(0);
		
		// Must come before addEvent, whose listeners read dataModel and the column editors created
		// here.
		initData();
		
		button.setPreferredSize(new Dimension(60, 20));
		Tools.setFont(new JComponent[] { button, AddQualitys, updataQualitys,
				save, lblSeparator, OpraCan, del, RowDel,lblislock,lblunislock, lblOrderCode, lblDate, lblTo }, null);
		
		addEvent();
	}

	/**
	 * 初始化数据--将所有的质量从后台取出来并加载到表格中
	 */
	private void initData() {
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// 查询所有质量
		Object o = HttpUtil.getMsg("quality/QualityAction!getQualitysList.action", null);
		table.setRowHeight(20);
		dataModel = new QualitysTableModel((List) o);
		table.setModel(dataModel);
		Render.tableHeaderCell(dataModel, table, new int[] { 1, 2, 3, 4, 5, 6,
				11, 12, 13, 15, 16 }, new Color[] { null, null, null, null,
				null, Color.RED });
		Render.addCellRender(dataModel, table, 1, dataModel.getList(), "isused", 1);
		// Must follow setModel: the editors and widths go onto the column model that setModel just
		// rebuilt.
		addCellEditor();
	}

	/**
	 * 加载表格单元格编辑器
	 */
	private void addCellEditor() {
		// Widths and editors are addressed by column index up to 16, so the model must expose at
		// least 17 columns.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel columns = table.getColumnModel();//获取表格的列模型
		columns.getColumn(0).setPreferredWidth(120);
		columns.getColumn(1).setPreferredWidth(90);
		columns.getColumn(2).setPreferredWidth(90);
		columns.getColumn(3).setPreferredWidth(90);
		columns.getColumn(6).setPreferredWidth(90);
		columns.getColumn(7).setPreferredWidth(90);
		columns.getColumn(9).setPreferredWidth(150);
		columns.getColumn(11).setPreferredWidth(90);
		columns.getColumn(16).setPreferredWidth(120);
		
		/**单据日期文本框*/
		txtcorderdateb = new UserDateTextField();
		columns.getColumn(1).setCellEditor(new DefaultCellEditor(txtcorderdateb));
		
		/**生产日期文本框*/
		txtcorderdatebs = new UserDateTextField();
		columns.getColumn(2).setCellEditor(new DefaultCellEditor(txtcorderdatebs));
		
		/**车间文本框*/
		txtworkshop = new BdWorkShopSearchText();
		
		columns.getColumn(3).setCellEditor(new DefaultCellEditor(txtworkshop));
		// When workshop editing stops and searchccode(0) finds no match, the workshop on row
		// lastIndex is cleared. lastIndex is the row the selection listener last recorded.
		table.getColumnModel().getColumn(3).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
				List<YyWorkshop> wk=txtworkshop.searchccode(0);
				if(wk==null||wk.size()==0){dataModel.getList().get(lastIndex).setWorkshop(null);}
			}
			
			@Override
			public void editingCanceled(ChangeEvent e) { }
		});
		
		/**生产班组文本框*/
		txtprodoutteam = new ProudentTeamSeachText();
		
		columns.getColumn(4).setCellEditor(new DefaultCellEditor(txtprodoutteam));
		// Same pattern as the workshop column: an unmatched team text clears the production team
		// of row lastIndex.
		table.getColumnModel().getColumn(4).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
				List<YyWorkteams> wk=txtprodoutteam.searchtcode(0);
				if(wk==null||wk.size()==0){dataModel.getList().get(lastIndex).setProductionteam(null);}
			}
			
			@Override
			public void editingCanceled(ChangeEvent e) { }
		});
		
		/**生产线文本框*/
		txtprodoutline = new ProudentLineSearchText();
		
		columns.getColumn(5).setCellEditor(new DefaultCellEditor(txtprodoutline));
		// Same pattern for the production line column.
		table.getColumnModel().getColumn(5).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
				List<YyWorkline> wk=txtprodoutline.searchlcode(0);
				if(wk==null||wk.size()==0){dataModel.getList().get(lastIndex).setProductionlines(null);}
			}
			
			@Override
			public void editingCanceled(ChangeEvent e) { }
		});
		
		/**物料编码文本框*/
		txtBdInvbas = new BdInvbasdocSearchText(null);
		
		columns.getColumn(6).setCellEditor(new DefaultCellEditor(txtBdInvbas));
		
		/** 质量类型下拉框 */
		JComboBox comboBox = new JComboBox();
		/**质量原因文本框*/
		txtzl = new ZlReasonSearchText();
		
		// Loads the quality type list once per addCellEditor call. Each YyBdBasicInfo becomes a
		// combo item, and the selected object is what the column 11 editor hands back to the
		// model.
		Object b = HttpUtil.getMsg("zlreason/zlreasonAction!selBasic.action", null);
		List<YyBdBasicInfo> bs = (List<YyBdBasicInfo>) b;
		DefaultComboBoxModel comboxs = new DefaultComboBoxModel();
		for (YyBdBasicInfo c : bs) {
			comboxs.addElement(c);
		}
		comboBox.setModel(comboxs);
		
		columns.getColumn(11).setCellEditor(new DefaultCellEditor(comboBox));
		columns.getColumn(16).setCellEditor(new DefaultCellEditor(txtzl));
		
		// Same pattern for the quality reason column: an unmatched reason clears zlreason on row
		// lastIndex.
		table.getColumnModel().getColumn(16).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
				List<YyZlreason> wk=txtzl.searchccode(0);
				if(wk==null||wk.size()==0){dataModel.getList().get(lastIndex).setZlreason(null);}
			}
			
			@Override
			public void editingCanceled(ChangeEvent e) { }
		});
		// Material column listener. An unmatched code clears the row's material fields; a match on
		// several materials replaces the edited row with one row per material.
		table.getColumnModel().getColumn(6).getCellEditor().addCellEditorListener(new CellEditorListener() {
			@Override
			public void editingStopped(ChangeEvent e) {
				List<YyZlQualitys> list = null;
				List<BdInvbasdoc> invb = txtBdInvbas.getReturnList();
				invb = txtBdInvbas.searchRecords();
				// No match: only the five material fields of row lastIndex are cleared, and the
				// other fields the user typed stay.
				if (invb == null || invb.size() == 0) {
					dataModel.getList().get(lastIndex).setInvcode(null);
					dataModel.getList().get(lastIndex).setInvname(null);
					dataModel.getList().get(lastIndex).setInvspec(null);
					dataModel.getList().get(lastIndex).setInvtype(null);
					dataModel.getList().get(lastIndex).setCassistunit(null);
				} else {
					if (invb != null) {
						// One new record per matched material, built as in
						// convertBdinvbasToOrderB, so each record takes a fresh code from
						// GeneraCode.
						list = new ArrayList<YyZlQualitys>();
						for (int i = 0; i < invb.size(); i++) {
							BdInvbasdoc bdinv = invb.get(i);
							YyZlQualitys qualityb = new YyZlQualitys();
							qualityb.setQualitysid("");
							qualityb.setCoperatorcode(GeneraCode.getInstance().nextQualitysCode());
							qualityb.setPk_invbasdoc(bdinv.getPk_invbasdoc());
							qualityb.setInvname(bdinv.getInvname());
							qualityb.setInvspec(bdinv.getInvspec());
							qualityb.setInvtype(bdinv.getInvtype());
							qualityb.setInvcode(bdinv.getInvcode());
							qualityb.setCassistunit(bdinv.getCassistunit());
							list.add(qualityb);
						}
					}

					if (txtBdInvbas.getText() == null || txtBdInvbas.getText().equals("")) {
					} else {
						if (list == null || list.size() == 0) {
						} else {
							QualitysTableModel utm = (QualitysTableModel) table
									.getModel();
							// The header fields of the row being replaced are kept in qst, then
							// copied onto every new row before that row is inserted.
							YyZlQualitys qst = utm.getList().get(lastIndex);
							utm.getList().remove(lastIndex);
							// Inserting in reverse at the same index keeps the material order.
							// With lastIndex 4 and materials A, B, C: C goes in at 4, then B at 4
							// pushes C to 5, then A at 4 gives A, B, C at rows 4, 5 and 6.
							for (int i = list.size() - 1; i >= 0; i--) {
								YyZlQualitys qs = list.get(i);
								// Only the first new row inherits the old Qualitysid, so that row
								// updates the existing record and the other rows keep the empty id
								// set in the loop above.
								if (i == 0) {
									qs.setQualitysid(qst.getQualitysid());
								}
								qs.setCoperatordate(qst.getCoperatordate());
								qs.setMakedate(qst.getMakedate());
								qs.setWorkshop(qst.getWorkshop());
								qs.setProductionteam(qst.getProductionteam());
								qs.setProductionlines(qst.getProductionlines());
								qs.setZltype(qst.getZltype());
								qs.setZlreason(qst.getZlreason());
								qs.setOutput(qst.getOutput());
								qs.setNotqualifiednum(qst.getNotqualifiednum());
								qs.setTarget(qst.getTarget());
								qs.setZlreason(qst.getZlreason());
								utm.getList().add(lastIndex, qs);
							}
							
							// Grows the editable range by list.size()-1 rows that follow the last
							// entry. Example: {4} with three materials becomes {4, 5, 6}.
							// InsertLength is updated too, so the RowDel limit counts the added
							// rows.
							int[] ed = new int[editeRowIndexs.length
									+ list.size() - 1];
							for (int i = 0; i < ed.length; i++) {
								if (i < editeRowIndexs.length)
									ed[i] = editeRowIndexs[i];
								else
									ed[i] = ed[i - 1] + 1;
							}
							editeRowIndexs = ed;
							InsertLength = ed.length;
							dataModel.setEditeRowIndexs(editeRowIndexs);
						}
					}
				}
			}
			
			@Override
			public void editingCanceled(ChangeEvent e) {}
		});
	}
		

	/**
	 * 将多个物料档案转化为质量列表
	 * 
	 * @param list
	 *            物料档案list
	 * @return 质量list
	 */
	public static List<YyZlQualitys> convertBdinvbasToOrderB(List list) {
		// Each element is cast to BdInvbasdoc, so any other element type throws
		// ClassCastException. An empty list returns an empty list, and every record gets an empty
		// id plus a new code from the GeneraCode singleton.
		List<YyZlQualitys> listorderb = new ArrayList<YyZlQualitys>();
		for (int i = 0; i < list.size(); i++) {
			BdInvbasdoc bdinv = (BdInvbasdoc) list.get(i);
			YyZlQualitys qualityb = new YyZlQualitys();
			qualityb.setQualitysid("");
			qualityb.setCoperatorcode(GeneraCode.getInstance().nextQualitysCode());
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
	

	/**
	 * 初始化事件
	 */
	private void addEvent() {
		// New row: switches to status 1, appends a record with a generated code at the end of the
		// list, and marks only that row editable through addRowOpra.
		AddQualitys.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!AddQualitys.isEnabled())
					return;
				setStatus(1);
				InsertIndex = dataModel.getRowCount();
				InsertLength = 1;
				YyZlQualitys qs = new YyZlQualitys();
				qs.setCoperatorcode(GeneraCode.getInstance()
						.nextQualitysCode());
				dataModel.getList().add(InsertIndex, qs);
				addRowOpra();
			}

		});

		// Deletes a selected row among the newly added ones, but never the last remaining one,
		// because InsertLength must stay above 1.
		RowDel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!RowDel.isEnabled())
					return;
				int rowIndex = table.getSelectedRow();
				if (rowIndex < 0)
					return;
				if (InsertLength <= 1) {
					JOptionPane.showMessageDialog(null, "请至少保证有一新增行！");
					return;
				}

				// If the selected row is the last of the inserted range, the selection moves to
				// the row before it first. Example: InsertIndex 10 and InsertLength 3 cover rows
				// 10 to 12; deleting 12 selects 11. rowIndex was captured before this change.
				if (InsertIndex + InsertLength - 1 == table.getSelectedRow())
					table.getSelectionModel().setSelectionInterval(
							InsertIndex + InsertLength - 2,
							InsertIndex + InsertLength - 2);
				dataModel.getList().remove(rowIndex);
				InsertLength--;
				addRowOpra();
				// RowDel stays disabled until the selection listener enables it again for another
				// editable row.
				Tools.setEnables(false, RowDel);
			}

		});
		
		button.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!button.isEnabled())
					return;
				/**
				 * 校验日期格式
				 */
				if((txtdate.getText().trim()).equals("")){}
				else{
					if(!Format.isValidDate(txtdate.getText().trim())){
						JOptionPane.showMessageDialog(null,"日期格式不正确！（如：2012-01-01）");
						return;
					}
				}
				if((txtlasedate.getText().trim()).equals("")){}
				else{
					if(!Format.isValidDate(txtlasedate.getText().trim())){
						JOptionPane.showMessageDialog(null,"日期格式不正确！（如：2012-01-01）");
						return;
					}
				}
				// Trimmed strings, empty ones included, go into the SearchBean exactly as typed.
				SearchBean s=new SearchBean();
				s.setVordercode((txtcode.getText()).trim());
				s.setCorderdateb((txtdate.getText()).trim());
				s.setCorderdatee((txtlasedate.getText()).trim());
				
				Object o = HttpUtil.getMsg("quality/QualityAction!selQualitys.action", s);
				// The model is replaced wholesale, so renderers and cell editors are applied again
				// to the new column model before the panel returns to browse mode.
				dataModel = new QualitysTableModel((List) o);
				table.setModel(dataModel);
				Render.tableHeaderCell(dataModel, table, new int[] { 1, 2, 3, 4, 5, 6,
						11, 12, 13, 15, 16 }, new Color[] { null, null, null, null,
						null, Color.RED });
				Render.addCellRender(dataModel, table, 1, dataModel.getList(), "isused", 1);
				
				addCellEditor();
				
				setStatus(0);
			}

		});
		
		/*
		 * 保存
		 */
		save.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!save.isEnabled())
					return;
				// editCellAt on another cell first stops the active editor, which writes the
				// pending value into the model before the rows are validated.
				if (table.isEditing()) {
					table.editCellAt(0, 0);
				}
				List<YyZlQualitys> qlist = dataModel.getList();
				List<YyZlQualitys> zlist = new ArrayList<YyZlQualitys>();
				List<YyZlQualitys> remove = new ArrayList<YyZlQualitys>();
				// Checks the editable rows in order. The first failing row shows a message and
				// aborts the whole save, and nothing is sent.
				for (int i = 0; i < editeRowIndexs.length; i++) {
					YyZlQualitys z = qlist.get(editeRowIndexs[i]); // 编辑的行
					if (z.getInvcode() == null || z.getInvcode().equals("")) {
						JOptionPane.showMessageDialog(null, "物料编号不能为空！");
						return;
					} else {
						if(!Format.isValidDate(z.getCoperatordate())){
							JOptionPane.showMessageDialog(null, "单据时间不正确！");
							return;
						}
						if(!Format.isValidDate(z.getMakedate())){
							JOptionPane.showMessageDialog(null, "生产日期不正确！");
							return;
						}
						if (z.getCoperatordate()==null||z.getCoperatordate().equals("")){
							JOptionPane.showMessageDialog(null, "单据时间不能为空！");
							return;
						}else{ 
							if (z.getZltype()==null||z.getZltype().equals("")){
								JOptionPane.showMessageDialog(null, "质量类型不能为空！");
								return;
							}else{
								 if (z.getZlreason()==null||z.getZlreason().equals("")){
									 JOptionPane.showMessageDialog(null, "质量原因不能为空！");
									 return;
								 }else{
									 // A numeric field is rejected when it is null or when its
									 // product with 9999999.0 is below 1, so zero and negative
									 // values fail. A value of 0 gives 0 < 1 and is rejected.
									 if (z.getOutput()==null||z.getOutput().equals("")||z.getOutput()*9999999.0<1){
										 JOptionPane.showMessageDialog(null, "本日产量不能为空或小于等于0！");
										 return;
									 }else{
										 if (z.getNotqualifiednum()==null||z.getNotqualifiednum().equals("")||z.getNotqualifiednum()*9999999.0<1){
											 JOptionPane.showMessageDialog(null, "不合格数量/报废数量不能为空或小于等于0！");
											 return;
										 }else{
											 if (z.getTarget()==null||z.getTarget().equals("")||z.getTarget()*9999999.0<1){
												 JOptionPane.showMessageDialog(null, "目标值不能为空或小于等于0！");
												 return;
											 }else{ 
												 // Output equal to the unqualified count passes; only
												 // a strictly smaller output is refused.
												 if(z.getOutput()<z.getNotqualifiednum()){
													 JOptionPane.showMessageDialog(null, "本日产量不能小于不合格数量/报废数量！");
													 return;
												 }
												 // Each row that passes is stamped with the logged-in
												 // user's id and name before it is collected.
												 z.setUserid(HttpUtil.LOGINUSER.getId());
												 z.setUsername(HttpUtil.LOGINUSER.getUsername());
												 zlist.add(z);	
											 }
										 }
									 }
								 } 
							}
						}
					}
				}
				qlist.removeAll(remove);
				// No rows to send moves the panel to status 3, which clears the edit range without
				// a request.
				if (zlist.size() == 0) {
					setStatus(3);
					return;
				}
				// The server is expected to return one id per sent row, in the same order. Ids are
				// written back by position. On a null reply the method returns and the panel stays
				// in edit mode.
				Object getMsg = HttpUtil.getMsg("quality/QualityAction!saveOrUpdateList.action", zlist);
				String[] s = (String[]) getMsg;
				if (s == null) {
					return;
				}
				for (int i = 0; i < s.length; i++) {
					zlist.get(i).setQualitysid(s[i]);
				}
				editeRowIndexs = null;
				dataModel.setEditeRowIndexs(editeRowIndexs);
				dataModel.fireTableDataChanged();
				setStatus(0);
			}
		});
		
		
		/*
		 * 修改
		 */
		updataQualitys.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!updataQualitys.isEnabled())
					return;
				// Status 2 is set first, and the selection is read afterwards; with single
				// selection at most one row is opened for editing.
				setStatus(2);
				editeRowIndexs = table.getSelectedRows();
				oldEditeRows = new YyZlQualitys[editeRowIndexs.length];
				for (int i = 0; i < editeRowIndexs.length; i++) {
					// 保存选中行的副本，放弃时用于恢复
					oldEditeRows[i] = dataModel.getList()
							.get(editeRowIndexs[i]).chone();
					oldEditeRows[i].setQualitysid(dataModel.getList().get(editeRowIndexs[i]).getQualitysid());
				}
				dataModel.setEditeRowIndexs(editeRowIndexs);
				dataModel.fireTableDataChanged();
			}
		});
		
		/* 
		 * 表的一个选中事件
		 */
		table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						try {
							/*
							 * 新增状态下控制删行按钮
							 */
							if (status == 1
									&& table.getSelectedRow() >= 0) {
								if (dataModel.isCellEditable(
										table.getSelectedRow(), 1)) {
									if (editeRowIndexs != null
											&& editeRowIndexs.length > 1)
										RowDel.setEnabled(true);
								} else {
									RowDel.setEnabled(false);
								}
							}
							/*
							 * 修改状态下保持选中上次选中的行
							 */
							if (status == 2)
								table.getSelectionModel()
										.setSelectionInterval(lastIndex,
												lastIndex);

							// lastIndex only follows non-negative selections, so the cell editor
							// listeners still see the last real row after the selection is
							// cleared.
							if (table.getSelectedRow() >= 0) {
								lastIndex = table.getSelectedRow();
							}
							if (status == 0
									&& table.getSelectedRow() >= 0) {
								Tools.setEnables(true, updataQualitys,del,lblislock);
								Tools.setEnables(false, lblunislock);
								// A locked row (isused 1) swaps the defaults: edit, delete and
								// lock are turned off and unlock is turned on.
								YyZlQualitys pt = dataModel.getList().get(table.getSelectedRow());
								if(pt.getIsused() ==1){
									lblislock.setEnabled(false);
									updataQualitys.setEnabled(false);
									del.setEnabled(false);
									lblunislock.setEnabled(true);
								}
							}
							// Clearing the selection while browsing turns the row actions off.
							if (status == 0
									&& table.getSelectedRow() < 0) {
								Tools.setEnables(false, updataQualitys, del, lblislock, lblunislock);
							}
						} catch (Exception e2) {
							e2.printStackTrace();
						}

					}
				});
		
		/*
		 * 删除
		 */
		del.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!del.isEnabled())
					return;
				// After confirmation the selected record is sent to the server. It is removed
				// locally only when the reply is non-null, and the panel returns to browse mode
				// either way.
				int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？",
						"提示", JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {
					YyZlQualitys zl = dataModel.getList().get(table.getSelectedRow());
					Object getMsg = HttpUtil.getMsg("quality/QualityAction!dels.action", zl);
					if (getMsg != null) {
						dataModel.getList().remove(table.getSelectedRow());
						dataModel.fireTableDataChanged();
					}
					setStatus(0);
				}
			}

		});
		
		/*
		 * 放弃
		 */
		OpraCan.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!OpraCan.isEnabled())
					return;
				// Rows are removed from the highest index down so the lower indices stay valid.
				// Example: {10, 11, 12} removes 12, then 11, then 10. In add mode this simply
				// drops the new rows.
				for (int i = editeRowIndexs.length - 1; i >= 0; i--) {
					dataModel.getList().remove(editeRowIndexs[i]);
				}
				if (status == 2) {
					// 修改状态下恢复修改前的行
					for (int i = oldEditeRows.length - 1; i >= 0; i--) {
						dataModel.getList().add( editeRowIndexs[0],oldEditeRows[i]);
					}
				}
				editeRowIndexs = null;
				dataModel.setEditeRowIndexs(editeRowIndexs);
				dataModel.fireTableDataChanged();
				setStatus(0);
			}

		});
		
		//为表格添加右键的菜单列表
		table.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				//右键点击
				if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
					//判断此时的状态
					if (status == 2) {
						return;
					}
					//记录点击位置
					point = e.getPoint();
					int rowIndex = table.rowAtPoint(point);
					int columnIndex = table.columnAtPoint(point);
					boolean iscelledit = dataModel.isCellEditable(
							rowIndex, columnIndex);
					boolean isrowedit = Tools.contains(editeRowIndexs,
							rowIndex);
					mntmPaste.setEnabled(true);
					mntmPasteRow.setEnabled(true);

					// Paste is offered only for editable cells. Paste row needs both a copied row
					// and a clicked row inside the current edit range.
					if (!iscelledit) {
						// 不能编辑
						mntmPaste.setEnabled(false);
					}
					if (!isrowedit || copyrow == null) {
						// 已复制行为空或者不是所选行
						mntmPasteRow.setEnabled(false);
					}
					popupMenu.show(e.getComponent(), e.getX(), e.getY());
				}
			}
		});
	
		// 表格菜单复制
		mntmCopy.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int rowIndex = table.rowAtPoint(point);
				int columnIndex = table.columnAtPoint(point);
				// The cell value's toString goes to the system clipboard as plain text.
				String v = dataModel.getValueAt(rowIndex, columnIndex).toString();
				StringSelection clipString = new StringSelection(v);
				clipbd.setContents(clipString, clipString);
			}
		});
		// 表格菜单复制行
		mntmCopyRow.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int rowIndex = table.rowAtPoint(point);
				// The copied row is a snapshot with a null id, so pasting it never carries over
				// the source record's identity. copyrow is static, so the copied row is shared by
				// all instances of this panel.
				copyrow = dataModel.getList().get(rowIndex).chone();
				copyrow.setQualitysid(null);
			}
		});
		// 表格菜单粘贴
		mntmPaste.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// 从剪切板获取数据
					Transferable clipData = clipbd.getContents(QuatilysPanel.this); 
					String clipString = (String) clipData
							.getTransferData(DataFlavor.stringFlavor);
					int rowIndex = table.rowAtPoint(point);
					int columnIndex = table.columnAtPoint(point);
					dataModel.setValueAt(clipString, rowIndex, columnIndex);
					dataModel.fireTableDataChanged();// 触发表格数据改变事件
				} catch (Exception e2) {
					e2.printStackTrace();
				}

			}
		});
		// 表格菜单粘贴行
		mntmPasteRow.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int rowIndex = table.rowAtPoint(point);
				// Pastes a fresh copy each time so rows never share one object. The target row
				// keeps its own code.
				YyZlQualitys qs = copyrow.chone();
				qs.setCoperatorcode(dataModel.getList()
						.get(rowIndex).getCoperatorcode());
				dataModel.getList().set(rowIndex, qs);
				dataModel.fireTableDataChanged();
			}
		});
		
		/**
		 * 锁定事件
		 */
		lblislock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				if (!lblislock.isEnabled())
					return;
				// Locks only after confirmation and a non-null server reply, then marks the row
				// locally as isused 1.
				int yn = JOptionPane.showConfirmDialog(null, "确定要锁定选中记录吗？",
						"提示", JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {
					YyZlQualitys zl = dataModel.getList().get(table.getSelectedRow());
					Object getMsg = HttpUtil.getMsg("quality/QualityAction!updateQuality.action", zl);
					if (getMsg != null) {
						zl.setIsused((short) 1);
						int rows = table.getSelectedRow();
						dataModel.fireTableDataChanged();
						// fireTableDataChanged clears the JTable selection, so the row is selected
						// again. That re-runs the selection listener, which updates the lock and
						// unlock labels.
						table.getSelectionModel().setSelectionInterval(rows, rows);
					}
				}
			}
		});
		/**
		 * 解锁事件
		 */
		lblunislock.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Unlock is sent without a confirmation dialog. The row is marked isused 0 locally
				// and selected again for the same reason as in lock.
				if (!lblunislock.isEnabled()) return;
				YyZlQualitys zl = dataModel.getList().get(table.getSelectedRow());
				Object getMsg = HttpUtil.getMsg("quality/QualityAction!updateUnQuality.action", zl);
				if (getMsg != null) {
					zl.setIsused((short) 0);
					int rows = table.getSelectedRow();
					dataModel.fireTableDataChanged();
					table.getSelectionModel().setSelectionInterval(rows, rows);
				}
			}
		});
	}
	
	/*
	 * 设置面板状态：0 空闲，1 新增，2 修改，3 保存失败
	 */
	private void setStatus(int status) {
		this.status = status;
		if (status == 0) {				
			// Browse mode: the second setEnables call leaves only Add and Query on. The row
			// actions come back only when a row is selected, and they are reversed for locked
			// rows. The field is reset here, but the model keeps its edit indices until a caller
			// pushes null.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			editeRowIndexs = null;
			Tools.setEnables(true, AddQualitys, updataQualitys,lblislock,del,button,lblunislock);
			Tools.setEnables(false, save, OpraCan,RowDel,lblunislock,updataQualitys,del,lblislock,lblunislock);
			if (table.getSelectedRow() >= 0) {			
				Tools.setEnables(true, updataQualitys, del,lblislock);
				YyZlQualitys qs= dataModel.getList().get(table.getSelectedRow());
				if(qs.getIsused() ==1){
					lblislock.setEnabled(false);
					updataQualitys.setEnabled(false);
					del.setEnabled(false);
					lblunislock.setEnabled(true);
				}
			}
		} else if (status == 1) {					
			// Add and edit modes set the same controls: only Save and Cancel are usable.
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			Tools.setEnables(true, save,OpraCan);	
			Tools.setEnables(false, AddQualitys, updataQualitys, del,button,lblislock,lblunislock,RowDel);
		} else if (status == 2) {
			table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			Tools.setEnables(true, save,OpraCan);	
			Tools.setEnables(false, AddQualitys, updataQualitys, del,button,lblislock,lblunislock,RowDel);
		} else if (status == 3) {
			// After an empty save, edit marks are cleared in the model. Add, edit, delete and
			// query come back on, but the status stays 3, so the selection listener's browse
			// branches do not run.
			editeRowIndexs = null;
			dataModel.setEditeRowIndexs(editeRowIndexs);
			dataModel.fireTableDataChanged();
			Tools.setEnables(true, AddQualitys, updataQualitys, del,button);
			Tools.setEnables(false, save,OpraCan);
		}
	}

	
	/*
	 * 新增操作
	 */
	private void addRowOpra() {
		// Marks the consecutive rows from InsertIndex as editable. Example: InsertIndex 7 and
		// InsertLength 2 give {7, 8}.
		editeRowIndexs = new int[InsertLength];
		for (int i = 0; i < InsertLength; i++) {
			editeRowIndexs[i] = InsertIndex + i;
		}
		dataModel.setEditeRowIndexs(editeRowIndexs);
		dataModel.fireTableDataChanged();
	}

	
	
	/**
	 * Only setStatus writes this value; the listeners read it to decide what a click or a
	 * selection may do.
	 */
	private int status = 0;// 当前状态
	/**
	 * Last selected model row. The cell editor listeners use it as the row being edited.
	 */
	private int lastIndex;
	/**
	 * Start row and row count of the block opened by Add or by a multi-material split; addRowOpra
	 * turns them into editeRowIndexs.
	 */
	private int InsertIndex;
	private int InsertLength;
	/**
	 * Null when nothing is open for editing. Save, Cancel and the material listener all walk this
	 * array.
	 */
	private int[] editeRowIndexs;
	/**
	 * Snapshots taken by the edit action, put back by Cancel in edit mode.
	 */
	private YyZlQualitys[] oldEditeRows;
	private static YyZlQualitys copyrow;
	private Point point;
	/**
	 * System clipboard used by copy and paste, taken once when the panel is created.
	 */
	private Clipboard clipbd = getToolkit().getSystemClipboard();
	private JLabel lblOrderCode;
	private JTextField txtcode;
	private JLabel lblDate;
	private UserDateTextField txtdate;
	private JLabel lblTo;
	private UserDateTextField txtlasedate;
	private JButton button;
	private JLabel lblislock;
	private JLabel lblunislock;
	
	
	
	/**
	 * Returns the query button that setStatus disables during add and edit.
	 */
	public JButton getButton() {
		return button;
	}
}
