/*
 * Modal dialog that changes the logged-in user's password. It validates the three password fields
 * in order and checks the old password against the user object in HttpUtil.LOGINUSER. It then
 * writes the new password into that same object and sends it to the server. The password is set on
 * the shared object before the request, so the object keeps the new value even if the request
 * throws. The dialog closes after any reply but stays open when the request throws.
 */
package com.hb.applet;

import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.EmptyBorder;

public class UpdateUserPwd extends JDialog {

	private final JPanel contentPanel = new JPanel();
	private JPasswordField txtJiu;
	private JPasswordField txtXin;
	private JPasswordField txtQue;
	private YySysUser yysysUser;

	/**
	 * 修改密码
	 */
	public UpdateUserPwd() {
		setModal(true);
		setTitle("修改密码");
		setSize(358, 249);

		// Centers the dialog, which requires setSize to run first so getBounds reports 358 by 249.
		// On a 1920 by 1080 screen this gives a location of (781, 415), because the integer
		// division drops the half pixel.
		Dimension dim = getToolkit().getScreenSize();
		Rectangle abounds = getBounds();
		setLocation((dim.width - abounds.width) / 2,
				(dim.height - abounds.height) / 2);

		getContentPane().setLayout(new BorderLayout());
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		// With a null layout, the labels and fields below are placed only by their setBounds
		// coordinates and do not move when the dialog is resized.
		contentPanel.setLayout(null);

		JLabel lblNewLabel = new JLabel("旧密码");
		lblNewLabel.setBounds(78, 44, 54, 15);
		contentPanel.add(lblNewLabel);

		JLabel lblNewLabel_1 = new JLabel("新密码");
		lblNewLabel_1.setBounds(78, 85, 54, 15);
		contentPanel.add(lblNewLabel_1);

		JLabel lblNewLabel_2 = new JLabel("确认密码");
		lblNewLabel_2.setBounds(78, 123, 54, 15);
		contentPanel.add(lblNewLabel_2);

		txtJiu = new JPasswordField();
		txtJiu.setBounds(154, 41, 108, 21);
		contentPanel.add(txtJiu);
		txtJiu.setColumns(10);

		txtXin = new JPasswordField();
		txtXin.setBounds(154, 82, 108, 21);
		contentPanel.add(txtXin);
		txtXin.setColumns(10);

		txtQue = new JPasswordField();
		txtQue.setBounds(154, 120, 108, 21);
		contentPanel.add(txtQue);
		txtQue.setColumns(10);
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				JButton okButton = new JButton("确认");
				okButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {

						// The checks run in order and stop at the first failure: empty old
						// password, empty new password, then a mismatched confirmation. A value
						// made only of spaces counts as empty.
						if (txtJiu.getText().trim().equals("")) {
							JOptionPane.showMessageDialog(null, "旧密码不能为空！");
							return;
						}
						if (txtXin.getText().trim().equals("")) {
							JOptionPane.showMessageDialog(null, "密码不能为空！");
							return;
						}
						// The new value is trimmed but the confirmation is not, so a new password
						// with leading or trailing spaces passes only if the confirmation omits
						// them. The untrimmed new value is what gets stored.
						if (!txtXin.getText().trim().equals(txtQue.getText())) {
							JOptionPane.showMessageDialog(null, "新密码不一致！");
							return;
						}
						yysysUser = HttpUtil.LOGINUSER;
						// The old password is compared, untrimmed, with the value already held on
						// the logged-in user object, and no server call is made for this check.
						if (!yysysUser.getPassword().equals(txtJiu.getText())) {
							JOptionPane.showMessageDialog(null, "旧密码不正确！");
							return;
						}
						yysysUser.setPassword(txtXin.getText());
						try {
							// Any non-null reply counts as success and shows a message. A null
							// reply shows nothing, but the dialog still closes afterwards.
							Object b = HttpUtil.getMsg("admin/userAction!addOrUpdate.action", yysysUser);
							if (b != null) {
								JOptionPane.showMessageDialog(null, "密码修改成功!");
							}
						} catch (Exception ex) {
							ex.printStackTrace();
							JOptionPane.showMessageDialog(null, "密码修改失败!");
							return;
						}
						UpdateUserPwd.this.dispose();
					}

				});
				okButton.setActionCommand("OK");
				buttonPane.add(okButton);
				// Makes pressing Enter in any field trigger the confirm button.
				getRootPane().setDefaultButton(okButton);
			}
			{
				JButton cancelButton = new JButton("取消");
				cancelButton.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						UpdateUserPwd.this.dispose();
					}
				});
				cancelButton.setActionCommand("Cancel");
				buttonPane.add(cancelButton);
			}
		}

	}
}
