/*
 * Search panel for a bar chart of return quantities: a menu bar holds the grouping choice, a date
 * range and the search button, and the chart fills the rest. A click on search reaches
 * SalesRnChartController, which receives this panel and can read getSearchBean and getChartPanel.
 */
package com.hb.applet.panels.zl;

import com.hb.applet.controller.zl.SalesRnChartController;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.UserDateTextField;
import com.hb.bean.search.zl.SalesRnChartSearchBean;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.PlotOrientation;

/*
 * 销售退货统计图：各产品型号的退货数量，按地区或按故障模式分组
 */
public class SalesRnChartPanel extends JPanel {
	private CommonMenuBar menuBar = new CommonMenuBar();
	/** Index 0 sums by area, index 1 by fault mode (SalesRnChartSearchBean.type). */
	private JComboBox cmbType = new JComboBox(new String[] { "按地区", "按故障模式" });
	private UserDateTextField txtDateb = new UserDateTextField();
	private UserDateTextField txtDatee = new UserDateTextField();
	/**
	 * The chart starts with a null dataset, vertical bars, legend and tooltips on and URLs off; it
	 * shows nothing until data is set on it through getChartPanel.
	 */
	private ChartPanel chartPanel = new ChartPanel(ChartFactory.createBarChart("退货统计", "产品型号", "数量", null,
			PlotOrientation.VERTICAL, true, true, false));

	public SalesRnChartPanel() {
		super();
		setLayout(new BorderLayout(0, 0));
		add(menuBar, BorderLayout.NORTH);
		add(chartPanel, BorderLayout.CENTER);
		menuBar.add(new JLabel("汇总方式:"));
		menuBar.add(cmbType);
		menuBar.add(new JLabel("退货日期"));
		txtDateb.setColumns(8);
		txtDatee.setColumns(8);
		menuBar.add(txtDateb);
		menuBar.add(new JLabel("至"));
		menuBar.add(txtDatee);
		menuBar.add(menuBar.getBtnSearch());

		// The listener goes on the same button that the menu bar has just shown.
		getBtnSearch().addActionListener(new SalesRnChartController(this));
	}

	public JButton getBtnSearch() {
		return menuBar.getBtnSearch();
	}

	public ChartPanel getChartPanel() {
		return chartPanel;
	}

	/**
	 * A new bean is built on each call from the combo index and the raw date text; the dates are
	 * not checked here.
	 */
	public SalesRnChartSearchBean getSearchBean() {
		return new SalesRnChartSearchBean(cmbType.getSelectedIndex(), txtDateb.getText(), txtDatee.getText());
	}
}
