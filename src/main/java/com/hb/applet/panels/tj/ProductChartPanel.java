/*
 * Builds a statistics panel for product prices. The top bar picks month or year grouping and a
 * start and end period, the middle shows a product table beside a price table, and the bottom
 * holds two tabbed time-series charts. ProductChartController receives both table models, handles
 * the search button and listens to mouse events on both tables. The panel exposes the charts,
 * tables and the chosen grouping and time range through getters. Changing the grouping combo
 * reconfigures the date axes and tooltips of both charts in place.
 */
package com.hb.applet.panels.tj;

import com.hb.applet.controller.tj.ProductChartController;
import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.Tools;
import com.hb.applet.utils.commonCtl.CommonMenuBar;
import com.hb.applet.utils.commonCtl.TotalTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;

/**
 * 产品图表面板
 */
public class ProductChartPanel extends JPanel {
	/**
	 * Index 0 ("月") means monthly grouping and any other index means yearly; getGroupBy turns this
	 * into "M" or "Y".
	 */
	private JComboBox cmbYM = new JComboBox(new String[] { "月", "年" });
	/**
	 * Only two preset years, but the constructor makes this combo editable so other years can be
	 * typed.
	 */
	private JComboBox cmbYear1 = new JComboBox(new String[] { "2013", "2014" });
	private JComboBox cmbMonth1 = new JComboBox(new String[] { "1", "2", "3",
			"4", "5", "6", "7", "8", "9", "10", "11", "12" });
	private JComboBox cmbYear2 = new JComboBox(new String[] { "2013", "2014" });
	private JComboBox cmbMonth2 = new JComboBox(new String[] { "1", "2", "3",
			"4", "5", "6", "7", "8", "9", "10", "11", "12" });

	private final CommonMenuBar menuBar = new CommonMenuBar();

	private TotalTable table = new TotalTable();
	private TotalTable tablePrice = new TotalTable();
	private JTabbedPane tabbedPane;

	private ChartPanel chartPanel1;
	private ChartPanel chartPanel2;

