/*
 * Opens a FileInputStream on a fixed local path and prints the exception when that path cannot be
 * opened.
 */
package com.hb.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class FtpUpload {
	public static void upload(String fileName) {
		//文件上传到服务器
		String ftpHost = "203.0.113.10";
        String ftpUserName = "sftpuser";
        String ftpPassword = "your_sftp_password";
        int ftpPort = 3300;
        String ftpPath = "/ibank/abc";
        String localPath = "E:\\workspace\\bank";
        InputStream inputStream;
		try {
			// A directory or missing path throws FileNotFoundException here, which the catch
			// prints.
			inputStream = new FileInputStream(new File(localPath));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			System.out.println(e);
		}    
	}
}
