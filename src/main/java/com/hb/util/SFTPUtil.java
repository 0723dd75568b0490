/*
 * Holds one JSch session and one SFTP channel per instance. connect must run before uploadFile,
 * since sftp is null until then.
 */
package com.hb.util;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;

/**
 * SFTP 上传：connect 登录（端口取 plparameters.properties 的 sftp.port，默认 22），uploadFile 上传本地文件并建好缺少的远程目录，disconnect 断开。
 */
public class SFTPUtil {
	private final String host;
	private final String username;
	private final String password;
	private Session session;
	private ChannelSftp sftp;

	public SFTPUtil(String host, String username, String password) {
		this.host = host;
		this.username = username;
		this.password = password;
	}

	public void connect() throws JSchException {
		// The port text goes through Integer.parseInt, so a non-numeric sftp.port throws
		// NumberFormatException before any connection is made.
		session = new JSch().getSession(username, host, Integer.parseInt(ResourceConfig.getConfig("plparameters.properties").getStringConfig("sftp.port", "22")));
		session.setPassword(password);
		session.setConfig("StrictHostKeyChecking", "no");
		session.connect();
		sftp = (ChannelSftp) session.openChannel("sftp");
		sftp.connect();
	}

	public void uploadFile(String localFile, String remoteFile) throws SftpException {
		String dir = "";
		// For /data/in/a.txt the parts are "", data, in and a.txt. The empty first part and the
		// file name are skipped, so /data and then /data/in are checked, and each is created if
		// stat fails for any reason.
		String[] parts = remoteFile.split("/");
		for (int i = 0; i < parts.length - 1; i++) {
			if (parts[i].isEmpty())
				continue;
			dir += "/" + parts[i];
			try {
				sftp.stat(dir);
			} catch (SftpException e) {
				sftp.mkdir(dir);
			}
		}
		sftp.put(localFile, remoteFile);
	}

	/**
	 * The null checks let it run even when connect failed part way.
	 */
	public void disconnect() {
		if (sftp != null)
			sftp.disconnect();
		if (session != null)
			session.disconnect();
	}
}
