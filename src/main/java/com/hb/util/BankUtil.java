/*
 * A timer task that, at configured clock times, exports five database views to text files, gzips
 * each one, writes a matching control file and uploads both over SFTP into a remote folder named
 * by date. The constructor loads the trigger times, the export directory and the SFTP settings
 * into static fields, so the most recently built instance's settings apply to every run. Each
 * firing opens its own JDBC connection from jdbc.properties and runs every query through one
 * Statement. A count read after the first export decides whether the four later exports also add
 * their second-phase views.
 */
package com.hb.util;

import com.hb.applet.utils.Format;
import com.hb.applet.utils.Tools;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.TimerTask;

import javax.servlet.ServletContext;

public class BankUtil extends TimerTask{
	
	/**
	 * Static, so the guard is shared by every instance and timer, not just this object.
	 */
	private static boolean isRunning = false;
	private static ServletContext context = null;
	/**
	 * Holds exact HH:mm:ss strings. A run does work only when the current second's formatted time
	 * is found among them, so the timer period decides whether a listed second is ever hit.
	 */
	private static String[] times;
	private static String path;
	private static String sftpHost;
	private static String sftpUser;
	private static String sftpPassword;

	public BankUtil(ServletContext context) {
		BankUtil.context = context;
		ResourceConfig config = ResourceConfig.getConfig("plparameters.properties");
		// A value such as "01:00:00,13:00:00" yields two entries; spaces are not trimmed.
		times = config.getStringConfig("times","00:00:00").split(",");
		// Directory of the export files; paths are joined with the platform's file separator.
		path = config.getStringConfig("fileaddr","E:\\");
		sftpHost = config.getStringConfig("sftp.host", "203.0.113.20");
		sftpUser = config.getStringConfig("sftp.username", "sftpuser");
		sftpPassword = config.getStringConfig("sftp.password", "SFTP_PASSWORD");
	}

