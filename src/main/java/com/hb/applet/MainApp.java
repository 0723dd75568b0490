/*
 * A Swing applet that shows a login card and then a main workspace of closable tabs that other
 * panels open through static methods. initComponents builds three CardLayout cards in a fixed
 * order: login, main screen, and a bare panel for a maximized tab view. The login button posts the
 * credentials through HttpUtil and reads the reply list as user, module list and calendar. It then
 * fills the left tree and switches cards. The static tabbedPane and TreePanel's static nodeCodes
 * and lblNames lists are shared state, kept index-aligned with the tabs. An optional authcode
 * parameter drives an automatic login through the same button.
 */
package com.hb.applet;

import com.hb.applet.tableHeaderMerge.FixGroupTableManager;
import com.hb.applet.tableHeaderMerge.FixTableManager;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.applet.utils.SSOEncryptUtil;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.TimerLable;
import com.hb.bean.Module;
import com.hb.entity.YySysUser;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.StandardChartTheme;

public class MainApp extends JApplet {
	private JTextField txtName;
	private JPasswordField txtPsw;
	/**
	 * Static so that addPage, changePage, removeByNodeCode and getTabbedPane can be called without
	 * an instance; it is null until initComponents has run, so those methods must not be called
	 * before then.
	 */
	private static JTabbedPane tabbedPane;
	/**
	 * Filled with the logged-in user's name by the login handler and shown in the main screen's
	 * top bar.
	 */
	final JLabel lblUsername = new JLabel("username");
	JPanel panel;
	
	// 系统参数外链
	String authcode;
	
	public MainApp() {
	}
	
