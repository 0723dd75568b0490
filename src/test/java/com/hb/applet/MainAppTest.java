/*
 * Hosts the applet in a window through AppletHost, with basePath pointing at the stub server. It
 * then drives sign-in, the menu tree, tabs, password change and logout through real Swing
 * components. Results are read from the static tab pane, HttpUtil.LOGINUSER, the recorded dialog
 * messages and the stub store. Each test starts the app itself, and close() disposes the window
 * held in the app field; a test that builds MainApp without start() leaves that field null. UI
 * actions go through onEdt followed by settle, so assertions run after the resulting events have
 * been handled.
 */
package com.hb.applet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YySysUser;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Test;

import stub.host.AppletHost;
import stub.server.Store;
import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

public class MainAppTest extends ServerTest {
	private MainApp app;

	private MainApp start(String... params) throws Exception {
		// basePath is put first, so a param with that name given to start() replaces it.
		Map<String, String> p = new HashMap<String, String>();
		p.put("basePath", HttpUtil.post);
		for (String s : params) {
			// Each param has the form name=value and is split at the first '=', so "a=b=c" gives
			// name a and value "b=c". A param with no '=' makes indexOf return -1, and
			// substring(0, -1) then throws.
			p.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
		}
		// The lambda assigns the field, so app is set only once the EDT has run it; settle then
		// lets start-up work the applet queued finish.
		onEdt(() -> app = AppletHost.show(p));
		settle();
		return app;
	}

	@After
	public void close() throws Exception {
		if (app != null) {
			onEdt(() -> SwingUtilities.getWindowAncestor(app).dispose());
		}
	}

	private void signInOnScreen(String user, String psw) throws Exception {
		// Both fields are filled and the button is pressed in one EDT task, so the click reads the
		// text that was just set.
		onEdt(() -> {
			((JTextField) Ui.get(app, "txtName")).setText(user);
			((JPasswordField) Ui.get(app, "txtPsw")).setText(psw);
			button(app.getContentPane(), "登录").doClick();
		});
		settle();
	}

	private JTree tree() {
		return Dialogs.find(Dialogs.find(app.getContentPane(), TreePanel.class), JTree.class);
	}

