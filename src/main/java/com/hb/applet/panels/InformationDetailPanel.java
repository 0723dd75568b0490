/*
 * Builds the form for publishing a new information record or editing an existing one inside a
 * parent dialog. The constructor fetches the range groups from the server, builds and lays out the
 * title, content, flag, range, object and remark fields, then calls setconValue to fill them when
 * an id was given. The publish handler copies the fields into a YySysInformation, posts it to the
 * save action and closes the parent dialog on the reply "1". The user field is shared by three
 * paths: the search dialog sets it, setconValue sets it, and the publish handler reads it.
 */
package com.hb.applet.panels;

import com.hb.applet.ReSource;
import com.hb.applet.dialog.InformationDialog;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.Format;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.Tools;
import com.hb.entity.YySysInformation;
import com.hb.entity.YySysUser;
import com.hb.entity.YySysUsergroup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.LineBorder;

/**
 * 
 * 〈功能简述〉 发布信息窗体
 * 
 */
public class InformationDetailPanel extends JPanel {

	private JTextField txtTitle; // 标题
	private JTextField txtRemark; // 备注
	public JEditorPane editorPane; // 内容
	private JComboBox comboBox; // 发布范围
	/**
	 * Shows the chosen object's login code after a search, or its user name for a loaded record.
	 * The publish handler never reads this text; it takes the object from user.
	 */
	private JTextField textField; // 发布对象
	private InformationDialog dialog; // 发布对象查询对话框

	/**
	 * Publish object. It stays null for a new record until a search result is chosen. While it is
	 * null, no informationobject is sent.
	 */
	private YySysUser user;
	/**
	 * The empty default marks a new record. A non-empty id makes setconValue load that record and
	 * makes the publish handler put the id on the object it sends.
	 */
	String infoId = ""; // 信息ID
	private JTextArea textArea;
	private JCheckBox checkBoxtop;
	private JCheckBox checkBoxcolor;
	/**
	 * Owning dialog, disposed after a successful publish or on cancel. It must be non-null before
	 * either button is pressed.
	 */
	JDialog dialogparent;

