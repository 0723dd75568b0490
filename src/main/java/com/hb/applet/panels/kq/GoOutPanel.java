/*
 * A Swing form for registering an outing, leave or business trip: a type chooser with those three
 * options, a place field, a from–to date range, a free-text reason, and confirm and clear buttons.
 * Nested BorderLayout panels stack each row under the one above, and the last row places its parts
 * by fixed pixel positions.
 */
package com.hb.applet.panels.kq;

import com.hb.applet.utils.commonCtl.UserDateTextField;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.EtchedBorder;

/**
 * 
 * 外出、出差、请假登记面板
 *
 */
public class GoOutPanel extends JPanel {
	/**
	 * Only the place field and the two date fields are kept as fields; the type combo box and
	 * reason pane are locals, so no other method can reach them once the constructor returns.
	 */
	private JTextField txtPlace;

	/**
	 * Create the panel.
	 */
	public GoOutPanel() {
		setLayout(new BorderLayout(0, 0));
		
		JPanel type = new JPanel();
		add(type, BorderLayout.NORTH);
		// The cast holds because a new JPanel starts with a FlowLayout.
		FlowLayout flowLayout = (FlowLayout) type.getLayout();
		flowLayout.setAlignment(FlowLayout.LEFT);
		
		JLabel lblNewLabel = new JLabel("类型");
		type.add(lblNewLabel);
		
		JComboBox cmbType = new JComboBox();
		cmbType.setModel(new DefaultComboBoxModel(new String[] {"外出", "请假", "出差"}));
		type.add(cmbType);
		
		JPanel panel_1 = new JPanel();
		add(panel_1, BorderLayout.CENTER);
		panel_1.setLayout(new BorderLayout(0, 0));
		
		JPanel place = new JPanel();
		FlowLayout flowLayout_1 = (FlowLayout) place.getLayout();
		flowLayout_1.setAlignment(FlowLayout.LEFT);
		panel_1.add(place, BorderLayout.NORTH);
		
		JLabel lblNewLabel_1 = new JLabel("地点");
		place.add(lblNewLabel_1);
		
		txtPlace = new JTextField();
		place.add(txtPlace);
		txtPlace.setColumns(30);
		
		JPanel panel_2 = new JPanel();
		panel_1.add(panel_2, BorderLayout.CENTER);
		panel_2.setLayout(new BorderLayout(0, 0));
		
		JPanel panel_3 = new JPanel();
		FlowLayout flowLayout_2 = (FlowLayout) panel_3.getLayout();
		flowLayout_2.setAlignment(FlowLayout.LEFT);
		panel_2.add(panel_3, BorderLayout.NORTH);
		
		JLabel lblNewLabel_2 = new JLabel("时间");
		panel_3.add(lblNewLabel_2);
		
		panel_3.add(txtDate31);
		txtDate31.setColumns(10);
		
		JLabel lblNewLabel_3 = new JLabel("至");
		panel_3.add(lblNewLabel_3);
		
		panel_3.add(txtDate32);
		txtDate32.setColumns(10);
		
		JPanel panel_4 = new JPanel();
		panel_2.add(panel_4, BorderLayout.CENTER);
		panel_4.setLayout(new BorderLayout(0, 0));
		
		JPanel panel_5 = new JPanel();
		panel_4.add(panel_5, BorderLayout.CENTER);
		// With no layout manager, each child must get explicit bounds or it will not show; the
		// buttons sit at y=120, just below the text pane, which ends at 5+109=114.
		panel_5.setLayout(null);
		
		JLabel lblNewLabel_4 = new JLabel("原因");
		lblNewLabel_4.setBounds(5, 8, 24, 15);
		panel_5.add(lblNewLabel_4);
		
		JTextPane txtReason = new JTextPane();
		txtReason.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txtReason.setLocation(34, 5);
		txtReason.setSize(522, 109);
		panel_5.add(txtReason);
		
		JButton btnOk = new JButton("确定");
		btnOk.setBounds(216, 120, 70, 23);
		panel_5.add(btnOk);
		
		JButton btnClean = new JButton("清空");
		btnClean.setBounds(312, 120, 82, 23);
		panel_5.add(btnClean);
		
		// Both run only after every component has been built and added.
		initData();
		addListeners();

	}

	private void initData() {

	}

	private void addListeners() {

	}

	/**
	 * Field initializers run before the constructor body whatever their position in the class, so
	 * both date fields already exist when the constructor adds them.
	 */
	private UserDateTextField txtDate31 = new UserDateTextField();
	private UserDateTextField txtDate32 = new UserDateTextField();
}
