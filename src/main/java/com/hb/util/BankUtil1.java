/*
 * Runs as a timer task that, when the clock matches a configured time, exports five database views
 * into text files stamped with the date Format gives for one day before today. Each file is
 * zipped, gets an empty control file beside it, and both are uploaded over SFTP. The constructor
 * loads the schedule, output folder and SFTP settings into static fields that run reads, so
 * building another instance changes them for every instance. A static isRunning flag makes a call
 * that arrives during an export only log a message.
 */
package com.hb.util;

import com.hb.applet.utils.Format;
import com.hb.applet.utils.Tools;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.TimerTask;

import javax.servlet.ServletContext;

public class BankUtil1 extends TimerTask {

	/**
	 * Shared by every instance; set only after the connection and statement exist, and cleared on
	 * success and in the finally block whenever a connection was opened.
	 */
	private static boolean isRunning = false;// 标志是否正在运行

	private static ServletContext context = null;
	/**
	 * Comma-separated times from the times property, compared in run against the clock as HH:mm:ss
	 * strings; the default holds midnight only.
	 */
	private static String[] times;
	/**
	 * Local output folder, joined to file names with a backslash in run.
	 */
	private static String path;
	private static String sftpHost;
	private static String sftpUser;
	private static String sftpPassword;

	/**
	 * Reads plparameters.properties and fills the static fields, passing a literal default for
	 * each key.
	 */
	public BankUtil1(ServletContext context) {
		BankUtil1.context = context;
		ResourceConfig cfg = ResourceConfig.getConfig("plparameters.properties");
		times = cfg.getStringConfig("times", "00:00:00").split(",");
		path = cfg.getStringConfig("fileaddr", "E:\\");
		sftpHost = cfg.getStringConfig("sftp.host", "203.0.113.10");
		sftpUser = cfg.getStringConfig("sftp.username", "sftpuser");
		sftpPassword = cfg.getStringConfig("sftp.password", "your_sftp_password");
	}