	private static void click(Component c, int x, int y, int count, int modifiers) throws Exception {
		// Dispatches a synthetic MOUSE_CLICKED straight to the component, with no press or
		// release, so only listeners that react to clicked events fire. count is the click count.
		// A modifiers value of 4 equals InputEvent.BUTTON3_MASK, which
		// SwingUtilities.isRightMouseButton reports as a right click.
		onEdt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), modifiers, x, y, count, false)));
		settle();
	}

	/** Selects the first screen of the menu tree and answers its row bounds. */
	private java.awt.Rectangle selectFirstScreen() throws Exception {
		JTree tree = tree();
		// A one-element array carries the bounds out of the lambda, since locals captured by a
		// lambda must be effectively final.
		java.awt.Rectangle[] r = new java.awt.Rectangle[1];
		onEdt(() -> {
			DefaultMutableTreeNode leaf = ((DefaultMutableTreeNode) tree.getModel().getRoot()).getFirstLeaf();
			TreePath path = new TreePath(leaf.getPath());
			// The first leaf is taken as the first screen. Its parent is expanded first because
			// getPathBounds returns null for a path that is not visible.
			tree.expandPath(path.getParentPath());
			tree.setSelectionPath(path);
			r[0] = tree.getPathBounds(path);
		});
		return r[0];
	}

	@Test
	public void adminSignsInToMenuHomePageAndClock() throws Exception {
		start();
		signInOnScreen("admin", "admin123");
		assertNotNull(tree());
		JTabbedPane tabs = MainApp.getTabbedPane();
		assertEquals("首页", tabs.getTitleAt(0));
		assertTrue(tabs.getComponentAt(0) instanceof FacePanel);
		JLabel clock = Dialogs.all(app.getContentPane(), com.hb.applet.utils.commonCtl.TimerLable.class).get(0);
		// The clock is expected to change its text between a reading at 1.3 s and another 1.1 s
		// later.
		Thread.sleep(1300);
		String first = clock.getText();
		Thread.sleep(1100);
		assertFalse(first.equals(clock.getText()));
	}

	@Test
	public void wrongPasswordOrEmptyNameStaysOnSignIn() throws Exception {
		start();
		signInOnScreen("admin", "wrong");
		assertEquals("用户名密码或错误！", Dialogs.last());
		signInOnScreen("", "admin123");
		// The empty name raises a second message, two in total. The sign-in field is still showing
		// and no user is recorded as logged in.
		assertEquals(2, Dialogs.messages.size());
		assertTrue(((JTextField) Ui.get(app, "txtName")).isShowing());
		assertNull(HttpUtil.LOGINUSER);
	}

	private static String authcode() {
		// Builds the authcode the applet accepts: the Base64 of "admin" and of "x" are joined with
		// a fixed separator, and the joined string is Base64-encoded again.
		Base64.Encoder b = Base64.getEncoder();
		String inner = b.encodeToString("admin".getBytes(StandardCharsets.UTF_8)) + "SSO_SPLIT_KEY_PLACEHOLDER"
				+ b.encodeToString("x".getBytes(StandardCharsets.UTF_8));
		return b.encodeToString(inner.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void authcodeSignsIn() throws Exception {
		start("authcode=" + authcode());
		assertEquals("admin", HttpUtil.LOGINUSER.getLogincode());
		assertEquals("首页", MainApp.getTabbedPane().getTitleAt(0));
	}

	@Test
	public void authcodeSignsInWhenTheHostStartsTheAppletOffTheEventThread() throws Exception {
		// Builds, stubs and initialises the applet on the test thread instead of the EDT, setting
		// the stub before init as an applet container does. Sign-in from the authcode must still
		// be complete once settle returns.
		Map<String, String> p = new HashMap<String, String>();
		p.put("basePath", HttpUtil.post);
		p.put("authcode", authcode());
		MainApp offEdt = new MainApp();
		settle();
		offEdt.setStub(new AppletHost(p));
		offEdt.init();
		settle();
		assertEquals("admin", HttpUtil.LOGINUSER.getLogincode());
	}

	@Test
	public void menuOpensScreensInTabsAndWindows() throws Exception {
		start();
		signInOnScreen("admin", "admin123");
		JTabbedPane tabs = MainApp.getTabbedPane();
		java.awt.Rectangle row = selectFirstScreen();
		// A double click on the first screen's row opens it in a second tab next to the home tab.
		// Repeating it while the home tab is selected reuses and selects that tab instead of
		// adding a third.
		click(tree(), row.x + 5, row.y + 5, 2, 0);
		assertEquals(2, tabs.getTabCount());
		onEdt(() -> tabs.setSelectedIndex(0));
		click(tree(), row.x + 5, row.y + 5, 2, 0);
		assertEquals(2, tabs.getTabCount());
		assertEquals(1, tabs.getSelectedIndex());
		// the tab's "x" closes it
		JLabel x = (JLabel) ((java.awt.Container) tabs.getTabComponentAt(1)).getComponent(1);
		click(x, 1, 1, 1, 0);
		assertEquals(1, tabs.getTabCount());
		// right click: "选项卡打开" opens a tab, "窗口打开" a window
		click(tree(), row.x + 5, row.y + 5, 1, 4);
		onEdt(() -> Dialogs.all(popup(), JMenuItem.class).get(0).doClick());
		assertEquals(2, tabs.getTabCount());
		onEdt(() -> Dialogs.all(popup(), JMenuItem.class).get(1).doClick());
		boolean window = false;
		// The new window is recognised as a showing JFrame titled like the selected tree node. It
		// is disposed so it does not outlive the test.
		for (Window w : Window.getWindows()) {
			if (w instanceof JFrame && w.isShowing() && ((JFrame) w).getTitle().equals(
					((DefaultMutableTreeNode) tree().getLastSelectedPathComponent()).toString())) {
				window = true;
				w.dispose();
			}
		}
		assertTrue(window);
		// double-clicking the tab bar maximizes, again restores
		click(tabs, 5, 5, 2, 0);
		assertFalse(tree().isShowing());
		click(tabs, 5, 5, 2, 0);
		assertTrue(tree().isShowing());
	}

	private javax.swing.JPopupMenu popup() {
		return Ui.get(Dialogs.find(app.getContentPane(), TreePanel.class), "popupMenu");
	}

	@Test
	public void changePasswordChecksAndStores() throws Exception {
		start();
		signInOnScreen("admin", "admin123");
		// The dialog is built on the EDT. Its three password fields are taken in component order
		// as old, new and confirmation.
		UpdateUserPwd[] d = new UpdateUserPwd[1];
		onEdt(() -> d[0] = new UpdateUserPwd());
		JPasswordField[] f = Dialogs.all(d[0].getContentPane(), JPasswordField.class).toArray(new JPasswordField[0]);
		// Two attempts run in one EDT task: first a wrong old password, then a right old password
		// with mismatched new entries. Both are refused and the stored password stays unchanged.
		onEdt(() -> {
			f[0].setText("bad");
			f[1].setText("n1");
			f[2].setText("n1");
			button(d[0].getContentPane(), "确认").doClick();
			f[0].setText("admin123");
			f[2].setText("n2");
			button(d[0].getContentPane(), "确认").doClick();
		});
		settle();
		assertEquals("旧密码不正确！", Dialogs.messages.get(0));
		assertEquals("新密码不一致！", Dialogs.messages.get(1));
		assertEquals("admin123", Store.byKey(YySysUser.class, "1").getPassword());
		onEdt(() -> {
			// Only the confirmation changes, so old, new and confirmation are now right and
			// matching. The store takes the new password, and only that password signs in
			// afterwards.
			f[2].setText("n1");
			button(d[0].getContentPane(), "确认").doClick();
		});
		settle();
		assertEquals("n1", Store.byKey(YySysUser.class, "1").getPassword());
		assertNull(ServerTest.signIn("admin", "admin123"));
		assertNotNull(ServerTest.signIn("admin", "n1"));
	}

	@Test
	public void logoutReturnsToClearedSignIn() throws Exception {
		start();
		signInOnScreen("admin", "admin123");
		JLabel logout = null;
		// The logout label is found by its exact text, trailing spaces included, so any change to
		// that padding breaks the lookup.
		for (JLabel l : Dialogs.all(app.getContentPane(), JLabel.class)) {
			if ("注销    ".equals(l.getText())) {
				logout = l;
			}
		}
		// The yes answer is set up before the click, because the click raises a confirmation
		// question that must be answered before logout goes ahead.
		Dialogs.answer(javax.swing.JOptionPane.YES_OPTION);
		click(logout, 1, 1, 1, 0);
		assertEquals("确认要注销吗？", Dialogs.last());
		assertTrue(((JTextField) Ui.get(app, "txtName")).isShowing());
		assertEquals("", ((JTextField) Ui.get(app, "txtName")).getText());
		assertEquals(0, MainApp.getTabbedPane().getTabCount());
	}
}
