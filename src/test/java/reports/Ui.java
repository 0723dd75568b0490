package reports;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.List;
import java.lang.reflect.Field;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.JTextField;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import testsupport.Dialogs;
import testsupport.ServerTest;

/** Small helpers for the report screens: private parts, label "buttons", test workbooks and the import dialogs. */
final class Ui {
	private Ui() {
	}

	@SuppressWarnings("unchecked")
	static <T> T get(Object owner, String name) {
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

	/** A click as the mouse listeners of a label get it, on the event thread. */
	static void click(Component c) throws Exception {
		ServerTest.onEdt(() -> {
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(e);
			}
		});
	}

	static void click(Object owner, String field) throws Exception {
		click((Component) get(owner, field));
	}

	/** An .xls of one sheet: a header row, then the rows (numbers without leading zeros as number cells). */
	static File xls(String[]... rows) throws Exception {
		File f = File.createTempFile("import", ".xls");
		f.deleteOnExit();
		WritableWorkbook wb = Workbook.createWorkbook(f);
		WritableSheet s = wb.createSheet("sheet1", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				if (r > 0 && rows[r][c].matches("(0|[1-9][0-9]*)(\\.[0-9]+)?")) {
					s.addCell(new jxl.write.Number(c, r, Double.parseDouble(rows[r][c])));
				} else {
					s.addCell(new Label(c, r, rows[r][c]));
				}
			}
		}
		wb.write();
		wb.close();
		return f;
	}

	/** The next import dialog loads the file and confirms; shown[0] gets the rows it showed. When it refuses, it is cancelled. */
	static void load(File f, int[] shown) {
		Dialogs.onWindow(w -> {
			((JTextField) get(w, "txtFile")).setText(f.getPath());
			ServerTest.button((Window) w, "加载").doClick();
			shown[0] = Dialogs.find((Window) w, JTable.class).getRowCount();
			ServerTest.button((Window) w, "确定导入").doClick();
			if (w.isDisplayable()) {
				ServerTest.button((Window) w, "取消").doClick();
			}
		});
	}

	/** The next save dialog (an export) gets a new file; answers the file the export writes. */
	static File saveAs() throws Exception {
		File f = File.createTempFile("export", ".xls");
		f.delete();
		f.deleteOnExit();
		Dialogs.onWindow(w -> {
			JFileChooser fc = Dialogs.find(w, JFileChooser.class);
			fc.setSelectedFile(f);
			fc.approveSelection();
		});
		return f;
	}

	/** The lines of an exported table (tab-separated GBK text). */
	static List<String> lines(File f) throws Exception {
		return Files.readAllLines(f.toPath(), Charset.forName("GBK"));
	}

	/** Some cells of a row, as text */
	static String row(JTable t, int row, int... cols) throws Exception {
		List<Object> out = new java.util.ArrayList<Object>();
		for (int c : cols) {
			out.add(cell(t, row, c));
		}
		return out.toString();
	}

	static List<Object> column(JTable t, int col) throws Exception {
		List<Object> out = new java.util.ArrayList<Object>();
		for (int r = 0; r < t.getRowCount(); r++) {
			out.add(cell(t, r, col));
		}
		return out;
	}

	static Object cell(JTable t, int row, int col) throws Exception {
		Object[] v = new Object[1];
		ServerTest.onEdt(() -> v[0] = t.getValueAt(row, col));
		return v[0];
	}
}
