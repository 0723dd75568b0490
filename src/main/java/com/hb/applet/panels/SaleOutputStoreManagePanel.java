/*
 * Builds a sales outbound-store bill screen with a toolbar of clickable labels, a search row, and
 * a vertical split that shows bill headers above and the selected bill's lines below. The
 * constructor lays out the widgets, loads headers once through initTable, and then wires the
 * listeners in addEvent. initTable turns the bill code, the date range and, for user type 2, the
 * chosen customer into a query object, posts it through HttpUtil, and swaps the reply into the
 * header model. Clicking a header row fetches its lines into the lower model. Edit, delete,
 * approve and cancel-approve each act on the single selected header, and the data-changing actions
 * then reload the list using the current search values.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.SearchSaleDialog;
import com.hb.applet.tablemodel.SaleOutStoreBTableModel;
import com.hb.applet.tablemodel.SaleOutStroeTableModel;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YySysSaleoutstore;
import com.hb.entity.YySysUser;
import com.hb.entity.YyViewStoreout;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;

public class SaleOutputStoreManagePanel extends JPanel {
	
	/**
	 * The toolbar labels are public and also have getters, so outside code can reach them; they
	 * are created in the constructor and stay null until it has run.
	 */
	public JPanel mainpanel;
	public JLabel lbladdsale,lbledit,lbldel,lblapproval,lblcancelapproval;

	SearchSaleDialog dialog;
	private JLabel lblNewLabel;
	private JTextField txtincode;
	private UserDateTextField txtdateb;
	private UserDateTextField txtdatee;
	private JLabel lblrefresh;
	/**
	 * Read from the login user when the panel is built. User type 2 decides both whether the
	 * customer combo exists and whether initTable reads it, so those two checks must stay in step.
	 */
	YySysUser user=HttpUtil.LOGINUSER;
	/**
	 * Created only for user type 2 and otherwise left null, which is why every use of it sits
	 * behind the same type check.
	 */
	private JComboBox comboBox;

	private JSplitPane splitPane;
	private JScrollPane scrollPanehead;
	private JScrollPane scrollPanebody;
	private JTable tablehead;
	private JTable tablebody;
	
	/**
	 * Its listener reruns initTable with whatever the search fields hold at the moment of the
	 * click.
	 */
	JButton button = new JButton("查询");
	
	public JButton getButton() {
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

	public JLabel getLblapproval() {
		return lblapproval;
	}

	public JLabel getLblcancelapproval() {
		return lblcancelapproval;
	}

	public JLabel getLblrefresh() {
		return lblrefresh;
	}

	/**
	 * The header model holds the bill list that initTable fills; the body model holds the lines of
	 * the last clicked header.
	 */
	SaleOutStroeTableModel saleoutstoretablemodel;
	SaleOutStoreBTableModel saleoutbstoretablemodel;
	
	YySysSaleoutstore saleout;
	JToolBar headtoolBar=new JToolBar(){
		@Override
		public void paintComponent(Graphics g) {
			// Making the toolbar opaque before calling super lets the default painting fill the
			// background first, and the image is then stretched over the full current width and
			// height.
			setOpaque(true);
			super.paintComponent(g);
			g.drawImage(ReSource.top_tab_button.getImage(), 0, 0,getWidth(),getHeight(), this);
		}
	};
	public SaleOutputStoreManagePanel() {
		
		headtoolBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel headpanel=new JPanel();
		headpanel.setLayout(new BorderLayout(2,2));
		headtoolBar.setFloatable(false);
		headpanel.add(headtoolBar,BorderLayout.CENTER);
		lbladdsale =new JLabel(" 新增");
		lbladdsale.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbladdsale);
		
		lbledit =new JLabel(" 修改");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbledit);
		
		lbldel =new JLabel(" 删除");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lbldel);
		
		lblapproval =new JLabel(" 审核");
		lblapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblapproval);
	
		lblcancelapproval =new JLabel(" 弃审");
		lblcancelapproval.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblcancelapproval);
		
		lblrefresh =new JLabel(" 刷新");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		headtoolBar.add(lblrefresh);
		
		mainpanel = new JPanel();
		mainpanel.setLayout(new BorderLayout());
		
		JPanel panelsearch = new JPanel();
		// Stacks the toolbar row, the search row and the split area top to bottom, each stretching
		// across the panel width from a preferred 658 pixels.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
		);
		// Vertically, the toolbar is fixed at 31 pixels and the search row at its preferred
		// height, so the split area (preferred 340) takes all remaining height.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(headpanel, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
					.addGap(2)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addGap(0))
		);
		
		splitPane = new JSplitPane();
		splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		splitPane.setDividerSize(2);
		// With weight 0.7 the header table above the divider gets 70 percent of any extra height;
		// for example, 100 extra pixels give 70 to the top and 30 to the lines.
		splitPane.setResizeWeight(0.7);
		mainpanel.add(splitPane,BorderLayout.CENTER);
		
		scrollPanehead = new JScrollPane();
		splitPane.setLeftComponent(scrollPanehead);
		
		tablehead = new JTable();
	    saleoutstoretablemodel = new SaleOutStroeTableModel();
	    tablehead.setModel(saleoutstoretablemodel);
	    // With auto-resize off, the preferred widths below are kept and a horizontal scroll bar
	    // appears instead of the columns being squeezed to fit.
	    tablehead.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    tablehead.setRowHeight(23);
	    // Single selection matches the toolbar actions, each of which reads just one selected row.
	    tablehead.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    
	    // Indexes 0 to 8 require the header model to expose at least nine columns, or getColumn
	    // throws.
	    tablehead.getColumnModel().getColumn(0).setPreferredWidth(130);
	    tablehead.getColumnModel().getColumn(1).setPreferredWidth(90);
	    tablehead.getColumnModel().getColumn(2).setPreferredWidth(140);
	    tablehead.getColumnModel().getColumn(3).setPreferredWidth(90);
	    tablehead.getColumnModel().getColumn(4).setPreferredWidth(140);
	    tablehead.getColumnModel().getColumn(5).setPreferredWidth(130);
	    tablehead.getColumnModel().getColumn(6).setPreferredWidth(140);
	    tablehead.getColumnModel().getColumn(7).setPreferredWidth(140);
	    tablehead.getColumnModel().getColumn(8).setPreferredWidth(60);
	    
	    scrollPanehead.setViewportView(tablehead);
	    
	    
	    scrollPanebody = new JScrollPane();
	    splitPane.setRightComponent(scrollPanebody);

	    tablebody = new JTable();
	    saleoutbstoretablemodel = new SaleOutStoreBTableModel();
	    tablebody.setModel(saleoutbstoretablemodel);
	    tablebody.setRowHeight(23);

		// Likewise, indexes 0 to 6 require at least seven columns in the line model.
		tablebody.getColumnModel().getColumn(0).setPreferredWidth(140);
	    tablebody.getColumnModel().getColumn(1).setPreferredWidth(180);
	    tablebody.getColumnModel().getColumn(2).setPreferredWidth(190);
	    tablebody.getColumnModel().getColumn(3).setPreferredWidth(210);
	    tablebody.getColumnModel().getColumn(4).setPreferredWidth(120);
	    tablebody.getColumnModel().getColumn(5).setPreferredWidth(110);
	    tablebody.getColumnModel().getColumn(6).setPreferredWidth(110);
	    tablebody.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	    scrollPanebody.setViewportView(tablebody);
		
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		
		lblNewLabel = new JLabel("   单据号：");
		panelsearch.add(lblNewLabel);
		
		txtincode = new JTextField();
		panelsearch.add(txtincode);
		txtincode.setColumns(10);
		
		// Only user type 2 gets a customer filter; initCombo fills it from the server before
		// initTable reads it later in this constructor.
		if(user.getUsertype()==2){
			
			JLabel label=new JLabel(" 客户：");
			panelsearch.add(label);
			
			comboBox = new JComboBox();
			initCombo();
			
			panelsearch.add(comboBox);
			
			
			
		}
		JLabel lble=new JLabel(" 日期：");
		panelsearch.add(lble);
		
		txtdateb = new UserDateTextField();
		panelsearch.add(txtdateb);
		txtdateb.setColumns(10);
		
		JLabel lblzhi = new JLabel("至");
		panelsearch.add(lblzhi);
		
		txtdatee = new UserDateTextField();
		panelsearch.add(txtdatee);
		txtdatee.setColumns(10);
	
		button.setPreferredSize(new Dimension(60, 20));
		// The text fields and the combo are not in this array, so they keep their default font.
		Tools.setFont(new JComponent[]{
				button,lbladdsale,lbledit,lbldel,lblapproval,
				lblcancelapproval,lblrefresh,
				lblNewLabel,
				lble,lblzhi,
			
			},null);
		
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				initTable();
			}
		});
		panelsearch.add(button);
		setLayout(groupLayout);
		
		
		
		// Loads the first header list with empty search fields before any listener exists;
		// addEvent runs after it, once the tables and models are in place.
		initTable();
		addEvent();
	}

	private void  addEvent(){
		
		lbladdsale.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// An empty id opens the detail frame for a new bill, whereas edit and double-click
				// pass an existing bill id.
				SaleOutDetailFrame frame=new SaleOutDetailFrame("");
				frame.setVisible(true);
			}
		});
		
		tablehead.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// The view row is converted to a model row so the lookup into the model's list
				// stays right if the table is ever sorted or filtered.
				int row=tablehead.convertRowIndexToModel(tablehead.getSelectedRow());
				YyViewStoreout saleout=(YyViewStoreout) saleoutstoretablemodel.getSaleins().get(row);
				String saleoutid=saleout.getStroeoutid();

				// A double-click arrives as a count-1 event followed by a count-2 event, so the
				// lines are loaded before the detail frame opens.
				if(e.getClickCount()==1)
				{
					// Lines are fetched by bill id and replace the lower model's whole list; the
					// fire call then makes the line table redraw.
					List saleinbs=(List) 
					HttpUtil.getMsg("saleOutAction!getSaleOutStoreBListBySaleOutId.action", saleoutid);
					
					saleoutbstoretablemodel.setSaleinbs(saleinbs);
					
					saleoutbstoretablemodel.fireTableDataChanged();
				}
				if(e.getClickCount()==2)
				{
					SaleOutDetailFrame saleoutframe=new SaleOutDetailFrame(saleoutid);
					saleoutframe.setVisible(true);
				}
			}
		});
		
		
		lblrefresh.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				initTable();
			}
		});
		lbledit.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				// getSelectedRow returns -1 when nothing is selected, which leads to the prompt
				// instead of a list lookup.
				int row=tablehead.getSelectedRow();
				
				if(row!=-1){
					YyViewStoreout saleout=(YyViewStoreout) saleoutstoretablemodel.getSaleins().get(tablehead.convertRowIndexToModel(row));
					//打开窗体
					String saleoutid=saleout.getStroeoutid();
					SaleOutDetailFrame saleoutframe=new SaleOutDetailFrame(saleoutid);
					saleoutframe.setVisible(true);
				}else{
					JOptionPane.showMessageDialog(null, "请选择要修改的记录！");
				}
				
			}
		});
		lbldel.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				int row=tablehead.getSelectedRow();
				int result =0;
				if(row!=-1){
					List<String> list=new ArrayList<String>();
					YyViewStoreout saleout=(YyViewStoreout) saleoutstoretablemodel.getSaleins().get(tablehead.convertRowIndexToModel(row));
					// An approved bill (flag true) is refused before the confirm dialog, so no
					// confirmation is shown for it.
					if(saleout.getFbillflag()==true){ 
						JOptionPane.showMessageDialog(null, "记录已审核！");
						return;
					}
					result=JOptionPane.showConfirmDialog(null, "确实要删除选中记录吗？", "提示", JOptionPane.YES_NO_OPTION);
					// Only the single selected bill id goes into the delete list.
					if(result==JOptionPane.YES_OPTION){
						list.add(saleout.getStroeoutid());
						// Delete sends a plain list of ids, while approve and cancel-approve wrap
						// the list together with the login user in a map.
						HttpUtil.getMsg("saleOutAction!deleteSaleOutStore.action", list);
						initTable();
					}	
				}else{
					JOptionPane.showMessageDialog(null, "请选择要删除的记录！");
				}
			}
		});
		lblapproval.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				int row=tablehead.getSelectedRow();
				
				if(row!=-1){
					List<String> list=new ArrayList<String>();
					YyViewStoreout saleout=(YyViewStoreout) saleoutstoretablemodel.getSaleins().get(tablehead.convertRowIndexToModel(row));
					// Approval is refused when the flag is already true, and cancel-approval uses
					// the opposite test, so from this panel a bill toggles between the two states.
					if(saleout.getFbillflag()==true){ 
						JOptionPane.showMessageDialog(null, "记录已审核！");
						return;
					}
					list.add(saleout.getStroeoutid());
					// The server receives the ids under the key "list" and the acting login user
					// under the key "user".
					Map<String,Object> map=new HashMap<String, Object>();
					map.put("list", list);
					map.put("user", HttpUtil.LOGINUSER);
					HttpUtil.getMsg("saleOutAction!approSaleOutStore.action", map);
					initTable();
						
				}else{
					JOptionPane.showMessageDialog(null, "请选择要审核的记录！");
				}
			}
		});
		
		
		lblcancelapproval.addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e){
				int row=tablehead.getSelectedRow();
				
				if(row!=-1){
					List<String> list=new ArrayList<String>();
					YyViewStoreout saleout=(YyViewStoreout) saleoutstoretablemodel.getSaleins().get(tablehead.convertRowIndexToModel(row));
					// Only an approved bill (flag true) may be un-approved; a false flag stops
					// here.
					if(saleout.getFbillflag()==false){ 
						JOptionPane.showMessageDialog(null, "记录未审核！");
						return;
					}
					list.add(saleout.getStroeoutid());
					Map<String,Object> map=new HashMap<String, Object>();
					map.put("list", list);
					map.put("user", HttpUtil.LOGINUSER);
					HttpUtil.getMsg("saleOutAction!unapproSaleOutStore.action", map);
					initTable();
						
				}else{
					JOptionPane.showMessageDialog(null, "请选择要弃核的记录！");
				}
				
			}
		});
	}
	/**
	 * 页面主表刷新
	 */
	private void initTable() {
		// Builds a fresh query object on each call from the code field and the two date fields,
		// passing their text as it stands.
		YySysSaleoutstore saleout=new YySysSaleoutstore();
		saleout.setVbillcode(txtincode.getText());
		saleout.setBilldateb(txtdateb.getText());
		saleout.setBilldatee(txtdatee.getText());
		if(user.getUsertype()==2){
			// This local shadows the field: inside the block it holds the selected customer, but
			// the setLoginuser call after the block uses the login-user field.
			YySysUser user=(YySysUser) comboBox.getSelectedItem();
			// A null selection leaves the customer id untouched; the blank first entry from
			// initCombo is a non-null item, so choosing it still calls setCcustomerid with that
			// entry's source id.
			if(user != null){
				saleout.setCcustomerid(user.getUsersourceid());
			}
		}
	    saleout.setLoginuser(user);
		
		List saleins=(List) 
		HttpUtil.getMsg("saleOutAction!getSaleOutList.action", saleout);
		// The reply replaces the header model's data wholesale; the line table is not cleared here
		// and keeps the previously clicked bill's lines until another row is clicked.
		saleoutstoretablemodel.setSaleins(saleins);
		saleoutstoretablemodel.fireTableDataChanged();
		
	}
	 /**
     * 初始化客户下拉列表
     */
	private void initCombo(){
		
		// Passes the login user's id as a query parameter with no body; a null reply leaves the
		// combo empty.
		Object object=HttpUtil.getMsg("getUsersByYeIdAction.action?userId="+HttpUtil.LOGINUSER.getId(),null);
		if(object!=null){
			@SuppressWarnings("unchecked")
			List<YySysUser> list=(List<YySysUser>) object;
			// The blank user is inserted into the returned list itself at index 0, so it becomes
			// the combo's first item and therefore its initial selection.
			list.add(0,new YySysUser());
			if(list.size()>=1){
				for(YySysUser u:list){
					comboBox.addItem(u);
				}
			}
		}
		
	}
}
