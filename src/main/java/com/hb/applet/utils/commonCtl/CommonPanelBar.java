/*
 * Provides a left-aligned flow panel that paints the same scaled `top_tab_button` image as the
 * menu bar across its whole area.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.ReSource;

import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.JPanel;

public class CommonPanelBar extends JPanel {
	public CommonPanelBar() {
		setLayout(new FlowLayout(FlowLayout.LEFT));
	}
	@Override
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		setOpaque(true);
		g.drawImage(ReSource.top_tab_button.getImage(), 0, 0, this.getWidth(), this.getHeight(), this);
	}
}
