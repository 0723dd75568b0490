/*
 * Loads price records for the panel's chosen time scopes and grouping from
 * "tj/pbPrice!getChartList.action" and shows them in the table model. It then redraws the chart's
 * XY plot as a single time series. Only the search button's action event triggers this.
 */
package com.hb.applet.controller.tj;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.tj.PbChartPanel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyTjPbprice;

import java.awt.event.ActionEvent;
import java.util.List;

import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.Month;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Year;

public class PbChartController extends BaseController {
	private PbChartPanel view;

	// 实体列表
	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	// 初始化控制器类
	public PbChartController(PbChartPanel view, CommonTableModel model) {
		this.view = view;
		setModel(model);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == view.getMenuBar().getBtnSearch()) {
			fun_search();
		}
	}

	private void fun_search() {
		String YM = view.getGroupBy();
		// The scopes and grouping are sent as named parameter pairs with the request.
		Object msg = HttpUtil.getMsg("tj/pbPrice!getChartList.action", "scopes",
				view.getTimeScopes(), "YM", YM);
		List<YyTjPbprice> list = (List<YyTjPbprice>) msg;
		getModel().setList(list);
		getModel().fireTableDataChanged();
		
		//画趋势图
		TimeSeriesCollection tserColl = new TimeSeriesCollection();
		Class datatimeClass = null;
		// A grouping of "Y" builds the series on yearly periods; any other value uses months.
		if ("Y".equals(YM)) {
			datatimeClass = Year.class;
		} else {
			datatimeClass = Month.class;
		}
		TimeSeries tser1 = new TimeSeries("铅价", datatimeClass);
		for (YyTjPbprice p : list) {
			RegularTimePeriod period = null;
			Object o;
			if ("Y".equals(YM)) {
				o = new Year(p.getYear());

			} else {
				o = new Month(p.getMonth(), p.getYear());
			}
			// Each record becomes one point keyed by its period; JFreeChart's TimeSeries.add
			// throws if two records share the same period.
			tser1.add((RegularTimePeriod) o, p.getPbprice());
		}
		tserColl.addSeries(tser1);
		XYPlot plot = view.getChartPanel().getChart().getXYPlot();
		// Replacing the plot's dataset makes the existing chart redraw with the new series.
		plot.setDataset(tserColl);
	}
}
