/*
 * Maximized window that shows an optional panel and ends the program when closed.
 */
package a.test.sj;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class MainFrame extends JFrame {

	private JPanel contentPane;

	/**
	 * Create the frame.
	 */
	public MainFrame(JPanel p) {
		setTitle("xxx");
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setExtendedState(JFrame.MAXIMIZED_BOTH);
		// A null panel leaves the content pane empty.
		if (p!=null){
			getContentPane().add(p);
		}
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

}
