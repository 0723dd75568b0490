/*
 * Shows a ProductPanel, with its menu bar hidden, in a centred 700x500 dialog whose OK and Cancel
 * buttons both dispose it. A caller passes an ActionListener to react to OK and reads the
 * selection through getMainPanel.
 */
package com.hb.applet.dialog.tj;

import com.hb.applet.dialog.BaseDialog;
import com.hb.applet.panels.tj.ProductPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ProductDialog extends BaseDialog {

	/**
	 * Created with the dialog, so getMainPanel returns this same panel both before and after the
	 * dialog is shown.
	 */
	private ProductPanel mainPanel=new ProductPanel();
	private final JButton btnOk = new JButton("确定");
	private final JButton btnCancel = new JButton("取消");
	
	public ProductDialog(ActionListener listener) {
		setTitle("电池型号选择");
		setSize(700, 500);
		// Centres the dialog using the size set just above: on a 1920x1080 screen the corner lands
		// at ((1920-700)/2, (1080-500)/2) = (610, 290).
		Dimension dim = getToolkit().getScreenSize();
        Rectangle abounds = getBounds();
        setLocation((dim.width - abounds.width) / 2,
                (dim.height - abounds.height) / 2);
		JPanel buttonPanel = new JPanel();
        FlowLayout flowLayout = (FlowLayout) buttonPanel.getLayout();
        flowLayout.setAlignment(FlowLayout.RIGHT);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        mainPanel.getMenuBar().setVisible(false);
        getContentPane().add(mainPanel, BorderLayout.CENTER);
        buttonPanel.add(btnOk);
        buttonPanel.add(btnCancel);
        // A null listener is allowed; OK then only closes the dialog.
        if (listener!=null){
        	this.btnOk.addActionListener(listener);
        }
		addListeners();
	}
	private void addListeners() {
		this.btnOk.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				dispose();
			}});
		this.btnCancel.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				dispose();
			}});		
	}
	
	public ProductPanel getMainPanel() {
		return mainPanel;
	}

}