	/**
	 * Stores the authcode before queueing initComponents, so the automatic login block at the end
	 * of initComponents sees it.
	 */
	public MainApp(String authcode) {
		this.authcode = authcode;
		try {
			SwingUtilities.invokeLater(new Runnable() {	
				@Override
				public void run() {
					initComponents();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void init() {
		try {
			// If the host gives no authcode parameter this sets null, and the automatic login is
			// skipped; an exception leaves the field as it was.
			authcode = getParameter("authcode");
		} catch (Exception e) {
		}
		// Queued only after authcode is read, so initComponents sees it even when the host runs the
		// constructor and init() off the event thread.
		try {
			SwingUtilities.invokeLater(new Runnable() {	
				@Override
				public void run() {
					initComponents();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("serial")
	private void initComponents() {
		// Fonts and the chart theme are set before any component is built, because Swing
		// components read UIManager defaults when they are created.
		this.initFont();
		this.initChartFont();
		// The tab bookkeeping lists start empty, so after a rebuild or logout no stale entries are
		// left that no longer line up with tab indices.
		TreePanel.lblNames = new ArrayList<Integer>();
		TreePanel.nodeCodes = new ArrayList<String>();
		getContentPane().setBackground(new Color(255, 255, 255));
		final CardLayout cardLayout = new CardLayout(0, 0);
		// Cards are added in order login, main, maximized, and the next/previous/first calls below
		// depend on that order.
		getContentPane().setLayout(cardLayout);

		JPanel pnlLog = new JPanel() {
		};
		pnlLog.setBackground(Color.WHITE);
		getContentPane().add(pnlLog, "name_7403668884453");
		GridBagLayout gbl_pnlLog = new GridBagLayout();
		// The fixed 980x536 middle cell is flanked by columns and rows with maximal weight, so
		// extra space is split evenly around it and the login block stays centered.
		gbl_pnlLog.columnWidths = new int[] { 0, 980, 0 };
		gbl_pnlLog.rowHeights = new int[] { 0, 536, 0 };
		gbl_pnlLog.columnWeights = new double[] { Double.MAX_VALUE, 0.0,
				Double.MAX_VALUE };
		gbl_pnlLog.rowWeights = new double[] { Double.MAX_VALUE, 0.0,
				Double.MAX_VALUE };
		pnlLog.setLayout(gbl_pnlLog);

		// 登录界面-----------------------------------------------------------
		JPanel panel_5 = new JPanel();
		panel_5.setLayout(new BorderLayout(0, 0));

		JPanel panel_2 = new JPanel();
		panel_5.add(panel_2, BorderLayout.CENTER);
		panel_2.setSize(800, 500);

		JPanel panel_1 = new JPanel();
		panel_1.setBackground(new Color(245, 248, 243));

		panel_1.setBorder(new LineBorder(new Color(0, 0, 255)));
		panel_1.setBounds(620, 60, 292, 394);
		panel_1.setLayout(null);

		JLabel lblNewLabel = new JLabel("用户名：");
		lblNewLabel.setFont(new Font("宋体", Font.PLAIN, 12));
		lblNewLabel.setBounds(25, 88, 60, 15);
		panel_1.add(lblNewLabel);

		JLabel lblNewLabel_1 = new JLabel("密    码：");
		lblNewLabel_1.setFont(new Font("宋体", Font.PLAIN, 12));
		lblNewLabel_1.setBounds(25, 133, 60, 15);
		panel_1.add(lblNewLabel_1);

		txtPsw = new JPasswordField();
		txtPsw.setBounds(83, 130, 124, 21);
		panel_1.add(txtPsw);
		txtName = new JTextField();
		txtName.setBounds(83, 85, 124, 21);
		panel_1.add(txtName);
		final JButton btnLog = new JButton("登录");
		btnLog.setFont(new Font("宋体", Font.PLAIN, 12));
		btnLog.setBounds(83, 177, 72, 23);
		panel_1.add(btnLog);
		// Makes Enter in either text field press the login button.
		pnlLog.getRootPane().setDefaultButton(btnLog);

		btnLog.addActionListener(new ActionListener() {
			@SuppressWarnings({ "unchecked", "null" })
			public void actionPerformed(ActionEvent e) {

				try {
					// A non-empty URL typed into the address field replaces the server base used
					// by HttpUtil. Outside an applet host getParameter can throw, which the empty
					// catch absorbs.
					if(!CommonUtil.isEmptyOrNull(txtUrl.getText())){
						HttpUtil.post = txtUrl.getText().trim() ;
					}
					if(getParameter("jsessionid") != null){
						HttpUtil.jsessionid = getParameter("jsessionid");
					}
				} catch (Exception e1) {}
				
				// A LinkedHashMap keeps usercode before userpsw in the request.
				Map<String,Object> m = new LinkedHashMap<String,Object>();
				m.put("usercode", txtName.getText().trim());
				m.put("userpsw",txtPsw.getText().trim());
				
				Object b = HttpUtil.getMsg("admin/loginAction!Login.action",m);

				// A null reply is the only failure case handled here; the user stays on the login
				// card.
				if (b == null) {
					JOptionPane.showMessageDialog(null,"用户名密码或错误！");
					return;
				}
			
				List<Module> pers;
				// A non-null reply is taken as a list with the YySysUser at index 0, the permitted
				// modules at 1 and a Calendar at 2; any other shape fails with a
				// ClassCastException or IndexOutOfBoundsException.
				List<Object> l = (ArrayList<Object>)b;	
				
				HttpUtil.LOGINUSER = (YySysUser)l.get(0);
				
				//获取pc名
				try {  
					// The local host name is stored for HttpUtil; if it cannot be found, login
					// still goes on with PCNAME unchanged.
					InetAddress address = InetAddress.getLocalHost();  
					HttpUtil.PCNAME = address.getHostName();
				} catch (UnknownHostException e1) {  
				  e1.printStackTrace();  
				}
				lblUsername.setText(HttpUtil.LOGINUSER.getUsername() + "    ");
				pers = (ArrayList<Module>) l.get(1);
			
				// The default button is cleared so that Enter on the main screen does not send
				// another login; logout puts it back.
				pnlLog.getRootPane().setDefaultButton(null);
				scrollPane.setViewportView(new TreePanel(pers));
				// Moves from the login card to the main card, the second one added.
				cardLayout.next(getContentPane());
				
				TimerLable.calendar = (Calendar) l.get(2);
				
				// Only the login codes admin and hbyy get the home tab, under node code "-1",
				// which puts it into nodeCodes like any tree-opened page.
				if(Tools.contains(new String[]{"admin","hbyy"}, HttpUtil.LOGINUSER.getLogincode())){
					addPage("-1","首页", new FacePanel());
				}
			}
		});	
		
		panel_2.setLayout(null);

		panel_2.add(panel_1);
		JLabel lblNewLabel_10 = new JLabel("用户登录");
		lblNewLabel_10.setFont(new Font("黑体", Font.BOLD, 15));
		lblNewLabel_10.setBounds(24, 10, 103, 21);
		panel_1.add(lblNewLabel_10);

		JLabel lblNewLabel_11 = new JLabel("");
		lblNewLabel_11.setBorder(new LineBorder(Color.black));
		lblNewLabel_11.setBackground(new Color(0, 0, 0));
		lblNewLabel_11.setBounds(24, 33, 246, 1);
		panel_1.add(lblNewLabel_11);

		JPanel panel_4 = new JPanel();
		panel_4.setBorder(new LineBorder(new Color(51, 204, 153)));
		panel_4.setBounds(24, 291, 246, 1);
		panel_1.add(panel_4);
		
		JLabel lblUrl = new JLabel("地址：");
		lblUrl.setFont(new Font("宋体", Font.PLAIN, 12));
		lblUrl.setBounds(25, 88-41, 60, 15);
		panel_1.add(lblUrl);
		
		txtUrl = new JTextField();
		txtUrl.setBounds(83, 85-41, 180, 21);
		panel_1.add(txtUrl);
	
		if(!CommonUtil.isEmptyOrNull(txtUrl.getText())){
			HttpUtil.post = txtUrl.getText().trim() ;
		}
		
		lblUrl.setVisible(true);
		txtUrl.setVisible(true);
		
		// The field starts with HttpUtil's current base. A basePath parameter from the host then
		// hides the address row and takes over as the server base.
		txtUrl.setText(HttpUtil.post);
		try {
			if(getParameter("basePath") != null){
				lblUrl.setVisible(false);
				txtUrl.setVisible(false);
				txtUrl.setText("");
				HttpUtil.post = getParameter("basePath");
			}
		} catch (Exception e2) {}

		// Each such anonymous panel paints a ReSource image stretched to its current size over the
		// normal background.
		JPanel panel_3 = new JPanel() {
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.camel.getImage(), 0, 0, this.getWidth(),
						this.getHeight(), this);
			}
		};
		panel_3.setBounds(66, 97, 556, 250);
		panel_2.add(panel_3);

		JLabel lblNewLabel_2 = new JLabel("欢迎来到用户中心！");
		lblNewLabel_2.setFont(new Font("黑体", Font.BOLD, 12));
		lblNewLabel_2.setForeground(new Color(255, 0, 0));
		lblNewLabel_2.setBounds(66, 72, 172, 15);
		panel_2.add(lblNewLabel_2);
		
		JLabel lblNewLabel_8 = new JLabel(ReSource.logo);
		lblNewLabel_8.setBounds(66, 10, 156, 52);
		panel_2.add(lblNewLabel_8);
	
		JLabel lblNewLabel_9 = new JLabel("•制造最好的蓄电池，提供最好的服务");
		lblNewLabel_9.setFont(new Font("宋体", Font.PLAIN, 12));
		lblNewLabel_9.setBounds(66, 376, 343, 15);
		panel_2.add(lblNewLabel_9);

		JLabel label_1 = new JLabel("•诚实本分，做事认真，永远思考，不断创新");
		label_1.setFont(new Font("宋体", Font.PLAIN, 12));
		label_1.setBounds(66, 392, 386, 15);
		panel_2.add(label_1);

		JLabel lblNewLabel_12 = new JLabel("示例公司管理系统           ");
		lblNewLabel_12.setForeground(Color.BLUE);
		lblNewLabel_12.setFont(new Font("宋体", Font.PLAIN, 12));
		lblNewLabel_12.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_12.setOpaque(true);
		lblNewLabel_12.setBackground(new Color(234, 243, 255));
		lblNewLabel_12.setBounds(229, 15, 683, 20);
		panel_2.add(lblNewLabel_12);

		JLabel lblNewLabel_3 = new JLabel("技术支持：示例软件工作室 ");
		panel_5.add(lblNewLabel_3, BorderLayout.SOUTH);
		lblNewLabel_3.setOpaque(true);
		lblNewLabel_3.setHorizontalAlignment(SwingConstants.CENTER);
		lblNewLabel_3.setBackground(new Color(204, 204, 204));
		GridBagConstraints gbc_panel_5 = new GridBagConstraints();
		gbc_panel_5.fill = GridBagConstraints.BOTH;
		gbc_panel_5.gridx = 1;
		gbc_panel_5.gridy = 1;
		pnlLog.add(panel_5, gbc_panel_5);

		// 主界面-----------------------------------------------------------

		JPanel pnlMain = new JPanel(){
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.head.getImage(), 0, 0, this.getWidth(),
						this.getHeight(), this);
			}
		};
		// The main card: a header panel, a right-aligned toolbar strip, and a split pane with the
		// module tree on the left and the tabs on the right.
		getContentPane().add(pnlMain, "name_7418326752701");

		final JSplitPane splitPane = new JSplitPane();
		splitPane.setDividerLocation(200);
		splitPane.setOneTouchExpandable(true);
		splitPane.setMinimumSize(new Dimension(200, 100));	
		splitPane.setDividerSize(8);
		
		panel = new JPanel(){
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.head.getImage(), 0, 0, this.getWidth(),
						this.getHeight(), this);
			}
		};
		panel.setBackground(Color.LIGHT_GRAY);

		final JPanel panel_6 = new JPanel(){
			@Override
			public void paintComponent(Graphics g) {
				setOpaque(true);
				super.paintComponent(g);
				g.drawImage(ReSource.sys_ico_back.getImage(), 0, 0, this.getWidth(),
						this.getHeight(), this);
			}
		};
		
		FlowLayout flowLayout = (FlowLayout) panel_6.getLayout();
		flowLayout.setAlignment(FlowLayout.RIGHT);

		GroupLayout gl_pnlMain = new GroupLayout(pnlMain);
		// Vertically the header is fixed at 61 pixels and the toolbar at 26, and the split pane
		// takes all remaining height; horizontally all three stretch to full width.
		gl_pnlMain
				.setHorizontalGroup(gl_pnlMain
						.createParallelGroup(Alignment.LEADING)
						.addComponent(panel_6, Alignment.TRAILING,
								GroupLayout.DEFAULT_SIZE, 1162, Short.MAX_VALUE)
						.addGap(0)
						.addComponent(splitPane, Alignment.TRAILING,
								GroupLayout.DEFAULT_SIZE, 1162, Short.MAX_VALUE)
						.addGap(0)
						.addComponent(panel, GroupLayout.DEFAULT_SIZE,
								GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
						.addGap(0));
		gl_pnlMain
				.setVerticalGroup(gl_pnlMain
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								gl_pnlMain
										.createSequentialGroup()
										.addComponent(panel,
												GroupLayout.PREFERRED_SIZE, 61,
												GroupLayout.PREFERRED_SIZE)
										.addGap(0)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(panel_6,
												GroupLayout.PREFERRED_SIZE, 26,
												GroupLayout.PREFERRED_SIZE)
										.addGap(0)
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(splitPane,
												GroupLayout.DEFAULT_SIZE, 469,
												Short.MAX_VALUE)).addGap(0));

		JMenuBar menuBar = new JMenuBar();
		panel_6.add(menuBar);

		JMenu mnNewMenu = new JMenu("风格");
		
		JLabel label_2 = new JLabel("当前用户:");
		panel_6.add(label_2);
		
		panel_6.add(lblUsername);
		lblUsername.setForeground(new Color(255, 0, 0));
		
		final JLabel lblUpdatePsw = new JLabel("修改密码    ", ReSource.edit,  SwingConstants.CENTER);
		panel_6.add(lblUpdatePsw);
		lblUpdatePsw.setCursor(new Cursor(Cursor.HAND_CURSOR));
		
		// Each click opens a new password-change dialog.
		lblUpdatePsw.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				JDialog dialog = new UpdateUserPwd();
				dialog.setVisible(true);
			}
		});
		
		final JLabel lblLogout = new JLabel("注销    ", ReSource.logout_across, SwingConstants.CENTER);
		lblLogout.setCursor(new Cursor(Cursor.HAND_CURSOR));
		lblLogout.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				int r = JOptionPane.showConfirmDialog(null, "确认要注销吗？",
						"提示", JOptionPane.YES_NO_OPTION);
				// On confirm, the tab lists are reset and all tabs removed together, so that lists
				// and tab indices still match afterwards. The fields are cleared and Enter is
				// bound back to the login button before showing the first card.
				if (r == JOptionPane.YES_OPTION) {
					TreePanel.lblNames = new ArrayList<Integer>();
					TreePanel.nodeCodes = new ArrayList<String>();
					tabbedPane.removeAll();
					txtName.setText("");
					txtPsw.setText("");
					pnlLog.getRootPane().setDefaultButton(btnLog);
					cardLayout.first(getContentPane());
				}
			}
		});
		panel_6.add(lblLogout);
		
		JLabel label = new JLabel(ReSource.camellogotitle, SwingConstants.CENTER);
		label.setOpaque(false);
		
		JLabel lblTime = new TimerLable();
		GroupLayout gl_panel = new GroupLayout(panel);
		gl_panel.setHorizontalGroup(
			gl_panel.createParallelGroup(Alignment.TRAILING)
				.addGroup(Alignment.LEADING, gl_panel.createSequentialGroup()
					.addComponent(label,GroupLayout.PREFERRED_SIZE, 421, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 522, Short.MAX_VALUE)
					.addComponent(lblTime, GroupLayout.PREFERRED_SIZE, 212, GroupLayout.PREFERRED_SIZE)
					.addGap(7))
		);
		gl_panel.setVerticalGroup(
			gl_panel.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_panel.createSequentialGroup()
					.addComponent(label)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
				.addGroup(Alignment.TRAILING, gl_panel.createSequentialGroup()
					.addContainerGap(34, Short.MAX_VALUE)
					.addComponent(lblTime, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(12))
		);
		panel.setLayout(gl_panel);

		// Scroll layout keeps tabs on one row with arrows instead of wrapping when many pages are
		// open.
		tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);

		splitPane.setRightComponent(tabbedPane);
		splitPane.setLeftComponent(scrollPane);
	
		pnlMain.setLayout(gl_pnlMain);
		
		final JPanel pnlMax = new JPanel();
		// The third card, which holds the tab pane while it is maximized.
		getContentPane().add(pnlMax, "name_115966638528639");
		pnlMax.setLayout(new BorderLayout(0, 0));
		
		tabbedPane.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// A double-click toggles maximize. Adding tabbedPane to pnlMax takes it out of the
				// split pane, since a Swing component has only one parent, and next shows the
				// third card. Restoring puts it back in the split pane and steps back to the main
				// card. pn records which state applies next.
				if(e.getClickCount()==2) {
					if(pn) {
						//最大化
						pnlMax.add(tabbedPane);
						cardLayout.next(getContentPane());
					} else {
						//恢复
						splitPane.setRightComponent(tabbedPane);
						cardLayout.previous(getContentPane());
					}
					pn = !pn;
				}
			}
		});
		
		tabbedPane.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				// On every tab switch, the fixed-column overlays placed in the root layered pane
				// by the two table managers are removed, so one tab's frozen columns are not left
				// drawn over another tab.
				if(FixGroupTableManager.fixedColumns != null) {
					JLayeredPane pane = tabbedPane.getRootPane().getLayeredPane();
					pane.remove(FixGroupTableManager.fixedColumns);
				}
				if(FixTableManager.fixedColumns != null) {
					JLayeredPane pane = tabbedPane.getRootPane().getLayeredPane();
					pane.remove(FixTableManager.fixedColumns);
				}
			}
		});
		
		/*
		 * 系统参数外链
		 * **************
		 */
		if(authcode != null){
			// Automatic login: authcode is Base64-decoded, then split on this literal, and each of
			// the first two pieces is Base64-decoded again as username and password.
			String privateKey = "SSO_SPLIT_KEY_PLACEHOLDER";
			try {
				// 根据系统约定的基础加密值解密,key以休止符再次分割，第一个 key 为用户名，第二个 key 为加密，partern:"username+key+pwd"
				String encryptedvalue = SSOEncryptUtil.decryptBASE64(authcode);
				// String.split treats the key as a regular expression; if fewer than two pieces
				// come back, indexing throws and the catch below silently leaves the login card
				// showing.
				String[] encryptedvalues = encryptedvalue.split(privateKey);
				String username = SSOEncryptUtil.decryptBASE64(encryptedvalues[0]);
				String pwd = SSOEncryptUtil.decryptBASE64(encryptedvalues[1]);
				
				// 参数传入服务器比对成功后返回用户信息
				Map<String,Object> m = new LinkedHashMap<String,Object>();
				m.put("usercode", username);
				// Only the username is sent to the SSO action. A non-null reply is cast to
				// YySysUser and its stored password is used to fill the form.
				Object b = HttpUtil.getMsg("admin/loginAction!ssoLogin.action",m);
				
				if(b != null){
					YySysUser user = (YySysUser)b;
					this.txtName.setText(username);
					this.txtPsw.setText(user.getPassword());
					// Clicking the button programmatically runs the normal login handler, so the
					// reply handling, tree and card switch are the same as for a manual login.
					btnLog.doClick();
				}else{
					JOptionPane.showMessageDialog(null,"用户信息错误！");
				}
			} catch (Exception e) {
			}
		}
    }
		
	private void updateUI(){
		SwingUtilities.updateComponentTreeUI(MainApp.this);
	}
	
	private void initFont(){
		String s1 = "javax.swing.plaf.metal.MetalLookAndFeel";
		String s2 = "com.sun.java.swing.plaf.nimbus.NimbusLookAndFeel";
		String s3 = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
		String s4 = "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
		String s5 = "com.sun.java.swing.plaf.windows.WindowsClassicLookAndFeel";
		String j1 = "com.jtattoo.plaf.mint.MintLookAndFeel";
		String j2 = "com.jtattoo.plaf.mcwin.McWinLookAndFeel";
		String j3 = "com.jtattoo.plaf.smart.SmartLookAndFeel";
		String j4 = "com.jtattoo.plaf.graphite.GraphiteLookAndFeel";
		String j5 = "com.jtattoo.plafacryl.AcrylLookAndFeel";
		String j6 = "com.jtattoo.plaf.fast.FastLookAndFeel";
		String j7 = "com.jtattoo.plaf.luna.LunaLookAndFeel";
		String j8 = "com.jtattoo.plaf.bernstein.BernsteinLookAndFeel";
		String j9 = "com.jtattoo.plaf.aluminium.AluminiumLookAndFeel";
		String j10 = "com.jtattoo.plaf.aero.AeroLookAndFeel";

		// 当前界面风格
		String[] s = { "", "", "", "", "", "", "", "", "", "", "", "" };

		// The same 12-point font is registered under "<Component>.font" for each name below;
		// "Label" appears twice, which only writes the same value again.
		Font font = new Font("宋体 ",Font.PLAIN, 12);
		
		String[] names = { 
							"Label", "CheckBox", "PopupMenu",
							"TextPane", "MenuItem", "CheckBoxMenuItem",
							"JRadioButtonMenuItem", "ComboBox", "Button","Tree", 
							"ScrollPane", "TabbedPane", "EditorPane",
							"TitledBorder", "Menu", "TextArea", 
							"OptionPane", "MenuBar", "ToolBar",
							"ToggleButton", "ToolTip", "ProgressBar", 
							"TableHeader", "Panel", "List",
							"ColorChooser", "PasswordField", "TextField", 
							"Table", "Label", "Viewport",
							"RadioButtonMenuItem", "RadioButton", "Dialog", 
							"Frame"
						  };

		for (int i = 0; i < names.length; i++) {
			UIManager.put(names[i] + ".font", font);
		}
	}
	
	/**
	 * Sets the global JFreeChart theme, so it applies only to charts created after this call.
	 */
	private void initChartFont() {
		StandardChartTheme standardChartTheme = new StandardChartTheme("CN");
		standardChartTheme.setExtraLargeFont(new Font("隶书", Font.BOLD, 20));
		standardChartTheme.setRegularFont(new Font("宋书", Font.PLAIN, 15));
		standardChartTheme.setLargeFont(new Font("宋书", Font.PLAIN, 15));
		ChartFactory.setChartTheme(standardChartTheme);
	}
	
	/**
	 * Replaces the content of an existing tab, found by node code, and rebuilds its title
	 * component. The tab keeps its position and its close-id in lblNames.
	 */
	public static void changePage(final String nodeCode, String nodeName, JPanel pl) {
		pl.setName(nodeCode);
		int i = 0;
		// Finds the index of nodeCode in nodeCodes; this relies on nodeCodes being index-aligned
		// with the tabs.
		for (; i < TreePanel.nodeCodes.size(); i++) {
			if (TreePanel.nodeCodes.get(i).equals(nodeCode)) {
				break;
			}
		}
		// Removing and inserting at the same index keeps the tab order. Only the panel and title
		// change; nodeCodes and lblNames are not touched.
		tabbedPane.remove(i);
		tabbedPane.insertTab(nodeName, null, pl, null, i);
		tabbedPane.setSelectedIndex(i);
		JPanel pnl = new JPanel();
		pnl.setOpaque(false);
		JLabel lbl1 = new JLabel(nodeName);
		lbl1.setFont(new Font("黑体", Font.PLAIN, 12));
		final JLabel lbl2 = new JLabel("x");
		lbl2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The close label carries the tab's stable id from lblNames, not its index, because
		// indices shift as earlier tabs close.
		lbl2.setName(TreePanel.lblNames.get(i) + "");
		lbl2.setToolTipText("关闭");
		pnl.add(lbl1);
		pnl.add(lbl2);
		int length = (int) lbl1.getPreferredSize().getWidth();
		lbl1.setPreferredSize(new Dimension(length, 11));
		lbl2.setPreferredSize(new Dimension(5, 11));
		pnl.setPreferredSize(new Dimension(length + 15, 17));
		tabbedPane.setTabComponentAt(i, pnl);
		// Looks the tab up by stored id at click time. Example: ids [0,1,2]; after the tab with id
		// 0 closes, id 2 sits at index 1, and a click on its x still finds it.
		lbl2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 关闭对应的标签页
				for (int i = 0; i < TreePanel.lblNames.size(); i++) {
					if (lbl2.getName().equals(TreePanel.lblNames.get(i) + "")) {
						tabbedPane.remove(i);
						TreePanel.nodeCodes.remove(i);
						TreePanel.lblNames.remove(i);
						break;
					}
				}
			}
		});
	}
	/**
	 * Appends a tab and records its node code and a new close-id at the same index, keeping tabs,
	 * nodeCodes and lblNames the same length.
	 */
	public static void addPage(String nodeCode, String nodeName, JPanel pl) {
		// Both branches give the current tab count, which is the index the appended tab will have.
		int index = tabbedPane.getTabCount() == 0 ? 0 : tabbedPane.getTabCount();
		tabbedPane.add(nodeName, pl);
		TreePanel.nodeCodes.add(nodeCode);
		// Each new id is the last tab's id plus one, taken from index-1 before the new entry is
		// appended. Example: ids [0,2] with two tabs gives 3. Ids stay unique because the last
		// entry always holds the largest id.
		if (TreePanel.lblNames.size() == 0) {
			TreePanel.lblNames.add(0);
		} else {
			TreePanel.lblNames.add(TreePanel.lblNames.get(index - 1) + 1);
		}
		tabbedPane.setSelectedIndex(index);
		JPanel pnl = new JPanel();
		pnl.setOpaque(false);
		pnl.setLayout(new FlowLayout(FlowLayout.LEFT));
		JLabel lbl1 = new JLabel(nodeName);
		lbl1.setFont(new Font("黑体", Font.PLAIN, 12));
		final JLabel lbl2 = new JLabel("x");
		lbl2.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Reads the id just appended for this tab, at position index.
		lbl2.setName(TreePanel.lblNames.get(index) + "");
		lbl2.setToolTipText("关闭");
		pnl.add(lbl1);
		pnl.add(lbl2);
		int length = (int) lbl1.getPreferredSize().getWidth();
		lbl1.setPreferredSize(new Dimension(length, 11));
		lbl2.setPreferredSize(new Dimension(5, 11));
		pnl.setPreferredSize(new Dimension(length + 15, 17));
		tabbedPane.setTabComponentAt(index, pnl);
		// Close handler: looks up the current index by id and removes the tab and both list
		// entries together.
		lbl2.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// 关闭对应的标签页
				for (int i = 0; i < TreePanel.lblNames.size(); i++) {
					if (lbl2.getName().equals(TreePanel.lblNames.get(i) + "")) {
						tabbedPane.remove(i);
						TreePanel.nodeCodes.remove(i);
						TreePanel.lblNames.remove(i);
						break;
					}
				}
			}
		});
	}
	
	/**
	 * Closes only the first tab whose node code matches; nothing happens if none does. The loop
	 * bound uses lblNames, which is the same length as nodeCodes.
	 */
	public static void removeByNodeCode(String code) {
		for (int i = 0; i < TreePanel.lblNames.size(); i++) {
			if (code.equals(TreePanel.nodeCodes.get(i))) {
				tabbedPane.remove(i);
				TreePanel.nodeCodes.remove(i);
				TreePanel.lblNames.remove(i);
				break;
			}
		}
	}
	
	/**
	 * Gives other panels access to the shared tab pane; null before initComponents runs.
	 */
	public static JTabbedPane getTabbedPane() {
		return tabbedPane;
	}
	
	/**
	 * Created with the instance, before initComponents runs, so the split pane and the login
	 * handler both use this same scroll pane, whose view is the module tree.
	 */
	final JScrollPane scrollPane = new JScrollPane();
	/**
	 * True while the tabs sit in the split pane, so the next double-click maximizes.
	 */
	private boolean pn = true;
	private JTextField txtUrl;
}
