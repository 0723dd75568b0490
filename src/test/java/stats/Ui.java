package stats;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import testsupport.Dialogs;
import testsupport.ServerTest;

/** The statistics screens' private parts, menu label clicks, table cells, test workbooks and their import dialogs. */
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

	/** A click as the mouse listeners of a label, table or tree get it, on the event thread. */
	static void click(Component c) throws Exception {
		ServerTest.onEdt(() -> {
			MouseEvent e = new MouseEvent(c, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 1, 1, 1, false);
			for (MouseListener l : c.getMouseListeners()) {
				l.mouseClicked(e);
			}
		});
	}

	static Object cell(JTable t, int row, int col) throws Exception {
		Object[] v = new Object[1];
		ServerTest.onEdt(() -> v[0] = t.getValueAt(row, col));
		return v[0];
	}

	static void set(JTable t, int row, Object... values) throws Exception {
		ServerTest.onEdt(() -> {
			for (int i = 0; i < values.length; i++) {
				if (values[i] != null) {
					t.setValueAt(values[i], row, i);
				}
			}
		});
	}

	static void select(JTable t, int row) throws Exception {
		ServerTest.onEdt(() -> t.setRowSelectionInterval(row, row));
	}

	/** Sets the year and month boxes of a screen's scope */
	static void scope(Object panel, String y1, String m1, String y2, String m2) throws Exception {
		ServerTest.onEdt(() -> {
			((JComboBox<?>) get(panel, "cmbYear1")).setSelectedItem(y1);
			((JComboBox<?>) get(panel, "cmbMonth1")).setSelectedItem(m1);
			((JComboBox<?>) get(panel, "cmbYear2")).setSelectedItem(y2);
			((JComboBox<?>) get(panel, "cmbMonth2")).setSelectedItem(m2);
		});
	}

	/** An .xls of one sheet: a header row, then the rows. */
	static File xls(String[]... rows) throws Exception {
		File f = File.createTempFile("import", ".xls");
		f.deleteOnExit();
		WritableWorkbook wb = Workbook.createWorkbook(f);
		WritableSheet s = wb.createSheet("sheet1", 0);
		for (int r = 0; r < rows.length; r++) {
			for (int c = 0; c < rows[r].length; c++) {
				s.addCell(new Label(c, r, rows[r][c]));
			}
		}
		wb.write();
		wb.close();
		return f;
	}

	/** The next import dialog loads the file and confirms; shown[0] gets the rows it showed. When it stays open, it is cancelled. */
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
}
