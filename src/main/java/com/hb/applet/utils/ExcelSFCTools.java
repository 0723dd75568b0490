/*
 * Lets the user pick an .xls file in a Swing save dialog and writes a list of SFCBean rows to it
 * as a one-sheet Excel workbook through the jxl library. exportSFC opens the chooser, appends the
 * extension and, for an existing file, asks before overwriting. Declining hands the same chooser
 * to exportDg, which repeats those steps. Both end in exportExcel, which lays out a title row, a
 * three-row merged header and one data row per bean. Any exception is shown in an error dialog and
 * printed, not rethrown.
 */
package com.hb.applet.utils;

import com.hb.bean.rp.SFCBean;

import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

import jxl.Workbook;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExcelSFCTools extends ExcelBaseTools
{
	/**
	 * 导出excel
	 * 
	 * @param objs
	 * @param searchBean
	 */
	public void exportSFC(List<SFCBean> objs, String searchBean)
	{
		try
		{
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
			// The filter shows directories, so the user can still navigate, and files whose name
			// ends in .xls in any letter case; other files are hidden.
			dialog.setFileFilter(new FileFilter()
			{
				public boolean accept(File pathname)
				{
					if (!pathname.getName().toLowerCase().endsWith(".xls")
							&& !pathname.isDirectory())
					{
						return false;
					}
					return true;
				}

				public String getDescription()
				{
					return "Excel文件(*.xls)";
				}
			});
			// Cancel or closing the dialog returns without writing anything.
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION)
			{
				return; // 用户按了取消按钮
			}
			File file = dialog.getSelectedFile();// 文件

			if (file == null)
			{
				return; // 用户按了取消按钮
			}

			// 给文件添加后缀
			if (!file.getAbsolutePath().endsWith(".xls"))
			{
				// A name typed without the extension gets .xls appended, so "report" becomes
				// "report.xls"; the check is made on the full path.
				file = new File(file.getAbsolutePath() + ".xls");
			}
			// 检查文件是否存在，存在就询问使用者是否覆盖。
			if (file.exists())
			{
				// Only YES falls through and overwrites the file. NO or closing the prompt sends
				// the user back to the chooser through exportDg, which keeps the chooser's current
				// folder and filter.
				int sel = JOptionPane.showConfirmDialog(null, "文件名存在，是否覆盖此文件?",
						"请选择", JOptionPane.YES_NO_OPTION);
				if (sel == JOptionPane.YES_OPTION)
				{

				} else
				{
					exportDg(objs, dialog, searchBean);
					return;
				}
			}
			// Reached for a new file or for a confirmed overwrite.
			exportExcel(objs, file, searchBean);
		} catch (Exception ex)
		{
			// Errors from the dialogs or from building the workbook end here; the message is
			// shown, the stack trace printed, and the caller gets no exception.
			JOptionPane.showMessageDialog(null, ex.getMessage(), "警告",
					JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
		}
	}

	/**
	 * 导出excel覆盖提示对话框
	 * 
	 * @param objs
	 * @param dialog
	 * @param searchBean
	 */
	private void exportDg(List<SFCBean> objs, JFileChooser dialog,String searchBean)
	{
		// Repeats the chooser steps of exportSFC on the same chooser. Declining another overwrite
		// calls this method again, so the prompts loop until the user picks a new name, confirms
		// or cancels.
		try
		{
			if (dialog.showSaveDialog(new JFrame()) != JFileChooser.APPROVE_OPTION)
			{
				return; // 用户按了取消按钮
			}
			File file = dialog.getSelectedFile();// 文件

			if (file == null)
			{
				return; // 用户按了取消按钮
			}

			// 给文件添加后缀
			if (!file.getAbsolutePath().endsWith(".xls"))
			{
				file = new File(file.getAbsolutePath() + ".xls");
			}
			// 检查文件是否存在，存在就询问使用者是否覆盖。
			if (file.exists())
			{
				int sel = JOptionPane.showConfirmDialog(null, "文件名存在，是否覆盖此文件?",
						"请选择", JOptionPane.YES_NO_OPTION);
				if (sel == JOptionPane.YES_OPTION)
				{

				} else
				{
					exportDg(objs, dialog, searchBean);
					return;
				}
			}
			exportExcel(objs, file, searchBean);
		} catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, ex.getMessage(), "警告",
					JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
		}
	}


	

	/**
	 * excel格式数据生成
	 * 
	 * @param file
	 * @param searchBean
	 * @throws Exception
	 */
	private void exportExcel(List<SFCBean> ordercolls, File file, String searchBean)
			throws Exception
	{
		// Nothing reaches the file until write at the end; close comes after write.
		WritableWorkbook book = Workbook.createWorkbook(file);

		WritableSheet sheet = null;
		// 创建sheet
		sheet = book.createSheet(searchBean, book.getNumberOfSheets() + 1);

		sheet.addCell(getLabel(0, 0, searchBean, getWcf()));

		// Row 1 holds the group captions, each written in the first column of the span it is
		// merged over below: 0-1, 2-6, 7-8, 9-12, 13-14 and 15-16.
		sheet.addCell(getLabel(0, 1, "仓库\t", getHeadWCF()));
		sheet.addCell(getLabel(2, 1, "存货信息", getHeadWCF()));
		sheet.addCell(getLabel(7, 1, "期初", getHeadWCF()));
		sheet.addCell(getLabel(9, 1, "入库", getHeadWCF()));
		sheet.addCell(getLabel(13, 1, "出库", getHeadWCF()));
		sheet.addCell(getLabel(15, 1, "结存", getHeadWCF()));

		// Row 2 splits only the inbound group (9-10 and 11-12) and the outbound group (13-14);
		// groups without a row-2 caption are merged down over rows 1 and 2.
		sheet.addCell(getLabel(9, 2, "采购入库", getHeadWCF()));
		sheet.addCell(getLabel(11, 2, "其他入库", getHeadWCF()));
		sheet.addCell(getLabel(13, 2, "销售发票", getHeadWCF()));

		// Row 3 names each of the 17 columns, 0 to 16, in the same order as the getters written
		// for each data row.
		sheet.addCell(getLabel(0, 3, "编码", getHeadWCF()));
		sheet.addCell(getLabel(1, 3, "名称", getHeadWCF()));
		sheet.addCell(getLabel(2, 3, "编码", getHeadWCF()));
		sheet.addCell(getLabel(3, 3, "名称", getHeadWCF()));
		sheet.addCell(getLabel(4, 3, "规格", getHeadWCF()));
		sheet.addCell(getLabel(5, 3, "KVAH", getHeadWCF()));
		sheet.addCell(getLabel(6, 3, "单价\t", getHeadWCF()));
		sheet.addCell(getLabel(7, 3, "数量\t", getHeadWCF()));
		sheet.addCell(getLabel(8, 3, "金额", getHeadWCF()));
		sheet.addCell(getLabel(9, 3, "数量\t", getHeadWCF()));
		sheet.addCell(getLabel(10, 3, "金额", getHeadWCF()));
		sheet.addCell(getLabel(11, 3, "数量", getHeadWCF()));
		sheet.addCell(getLabel(12, 3, "金额", getHeadWCF()));
		sheet.addCell(getLabel(13, 3, "数量", getHeadWCF()));
		sheet.addCell(getLabel(14, 3, "金额", getHeadWCF()));
		sheet.addCell(getLabel(15, 3, "数量", getHeadWCF()));
		sheet.addCell(getLabel(16, 3, "金额", getHeadWCF()));

		// 合并单元格
		sheet.mergeCells(0, 0, 16, 0);
		// mergeCells takes first column, first row, last column, last row; the title merge just
		// above spans all 17 columns of row 0.
		sheet.mergeCells(0, 1, 1, 2);
		sheet.mergeCells(2, 1, 6, 2);
		sheet.mergeCells(7, 1, 8, 2);
		sheet.mergeCells(9, 1, 12, 1);
		sheet.mergeCells(13, 1, 14, 1);
		sheet.mergeCells(15, 1, 16, 2);
		sheet.mergeCells(9, 2, 10, 2);
		sheet.mergeCells(11, 2, 12, 2);
		sheet.mergeCells(13, 2, 14, 2);

		// Bean i goes to row i + 4, right under the header, so the first bean fills row 4; an
		// empty list leaves only the title and header.
		for (int i = 0; i < ordercolls.size(); i++)
		{
			SFCBean plb=ordercolls.get(i);
			sheet.addCell(getLabel(0, i + 4, plb.getStorcode(), getNoBordWCF()));
			sheet.addCell(getLabel(1, i + 4, plb.getStorname(), getNoBordWCF()));
			sheet.addCell(getLabel(2, i + 4, plb.getInvcode(), getNoBordWCF()));
			sheet.addCell(getLabel(3, i + 4, plb.getInvname(), getNoBordWCF()));
			sheet.addCell(getLabel(4, i + 4, plb.getInvspec(), getNoBordWCF()));
			sheet.addCell(getLabel(5, i + 4, plb.getKvah(), getNoBordWCF()));
			sheet.addCell(getLabel(6, i + 4, plb.getPrice(), getNoBordWCF()));
			sheet.addCell(getLabel(7, i + 4, plb.getInitnum(), getNoBordWCF()));
			sheet.addCell(getLabel(8, i + 4, plb.getInitmny(), getNoBordWCF()));
			sheet.addCell(getLabel(9, i + 4, plb.getCginnum(), getNoBordWCF()));
			sheet.addCell(getLabel(10, i + 4, plb.getCginmny(), getNoBordWCF()));
			sheet.addCell(getLabel(11, i + 4, plb.getOtherinnum(), getNoBordWCF()));
			sheet.addCell(getLabel(12, i + 4, plb.getOtherinmny(), getNoBordWCF()));
			sheet.addCell(getLabel(13, i + 4, plb.getSaleoutnum(), getNoBordWCF()));
			sheet.addCell(getLabel(14, i + 4, plb.getSaleoutmny(), getNoBordWCF()));
			sheet.addCell(getLabel(15, i + 4, plb.getJcnum(), getNoBordWCF()));
			sheet.addCell(getLabel(16, i + 4, plb.getJcmny(), getNoBordWCF()));
			sheet.setRowView(2, 13 * 100);
		}
		book.write();// 写入文件
		book.close();
	}

}
