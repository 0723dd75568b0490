/*
 * Redraws a category chart of sales-return counts when the search button is pressed. The panel's
 * search bean is posted to the server, and the returned rows are rebuilt into a new dataset on the
 * panel's existing plot. The bean's type decides whether each bar series is keyed by area or by
 * fault model, with the invoice type as the category.
 */
package com.hb.applet.controller.zl;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.zl.SalesRnChartPanel;
import com.hb.applet.utils.CommonUtil;
import com.hb.applet.utils.HttpUtil;
import com.hb.bean.search.zl.SalesRnChartSearchBean;
import com.hb.bean.zl.YyZlSalesreturnTjBean;

import java.awt.event.ActionEvent;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.DefaultCategoryDataset;

public class SalesRnChartController extends BaseController {

	private SalesRnChartPanel view;

	@Override
	public CommonTableModel getModel() {
		return (CommonTableModel) super.getModel();
	}

	public SalesRnChartController(SalesRnChartPanel view) {
		this.view = view;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == view.getBtnSearch()) {
			search();
		}
	}

	/**
	 * A new dataset replaces the old one on every search. An empty or null reply therefore clears
	 * the bars but keeps the previous title, and a type other than 0 or 1 adds no values.
	 */
	private void search() {
		SalesRnChartSearchBean bean = view.getSearchBean();
		Object getMsg = HttpUtil.getMsg("zl/salesRnChart!getChartList.action", bean);
		List<YyZlSalesreturnTjBean> list = (List<YyZlSalesreturnTjBean>) getMsg;

		JFreeChart jfreechart = view.getChartPanel().getChart();
		CategoryPlot plot = (CategoryPlot) jfreechart.getPlot();

		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		if (!CommonUtil.isEmptyOrNull(list)) {
			for (YyZlSalesreturnTjBean l : list) {
				if (bean.getType() == 0) {
					// addValue sets the cell rather than summing it, so two rows with the same
					// area and invoice type leave only the later count.
					dataset.addValue(l.getNums(), l.getAreacl(), l.getInvtype());
				} else if (bean.getType() == 1) {
					dataset.addValue(l.getNums(), l.getFaultmodel(), l.getInvtype());
				}
			}
			if (bean.getType() == 0) {
				jfreechart.setTitle("按地区汇总");
			} else if (bean.getType() == 1) {
				jfreechart.setTitle("按故障模式汇总");
			}
		}
		plot.setDataset(dataset);
	}

}
