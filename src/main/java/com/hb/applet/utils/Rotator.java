/*
 * A Swing Timer that fires every 100 ms and turns a 3D pie plot by one degree, starting at 270.
 */
package com.hb.applet.utils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.jfree.chart.plot.PiePlot3D;

/**
 * 用于饼状图，圆点自动旋转
 */

public class Rotator extends Timer implements ActionListener {

	private PiePlot3D plot;
	private int angle = 270;

	public Rotator(PiePlot3D plot) {
		super(100,null);
		this.plot = plot;
		addActionListener(this);
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		plot.setStartAngle(angle);
		angle = angle + 1;
		// The angle wraps from 359 back to 0.
		if (angle == 360) {
			angle = 0;
		}
	}
	
}
