/*
 * Opens three chart screens, sets their scope and search options on the event thread, and reads
 * the JFreeChart dataset behind each chart to check the plotted points. The lead price and product
 * charts plot time series per month, and the lead chart can switch to yearly points. The returns
 * chart plots a category dataset grouped first by area and then by fault mode.
 */
package stats;

import static org.junit.Assert.assertEquals;

import com.hb.applet.panels.tj.PbChartPanel;
import com.hb.applet.panels.tj.ProductChartPanel;
import com.hb.applet.panels.zl.SalesRnChartPanel;

import javax.swing.JComboBox;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.time.Month;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.Year;
import org.junit.Test;

import testsupport.ServerTest;

public class ChartTest extends ServerTest {
	@Test
	public void leadPricesAreChartedPerMonthOrYear() throws Exception {
		signInAdmin();
		PbChartPanel p = open(PbChartPanel.class);
		Ui.scope(p, "2026", "10", "2026", "12");
		onEdt(() -> p.getMenuBar().getBtnSearch().doClick());
		TimeSeriesCollection d = (TimeSeriesCollection) p.getChartPanel().getChart().getXYPlot().getDataset();
		// A three-month scope gives one point per month in the first series, and the table under
		// the chart has one row per month.
		assertEquals(3, d.getSeries(0).getItemCount());
		assertEquals(16300d, d.getSeries(0).getValue(new Month(11, 2026)).doubleValue(), 0);
		assertEquals(3, p.getTable().getRowCount());

		// Index 1 of cmbYM switches the grouping to years, so the same scope collapses into a
		// single yearly point.
		onEdt(() -> ((JComboBox<?>) Ui.get(p, "cmbYM")).setSelectedIndex(1));
		onEdt(() -> p.getMenuBar().getBtnSearch().doClick());
		d = (TimeSeriesCollection) p.getChartPanel().getChart().getXYPlot().getDataset();
		assertEquals(1, d.getSeries(0).getItemCount());
		assertEquals(16250d, d.getSeries(0).getValue(new Year(2026)).doubleValue(), 0);
	}

	@Test
	public void aProductsPricesAndMarginAreChartedPerMonth() throws Exception {
		signInAdmin();
		ProductChartPanel p = open(ProductChartPanel.class);
		Ui.scope(p, "2026", "10", "2026", "12");
		onEdt(() -> p.getMenuBar().getBtnSearch().doClick());
		assertEquals(3, p.getTable().getRowCount());
		// Row 0 is selected and then clicked, because the charts and the price table below are
		// filled for the clicked product.
		Ui.select(p.getTable(), 0);
		Ui.click(p.getTable());
		TimeSeriesCollection prices = (TimeSeriesCollection) p.getChartPanel1().getChart().getXYPlot().getDataset();
		assertEquals(3, prices.getSeriesCount());
		// Only two points of this product fall in the scope, which matches the two rows of its
		// price table.
		assertEquals(2, prices.getSeries(0).getItemCount());
		assertEquals(188d, prices.getSeries(0).getValue(new Month(11, 2026)).doubleValue(), 0);
		assertEquals(2, p.getTablePrice().getRowCount());
		TimeSeriesCollection margin = (TimeSeriesCollection) p.getChartPanel2().getChart().getXYPlot().getDataset();
		assertEquals(0.19, margin.getSeries(0).getValue(new Month(10, 2026)).doubleValue(), 0);
	}

	@Test
	public void returnsAreChartedByAreaOrFaultMode() throws Exception {
		signInAdmin();
		SalesRnChartPanel p = open(SalesRnChartPanel.class);
		onEdt(() -> p.getBtnSearch().doClick());
		CategoryDataset d = ((CategoryPlot) p.getChartPanel().getChart().getPlot()).getDataset();
		assertEquals("[湖北, 湖南]", d.getRowKeys().toString());
		assertEquals(3d, d.getValue("湖北", "6-QW-45").doubleValue(), 0);
		assertEquals("按地区汇总", p.getChartPanel().getChart().getTitle().getText());

		// Index 1 of cmbType groups by fault mode instead of area, and txtDateb narrows which
		// returns are counted. The chart therefore shows a single fault-mode row with its own
		// count.
		onEdt(() -> ((JComboBox<?>) Ui.get(p, "cmbType")).setSelectedIndex(1));
		onEdt(() -> ((javax.swing.JTextField) Ui.get(p, "txtDateb")).setText("2026-11-05"));
		onEdt(() -> p.getBtnSearch().doClick());
		d = ((CategoryPlot) p.getChartPanel().getChart().getPlot()).getDataset();
		assertEquals("[容量不足]", d.getRowKeys().toString());
		assertEquals(4d, d.getValue("容量不足", "6-QW-45").doubleValue(), 0);
	}
}
