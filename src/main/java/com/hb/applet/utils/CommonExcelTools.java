/*
 * Exports a JTable whose model is a CommonTableModel to an .xls sheet with JExcelApi.
 * common_export asks whether to export plain text, which sets the inherited isChunTxt, and then
 * runs a save dialog. The chosen name gets the extension if needed, an existing file needs
 * confirmation to overwrite, and common_exportExcel writes the file. Declining the overwrite hands
 * off to common_exportDg, which repeats the chooser steps. An optional MergeConfig merges vertical
 * runs of equal values, and errors appear in a warning dialog.
 */
package com.hb.applet.utils;

import com.hb.applet.dataModel.CommonTableModel;
import com.hb.applet.utils.commonCtl.TotalTable;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.filechooser.FileFilter;

import jxl.Workbook;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * 标准导出excel
 *
 */
public class CommonExcelTools extends ExcelBaseTools {
	/**
	 * 将table导出到excel
	 * @param table
	 */
	public void common_export(JTable table) {
		common_export(table,null);
	}
	/**
	 * 将table导出到excel
	 * @param table
	 * @param mergeConfig 合并的配置
	 */
	public void common_export(JTable table,final TotalTable.MergeConfig mergeConfig) {
		// The answer is stored before any file is chosen, so cancelling the save still leaves
		// isChunTxt changed for later exports.
		if (JOptionPane.showConfirmDialog(null,"是否到处纯文本？","提示", JOptionPane.YES_NO_OPTION)==JOptionPane.YES_OPTION) {
			isChunTxt=true;
		}else{
			isChunTxt=false;
		}
		try {
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
			// The filter lists directories and case-insensitive .xls names; it does not stop the
			// user typing another extension.
			dialog.setFileFilter(new FileFilter() {
				@Override
				public boolean accept(File f) {
					if (f.getName().toLowerCase().endsWith(".xls")
							||f.isDirectory()) {
						return true;
					}
					return false;
				}

				@Override
				public String getDescription() {
					return "Excel文件(*.xls)";
				}
			});
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file==null) {
				return;
			}
			// This check is case-sensitive, so "report.XLS" becomes "report.XLS.xls".
			if (!file.getAbsolutePath().endsWith(".xls")) {
				file=new File(file.getAbsolutePath()+".xls");
			}
			// Declining the overwrite reopens the same chooser, keeping its directory; each
			// further refusal recurses again until a new name, an accepted overwrite or a cancel.
			if (file.exists() && JOptionPane.showConfirmDialog(null,
					 "文件名存在，是否覆盖此文件?", "请选择",JOptionPane.YES_NO_OPTION)!= JOptionPane.YES_OPTION) {
				common_exportDg(table, dialog,mergeConfig);
				return;
			}
			common_exportExcel(table, file,mergeConfig);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "警告",
					JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}
	/**
	 * Repeats the save-dialog, extension and overwrite steps of common_export without asking the
	 * plain-text question again, recursing on each refused overwrite.
	 */
	private void common_exportDg(JTable table, JFileChooser dialog,TotalTable.MergeConfig mergeConfig) {
		try {
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION) {
				return;
			}
			File file = dialog.getSelectedFile();
			if (file==null) {
				return;
			}
			if (!file.getAbsolutePath().endsWith(".xls")) {
				file=new File(file.getAbsolutePath()+".xls");
			}
			if (file.exists() && JOptionPane.showConfirmDialog(null,
					 "文件名存在，是否覆盖此文件?", "请选择",JOptionPane.YES_NO_OPTION)!= JOptionPane.YES_OPTION) {
				common_exportDg(table, dialog,mergeConfig);
				return;
			}
			common_exportExcel(table, file, mergeConfig);
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, e.getMessage(), "警告",
					JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
	}
	/**
	 * The table model must be a CommonTableModel or the cast throws; the caller's catch shows it
	 * as a warning.
	 */
	private void common_exportExcel(final JTable table,File file,final TotalTable.MergeConfig mergeConfig) throws Exception {
		CommonTableModel model=(CommonTableModel) table.getModel();
		WritableWorkbook book = Workbook.createWorkbook(file);
		WritableSheet sheet=null;
		sheet=book.createSheet("Sheet1", book.getNumberOfSheets()+1);
		 // Headers go in sheet row 0, so model row i is written to sheet row i+1. Values come from
		 // the model, not the view, so the view's sorting or column order is not reflected.
		 for (int i = 0; i < model.getColumnCount(); i++) {
			sheet.addCell(getLabel(i, 0, model.getColumnName(i),getHeadWCF()));
		}
		for (int i = 0; i < model.getRowCount(); i++) {
			for (int j = 0; j < model.getColumnCount(); j++) {
				sheet.addCell(getLabel(j, i+1, Tools.parseString(model.getValueAt(i, j)),getCenterWCF()));
			}
		}
		//合并单元格
		if (mergeConfig!=null) {
			// For each column from getLeftNegIndex whose index appears in refIndexs, runs of equal
			// text in that column decide the merge ranges. Those ranges are applied to every
			// column in replaceIndexss at the matching position.
			for (int j = model.getLeftNegIndex(); j < model.getColumnCount(); j++) {
				int configIndex=Tools.getIndex(mergeConfig.refIndexs, j);
				if (configIndex>=0) {
					String nowVal=Tools.parseString(model.getValueAt(0, j));
					int nowStartRow=1;
					// With column values A, A, B in model rows 0 to 2, the B at i=2 merges sheet
					// rows 1 to 2 and starts a new run at sheet row 3.
					for (int i = 1; i < model.getRowCount(); i++) {
						if (!Tools.parseString(model.getValueAt(i, j)).equals(nowVal)) {
							for (int col : mergeConfig.replaceIndexss[configIndex]) {
								sheet.mergeCells(col, nowStartRow, col, i);
							}
							nowVal=Tools.parseString(model.getValueAt(i, j));
							nowStartRow=i+1;
						}
					}
					// This merges the last run, which the loop never closes; in the example it
					// merges row 3 alone. A single-row table skips this step.
					if (model.getRowCount()>1) {
						for (int col : mergeConfig.replaceIndexss[configIndex]) {
							sheet.mergeCells(col, nowStartRow, col, model.getRowCount());
						}
					}
				}
			}
		}
		// Nothing reaches the file until write, and close must follow to release it.
		book.write();
		book.close();
	}
}