	/**
	 * 构造函数
	 * @param id 信息ID
	 * @param dialogtmp 父窗体
	 */
	public InformationDetailPanel(String id, final JDialog dialogtmp) {
		       dialogparent = dialogtmp;
		// Only an id that CommonUtil accepts as non-empty replaces the empty default. Otherwise
		// the form starts as a new record.
		if (CommonUtil.isNotEmpty(id)) {
			infoId = id;
		}
		setLayout(new BorderLayout(0, 0));
		JPanel panel = new JPanel();
		add(panel);

		// 标题文本
		JLabel label = new JLabel("标题：");
		txtTitle = new JTextField();
		txtTitle.setColumns(10);

		// 内容标签
		JLabel label_1 = new JLabel("内容：");

		// The red asterisks mark title and content as required, matching the two checks in the
		// publish handler.
		JLabel label_3 = new JLabel("*");
		label_3.setForeground(Color.RED);

		JLabel label_4 = new JLabel("*");
		label_4.setForeground(Color.RED);

		// 是否置顶
		checkBoxtop = new JCheckBox(" 置顶");
		// 是否标红
		checkBoxcolor = new JCheckBox("标红");

		// 范围
		JLabel label_5 = new JLabel("发布范围：");

		// 对象
		JLabel lblNewLabel_1 = new JLabel("发布对象：");

		// 备注标签
		JLabel label_8 = new JLabel("备注：");

		// 备注文本框
		txtRemark = new JTextField();
		txtRemark.setColumns(10);

		// 发布按钮
		JButton button = new JButton("发布");
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The selected range group supplies informationrange. The combo must hold a
				// selected group when publish is pressed.
				YySysUsergroup usergroup = (YySysUsergroup) comboBox
						.getSelectedItem();
				YySysInformation information = new YySysInformation();
				// A loaded record's id goes into the save request. A new record is sent without an
				// id.
				if (CommonUtil.isNotEmpty(infoId)) {
					information.setId(infoId);
				}
				information.setInformationtitle(txtTitle.getText());
				information.setInformationcontent(textArea.getText());
				information.setInformationrange(usergroup.getId());
				// Validation runs after the object is filled. On an empty title or content, a
				// message is shown and nothing is sent. Title is checked first, so when both are
				// empty only the title message appears.
				if (!CommonUtil.isNotEmpty(txtTitle.getText())) {
					JOptionPane.showMessageDialog(null, "标题不能为空！");
					return;
				} else if (!CommonUtil.isNotEmpty(textArea.getText())) {
					JOptionPane.showMessageDialog(null, "内容不能为空！");
					return;
				}
				// The object id is set only when a user is known and has an id. Otherwise
				// informationobject stays unset.
				if(user!=null){
				if (user.getId() != null) {
					information.setInformationobject(user.getId());
				}}
				// Flags are sent as the strings "1" and "0", the same values setconValue compares
				// against when loading.
				if (checkBoxtop.isSelected()) {
					information.setInformationtop("1");
				} else {
					information.setInformationtop("0");
				}
				if (checkBoxcolor.isSelected()) {
					information.setInformationcolor("1");
				} else {
					information.setInformationcolor("0");
				}

				information.setInformationremark(txtRemark.getText());
				// Every publish, edits included, sends the current time as informationtime.
				information.setInformationtime(Format.getNowDateTime());
			
				Object object = HttpUtil
						.getMsg("information/informationAction1!saveinfo.action",
								information);
				// A null reply becomes "" so that equals is never called on null. Any reply other
				// than "1" shows the retry message and leaves the dialog open for another try.
				String str = object == null ? "" : (String) object;
				if (str.equals("1")) {
					JOptionPane.showMessageDialog(null, "发布信息成功！");
					dialogparent.dispose();
				} else {
					JOptionPane.showMessageDialog(null, "请稍后在试！");
				}
			}
		});

		// 取消按钮
		JButton button_1 = new JButton("取消");
		button_1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dialogparent.dispose();
			}
		});

		// 重置按钮
		JButton button_2 = new JButton("重置");
		// Reset clears the text and both flags. It leaves the range selection, user and the object
		// field untouched, so a later publish still sends the previously chosen object.
		button_2.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				txtTitle.setText("");
				textArea.setText("");
				checkBoxcolor.setSelected(false);
				checkBoxtop.setSelected(false);
				txtRemark.setText("");
			}
		});

		// 范围下来框
		comboBox = new JComboBox();
		// The range list is fetched synchronously while the panel is built and must not be null.
		// Items are added in server order, and the first one added becomes the selected item, so
		// it is the default range.
		List list = (List) HttpUtil.getMsg(
				"informationAction1!selectDepartment.action", null);
		for (int i = 0; i < list.size(); i++) {
			YySysUsergroup userg = (YySysUsergroup) list.get(i);
			comboBox.addItem(userg);
		}
		// 用户过滤框
		textField = new JTextField();
		// The text field gets a BorderLayout so the search button can sit inside its right edge.
		textField.setLayout(new BorderLayout());
		// 用户搜索按钮
		JButton btnSearch = new JButton(ReSource.search);
		btnSearch.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Each click opens a new search dialog. Both its action listener and a double
				// click in it copy the dialog's selected user into user and show that user's login
				// code.
				dialog = new InformationDialog(true,
						new ActionListener() {

							@Override
							public void actionPerformed(ActionEvent e) {
								user = dialog.getSelectedUser();
								textField.setText(user.getLogincode());
							}
						}, new MouseAdapter() {

							@Override
							public void mouseClicked(MouseEvent e) {
								if (e.getClickCount() == 2) {
									user = dialog.getSelectedUser();
									textField.setText(user.getLogincode());
								}
							}
						});
				dialog.setVisible(true);
			}
		});
		btnSearch.setPreferredSize(new Dimension(17, 18));

		btnSearch.setCursor(new Cursor(Cursor.HAND_CURSOR));
		textField.add(btnSearch, BorderLayout.EAST);

		textField.setColumns(10);

		// 内容文本框
		textArea = new JTextArea();
		// Line wrap keeps long content inside the fixed width. The publish handler reads its
		// content from this area.
		textArea.setLineWrap(true);
		textArea.setBorder(new LineBorder(new Color(173, 173, 173)));
		// 页面布局
		GroupLayout gl_panel = new GroupLayout(panel);
		// Horizontal layout has a label column and a field column. The title and content rows put
		// the red asterisk before the field; the lower rows hold flags, range, object, remark and
		// the button row.
		gl_panel.setHorizontalGroup(
				gl_panel.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_panel.createSequentialGroup()
										.addGap(47)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.TRAILING)
														.addGroup(
																gl_panel.createSequentialGroup()
																		.addGroup(
																				gl_panel.createParallelGroup(
																						Alignment.TRAILING)
																						.addComponent(
																								label_1)
																						.addComponent(
																								label))
																		.addGap(30)
																		.addGroup(
																				gl_panel.createParallelGroup(
																						Alignment.LEADING)
																						.addGroup(
																								gl_panel.createSequentialGroup()
																										.addComponent(
																												label_3)
																										.addPreferredGap(
																												ComponentPlacement.RELATED)
																										.addComponent(
																												txtTitle,
																												GroupLayout.PREFERRED_SIZE,
																												216,
																												GroupLayout.PREFERRED_SIZE))
																						.addGroup(
																								gl_panel.createSequentialGroup()
																										.addComponent(label_4)
																										.addPreferredGap(
																												ComponentPlacement.UNRELATED)
																										.addComponent(
																												textArea,
																												GroupLayout.DEFAULT_SIZE,
																												336,
																												Short.MAX_VALUE))))
														.addGroup(
																Alignment.LEADING,
																gl_panel.createSequentialGroup()
																		.addGroup(
																				gl_panel.createParallelGroup(
																						Alignment.LEADING)
																						.addGroup(
																								gl_panel.createParallelGroup(
																										Alignment.TRAILING)
																										.addComponent(
																												lblNewLabel_1)
																										.addComponent(
																												label_5))
																						.addComponent(
																								label_8))
																		.addGap(12)
																		.addGroup(
																				gl_panel.createParallelGroup(
																						Alignment.LEADING)
																						.addGroup(
																								gl_panel.createSequentialGroup()
																										.addGap(4)
																										.addComponent(
																												button)
																										.addPreferredGap(
																												ComponentPlacement.UNRELATED)
																										.addComponent(
																												button_2)
																										.addPreferredGap(
																												ComponentPlacement.UNRELATED)
																										.addComponent(
																												button_1))
																						.addComponent(
																								txtRemark,
																								GroupLayout.DEFAULT_SIZE,
																								342,
																								Short.MAX_VALUE)
																						.addGroup(
																								gl_panel.createParallelGroup(
																										Alignment.TRAILING,
																										false)
																										.addComponent(
																												comboBox,
																												Alignment.LEADING,
																												0,
																												GroupLayout.DEFAULT_SIZE,
																												Short.MAX_VALUE)
																										.addGroup(
																												Alignment.LEADING,
																												gl_panel.createSequentialGroup()
																														.addComponent(
																																checkBoxtop)
																														.addGap(18)
																														.addComponent(
																																checkBoxcolor)))
																						.addComponent(
																								textField,
																								GroupLayout.PREFERRED_SIZE,
																								211,
																								GroupLayout.PREFERRED_SIZE))
																		.addGap(4)))
										.addGap(25)));
		// Top to bottom the rows are title, content (98 high), flags, range, object, remark (30
		// high) and buttons. The stretchable gap after the content row takes up any extra height.
		gl_panel.setVerticalGroup(
				gl_panel.createParallelGroup(Alignment.TRAILING)
						.addGroup(
								gl_panel.createSequentialGroup()
										.addGap(37)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(label)
														.addComponent(label_3)
														.addComponent(
																txtTitle,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGap(30)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(label_1)
														.addComponent(label_4)
														.addComponent(
																textArea,
																GroupLayout.PREFERRED_SIZE,
																98,
																GroupLayout.PREFERRED_SIZE))
										.addPreferredGap(
												ComponentPlacement.RELATED, -1,
												Short.MAX_VALUE)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(checkBoxtop)
														.addComponent(checkBoxcolor))
										.addGap(18)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(label_5)
														.addComponent(comboBox,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGap(28)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(
																lblNewLabel_1)
														.addComponent(
																textField,
																GroupLayout.PREFERRED_SIZE,
																GroupLayout.DEFAULT_SIZE,
																GroupLayout.PREFERRED_SIZE))
										.addGap(30)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(label_8)
														.addComponent(
																txtRemark,
																GroupLayout.PREFERRED_SIZE,
																30,
																GroupLayout.PREFERRED_SIZE))
										.addGap(18)
										.addGroup(
												gl_panel.createParallelGroup(
														Alignment.BASELINE)
														.addComponent(button)
														.addComponent(button_2)
														.addComponent(button_1))
										.addGap(56)));
		panel.setLayout(gl_panel);
		// Filling runs after the combo has been loaded, so the loaded record's group can be
		// selected among the fetched items.
		this.setconValue();

		button.setPreferredSize(new Dimension(60, 20));
		button_1.setPreferredSize(new Dimension(60, 20));
		button_2.setPreferredSize(new Dimension(60, 20));
		Tools.setFont(
				new JComponent[] { button, label, label_1, checkBoxtop,
						checkBoxcolor, label_5, lblNewLabel_1, label_8, button,
						button_1, button_2, comboBox }, null);

	}

	/**
	 * 
	     * 〈功能简述〉 补全数据
	 */
    private void setconValue() {
        // Loads an existing record for editing, with its publish object.
        if (!infoId.equals("")) {

            // The record fetched by id must not be null. Its color and top values must also be
            // non-null, because equals is called on them.
            YySysInformation infos = (YySysInformation) HttpUtil
                    .getMsg(
                            "information/informationAction1!getinfoById.action",
                            infoId);
            txtTitle.setText(infos.getInformationtitle());
            textArea.setText(infos.getInformationcontent());
            // A non-editable JComboBox selects the loaded item with the same id.
            comboBox.setSelectedItem(infos.getYysysusergroup());
            // Only "1" ticks a box. Any other value leaves the box unticked, as it was created.
            if (infos.getInformationcolor().equals("1")) {
                checkBoxcolor.setSelected(true);
            }
            if (infos.getInformationtop().equals("1")) {
                checkBoxtop.setSelected(true);
            }
            // user is copied from the record even when it is null. Republishing without a new
            // search therefore sends the stored object id.
            user = infos.getYysysuser();
            if (infos.getYysysuser() != null) {
                // Here the field shows the user name, whereas a search shows the login code.
                if (infos.getYysysuser().getUsername() != null) {
                    textField.setText(infos.getYysysuser().getUsername());
                }
            }
            txtRemark.setText(infos.getInformationremark());
        }
    }
}
