/*
 * Builds a screen for managing quality records: a toolbar of clickable labels sits above an empty
 * search strip and a ZlPanel table. Each label's mouse listener works through the zl field. Add
 * opens a QualityDialog and a QualityDetaiManagePanel with an empty id. Edit opens both with the
 * id of the record zl reports as selected. Delete asks for confirmation before calling
 * zl.delSelectedQualitys. Refresh reloads the table through zl.initTable.
 */
package com.hb.applet.panels;

import com.hb.applet.dialog.QualityDialog;
import com.hb.applet.utils.commonCtl.CustomerSearchText;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.entity.YyZlQuality;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.LayoutStyle;
import javax.swing.WindowConstants;

public class QualityManagePanel extends JPanel {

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
	/**
	 * The table panel every toolbar action reads from or acts on; it is assigned only after the
	 * listeners are registered, which works because they read it only when clicked.
	 */
	public ZlPanel zl;
	private JLabel lblNewLabel;
	private JTextField txtordercode;
	private CustomerSearchText txtcvendorbase;
	private UserDateTextField txtcorderdateb;
	private UserDateTextField txtcorderdatee;
	private JLabel lblrefresh;

	public QualityManagePanel() {

		JPanel headpanel = new JPanel();
		headpanel.setLayout(new BorderLayout(2, 2));

		JToolBar headtoolBar = new JToolBar();
		headtoolBar.setFloatable(false);
		headpanel.add(headtoolBar, BorderLayout.CENTER);

		lbladdsale = new JLabel("  新增 ");
		lbladdsale.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {

				// An empty string id means a new record; the edit handler passes the selected
				// record's id instead.
				QualityDialog dialog = new QualityDialog("");
				dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
				dialog.setVisible(true);

				QualityDetaiManagePanel pan = new QualityDetaiManagePanel("");
				pan.setVisible(true);
			}
		});
		headtoolBar.add(lbladdsale);

		lbledit = new JLabel("  修改 ");
		lbledit.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbledit.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {

				YyZlQuality quality = zl.getSelectedQuality();
				// Both the record and its id must be non-null, so a selected record with no id
				// gets the same message as having no selection.
				if (null != quality && null != quality.getQualityid()) {
					QualityDialog dialog = new QualityDialog(quality
							.getQualityid());
					dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
					dialog.setVisible(true);

					QualityDetaiManagePanel pan = new QualityDetaiManagePanel(
							quality.getQualityid());
					pan.setVisible(true);
				} else {
					JOptionPane.showMessageDialog(null, "请选择要查看的行！");
				}
			}
		});
		headtoolBar.add(lbledit);

		lbldel = new JLabel("  删除 ");
		lbldel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lbldel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A disabled JLabel still receives mouse clicks, so the handler has to check the
				// enabled state itself.
				if (lbldel.isEnabled()) {
					int yn = JOptionPane.showConfirmDialog(null, "确定要删除选中的数据吗？");
					// With the default yes/no/cancel dialog, No, Cancel and closing the dialog all
					// skip the delete.
					if (yn == JOptionPane.YES_OPTION) {
						zl.delSelectedQualitys();
					}
				}

			}
		});
		headtoolBar.add(lbldel);

		lblrefresh = new JLabel("  刷新 ");
		lblrefresh.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblrefresh.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				zl.initTable();
			}
		});
		headtoolBar.add(lblrefresh);

		mainpanel = new JPanel();

		zl = new ZlPanel();
		mainpanel.setLayout(new BorderLayout());
		mainpanel.add(zl, BorderLayout.CENTER);

		JPanel panelsearch = new JPanel();
		// Stacks three rows that all stretch horizontally from a default of 658: the toolbar fixed
		// at 31 pixels, the search strip at its preferred height, and the table, which takes the
		// remaining height starting from 340.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(groupLayout.createParallelGroup(
				GroupLayout.Alignment.LEADING).addComponent(headpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(panelsearch, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE)
				.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 658, Short.MAX_VALUE));
		groupLayout.setVerticalGroup(groupLayout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						groupLayout.createSequentialGroup()
								.addComponent(headpanel,GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
								.addGap(2)
								.addComponent(panelsearch, GroupLayout.PREFERRED_SIZE, -1, GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(mainpanel, GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
								.addGap(0)));
		panelsearch.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		setLayout(groupLayout);

	}
}
