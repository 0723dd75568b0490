/*
 * Shows price history per year or month both as a table and as a time-series line chart. The menu
 * bar picks monthly or yearly grouping and a start and end year and month. The constructor creates
 * the south panel and fills it with the chart, then builds the table model and a controller tied
 * to the search button, then adds a listener on the grouping box. When grouping changes, that
 * listener reconfigures the existing chart's date ticks, axis label and tooltips in place rather
 * than building a new chart. getGroupBy and getTimeScopes expose the chosen grouping and range as
 * plain values for callers.
 */
package com.hb.applet.panels.tj;

import com.hb.applet.controller.tj.PbChartController;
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

/*
 * 铅价波动图
 */
public class PbChartPanel extends JPanel {
	/**
	 * Index 0 is monthly grouping and index 1 is yearly; getGroupBy depends on this order.
	 */
	private JComboBox cmbYM = new JComboBox(new String[] { "月", "年" });
	/**
	 * The year boxes are made editable in the constructor, so a year outside these two entries can
	 * be typed.
	 */
	private JComboBox cmbYear1 = new JComboBox(new String[] { "2013", "2014" });
	private JComboBox cmbMonth1 = new JComboBox(new String[] { "1", "2", "3",
			"4", "5", "6", "7", "8", "9", "10", "11", "12" });
	private JComboBox cmbYear2 = new JComboBox(new String[] { "2013", "2014" });
	private JComboBox cmbMonth2 = new JComboBox(new String[] { "1", "2", "3",
			"4", "5", "6", "7", "8", "9", "10", "11", "12" });
	private final CommonMenuBar menuBar = new CommonMenuBar();
	private TotalTable table = new TotalTable();
	private JPanel panel;
	private ChartPanel chartPanel;

	public PbChartPanel() {
		super();
		setLayout(new BorderLayout(0, 0));

		add(menuBar, BorderLayout.NORTH);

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
		add(cpanel, BorderLayout.CENTER);

		JPanel panel1 = new JPanel(new BorderLayout());
		panel1.setBorder(new TitledBorder(UIManager.getBorder("TitledBorder.border"), "产品型号", TitledBorder.LEADING,TitledBorder.TOP, null, new Color(51, 102, 204)));
		JScrollPane scrollPane1 = new JScrollPane();
		panel1.add(scrollPane1);
		cpanel.add(panel1, BorderLayout.CENTER);
		scrollPane1.setViewportView(table);

		// Must be assigned before initChart, which adds the chart panel to it.
		panel = new JPanel(new BorderLayout());
		add(panel, BorderLayout.SOUTH);

		cmbYear1.setEditable(true);
		cmbYear2.setEditable(true);
		
		cmbYM.setPreferredSize(new Dimension(40, 20));
		cmbYear1.setPreferredSize(new Dimension(60, 20));
		cmbYear2.setPreferredSize(new Dimension(60, 20));
		cmbMonth1.setPreferredSize(new Dimension(40, 20));
		cmbMonth2.setPreferredSize(new Dimension(40, 20));

		// addListeners comes last, so chartPanel is already set before any grouping change can
		// reach getChartPanel.
		initChart();
		init();
		addListeners();
	}

	/*
	 * 初始化表格
	 */
	private void init() {
		String columnNames = "年,月,价格";
		String fieldNames = "year,month,pbprice";
		CommonTableModel model = new CommonTableModel(null, columnNames,
				fieldNames);
		table.setModel(model);
		Tools.setTableWidths(table, null, 50, 50, 80);

		PbChartController controller = new PbChartController(this, model);
		// Wiring goes both ways: button clicks reach the controller, and the controller is also
		// handed the button through its own addActionListener.
		menuBar.getBtnSearch().addActionListener(controller);
		controller.addActionListener(menuBar.getBtnSearch());
	}

	/*
	 * 初始化图表面板
	 */
	private void initChart() {
		chartPanel = createChartPanel("铅价波动图", "月份", "价格");
		panel.add(chartPanel);
	}

	private ChartPanel createChartPanel(String title, String xLabel,
			String yLabel) {
		// The dataset is null, so the chart starts empty; the three flags turn the legend and
		// tooltips on and URLs off.
		JFreeChart chart = ChartFactory.createTimeSeriesChart(title, xLabel,
				yLabel, null, true, true, false);
		XYPlot plot = chart.getXYPlot();
		// X轴
		DateAxis dateAxis = (DateAxis) plot.getDomainAxis();
		// Ticks are one per month, labelled with a two-digit year and month to match the monthly
		// default of cmbYM; the grouping listener replaces this unit.
		dateAxis.setTickUnit(new DateTickUnit(DateTickUnit.MONTH, 1,// 以一个月为一刻度
				new SimpleDateFormat("yy年MM月", Locale.CHINA)));
		dateAxis.setVerticalTickLabels(true);

		// Y轴
		NumberAxis numberAxis = (NumberAxis) plot.getRangeAxis();
		DecimalFormat rangeFormat = new DecimalFormat("##0.00");
		numberAxis.setNumberFormatOverride(rangeFormat);

		// A time-series chart's default renderer draws lines with shapes off, so
		// setBaseShapesVisible is what makes the data points appear.
		XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) plot
				.getRenderer();
		renderer.setBaseShapesVisible(true);// 显示数据点
		// These fill colours only take effect because setUseFillPaint(true) is set below.
		renderer.setSeriesFillPaint(0, Color.red);// 实心点颜色
		renderer.setSeriesFillPaint(1, Color.white);// 第二组点
		renderer.setSeriesFillPaint(2, Color.orange);// 第三组点
		renderer.setUseFillPaint(true);// 使用填充色绘制数据点

