/*
 * A bare panel that only installs a gap-free BorderLayout and adds no child components.
 */
package com.hb.applet.panels.sj;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/*
 * 订货需求计划
 */
public class OrderDemand extends JPanel {
	
	public OrderDemand() {
		super();
		setLayout(new BorderLayout(0, 0));
		
	}

}
