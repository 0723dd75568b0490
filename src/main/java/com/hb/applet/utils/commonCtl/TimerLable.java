/*
 * A clock label: each instance runs its own one-second Swing timer that sets its text from the
 * shared class-wide calendar, formatted by Format.getSecondDifferenceDate. The calendar starts at
 * the time the class is loaded and then only advances by timer ticks, never rereading the system
 * clock.
 */
package com.hb.applet.utils.commonCtl;

import com.hb.applet.ReSource;
import com.hb.applet.utils.Format;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

public class TimerLable extends JLabel implements ActionListener {
	public TimerLable() {
		setIcon(ReSource.clock);
		setHorizontalAlignment(SwingConstants.LEFT);
		setOpaque(false);

		// 每过1000毫秒调用一次
		int delay = 1000;
		ActionListener drawClock = new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				String time = Format.getSecondDifferenceDate(
						calendar.getTime(), 1);
				setText(time);

			}

		};

		// This timer is never stopped in this class, so it keeps firing for the label's lifetime.
		new Timer(delay, drawClock).start();
	}

	/**
	 * Static, so every TimerLable shares it. A single shared timer adds a second per tick; the
	 * labels only show it.
	 */
	public static Calendar calendar = new GregorianCalendar();
	static {
		calendar.setTime(new Date());
		new Timer(1000, new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				calendar.add(Calendar.SECOND, 1);
			}
		}).start();
	}

	public void actionPerformed(ActionEvent e) {
	}

}
