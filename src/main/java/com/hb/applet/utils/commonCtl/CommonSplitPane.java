/*
 * Provides a split pane with a 2-pixel divider that remembers the proportional divider position
 * last set and reapplies it whenever the pane is resized, so the ratio holds as the window
 * changes.
 */
package com.hb.applet.utils.commonCtl;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JSplitPane;

/**
 * 改进分割面板（相比于父类，有一个属性，当最外层容器大小改变的时候，会自动保持比例）
 */
public class CommonSplitPane extends JSplitPane {
	/**
	 * 默认的比例
	 */
	private double dividerLocation;
	public CommonSplitPane() {
		setDividerSize(2);
		initListeners();
	}
	private void initListeners() {
		addComponentListener(new ComponentAdapter() {

			@Override
			public void componentResized(ComponentEvent e) {
				// Before any proportional position is set, the stored value is 0.0, so a resize
				// moves the divider to the start.
				setDividerLocation(dividerLocation);
			}
		});
	}
	/**
	 * 让分割条保持比例
	 */
	@Override
	public void setDividerLocation(double proportionalLocation) {
		// The value is stored before the range check, so an out-of-range value stays stored and is
		// checked again on each resize.
		this.dividerLocation = proportionalLocation;
		if ((proportionalLocation < 0.0) || (proportionalLocation > 1.0))
			throw new IllegalArgumentException("proportional location must be between 0.0 and 1.0.");
		getPreferredSize();
		double width = getWidth();
		double height = getHeight();
		if(this.getOrientation() == JSplitPane.VERTICAL_SPLIT){
			// The divider width is subtracted first; for example, height 402, divider 2 and 0.5
			// give (402 - 2) * 0.5 = 200 pixels.
			setDividerLocation((int) ((height - getDividerSize()) * proportionalLocation));
		}else{
			setDividerLocation((int) ((width - getDividerSize()) * proportionalLocation));
		}
		
	}

}