	@Override
	public void run() {
		Calendar.getInstance();
		// isRunning is set only after the database connection is opened and cleared when the run
		// ends, whether it completes or fails.
		if (!isRunning) {
			Connection con = null;
			try {
				// Formatted to the second so that it can be compared with the configured times.
				String time = Format.getNowDateTime("HH:mm:ss");
				int count = 0;
				if (Tools.contains(times, time)) {
					context.log("开始执行指定任务");
					String now = Format.getNowDateTime10();
					// The day obtained by shifting today by -1, with hyphens removed, is the date
					// suffix for every file name and remote folder.
					String needdate = Format.getDifferenceDate(now, -1);
					String date = needdate.replace("-", "");
					String date1 = "20181130";
					ResourceConfig config = ResourceConfig.getConfig("jdbc.properties");
					String driver = config.getStringConfig("db_driver", "oracle.jdbc.driver.OracleDriver");
					// Loads the driver class so that DriverManager can find a driver for the URL.
					Class.forName(driver);
					String url = config.getStringConfig("url", "jdbc:oracle:thin:@203.0.113.10:1521:erpdata");
					String name = config.getStringConfig("username", "dbuser");
					String pwd = config.getStringConfig("password", "DB_PASSWORD");
					con = DriverManager.getConnection(url, name, pwd);
					// One Statement serves every query; JDBC closes a Statement's open ResultSet
					// when it runs the next query, so each result is read completely before the
					// next executeQuery.
					Statement sta = con.createStatement();
					isRunning = true;
					context.log("开始执行指定任务");
					
					// 客户档案信息
					context.log("客户档案");
					String fileName = "17-IBANK-DS_DB_INFO_CAMEL-2G-" + date;
					GZIPcompress.createFile(path, fileName, "");
					String sql = "select * from v_dmp_bank_bd_customer";
					ResultSet rs = sta.executeQuery(sql);
					// FileWriter truncates any existing file and uses the platform default
					// charset. Only the first column of each row is written, one line per row,
					// ending in CRLF.
					BufferedWriter bw = new BufferedWriter(new FileWriter(path + File.separator + fileName));
					while (rs.next()) {
						bw.write(rs.getString(1));
						bw.write("\r\n");
					}
					bw.flush();
					bw.close();
					// The upload below reads localDir plus ".gz", so the compressed file must keep
					// that name.
					GZIPcompress.ZIPFile(path + File.separator, fileName, "", ".gz");
					GZIPcompress.createFile(path, fileName, ".gz.ctl");
					SFTPUtil sftp = null;
					// The remote target is /ibank/camel/<yyyyMMdd>/<fileName>, with the same
					// suffixes as the local files.
					String toDir = "/ibank/camel/" + date + "/" + fileName;
					String localDir = path + File.separator + fileName;
					// Upload errors are printed and swallowed, so the remaining exports still run
					// after a failed transfer.
					try {
						sftp = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						sftp.connect();
						// The data file goes up before its control file.
						sftp.uploadFile(localDir + ".gz", toDir + ".gz");
						sftp.uploadFile(localDir + ".gz.ctl", toDir + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp.disconnect();
					}
					
					//判断是否有二期新增的数据表
					String isNewAddSql = "select * from v_dmp_bank_bd_customer_count";
					// Must finish before the order query reuses the Statement.
					ResultSet rsIsNewAdd = sta.executeQuery(isNewAddSql);
					while (rsIsNewAdd.next()) {
						// Keeps the first column of the last row, so count stays 0 if the view
						// returns no rows. A non-numeric value throws here and skips all remaining
						// exports.
						count = Integer.parseInt(rsIsNewAdd.getString(1));
					}
					
					// 订单信息
					context.log("订单信息");
					String fileName2 = "17-IBANK-DS_SO_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName2, "");
					String sql2 = "select * from v_dmp_bank_so_saleorder";
					// With union all, the second-phase view is appended to the first, duplicates
					// included; both must have matching column counts.
					if (count > 0) {
						sql2 += " union all select * from v_dmp_bank_so_saleorder_2g";
					}
					ResultSet rs2 = sta.executeQuery(sql2);
					BufferedWriter bw2 = new BufferedWriter(new FileWriter(path + File.separator + fileName2));
					while (rs2.next()) {
						bw2.write(rs2.getString(1));
						bw2.write("\r\n");
					}
					bw2.flush();
					bw2.close();
					GZIPcompress.ZIPFile(path + File.separator, fileName2, "", ".gz");
					GZIPcompress.createFile(path, fileName2, ".gz.ctl");
					SFTPUtil sftp2 = null;
					String toDir2 = "/ibank/camel/" + date + "/" + fileName2;
					String localDir2 = path + File.separator + fileName2;
					try {
						sftp2 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						sftp2.connect();
						sftp2.uploadFile(localDir2 + ".gz", toDir2 + ".gz");
						sftp2.uploadFile(localDir2 + ".gz.ctl", toDir2 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp2.disconnect();
					}

					// 发货单信息
					context.log("发货单信息");
					// The delivery, invoice and receivable exports that follow repeat the order
					// export's steps, each with its own file name and views.
					String fileName3 = "17-IBANK-DS_DN_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName3, "");
					String sql3 = "select * from v_dmp_bank_so_delivery";
					if (count > 0) {
						sql3 += " union all select * from v_dmp_bank_so_delivery_2g";
					}
					// Like every export, the whole result goes to one local file before
					// compression.
					ResultSet rs3 = sta.executeQuery(sql3);
					BufferedWriter bw3 = new BufferedWriter(new FileWriter(path + File.separator + fileName3));
					while (rs3.next()) {
						bw3.write(rs3.getString(1));
						bw3.write("\r\n");
					}
					bw3.flush();
					bw3.close();
					GZIPcompress.ZIPFile(path + File.separator, fileName3, "", ".gz");
					GZIPcompress.createFile(path, fileName3, ".gz.ctl");
					SFTPUtil sftp3 = null;
					String toDir3 = "/ibank/camel/" + date + "/" + fileName3;
					String localDir3 = path + File.separator + fileName3;
					try {
						sftp3 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						sftp3.connect();
						sftp3.uploadFile(localDir3 + ".gz", toDir3 + ".gz");
						sftp3.uploadFile(localDir3 + ".gz.ctl", toDir3 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp3.disconnect();
					}

					// 发票信息
					context.log("发票信息");
					String fileName4 = "17-IBANK-DS_IR_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName4, "");
					String sql4 = "select * from v_dmp_bank_so_invoice";
					if (count > 0) {
						sql4 += " union all select * from v_dmp_bank_so_invoice_2g";
					}
					// Selects the invoice rows, appending the second-phase view when count is
					// positive.
					ResultSet rs4 = sta.executeQuery(sql4);
					BufferedWriter bw4 = new BufferedWriter(new FileWriter(path + File.separator + fileName4));
					while (rs4.next()) {
						bw4.write(rs4.getString(1));
						bw4.write("\r\n");
					}
					bw4.flush();
					bw4.close();
					GZIPcompress.ZIPFile(path + File.separator, fileName4, "", ".gz");
					GZIPcompress.createFile(path, fileName4, ".gz.ctl");
					SFTPUtil sftp4 = null;
					String toDir4 = "/ibank/camel/" + date + "/" + fileName4;
					String localDir4 = path + File.separator + fileName4;
					try {
						sftp4 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						sftp4.connect();
						sftp4.uploadFile(localDir4 + ".gz", toDir4 + ".gz");
						sftp4.uploadFile(localDir4 + ".gz.ctl", toDir4 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp4.disconnect();
					}
					
					// 应收账款信息
					context.log("应收账款");
					String fileName5 = "17-IBANK-DS_AR_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName5, "");
					String sql5 = "select * from v_dmp_bank_ar_recbill";
					if (count > 0) {
						sql5 += " union all select * from v_dmp_bank_ar_recbill_2g";
					}
					// Selects the receivable rows; this is the last query on the shared Statement.
					ResultSet rs5 = sta.executeQuery(sql5);
					BufferedWriter bw5 = new BufferedWriter(new FileWriter(path + File.separator + fileName5));
					while (rs5.next()) {
						bw5.write(rs5.getString(1));
						bw5.write("\r\n");
					}
					bw5.flush();
					bw5.close();
					GZIPcompress.ZIPFile(path + File.separator, fileName5, "", ".gz");
					GZIPcompress.createFile(path, fileName5, ".gz.ctl");
					SFTPUtil sftp5 = null;
					String toDir5 = "/ibank/camel/" + date + "/" + fileName5;
					String localDir5 = path + File.separator + fileName5;
					try {
						sftp5 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						sftp5.connect();
						sftp5.uploadFile(localDir5 + ".gz", toDir5 + ".gz");
						sftp5.uploadFile(localDir5 + ".gz.ctl", toDir5 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp5.disconnect();
					}
					
					// This point is reached only if no exception has escaped, so it marks a full
					// pass.
					System.out.println(Format.getNowDateTime("HH:mm:ss") + "  ->同步完成！");
					isRunning = false;
					context.log("指定任务执行结束");
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Clears the guard on both success and failure, so a failed run does not block
				// later ones.
				isRunning = false;
				if (con != null) {
					try {
						// Closing the connection also releases the shared Statement and its result
						// sets.
						con.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		} else {
			// Reached when a timer fires while an earlier run still holds the guard; that firing
			// does nothing.
			context.log("上一次任务执行还未结束");
		}
	}
}