	public ProductChartPanel() {
		setLayout(new BorderLayout(0, 0));

		this.add(menuBar, BorderLayout.NORTH);
		menuBar.add(new JLabel("汇总方式:"));
		menuBar.add(cmbYM);
		menuBar.add(cmbYear1);
		menuBar.add(new JLabel("年"));
		menuBar.add(cmbMonth1);
		menuBar.add(new JLabel("月"));
		menuBar.add(new JLabel("-"));
		menuBar.add(cmbYear2);
		menuBar.add(new JLabel("年"));
		menuBar.add(cmbMonth2);
		menuBar.add(new JLabel("月"));
		menuBar.add(menuBar.getBtnSearch());
		JPanel cpanel = new JPanel(new BorderLayout());
		this.add(cpanel, BorderLayout.CENTER);

		JPanel panel1 = new JPanel(new BorderLayout());
		JPanel panel2 = new JPanel(new BorderLayout());
		panel1.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "产品型号",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(51,
						102, 204)));
		panel2.setBorder(new TitledBorder(UIManager
				.getBorder("TitledBorder.border"), "产品价格",
				TitledBorder.LEADING, TitledBorder.TOP, null, new Color(51,
						102, 204)));

		JScrollPane scrollPane1 = new JScrollPane();
		JScrollPane scrollPane2 = new JScrollPane();
		panel1.add(scrollPane1);
		panel2.add(scrollPane2);

		cpanel.add(panel1, BorderLayout.WEST);
		cpanel.add(panel2, BorderLayout.CENTER);
		
		scrollPane1.setViewportView(table);
		scrollPane2.setViewportView(tablePrice);

		tabbedPane = new JTabbedPane();
		this.add(tabbedPane, BorderLayout.SOUTH);
		
		// Both year combos accept typed text, so getTimeScopes must parse whatever string the user
		// entered.
		cmbYear1.setEditable(true);
		cmbYear2.setEditable(true);
		cmbYM.setPreferredSize(new Dimension(40, 20));
		cmbYear1.setPreferredSize(new Dimension(60, 20));
		cmbYear2.setPreferredSize(new Dimension(60, 20));
		cmbMonth1.setPreferredSize(new Dimension(40, 20));
		cmbMonth2.setPreferredSize(new Dimension(40, 20));
		// initChart runs before init, so both chart panels already exist when the controller is
		// given this panel; tabbedPane must be created first because initChart adds tabs to it.
		initChart();
		init();
		addListeners();
	}

	/**
	 * 初始化
	 */
	private void init() {
		String columnNames1 = "分类名称,编码,型号,容量,极板,极板片数";
		String fieldNames1 = "invcl.invclassname,invcode,invtype,capacity,platetype,platenums";
		CommonTableModel model = new CommonTableModel(null, columnNames1,
				fieldNames1);
		table.setModel(model);
		// One width per column: six widths for the six columns declared above.
		Tools.setTableWidths(table, null, 80, 60, 90, 60, 60, 60);
		
		String columnNames2 = "编码,型号,年,月,成本,售价,铅价,毛利率,价格政策";
		String fieldNames2 = "product.invcode,product.invtype,year,month,costprice,saleprice,pbprice,rategrossprofit,salespolicy";
		CommonTableModel modelPrice = new CommonTableModel(null, columnNames2,
				fieldNames2);
		tablePrice.setModel(modelPrice);
		// Nine widths for the nine price columns.
		Tools.setTableWidths(tablePrice, null, 80, 100, 40, 30, 73, 73, 73, 73, 100);
		

		ProductChartController controller = new ProductChartController(this,
				model, modelPrice);
		menuBar.getBtnSearch().addActionListener(controller);
		// The table models are handed to the controller, so it fills the tables, while this panel
		// only defines their columns and widths.
		controller.addActionListener(menuBar.getBtnSearch());

		controller.addMouseListener(table, tablePrice);
	}

	/**
	 * 初始化多个图表
	 */
	private void initChart() {
		chartPanel1 = createChartPanel("成本、售价、铅价波动图", "月份", "价格");
		chartPanel2 = createChartPanel("毛利率波动图", "月份", "毛利率");
		tabbedPane.add("成本售价图", chartPanel1);
		tabbedPane.add("毛利率图", chartPanel2);
	}

	/**
	 * 创建一个图表，用于初始化
	 * 
	 * @param title
	 *            图表标题
	 * @param xLabel
	 *            x轴Label
	 * @param yLabel
	 *            y轴Label
	 */
	private ChartPanel createChartPanel(String title, String xLabel,
			String yLabel) {
		// The chart starts with a null dataset; it has a legend and tooltips but no URL
		// generation.
		JFreeChart jfreechart = ChartFactory.createTimeSeriesChart(title,
				xLabel, yLabel, null, true, true, false);

		XYPlot xyplot = jfreechart.getXYPlot();
		DateAxis dateaxis = (DateAxis) xyplot.getDomainAxis();
		// Sets up the same month-level "yy年MM月" ticks that the grouping listener applies for
		// monthly mode, matching the combo's default first item.
		dateaxis.setTickUnit(new DateTickUnit(1, 1, new SimpleDateFormat(
				"yy年MM月", Locale.CHINA)));
		
		dateaxis.setVerticalTickLabels(true);
		
		NumberAxis numberAxis = (NumberAxis)xyplot.getRangeAxis();
		  DecimalFormat df=new DecimalFormat("##0.00");
		  // Range labels use two decimals, for example 1234.5 shows as 1234.50.
		  numberAxis.setNumberFormatOverride(df);
		  
		XYLineAndShapeRenderer xylineandshaperenderer = (XYLineAndShapeRenderer) xyplot
				.getRenderer();
		xylineandshaperenderer.setBaseShapesVisible(true);
		xylineandshaperenderer.setSeriesFillPaint(0, Color.red);
		xylineandshaperenderer.setSeriesFillPaint(1, Color.white);
		xylineandshaperenderer.setSeriesFillPaint(2, Color.orange);
		// With fill paint enabled, the point markers of the first three series are filled red,
		// white and orange. Later series keep the renderer's default fill.
		xylineandshaperenderer.setUseFillPaint(true);
		
		// The tooltip shows series name, period and value, for example "售价: (2013年05月, 1234.50)".
		StandardXYToolTipGenerator ttg =               
			    new StandardXYToolTipGenerator("{0}: ({1}, {2})",
			        new SimpleDateFormat("yyyy年MM月", Locale.CHINA), new DecimalFormat("##0.00"));               
		xylineandshaperenderer.setBaseToolTipGenerator(ttg);
		
		ChartPanel chartpanel = new ChartPanel(jfreechart);
		chartpanel.setPreferredSize(new Dimension(500, 270));
		
		return chartpanel;
	}

	/**
	 * 注册监听器
	 */
	private void addListeners() {
		// Item events are fired for the deselected item as well as the selected one. The body
		// ignores the event and reads the current grouping, so a second run just reapplies the
		// same settings.
		cmbYM.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				String YM = getGroupBy();
				System.out.println(YM);
				DateAxis dateaxis1 = (DateAxis) getChartPanel1().getChart()
						.getXYPlot().getDomainAxis();
				DateAxis dateaxis2 = (DateAxis) getChartPanel2().getChart()
						.getXYPlot().getDomainAxis();
				
				DateTickUnit dtu = null;
				boolean vertical = true;
				XYLineAndShapeRenderer renderer1 = (XYLineAndShapeRenderer) getChartPanel1().getChart()
						.getXYPlot().getRenderer();
				XYLineAndShapeRenderer renderer2 = (XYLineAndShapeRenderer) getChartPanel2().getChart()
						.getXYPlot().getRenderer();
				StandardXYToolTipGenerator ttg = null;
				// Yearly mode uses one tick per year with horizontal labels. Monthly mode uses one
				// tick per month with vertical labels, so the dense "yy年MM月" ticks do not overlap.
				if ("Y".equals(YM)) {
					dtu = new DateTickUnit(DateTickUnit.YEAR, 1,
							new SimpleDateFormat("yyyy年", Locale.CHINA));
					ttg =               
						    new StandardXYToolTipGenerator("{0}: ({1}, {2})",
						        new SimpleDateFormat("yyyy年", Locale.CHINA), new DecimalFormat("##0.00"));
				
					dateaxis1.setLabel("年份");
					dateaxis2.setLabel("年份");
					vertical = false;
				} else {
					dtu = new DateTickUnit(DateTickUnit.MONTH, 1,
							new SimpleDateFormat("yy年MM月", Locale.CHINA));
					ttg =               
						    new StandardXYToolTipGenerator("{0}: ({1}, {2})",
						        new SimpleDateFormat("yyyy年MM月", Locale.CHINA), new DecimalFormat("##0.00"));
					dateaxis1.setLabel("月份");
					dateaxis2.setLabel("月份");
					vertical = true;
				}

				// The same tick unit and tooltip generator objects are shared by both charts, so
				// both always show the same granularity.
				dateaxis1.setTickUnit(dtu);
				dateaxis2.setTickUnit(dtu);
				dateaxis1.setVerticalTickLabels(vertical);
				dateaxis2.setVerticalTickLabels(vertical);
				renderer1.setBaseToolTipGenerator(ttg);
				renderer2.setBaseToolTipGenerator(ttg);
			}
		});
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTable() {
		return table;
	}

	public TotalTable getTablePrice() {
		return tablePrice;
	}

	public ChartPanel getChartPanel1() {
		return chartPanel1;
	}

	public ChartPanel getChartPanel2() {
		return chartPanel2;
	}

	/**
	 * 获取时间粒度
	 */
	public String getGroupBy() {
		// Returns "M" for the first combo item and "Y" otherwise; getTimeScopes uses this to
		// decide how the range is encoded.
		return cmbYM.getSelectedIndex() == 0 ? "M" : "Y";
	}

	/**
	 * 获取年月查询范围
	 */
	public int[] getTimeScopes() {
		// Yearly mode returns the bare years, for example {2013, 2014}.
		if ("Y".equals(getGroupBy())) {
			int ym1 = Tools.parserInteger(cmbYear1.getSelectedItem());
			int ym2 = Tools.parserInteger(cmbYear2.getSelectedItem());
			return new int[] { ym1, ym2 };
		} else {
			// Monthly mode packs each bound as year*100+month, for example 2013 and 5 give 201305,
			// so bounds compare numerically in time order.
			int ym1 = Tools.parserInteger(cmbYear1.getSelectedItem()) * 100
					+ Tools.parserInteger(cmbMonth1.getSelectedItem());
			int ym2 = Tools.parserInteger(cmbYear2.getSelectedItem()) * 100
					+ Tools.parserInteger(cmbMonth2.getSelectedItem());
			return new int[] { ym1, ym2 };
		}
	}
}
