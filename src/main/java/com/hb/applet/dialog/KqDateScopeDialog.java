/*
 * Modal dialog for choosing a start and end date and expanding them into the full list of days
 * between. When given a component it opens just below and to the right of it, otherwise it is
 * centred on the screen. OK checks that both dates are filled and in order, then sets status to 1
 * and closes. getDateScopes should be called only after status is 1.
 */
package com.hb.applet.dialog;

import com.hb.applet.utils.Format;
import com.hb.applet.utils.commonCtl.UserDateTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * 选择日期范围面板
 */
public class KqDateScopeDialog extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private UserDateTextField txtDate1;
	private UserDateTextField txtDate2;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {

		try {
			KqDateScopeDialog dialog = new KqDateScopeDialog(null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Create the dialog.
	 */
	public KqDateScopeDialog(JComponent c) {
		setModal(true);
		setResizable(false);// 禁止调整窗口大小

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle("选择日期范围");
		setBounds(100, 100, 461, 72);

		if (c != null) {
			int x = c.getX() + c.getWidth();
			int y = c.getY() + c.getHeight();

			Component p = c.getParent();
			// Adds every ancestor's offset up to the top-level window, turning the component's
			// corner into screen coordinates: a 100x25 component at (10,20) in a panel at (5,5)
			// inside a frame at (200,100) gives (315,150).
			while (p != null) {
				x += p.getX();
				y += p.getY();

				p = p.getParent();
			}

			setLocation(x, y);
		} else {
			Dimension dim = getToolkit().getScreenSize();
			Rectangle abounds = getBounds();
			// Centres the dialog on the screen, as in the other dialogs.
			setLocation((dim.width - abounds.width) / 2, (dim.height - abounds.height) / 2);
		}

		getContentPane().setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		JLabel lblNewLabel = new JLabel("\u65E5\u671F");
		getContentPane().add(lblNewLabel);

		txtDate1 = new UserDateTextField();
		getContentPane().add(txtDate1);

		JLabel lblNewLabel_2 = new JLabel("-");
		getContentPane().add(lblNewLabel_2);

		txtDate2 = new UserDateTextField();
		getContentPane().add(txtDate2);

		JButton btnOk = new JButton("\u786E\u5B9A");
		btnOk.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				if (txtDate1.getText().trim().equals("") || txtDate2.getText().trim().equals("")) {
					JOptionPane.showMessageDialog(null, "请选择日期");
					return;
				}
				// Plain string comparison orders dates correctly only when both use the same
				// zero-padded, year-first format.
				if (txtDate1.getText().trim().compareTo(txtDate2.getText().trim()) > 0) {
					JOptionPane.showMessageDialog(null, "请选择正确日期");
					return;
				}

				status = 1;
				dispose();
			}
		});
		getContentPane().add(btnOk);

		// FlowLayout sizes the button from this preferred size.
		btnOk.setPreferredSize(new Dimension(60, 20));
	}

	private int status = 0;

	public int getStatus() {
		return status;
	}

	public String[] getDateScopes() {
		String t1 = txtDate1.getText().trim();
		String t2 = txtDate2.getText().trim();

		List<String> list = new ArrayList<String>();
		list.add(t1);
		// Each pass appends the date one step after the last entry, as given by
		// Format.getDifferenceDate with offset 1, while it is not after the end date; equal dates
		// give one entry, and a range from D to D+2 gives three.
		while (t2.compareTo(Format.getDifferenceDate(list.get(list.size() - 1), 1)) >= 0)
			list.add(Format.getDifferenceDate(list.get(list.size() - 1), 1));

		return list.toArray(new String[0]);
	}

}
