/*
 * Shows a modal OK/Cancel prompt that holds a message above a password field, and returns the
 * typed text on OK or null otherwise.
 */
package com.hb.applet.utils;

import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

/**
 * 通用对话框
 *
 */
public class CommonDialog {
	/**
	 * 输入密码对话框
	 * @param parentComponent 父组件
	 * @param message 提示信息
	 * @param title 标题 
	 * @return 密码 
	 */
	public static String showPasswordDialog(
			Component parentComponent,
		    Object message,
		    String title) {
		JPanel jp=new JPanel();
		jp.setLayout(new BoxLayout(jp, BoxLayout.Y_AXIS));
		// A component message is added as it is; anything else is cast to String, so any other
		// type throws ClassCastException.
		if (message instanceof JComponent) {
			jp.add((JComponent) message);
		}else{
			JLabel l=new JLabel((String) message);
			jp.add(l);
		}
		final JPasswordField pf=new JPasswordField(15);
		jp.add(pf);
		JOptionPane pane=new JOptionPane(jp,JOptionPane.QUESTION_MESSAGE,JOptionPane.OK_CANCEL_OPTION);
		JDialog dialog = pane.createDialog(parentComponent, title);
		// Focus is requested from a separate thread after 50 ms because show blocks this thread;
		// the delay gives the dialog time to appear before the field asks for focus.
		new Thread(new Runnable()
	      {
	       public void run()
	        {
	         try
	         {
	          Thread.sleep(50);
	         }
	         catch(InterruptedException ex)
	         {
	          ex.printStackTrace();
	         }
	          pf.requestFocus();
	        }
	      }
	      ).start();
		dialog.show();
		//点击后查看值
		Object value=pane.getValue();
		// OK stores Integer 0 (OK_OPTION); Cancel or closing the window leaves another value or
		// null, and both count as cancel.
		if (value != null && value.equals(0)) {
			//确定按钮
			return new String(pf.getPassword());
		}else{
			//取消按钮
			return null;
		}
	}
}
