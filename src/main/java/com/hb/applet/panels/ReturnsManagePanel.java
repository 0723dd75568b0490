/*
 * Builds the screen for managing return records: a toolbar of add, edit, delete, refresh, audit
 * and unaudit labels sits above an empty search strip and a ListManagePanelOfReturn table. stud()
 * runs once during construction and again on every selection change, so label states follow the
 * audit flag of the selected record. The audit and unaudit handlers post the selected record to
 * server actions through HttpUtil.getMsg. On a reply of "1" they swap which labels are enabled and
 * reload the table. The rs field is shared by stud and both handlers, and holds whichever
 * selection was fetched last.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.ReturesDialog;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YyThRetures;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ReturnsManagePanel extends JPanel {

	public JPanel mainpanel;
	public JLabel lbllist;
	public JLabel lbladdsale;
	public JLabel lbledit;
	public JLabel lbldel;
	public JLabel lbladdrow;
	public JLabel lbldelrow;
	public JLabel lblsave;
	public JLabel lblcancel;
	public JLabel lblcard;
	private JLabel lblrefresh;

	private JLabel lblapproval = new JLabel(" 审核");

	private JLabel lblUnAudit = new JLabel(" 弃审");
	/**
	 * The table panel that every action reads the selected record from.
	 */
	public ListManagePanelOfReturn returns;
	/**
	 * Holds the detail panel last opened by the edit handler; the add handler uses a local
	 * variable instead.
	 */
	private ReturnsDetaiManagePanel rd;
	/**
	 * Each user reassigns this before using it.
	 */
	private YyThRetures rs;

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

	public JLabel getLblapproval() {
		return lblapproval;
	}

	public JLabel getLblUnAudit() {
		return lblUnAudit;
	}

	public ReturnsManagePanel() {
		
		JPanel headpanel = new JPanel();
		headpanel.setLayout(new BorderLayout(2, 2));

		
		// Makes the toolbar opaque before the superclass paints its background, then stretches the
		// image over the whole toolbar; the labels are painted afterwards as children, so they
		// appear on top of the image.
		JToolBar headtoolBar = new JToolBar(){
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, getWidth(), getHeight(), this);
			}
		};
		// Replaces the toolbar's default layout so the labels line up from the left edge.
		headtoolBar.setLayout(new FlowLayout(FlowLayout.LEFT));
		headtoolBar.setFloatable(false);
		headpanel.add(headtoolBar, BorderLayout.CENTER);

		lbladdsale = new JLabel(" 新增");
		lbladdsale.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbladdsale.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
					// An empty id opens the dialog for a new return.
					ReturesDialog dialog = new ReturesDialog("");
					dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);

					ReturnsDetaiManagePanel pan = new ReturnsDetaiManagePanel(
							"");
					pan.setVisible(true);
			}
		});
		headtoolBar.add(lbladdsale);

		lbledit = new JLabel(" 修改");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbledit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				YyThRetures quality = returns.getSelectedReturn();
				// A disabled label still gets clicks: an audited record is not opened, while no
				// selection still gets the message below.
				if (!lbledit.isEnabled() && null != quality)
					return;
				// Both the record and its id must be non-null before the dialog and the detail
				// panel are opened with that id.
				if (null != quality && null != quality.getReturnid()) {
					ReturesDialog dialog = new ReturesDialog(quality
							.getReturnid());
					dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);

					rd = new ReturnsDetaiManagePanel(quality.getReturnid());
					rd.setVisible(true);
				} else {
					JOptionPane.showMessageDialog(null, "请选择要查看的行！");
				}
			}

		});
		headtoolBar.add(lbledit);

		lbldel = new JLabel(" 删除");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbldel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// stud disables this label when nothing is selected or the record is audited, so
				// in those cases a click does nothing.
				if (lbldel.isEnabled()) {
					// No or closing the dialog does nothing.
					int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中记录吗？", "提示",JOptionPane.YES_NO_OPTION);
					if (yn == JOptionPane.YES_OPTION) {
						returns.delSelectedRetures();
					}
				}
			}
		});
		headtoolBar.add(lbldel);

		lblrefresh = new JLabel(" 刷新");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblrefresh.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				returns.initTable();
			}
		});
		headtoolBar.add(lblrefresh);
		
		lblapproval.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// The label is enabled only for a selected record that is not yet audited (see
				// stud).
				if (!lblapproval.isEnabled())
					return;
				int yn = JOptionPane.showConfirmDialog(null, "确定要审核选中记录吗？", "提示",JOptionPane.YES_NO_OPTION);
				if (yn == JOptionPane.YES_OPTION) {
					// Reads the selection again at confirmation time rather than trusting the rs
					// value stud stored.
					rs = returns.getSelectedReturn();
					// Audit stamps the logged-in user's name on the record; unaudit below sends an
					// empty name instead.
					rs.setUsernames(HttpUtil.LOGINUSER.getUsername());
					Object o = HttpUtil.getMsg("returns/ReturnAction!updateIsused.action", rs);
					String str = (String) o;
					// The reply is cast to String, and anything other than "1" returns silently
					// with the labels unchanged.
					if (!str.equals("1"))
						return;
					JOptionPane.showMessageDialog(null, "审核成功！");
					// Mirrors the audited branch of stud: delete and audit are disabled and
					// unaudit is enabled.
					Tools.setEnables(false, lblapproval, lbldel);
					Tools.setEnables(true, lblUnAudit);
					returns.initTable();
				}
			}
		});
		headtoolBar.add(lblapproval);
		lblUnAudit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Unlike audit, unaudit runs without a confirmation dialog.
				if (!lblUnAudit.isEnabled())
					return;
				rs = returns.getSelectedReturn();
				rs.setUsernames("");
				Object o = HttpUtil.getMsg("returns/ReturnAction!updateumAudit.action", rs);
				String str = (String) o;
				// Any reply other than "1" leaves the labels and the table as they are.
				if (str.equals("1")) {
					JOptionPane.showMessageDialog(null, "放弃审核成功！");
					Tools.setEnables(false, lblUnAudit);
					Tools.setEnables(true, lblapproval, lbldel);
					returns.initTable();
				}
			}
		});
		headtoolBar.add(lblUnAudit);

		mainpanel = new JPanel();

		returns = new ListManagePanelOfReturn();
		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(returns, BorderLayout.CENTER);

		JPanel panelsearch = new JPanel();
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addComponent(headpanel,GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
					.addGap(2)
					.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
					.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
					.addGap(0))
		);
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		setLayout(groupLayout);

		// Sets the initial label states before any selection event can arrive.
		stud();
		// Recomputes the label states on every change to the table's row selection.
		returns.getTablehead().getSelectionModel()
				.addListSelectionListener(new ListSelectionListener() {

					@Override
					public void valueChanged(ListSelectionEvent e) {
						stud();
					}
				});

		Tools.setFont(new JComponent[] { lbladdsale, lbledit, lbldel,
				lblrefresh, lblapproval, lblUnAudit }, null);

	}

	// Enables the toolbar actions according to the audit state of the selected record
	private void stud() {
		// Starts with only add enabled, which is the final state when nothing is selected. For
		// example, a record with isused 1 then enables only unaudit beside add, while isused 0
		// enables edit, delete and audit.
		Tools.setEnables(false, lbldel, lbledit,lblapproval, lblUnAudit);
		Tools.setEnables(true, lbladdsale);
		rs = returns.getSelectedReturn();
		if (rs == null)
			return;
		if (rs.getIsused().shortValue() == 1) {
			Tools.setEnables(false, lblapproval,lbledit, lbldel);
			Tools.setEnables(true, lblUnAudit);
		} else {
			Tools.setEnables(false, lblUnAudit);
			Tools.setEnables(true, lblapproval, lbldel,lbledit);
		}
	}
}
