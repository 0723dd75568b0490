/*
 * Helpers that reach into screens by reflection and imitate user actions without a real mouse or
 * keyboard. They read private fields, send clicks straight to mouse listeners, and select and read
 * table cells on the event thread. They also write .xls files with jxl for imports, and queue
 * Dialogs handlers that fill the import window or a save file chooser. Those handlers must be
 * queued before the action that opens the window, since Dialogs gives each new window the oldest
 * handler.
 */
package testsupport;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/** The screens' private parts, label "buttons", table rows, test workbooks and the import and save dialogs. */
public class Ui {
	protected Ui() {
	}

	/** A field of a screen, as its own code holds it. */
	@SuppressWarnings("unchecked")
	public static <T> T get(Object owner, String name) {
		// Walks up the class chain so that fields declared in a superclass are found too; the
		// nearest declaration wins, and no match anywhere throws IllegalArgumentException with the
		// name.
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) {
				continue;
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
		throw new IllegalArgumentException(name);
	}

	/** Runs on the event thread and waits. */
	private static void edt(Runnable r) {
		// Wraps checked exceptions so that the public helpers need not declare them.
		try {
			ServerTest.onEdt(r);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A click (or double click) as the mouse listeners of a label, table or tree get it, on the event thread. */
	public static void click(Component c, int count) {
		edt(() -> {
			// Only mouseClicked is called, at point (1,1) with no button. A listener that maps the
			// point to a table row therefore gets the first row, while one that reads the
			// selection sees whatever select set before.
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, count, false);
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(e);
			}
		});
	}

	public static void click(Component c) {
		click(c, 1);
	}

	public static void click(Object owner, String field) {
		click((Component) get(owner, field));
	}

	/** Selects the first row whose cell in the column shows the text; -1 when none does. */
	public static int select(JTable t, int column, String text) {
		// A one-element holder lets the lambda report the row. The loop stops at the first match,
		// and cells are compared through String.valueOf, so an empty (null) cell matches "null".
		int[] row = { -1 };
		edt(() -> {
			for (int r = 0; r < t.getRowCount() && row[0] < 0; r++) {
				if (text.equals(String.valueOf(t.getValueAt(r, column)))) {
					t.setRowSelectionInterval(r, r);
					row[0] = r;
				}
			}
		});
		return row[0];
	}

	public static void select(JTable t, int row) {
		edt(() -> t.setRowSelectionInterval(row, row));
	}

	/** Types the text into a cell through its editor, as a person does. */
	public static void type(JTable t, int row, int column, String text) {
		// Unlike select and cell, this runs on the calling thread, so callers use it inside onEdt;
		// the cell's editor component must be a JTextComponent.
		t.setRowSelectionInterval(row, row);
		t.editCellAt(row, column);
		((javax.swing.text.JTextComponent) t.getEditorComponent()).setText(text);
		// Stopping the edit passes the typed text through the editor into the table model.
		t.getCellEditor().stopCellEditing();
	}

