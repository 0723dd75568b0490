/*
 * Shows a product list and, for a clicked product, its price history as a table and two
 * time-series charts. The search button loads all products with an empty filter object. A click on
 * the product table fetches price rows for the first selected product within the panel's time
 * scopes, grouped by year or by month. The rows fill the separate price table model and are turned
 * into JFreeChart series for both chart panels.
 */
package com.hb.applet.controller.tj;

import com.hb.applet.controller.BaseController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.panels.tj.ProductChartPanel;
import com.hb.applet.utils.HttpUtil;
import com.hb.entity.YyTjProduct;
import com.hb.entity.YyTjProprice;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import org.jfree.chart.plot.XYPlot;
import org.jfree.data.time.Month;
import org.jfree.data.time.RegularTimePeriod;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Year;

public class ProductChartController extends BaseController { 
	private ProductChartPanel view;
	/**
	 * Table model for the price rows; the product rows live in the model held by the base
	 * controller.
	 */
	private CommonTableModel modelPrice;
	
	
	@Override
	public CommonTableModel getModel() {
		
		return (CommonTableModel) super.getModel();
	}

	public ProductChartController(ProductChartPanel view, CommonTableModel model,CommonTableModel modelPrice) {
		super();
		this.view = view;
		this.setModel(model);
		this.modelPrice=modelPrice;
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		if(e.getSource()==view.getMenuBar().getBtnSearch()){
			fun_searchPros();
		}
	}


	@Override
	public void mouseClicked(MouseEvent e) {
		if(e.getSource()==view.getTable()){
			fun_searchProPris();
		}
	}

	/*
	 * 检索
	 */
	
	private void fun_searchPros(){
		List<YyTjProduct> list=(List<YyTjProduct>) HttpUtil.getMsg("tj/product!getList.action", new YyTjProduct());
		getModel().setList(list);
		getModel().fireTableDataChanged();
	}
	
	private void fun_searchProPris(){
		String YM=this.view.getGroupBy();
		// Only the first selected product is charted, so a multi-row selection charts just its
		// first row.
		List<YyTjProprice> list=(List<YyTjProprice>) HttpUtil.getMsg("tj/proPrice!getChartListByPro.action", "entity",view.getTable().getSelectedList().get(0),"scopes",this.view.getTimeScopes(),"YM",YM);
		modelPrice.setList(list);
		modelPrice.fireTableDataChanged();
		
		
		TimeSeriesCollection tserColl1 = new TimeSeriesCollection();
		TimeSeriesCollection tserColl2 = new TimeSeriesCollection();
		Class datatimeClass=null;
		// "Y" gives one period per year; any other grouping value gives one period per month.
		if("Y".equals(YM)){
			datatimeClass=Year.class;
		}else{
			datatimeClass=Month.class;
		}
		TimeSeries tser1 = new TimeSeries("成本",datatimeClass);
		TimeSeries tser2 = new TimeSeries("售价",datatimeClass);
		TimeSeries tser3 = new TimeSeries("铅价",datatimeClass);
		
		TimeSeries tser4 = new TimeSeries("毛利率",datatimeClass);
		for(YyTjProprice p:list){
			RegularTimePeriod period=null;
			if("Y".equals(YM)){
				 period=new Year(p.getYear());
			}else{
				 // JFreeChart's Month takes the month (1 to 12) before the year. TimeSeries.add
				 // rejects a period that is already in the series, so the reply may hold at most
				 // one row per period.
				 period=new Month(p.getMonth(), p.getYear());
			}
			
			tser1.add(period, p.getCostprice());
			tser2.add(period, p.getSaleprice());
			tser3.add(period, p.getPbprice());
			tser4.add(period, p.getRategrossprofit());
		}		
		
		// The first three series share chart 1, and the rate series is alone in chart 2.
		// setDataset replaces each plot's data in place.
		tserColl1.addSeries(tser1);
		tserColl1.addSeries(tser2);
		tserColl1.addSeries(tser3);
		tserColl2.addSeries(tser4);
		
		
		XYPlot plot1= this.view.getChartPanel1().getChart().getXYPlot();
		plot1.setDataset(tserColl1);		
		XYPlot plot2= this.view.getChartPanel2().getChart().getXYPlot();
		plot2.setDataset(tserColl2);

		
	}
}