	/**
	 * Does nothing unless Tools.contains finds the current HH:mm:ss string in times, so the timer
	 * must call run during a configured second for the export to fire.
	 */
	@Override
	public void run() {

		Calendar c = Calendar.getInstance();

		if (!isRunning) {
			Connection con = null;
			Statement sta = null;
			try {
				String time = Format.getNowDateTime("HH:mm:ss");
				if (Tools.contains(times, time)) {
					context.log("开始执行指定任务");

					String now = Format.getNowDateTime10();
					String needdate = Format.getDifferenceDate(now, -1);
					// Removing the dashes leaves a digits-only stamp, so a YYYY-MM-DD value
					// becomes YYYYMMDD; it appears in every file name and in the remote folder.
					String date = needdate.replace("-", "");
					String date1 = "20181130";

					// Loading the driver class by name registers it with DriverManager before the
					// connection is requested.
					ResourceConfig cfg1 = ResourceConfig.getConfig("jdbc.properties");
					Class.forName(cfg1.getStringConfig("db_driver", "oracle.jdbc.driver.OracleDriver"));
					String url = cfg1.getStringConfig("url", "jdbc:oracle:thin:@172.16.3.233:1521:erpdata");
					String name = cfg1.getStringConfig("username", "your_db_user");
					String pwd = cfg1.getStringConfig("password", "your_db_password");
					con = DriverManager.getConnection(url, name, pwd);
					sta = con.createStatement();
					// Set only after connecting succeeds, so a failed connection leaves the flag
					// false and the next matching time can try again.
					isRunning = true;
					context.log("开始执行指定任务");

					// 1客户档案信息
					context.log("客户档案");
					// The same name serves the text file, the .gz, the .gz.ctl and the remote
					// path.
					String fileName = "17-IBANK-DS_DB_INFO_CAMEL-2G-" + date;
					GZIPcompress.createFile(path, fileName, "");
					String sql = "select * from v_dmp_bank_bd_customer";
					ResultSet rs = sta.executeQuery(sql);
					// Only the first column of each row is written, one row per CRLF-terminated
					// line, so the view's first column must carry the whole line.
					BufferedWriter bw = new BufferedWriter(new FileWriter(path + "\\" + fileName));
					while (rs.next()) {
						bw.write(rs.getString(1));
						bw.write("\r\n");
					}
					bw.flush();
					// The writer must be closed before ZIPFile reads the file, or buffered rows
					// would be missing from the archive.
					bw.close();
					// Zips the text file to fileName.gz in the same folder and deletes the text
					// file; the next call then creates an empty fileName.gz.ctl.
					GZIPcompress.ZIPFile(path + "\\", fileName, "", ".gz");
					GZIPcompress.createFile(path, fileName, ".gz.ctl");
					// 文件上传到服务器
					SFTPUtil sftp = null;
					// Remote target is /ibank/camel/<date>/<fileName>, given the same suffixes as
					// the local files.
					String toDIr = "/ibank/camel/" + date + "/" + fileName;
					String localDir = path +"\\"+ fileName;
					// Upload errors are caught here, so a failed transfer is printed and the next
					// export still runs; query or file errors reach the outer catch and stop all
					// remaining exports.
					try {
						sftp = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						// 获取会话（session）并且连接
						sftp.connect();
						// 上传文件
						sftp.uploadFile(localDir + ".gz", toDIr + ".gz");
						// The control file is uploaded only after its archive.
						sftp.uploadFile(localDir + ".gz.ctl", toDIr + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp.disconnect();
					}
					
					
					// 2订单信息
					context.log("订单信息");
					// Same sequence as the customer export, for the sales order view.
					String fileName1 = "17-IBANK-DS_SO_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName1, "");
					String sql1 = "select * from v_dmp_bank_so_saleorder";
					// Running a new query on the shared Statement closes the previous ResultSet
					// under JDBC rules, so each export must finish reading before the next one
					// starts.
					ResultSet rs1 = sta.executeQuery(sql1);
					BufferedWriter bw1 = new BufferedWriter(new FileWriter(path + "\\" + fileName1));
					while (rs1.next()) {
						bw1.write(rs1.getString(1));
						bw1.write("\r\n");
					}
					bw1.flush();
					bw1.close();
					GZIPcompress.ZIPFile(path + "\\", fileName1, "", ".gz");
					GZIPcompress.createFile(path, fileName1, ".gz.ctl");
					// 文件上传到服务器
					SFTPUtil sftp1 = null;
					String toDIr1 = "/ibank/camel/" + date + "/" + fileName1;
					String localDir1 = path +"\\"+ fileName1;
					try {
						sftp1 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						// 获取会话（session）并且连接
						sftp1.connect();
						// 上传文件
						sftp1.uploadFile(localDir1 + ".gz", toDIr1 + ".gz");
						sftp1.uploadFile(localDir1 + ".gz.ctl", toDIr1 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp1.disconnect();
					}

					// 3发货单信息
					context.log("发货单信息");
					String fileName2 = "17-IBANK-DS_DN_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName2, "");
					String sql2 = "select * from v_dmp_bank_so_delivery";
					ResultSet rs2 = sta.executeQuery(sql2);
					BufferedWriter bw2 = new BufferedWriter(new FileWriter(path + "\\" + fileName2));
					while (rs2.next()) {
						bw2.write(rs2.getString(1));
						bw2.write("\r\n");
					}
					bw2.flush();
					bw2.close();
					GZIPcompress.ZIPFile(path + "\\", fileName2, "", ".gz");
					GZIPcompress.createFile(path, fileName2, ".gz.ctl");
					// 文件上传到服务器
					SFTPUtil sftp2 = null;
					String toDIr2 = "/ibank/camel/" + date + "/" + fileName2;
					String localDir2 = path +"\\"+ fileName2;
					try {
						sftp2 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						// 获取会话（session）并且连接
						sftp2.connect();
						// 上传文件
						sftp2.uploadFile(localDir2 + ".gz", toDIr2 + ".gz");
						sftp2.uploadFile(localDir2 + ".gz.ctl", toDIr2 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp2.disconnect();
					}

					// 4发票信息
					context.log("发票信息");
					String fileName3 = "17-IBANK-DS_IR_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName3, "");
					String sql3 = "select * from v_dmp_bank_so_invoice";
					ResultSet rs3 = sta.executeQuery(sql3);
					BufferedWriter bw3 = new BufferedWriter(new FileWriter(path + "\\" + fileName3));
					while (rs3.next()) {
						bw3.write(rs3.getString(1));
						bw3.write("\r\n");
					}
					bw3.flush();
					bw3.close();
					GZIPcompress.ZIPFile(path + "\\", fileName3, "", ".gz");
					GZIPcompress.createFile(path, fileName3, ".gz.ctl");
					// 文件上传到服务器
					SFTPUtil sftp3 = null;
					String toDIr3 = "/ibank/camel/" + date + "/" + fileName3;
					String localDir3 = path +"\\"+ fileName3;
					try {
						sftp3 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						// 获取会话（session）并且连接
						sftp3.connect();
						// 上传文件
						sftp3.uploadFile(localDir3 + ".gz", toDIr3 + ".gz");
						sftp3.uploadFile(localDir3 + ".gz.ctl", toDIr3 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp3.disconnect();
					}
					
					// 5应收账款信息
					context.log("应收账款");
					String fileName4 = "17-IBANK-DS_AR_INFO_CAMEL-1G-" + date;
					GZIPcompress.createFile(path, fileName4, "");
					String sql4 = "select * from v_dmp_bank_ar_recbill";
					ResultSet rs4 = sta.executeQuery(sql4);
					BufferedWriter bw4 = new BufferedWriter(new FileWriter(path + "\\" + fileName4));
					while (rs4.next()) {
						bw4.write(rs4.getString(1));
						bw4.write("\r\n");
					}
					bw4.flush();
					bw4.close();
					GZIPcompress.ZIPFile(path + "\\", fileName4, "", ".gz");
					GZIPcompress.createFile(path, fileName4, ".gz.ctl");
					// 文件上传到服务器
					SFTPUtil sftp4 = null;
					String toDIr4 = "/ibank/camel/" + date + "/" + fileName4;
					String localDir4 = path +"\\"+ fileName4;
					try {
						sftp4 = new SFTPUtil(sftpHost, sftpUser, sftpPassword);
						// 获取会话（session）并且连接
						sftp4.connect();
						// 上传文件
						sftp4.uploadFile(localDir4 + ".gz", toDIr4 + ".gz");
						sftp4.uploadFile(localDir4 + ".gz.ctl", toDIr4 + ".gz.ctl");
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						sftp4.disconnect();
					}
					// Reached only when all five exports passed their query and file steps; failed
					// uploads do not prevent it.
					System.out.println(Format.getNowDateTime("HH:mm:ss") + "  ->同步完成！");
					isRunning = false;
					context.log("指定任务执行结束");

				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// Closing the statement and connection in separate try blocks means one failed
				// close does not skip the other.
				if (con != null) {
					isRunning = false;
					try {
						if (sta != null) {
							sta.close();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						con.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		} else {
			// Logged when the previous call has not yet cleared isRunning.
			context.log("上一次任务执行还未结束");
		}
	}

}