	/** Types the values into a row's cells as the table's editors hand them over. */
	public static void row(JTable t, int row, Object... columnValue) {
		// Arguments alternate column index and value: row(t, 0, 2, "x", 3, 5) sets column 2 to "x"
		// and column 3 to 5 on the calling thread; an odd count ends in
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < columnValue.length; i += 2) {
			t.setValueAt(columnValue[i + 1], row, (Integer) columnValue[i]);
		}
	}

	public static Object cell(JTable t, int row, int col) {
		Object[] v = new Object[1];
		edt(() -> v[0] = t.getValueAt(row, col));
		return v[0];
	}

	/** Some cells of a row, as text */
	public static String cells(JTable t, int row, int... cols) {
		List<Object> out = new ArrayList<Object>();
		for (int c : cols) {
			out.add(cell(t, row, c));
		}
		// List.toString gives text such as "[a, 1]".
		return out.toString();
	}

	/** Every cell of a row. */
	public static List<Object> values(JTable t, int row) {
		List<Object> out = new ArrayList<Object>();
		for (int c = 0; c < t.getColumnCount(); c++) {
			out.add(cell(t, row, c));
		}
		return out;
	}

	public static List<Object> column(JTable t, int col) {
		List<Object> out = new ArrayList<Object>();
		for (int r = 0; r < t.getRowCount(); r++) {
			out.add(cell(t, r, col));
		}
		return out;
	}

	/** The showing window of a type opened last. */
	public static <T extends Window> T window(Class<T> type) {
		T found = null;
		// Keeps the last showing match in Window.getWindows order and throws an AssertionError
		// naming the type when none is showing.
		for (Window w : Window.getWindows()) {
			if (type.isInstance(w) && w.isShowing()) {
				found = type.cast(w);
			}
		}
		if (found == null) {
			throw new AssertionError("no open " + type.getSimpleName());
		}
		return found;
	}

	/** An .xls of one sheet: a header row, then the rows. */
	public static File xls(String[]... rows) throws Exception {
		return xls(false, rows);
	}

	/** The same, with numbers without leading zeros as number cells. */
	public static File xls(boolean numbers, String[]... rows) throws Exception {
		File f = File.createTempFile("import", ".xls");
		f.deleteOnExit();
		WritableWorkbook wb = Workbook.createWorkbook(f);
		WritableSheet s = wb.createSheet("sheet1", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				// Only data rows, never header row 0, are turned into numbers: "12" and "3.5"
				// become number cells, while "012", "-1" and "1e3" stay labels.
				if (numbers && r > 0 && rows[r][c].matches("(0|[1-9][0-9]*)(\\.[0-9]+)?")) {
					s.addCell(new jxl.write.Number(c, r, Double.parseDouble(rows[r][c])));
				} else {
					s.addCell(new Label(c, r, rows[r][c]));
				}
			}
		}
		// jxl writes the cells to the file on write, and close releases the file.
		wb.write();
		wb.close();
		return f;
	}

	/** The next import dialog loads the file and confirms; shown[0] gets the rows it showed. When it refuses, it is cancelled. */
	public static void load(File f, int[] shown) {
		Dialogs.onWindow(w -> {
			((JTextField) get(w, "txtFile")).setText(f.getPath());
			ServerTest.button(w, "加载").doClick();
			// The row count is taken after loading and before confirming, so it shows what the
			// dialog displayed.
			shown[0] = Dialogs.find(w, JTable.class).getRowCount();
			ServerTest.button(w, "确定导入").doClick();
			// Only a disposed window is no longer displayable, so one still displayable after
			// confirming refused the import and is cancelled to close it.
			if (w.isDisplayable()) {
				ServerTest.button(w, "取消").doClick();
			}
		});
	}

	/** The next save dialog (an export) gets a new file; answers the file the export writes. */
	public static File saveAs() throws Exception {
		File f = File.createTempFile("export", ".xls");
		// createTempFile reserves a unique name; deleting the file leaves that name free, so the
		// export writes a new file there.
		f.delete();
		f.deleteOnExit();
		saveAs(f);
		return f;
	}

	/** The next save dialog gets this file. */
	public static void saveAs(File f) {
		Dialogs.onWindow(w -> {
			JFileChooser fc = Dialogs.find(w, JFileChooser.class);
			fc.setSelectedFile(f);
			// approveSelection closes the chooser with APPROVE_OPTION and the selected file.
			fc.approveSelection();
		});
	}

	/** The next save dialog gets this file picked (as a click on it in the list does), then is cancelled. */
	public static void cancelAfterPicking(File f) {
		Dialogs.onWindow(w -> {
			JFileChooser fc = Dialogs.find(w, JFileChooser.class);
			fc.setSelectedFile(f);
			// cancelSelection closes the chooser with CANCEL_OPTION even though a file is
			// selected.
			fc.cancelSelection();
		});
	}

	/** The lines of an exported table (tab-separated GBK text). */
	public static List<String> lines(File f) throws Exception {
		return Files.readAllLines(f.toPath(), Charset.forName("GBK"));
	}
}
