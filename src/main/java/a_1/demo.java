/*
 * Builds a JFreeChart 3D vertical bar chart from a fixed category dataset, restyles the legend and
 * axis fonts, and writes the chart as an 800 by 600 JPEG named test.jpg in the working directory.
 * main takes its data from getDataSet2, while getDataSet builds five single values.
 */
package a_1;

import java.awt.Font;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

@SuppressWarnings("all")
public class demo {
	/**
	 * 获取数据集，在这里需要注意的是数据集的组织利用了
	 * DefaultCategoryDateSet()这个对象，此类的特点就是需要注意数值对的对应关系， 即需要指定当前值是对应于那个x ， 以及哪个y 。
	 * 
	 */
	private static CategoryDataset getDataSet() {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		// 这里一定要注意对应关系，下面都是将列比作x轴，行比作y轴，这就是对应关系
		dataset.addValue(100.0, "1", "a");
		dataset.addValue(200.0, "2", "b");
		dataset.addValue(300.0, "3", "c");
		dataset.addValue(400.0, "4", "d");
		dataset.addValue(500.0, "5", "e");
		return dataset;
	}

	/**
	 * Five series, "a" to "e", are row keys shown in the legend. Three categories, "1" to "3", are
	 * column keys on the x axis, which gives fifteen bars. For example, series "a" is 100 in "1",
	 * 400 in "2" and 200 in "3".
	 */
	private static CategoryDataset getDataSet2() {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		// 这里一定要注意对应关系，下面都是将列比作x轴，行比作y轴，这就是对应关系
		dataset.addValue(100.0, "a", "1");
		dataset.addValue(100.0, "b", "2");
		dataset.addValue(100.0, "c", "3");
		dataset.addValue(200.0, "d", "1");
		dataset.addValue(200.0, "e", "2");
		dataset.addValue(200.0, "a", "3");
		dataset.addValue(300.0, "b", "1");
		dataset.addValue(300.0, "c", "2");
		dataset.addValue(300.0, "d", "3");
		dataset.addValue(400.0, "e", "1");
		dataset.addValue(400.0, "a", "2");
		dataset.addValue(400.0, "b", "3");
		dataset.addValue(500.0, "c", "1");
		dataset.addValue(500.0, "d", "2");
		dataset.addValue(500.0, "e", "3");
		return dataset;
	}

	public static void main(String[] argc) throws IOException {
		CategoryDataset dataset = getDataSet2();
		JFreeChart chart = ChartFactory.createBarChart3D("直方图测试", // 图形的标题
																// ,标题字体显示不了
				"字母", // 水平轴的标题，即x轴的标题
				"数值",// 装直轴的标题，即y轴的标题
				dataset, // 数据集
				PlotOrientation.VERTICAL, // 图形是垂直还是水平
				true, // 是否包括legend
				false, // 是否产生tooltip
				false); // 是否产生url
		Font font = new Font("黑体", Font.ITALIC, 20);// 设定标题字体及大小
		// A fresh title with the same text; chart.setTitle below swaps it in for the title the
		// factory created.
		TextTitle title = new TextTitle("直方图测试");

		LegendTitle legend = chart.getLegend();
		legend.setItemFont(new Font("宋体", Font.BOLD, 16));// 注释的字体

		// 获取图形区域对象
		CategoryPlot plot = (CategoryPlot) chart.getPlot();
		// 获取其x轴的字体对象
		CategoryAxis cateaxis = plot.getDomainAxis();
		cateaxis.setLabelFont(new Font("粗体", Font.BOLD, 16));// 设置轴标题的字体
		cateaxis.setTickLabelFont(new Font("粗体", Font.BOLD, 16));
		// 获取其y轴的字体对象
		NumberAxis numaxis = (NumberAxis) plot.getRangeAxis();
		numaxis.setLabelFont(new Font("宋体", Font.BOLD, 16));
		// 设置标题，这样才能正确的显示标题的字体样式
		chart.setTitle(title);
		FileOutputStream fosJpg = null;
		try {
			fosJpg = new FileOutputStream("test.jpg");
			// Quality 1.0F is the highest JPEG setting, and null means no rendering info is
			// collected. An existing test.jpg is overwritten.
			ChartUtilities.writeChartAsJPEG(fosJpg, 1.0F, chart, 800, 600, null);
		} finally {
			// If opening the file failed, fosJpg is still null. The resulting NullPointerException
			// is printed here, and the IOException still leaves main, skipping the success line.
			try {
				fosJpg.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		System.out.println("success");
	}
}
