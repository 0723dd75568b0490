/*
 * Exports production plan tables to an .xls workbook chosen in a Swing save dialog, using jxl.
 * exportZpJh runs the chooser, extension and overwrite steps, with exportDg repeating them after a
 * declined overwrite. It maps type 0, 1 or 2 to the captions passed to exportExcel; any other type
 * writes nothing. exportExcel turns each TableExportBean's table into a block of title, date row,
 * column names, data, totals and signature rows. Consecutive beans of the same factory and area
 * stack on one sheet, and a new sheet starts when either changes.
 */
package com.hb.applet.utils;

import com.hb.bean.PlOrdercollectionBean;
import com.hb.bean.TableExportBean;

import java.io.File;
import java.util.List;
import java.util.Objects;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

import jxl.Workbook;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

public class ExcelTools extends ExcelBaseTools
{
	/**
	 * 导出excel
	 * 
	 * @param objs
	 * @param searchBean
	 * @param type
	 */
	public void exportZpJh(List<TableExportBean> objs, PlOrdercollectionBean searchBean,
			int type)
	{
		try
		{
			JFileChooser dialog = new JFileChooser();
			dialog.setCurrentDirectory(new File("."));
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
					exportDg(objs, dialog, type);
					return;
				}
			}
			// type picks the captions and the layout in exportExcel: 1 moves the summed column,
			// and 0 merges one more column vertically and widens the footer merge; other values
			// create no file.
			if (type == 0)
				exportExcel(objs, file, "装配", "组装", 0);
			else if (type == 1)
				exportExcel(objs, file, "化成", "化成", 1);
			else if (type == 2)
				exportExcel(objs, file, "包装", "包装", 2);

		} catch (Exception ex)
		{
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
	 * @param type
	 */
	private void exportDg(List<TableExportBean> objs, JFileChooser dialog, int type)
	{
		try
		{
			// Same steps as exportZpJh on the same chooser, re-entered for each declined overwrite
			// until a new name, a confirmed overwrite or a cancel.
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
					exportDg(objs, dialog, type);
					return;
				}
			}
			if (type == 0)
				exportExcel(objs, file, "装配", "组装", 0);
			else if (type == 1)
				exportExcel(objs, file, "化成", "化成", 1);
			else if (type == 2)
				exportExcel(objs, file, "包装", "包装", 2);
		} catch (Exception ex)
		{
			JOptionPane.showMessageDialog(null, ex.getMessage(), "警告",
					JOptionPane.ERROR_MESSAGE);
			ex.printStackTrace();
		}
	}

	/**
	 * 排产计划导出到excel
	 * 
	 * @param ordercolls
	 * @param file
	 * @param jhname1
	 * @param jhname2
	 * @param type
	 * @throws Exception
	 */
	private void exportExcel(List<TableExportBean> ordercolls, File file, String jhname1,
			String jhname2, int type) throws Exception
	{
		WritableWorkbook book = Workbook.createWorkbook(file);

		WritableSheet sheet = null;
		// k is the row where the current bean's block starts on the current sheet; it returns to 0
		// on each new sheet and moves past the block at the end of each pass.
		int k = 0;
		TableExportBean preBean = null;
		for (int j = 0; j < ordercolls.size(); j++)
		{
			TableExportBean ordercollectionBean = ordercolls.get(j);
			DefaultTableModel dtm = new DefaultTableModel(ordercollectionBean
					.getTableDataModelBean().getDataArr(), ordercollectionBean
					.getTableDataModelBean().getNameArr());
			// Area suffix for sheet and title names: empty when the area is null or empty, or when
			// the factory is "S"; otherwise the area followed by 区.
			String areacl = CommonUtil.isEmptyOrNull(ordercollectionBean.getAreacl())
					|| "S".equals(ordercollectionBean.getFactory()) ? "" : ordercollectionBean
					.getAreacl() + "区";
			// The first bean always opens a sheet; later beans open one only when factory or area
			// differs from the previous bean, so beans share a sheet only when they are adjacent
			// in the list.
			if (j == 0)
			{
				// 创建sheet
				sheet = book.createSheet(Tools.factoryNames.get(ordercollectionBean
						.getFactory())
						+ "公司" + areacl + jhname1 + "计划", book.getNumberOfSheets() + 1);
				k = 0;
			} else
			{
				preBean = ordercolls.get(j - 1);
				// From the second bean on, getFactory must not return null here; a null area
				// matches only another null area.
				if (!ordercollectionBean.getFactory().equals(preBean.getFactory())
						|| !Objects.equals(ordercollectionBean.getAreacl(), preBean.getAreacl()))
				{
					// 创建sheet
					sheet = book.createSheet(Tools.factoryNames.get(ordercollectionBean
							.getFactory())
							+ "公司" + areacl + jhname1 + "计划", book.getNumberOfSheets() + 1);
					k = 0;
				}
			}

			// 第一行
			sheet.addCell(getLabel(0, 0 + k, Tools.factoryNames.get(ordercollectionBean
					.getFactory())
					+ "公司" + jhname2 + areacl + "生产计划单", getWcf()));

			// 第二行
			sheet.addCell(getLabel(0, 1 + k, "日期", getHeadWCF()));
			// Format.stringToString renders the bean's date with the given pattern into the cell
			// that is merged over columns 3-4.
			sheet.addCell(getLabel(3, 1 + k, Format.stringToString(ordercollectionBean.getDate(),
					"yyyy年MM月dd日"), getHeadWCF()));

			sheet.addCell(getLabel(8, 1 + k, ordercollectionBean.getVersion(), getHeadWCF()));

			// 第三行
			for (int i = 0; i < dtm.getColumnCount(); i++)
			{

				// Column captions come from the bean's name array, one per table column.
				sheet.addCell(getLabel(i, 2 + k, dtm.getColumnName(i), getTableHeadWCF()));

			}

			// 表格内容
			int startrow = 3 + k;
			// 计划合计
			int totalHJCol = 8+(type==1?2:0);
			// totalHJ sums column totalHJCol (8, or 10 for type 1) over all data rows through
			// Tools.parserInteger; the sum lands in that column on the row after the data.
			int totalHJ = 0;

			for (int i = 0; i < dtm.getRowCount(); i++)
			{

				for (int l = 0; l < dtm.getColumnCount(); l++)
				{
					// 分组锁第一列
					if (l == 0)
					{
						// Column 0 takes the table-head style, the other columns the centred
						// style.
						sheet.addCell(getLabel(l, startrow + i, Tools.parseStringNull(dtm
								.getValueAt(i, l)), getTableHeadWCF()));
					} else
					{
						sheet.addCell(getLabel(l, startrow + i, Tools.parseStringNull(dtm
								.getValueAt(i, l)), getCenterWCF()));
					}
					// 求和
					if (l == totalHJCol)
					{
						totalHJ += Tools.parserInteger(dtm.getValueAt(i, l));
					}
				}

			}

			// 合计行
			sheet.addCell(getLabel(totalHJCol, startrow + dtm.getRowCount(), totalHJ + "", getNoBordWCF()));

			// 页脚行
			sheet.addCell(getLabel(0, startrow + dtm.getRowCount() + 1, "制定："
					+ ordercollectionBean.getCreatorName(), getFootWCF()));
			sheet.addCell(getLabel(9, startrow + dtm.getRowCount() + 1, "审核："
					+ ordercollectionBean.getAuditorName(), getFootWCF()));

			// 合并单元格
			sheet.mergeCells(0, 0 + k, 10, 0 + k);
			sheet.mergeCells(0, 1 + k, 2, 1 + k);
			sheet.mergeCells(3, 1 + k, 4, 1 + k);
			sheet.mergeCells(8, 1 + k, 10, 1 + k);

			// 需纵向合并的最右一列
			int startRow0 = 1+(type==0?1:0);
			// 各列当前合并区的起止行
			int startRow[] = new int[3];
			// startRow and endRow hold the run being built for each merged column, as offsets from
			// the first data row. Three slots cover columns 0 to 2, the most startRow0 allows (2
			// for type 0, else 1).
			int endRow[] = new int[3];
			int totalBanci=0;
			// Each row is compared with the one above. A column continues its run only while it
			// and every column to its left match; otherwise the finished run is merged and a new
			// run starts at l. endRow advances every pass, so it equals l afterwards. Column 0
			// values A, A, B: l=1 extends to 0..1, l=2 merges 0..1 and starts at 2.
			for (int l = 1; l < dtm.getRowCount(); l++)
			{

				for (int r = 0; r <= startRow0; r++)
				{
					// 上行行相等
					boolean b = true;
					for (int h = 0; h < r; h++)
					{
						if (!Tools.parseString(dtm.getValueAt(l, h)).equals(
								Tools.parseString(dtm.getValueAt(l - 1, h))))
						{
							b = b && false;
						} else
						{
							b = b && true;
						}
					}

					if (!b
							|| !Tools.parseString(dtm.getValueAt(l, r)).equals(
									Tools.parseString(dtm.getValueAt(l - 1, r))))
					{
						// For the rightmost merged column, each closed run adds its length minus
						// one to totalBanci.
						sheet.mergeCells(r, startRow[r] + startrow, r, endRow[r]
								+ startrow);
						if(r==startRow0){
							totalBanci+=endRow[r]-startRow[r];
						}
						startRow[r] = l;
						
						
					}

					endRow[r]++;

				}

			}
			// Closes the runs still open after the last row; a run of one row has startRow equal
			// to endRow and is skipped.
			for (int r = 0; r <=startRow0; r++)
			{
				if (startRow[r] != endRow[r])
				{
					sheet.mergeCells(r, startRow[r] + startrow, r, endRow[r] + startrow);
					if( r==startRow0){
						totalBanci+=endRow[r]-startRow[r];
					}
				}

			}
			// rowCount minus totalBanci equals the number of runs in the rightmost merged column:
			// runs of 2, 1 and 3 rows give 6 - (1+0+2) = 3. An empty table gives 0.
			sheet.addCell(getLabel(3, startrow+dtm.getRowCount(), "共"+(dtm.getRowCount()-totalBanci)+"个班", getNoBordWCF()));
			sheet.mergeCells(3, startrow+dtm.getRowCount(), 5, startrow+dtm.getRowCount());
			// Type 0 merges one more footer column and uses three narrow first columns; these
			// widths are set again for each bean on the sheet.
			if (type == 0)
			{
				// 合并单元格
				sheet.mergeCells(0, startrow + dtm.getRowCount() + 1, 3, startrow
						+ dtm.getRowCount() + 1);
				sheet.setColumnView(0, 4);
				sheet.setColumnView(1, 4);
				sheet.setColumnView(2, 4);
				sheet.setColumnView(3, 15);
				sheet.setColumnView(4, 15);
				sheet.setColumnView(5, 15);

			} else
			{
				sheet.mergeCells(0, startrow + dtm.getRowCount() + 1, 2, startrow
						+ dtm.getRowCount() + 1);
				sheet.setColumnView(0, 4);
				sheet.setColumnView(1, 5);
				sheet.setColumnView(2, 15);
				sheet.setColumnView(3, 15);
				sheet.setColumnView(4, 15);
			}

			sheet.setRowView(2, 13 * 100);
			// The next block starts right after the footer: with k = 0 and 5 data rows, data fills
			// rows 3-7, totals row 8, footer row 9, and the next k is 10.
			k = startrow + dtm.getRowCount() + 1 + 1;
		}
		// An empty list creates no sheet before the workbook is written.
		book.write();// 写入文件
		book.close();
	}

}
