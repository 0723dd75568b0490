/*
 * Adds a suggestion popup to any text component: each edit matches the text against data as a
 * case-insensitive prefix, and a key listener drives the list while the popup is open. commit
 * writes the chosen value back, with a committing flag set so the write does not trigger another
 * match, then tells the CommitListener. Matching runs on a later event-queue turn unless
 * setMatchDataAsync(false) is used.
 */
package com.hb.applet.utils.commonCtl;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/**
 * 文本框自动完成：输入时在文本框下方列出以所输内容开头的数据（不分大小写），
 * 上下键选择，回车或单击填入文本框并通知 CommitListener，Esc 关闭。
 */
public class AutoCompleteExtender {
	public interface CommitListener {
		void commit(String txt);
	}

	private JTextComponent textField;
	private Object[] data;
	private JList list = new JList();
	private JPopupMenu popup = new JPopupMenu();
	/**
	 * When true, match runs through invokeLater after the document event has finished.
	 */
	private boolean matchDataAsync = true;
	private boolean sizeFitComponent;
	/**
	 * True only while commit writes the text, so changed ignores the events that write causes.
	 */
	private boolean committing;
	private CommitListener commitListener;

	/**
	 * @param renderer 列表的显示方式，null 为默认
	 */
	public AutoCompleteExtender(JTextComponent textField, Object[] data, ListCellRenderer renderer) {
		this.textField = textField;
		this.data = data;
		if (renderer != null) {
			list.setCellRenderer(renderer);
		}
		// Neither the list nor the popup takes focus, so typing stays in the text field.
		list.setFocusable(false);
		popup.setFocusable(false);
		popup.add(new JScrollPane(list));
		textField.getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				changed();
			}

			public void removeUpdate(DocumentEvent e) {
				changed();
			}

			// Attribute changes do not alter the text, so they do not trigger a match.
			public void changedUpdate(DocumentEvent e) {
			}
		});
		textField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// Keys are left alone while no suggestions are shown.
				if (!popup.isVisible()) {
					return;
				}
				int i = list.getSelectedIndex();
				if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					// Down stops at the last entry and Up stops at the first; Up with no selection
					// (-1) selects entry 0.
					list.setSelectedIndex(Math.min(i + 1, list.getModel().getSize() - 1));
				} else if (e.getKeyCode() == KeyEvent.VK_UP) {
					list.setSelectedIndex(Math.max(i - 1, 0));
				} else if (e.getKeyCode() == KeyEvent.VK_ENTER && i >= 0) {
					commit();
				} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					popup.setVisible(false);
				} else {
					// Other keys pass through unconsumed so normal typing still works.
					return;
				}
				list.ensureIndexIsVisible(list.getSelectedIndex());
				// Consumed so the text field does not also act on the arrow, Enter or Esc key.
				e.consume();
			}
		});
		list.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// The click has already selected the entry under the mouse, so commit takes that
				// value.
				commit();
			}
		});
	}

	private void changed() {
		if (committing) {
			return;
		}
		if (matchDataAsync) {
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					match();
				}
			});
		} else {
			match();
		}
	}

	/** 按文本框当前内容筛选数据并显示或关闭列表 */
	private void match() {
		String text = textField.getText();
		Vector<Object> matched = new Vector<Object>();
		for (int i = 0; data != null && i < data.length; i++) {
			String s = String.valueOf(data[i]);
			// An empty text matches nothing and closes the list; with data
			// {"Apple","apricot","Banana"} and text "ap", both Apple and apricot match.
			// String.valueOf turns null entries into "null".
			if (text.length() > 0 && s.regionMatches(true, 0, text, 0, text.length())) {
				matched.add(data[i]);
			}
		}
		list.setListData(matched);
		// The popup is only shown under a field that is on screen.
		if (matched.isEmpty() || !textField.isShowing()) {
			popup.setVisible(false);
			return;
		}
		if (sizeFitComponent) {
			// Cells are fixed to the field's width minus 4 pixels.
			list.setFixedCellWidth(textField.getWidth() - 4);
		}
		popup.pack();
		popup.show(textField, 0, textField.getHeight());
	}

	private void commit() {
		Object value = list.getSelectedValue();
		// Hidden first, so a click with nothing selected still closes the list.
		popup.setVisible(false);
		if (value == null) {
			return;
		}
		// setText fires a remove and an insert event, and this flag makes changed ignore both.
		committing = true;
		textField.setText(String.valueOf(value));
		committing = false;
		if (commitListener != null) {
			commitListener.commit(textField.getText());
		}
	}

	public void setMatchDataAsync(boolean matchDataAsync) {
		this.matchDataAsync = matchDataAsync;
	}

	/** 列表与文本框同宽 */
	public void setSizeFitComponent() {
		this.sizeFitComponent = true;
	}

	public void setMaxVisibleRows(int rows) {
		// The number of rows sets the scroll pane's preferred height inside the popup.
		list.setVisibleRowCount(rows);
	}

	public void setCommitListener(CommitListener commitListener) {
		this.commitListener = commitListener;
	}
}