		// The tooltip shows the series name, the point's full year and month, and the value to two
		// decimals; for example, a March 2014 point priced 15000 reads series: (2014年03月,
		// 15000.00).
		StandardXYToolTipGenerator ttg = new StandardXYToolTipGenerator(
				"{0}: ({1}, {2})", new SimpleDateFormat("yyyy年MM月", Locale.CHINA),
				new DecimalFormat("##0.00"));
		renderer.setBaseToolTipGenerator(ttg);

		ChartPanel newChartPanel = new ChartPanel(chart);
		newChartPanel.setPreferredSize(new Dimension(500, 270));
		return newChartPanel;
	}

	private void addListeners() {
		// 时间汇总方式改变监听
		cmbYM.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// An ItemListener fires for both the deselected and the newly selected item, so
				// this body runs twice per change; both runs set the same values.
				String groupBy = getGroupBy();
				ChartPanel cp = PbChartPanel.this.getChartPanel();
				DateAxis dateAxis = (DateAxis) cp.getChart().getXYPlot()
						.getDomainAxis();
				DateTickUnit dtu = null;
				boolean vertical = true;

				XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer) cp
						.getChart().getXYPlot().getRenderer();
				StandardXYToolTipGenerator ttg = null;

				// Yearly mode uses one tick per year with a four-digit label, the axis label 年份
				// and horizontal tick labels; monthly mode below restores the settings made in
				// createChartPanel.
				if ("Y".equals(groupBy)) {
					dtu = new DateTickUnit(DateTickUnit.YEAR, 1,// 以一年为一刻度
							new SimpleDateFormat("yyyy年", Locale.CHINA));
					ttg = new StandardXYToolTipGenerator("{0}: ({1}, {2})",
							new SimpleDateFormat("yyyy年", Locale.CHINA),
							new DecimalFormat("##0.00"));
					dateAxis.setLabel("年份");
					vertical = false;
				} else {
					dtu = new DateTickUnit(DateTickUnit.MONTH, 1,// 以一个月为一刻度
							new SimpleDateFormat("yy年MM月", Locale.CHINA));
					ttg = new StandardXYToolTipGenerator("{0}: ({1}, {2})",
							new SimpleDateFormat("yyyy年MM月", Locale.CHINA),
							new DecimalFormat("##0.00"));
					dateAxis.setLabel("月份");
					vertical = true;
				}

				// 设置刻度
				dateAxis.setTickUnit(dtu);
				// 设置是否垂直显示X轴刻度坐标
				dateAxis.setVerticalTickLabels(vertical);
				// 设置数据弹出提示框
				renderer.setBaseToolTipGenerator(ttg);
			}
		});
	}

	public CommonMenuBar getMenuBar() {
		return menuBar;
	}

	public TotalTable getTable() {
		return table;
	}

	public ChartPanel getChartPanel() {
		return chartPanel;
	}

	/**
	 * 获取汇总方式
	 * 
	 * @return [Y:年 M:月]
	 */
	public String getGroupBy() {
		// Any index other than 0 counts as yearly.
		return cmbYM.getSelectedIndex() == 0 ? "M" : "Y";
	}

	/**
	 * 获取时间范围
	 * 
	 * @return [按年汇总: 年; 按月汇总: 年*100+月]
	 */
	public int[] getTimeScopes() {
		// In yearly mode the month boxes are ignored and plain years are returned, e.g. 2013 and
		// 2014.
		if ("Y".equals(getGroupBy())) {
			int ym1 = Tools.parserInteger(cmbYear1.getSelectedItem());
			int ym2 = Tools.parserInteger(cmbYear2.getSelectedItem());
			return new int[] { ym1, ym2 };
		}
		// Monthly mode packs year and month as year*100+month; for example, 2014 and 3 give
		// 201403, so a later month always gives a larger number.
		int ym1 = Tools.parserInteger(cmbYear1.getSelectedItem()) * 100
				+ Tools.parserInteger(cmbMonth1.getSelectedItem());
		int ym2 = Tools.parserInteger(cmbYear2.getSelectedItem()) * 100
				+ Tools.parserInteger(cmbMonth2.getSelectedItem());
		return new int[] { ym1, ym2 };
	}
}
