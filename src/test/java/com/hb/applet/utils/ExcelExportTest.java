/*
 * Checks the Excel exports. TotalTable's export writes header, number cells and merged runs. The
 * plain-table and TotalTable exports leave an existing file untouched when cancelled after a file
 * is picked. The monthly stock export lays out title, headers and computed money. Each test
 * answers the file dialog in advance through Ui, and where a confirm follows, through Dialogs,
 * before triggering the export on the event thread.
 */
package com.hb.applet.utils;

import static org.junit.Assert.assertEquals;

import com.hb.applet.utils.commonCtl.SortTableTest;
import com.hb.applet.utils.commonCtl.TotalTable;
import com.hb.bean.rp.SFCBean;

import java.io.File;
import java.util.Arrays;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import jxl.CellType;
import jxl.NumberCell;
import jxl.Range;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testsupport.Dialogs;
import testsupport.ServerTest;
import testsupport.Ui;

/** The Excel export helpers write real .xls files, read back here with jxl. */
public class ExcelExportTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Before
	public void setUp() {
		// Each test installs the dialog hooks and clears them again, so answers and messages from
		// an earlier test cannot carry over.
		Dialogs.install();
		Dialogs.clear();
	}

	/** Answers the save dialog with a file name given without its suffix. */
	private File saveAs(String name) {
		File f = new File(tmp.getRoot(), name);
		Ui.saveAs(f);
		// The export adds .xls to the chosen name, so the returned path is the one the workbook is
		// read back from.
		return new File(f.getPath() + ".xls");
	}

	@Test
	public void totalTableExportsHeaderRowsAndMergedRuns() throws Exception {
		TotalTable t = new TotalTable();
		ServerTest.onEdt(() -> {
			t.setModel(SortTableTest.model("A", 2.0, "A", 3.0, "B", 1.0));
			// Merging on column 0 joins equal codes: rows A 2.0 and A 3.0 sit at sheet rows 1 and
			// 2 under the header, so the range runs from (0,1) to (0,2), and B lands at row 3.
			t.setMergeConfig(t.new MergeConfig(new int[] { 0 }, new int[][] { { 0 } }));
		});
		// Answering NO keeps numbers numeric, so cell (1,2), the second A row, holds the number
		// 3.0 rather than text.
		Dialogs.answer(JOptionPane.NO_OPTION); // not plain text: numbers stay numbers
		File xls = saveAs("table");
		Ui.click(t.getMnExport());
		Workbook book = Workbook.getWorkbook(xls);
		Sheet s = book.getSheet(0);
		assertEquals("编码", s.getCell(0, 0).getContents());
		assertEquals("保证金", s.getCell(1, 0).getContents());
		assertEquals("B", s.getCell(0, 3).getContents());
		assertEquals(CellType.NUMBER, s.getCell(1, 2).getType());
		assertEquals(3.0, ((NumberCell) s.getCell(1, 2)).getValue(), 0);
		Range r = s.getMergedCells()[0];
		assertEquals("0,1,0,2", r.getTopLeft().getColumn() + "," + r.getTopLeft().getRow() + ","
				+ r.getBottomRight().getColumn() + "," + r.getBottomRight().getRow());
		book.close();
	}

	@Test
	public void tableExportCancelledAfterPickingAFileWritesNothing() throws Exception {
		// The picked file exists and is empty; a length still 0 after the cancel proves nothing
		// was written to it.
		File old = tmp.newFile("old.xls");
		Ui.cancelAfterPicking(old);
		ServerTest.onEdt(() -> Tools.exportTable(new JTable(SortTableTest.model("A", 2.0))));
		assertEquals(0, old.length());
	}

	@Test
	public void totalTableExportCancelledAfterPickingAFileWritesNothing() throws Exception {
		TotalTable t = new TotalTable();
		ServerTest.onEdt(() -> t.setModel(SortTableTest.model("A", 2.0)));
		File old = tmp.newFile("old.xls");
		Ui.cancelAfterPicking(old);
		Ui.click(t.getMnExport());
		assertEquals(0, old.length());
	}

	@Test
	public void sfcExportWritesTitleHeadersAndRows() throws Exception {
		SFCBean b = new SFCBean();
		b.setStorcode("S01");
		b.setInvname("蓄电池");
		b.setPrice(2.5);
		b.setJcnum(5.0);
		File xls = saveAs("sfc");
		// Row 0 holds the title and row 1 the headers, and the data starts at row 4; the sheet is
		// named after the title. For the money cell, 5.0 in stock at price 2.5 gives 12.5 in
		// column 16.
		ServerTest.onEdt(() -> new ExcelSFCTools().exportSFC(Arrays.asList(b), "2026-01至2026-02月报"));
		Workbook book = Workbook.getWorkbook(xls);
		Sheet s = book.getSheet("2026-01至2026-02月报");
		assertEquals("2026-01至2026-02月报", s.getCell(0, 0).getContents());
		assertEquals("结存", s.getCell(15, 1).getContents());
		assertEquals("S01", s.getCell(0, 4).getContents());
		assertEquals("蓄电池", s.getCell(3, 4).getContents());
		// money is quantity times price
		assertEquals(12.5, ((NumberCell) s.getCell(16, 4)).getValue(), 0);
		book.close();
	}
}
