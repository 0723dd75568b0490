/*
 * Runs the bank export through its timer against an Apache SSHD SFTP server that serves a
 * temporary folder. The server's port and credentials come from plparameters.properties, the
 * settings the export itself uses. A first run is made to fail on an extra customer row; a second
 * run is then scheduled, the test waits for its last upload, and checks each file's single zip
 * entry and the number of files.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.hb.applet.utils.Format;
import com.hb.util.BankUtil;
import com.hb.util.ResourceConfig;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import testsupport.ServerTest;

/**
 * The bank export started by the server's timer: at the configured second it writes each view
 * (with the _2g rows when the count view says so) to a dated file, zips it, adds the .gz.ctl and
 * uploads both to the SFTP server the settings name.
 */
public class BankExportTest extends ServerTest {
	@Rule
	public TemporaryFolder root = new TemporaryFolder();

	@Test
	public void exportsEachViewAndUploadsIt() throws Exception {
		ResourceConfig cfg = ResourceConfig.getConfig("plparameters.properties");
		SshServer sshd = SshServer.setUpDefaultServer();
		// Bound to the loopback address only.
		sshd.setHost("127.0.0.1");
		sshd.setPort(Integer.parseInt(cfg.getStringConfig("sftp.port", "")));
		// The host key is generated when the server starts.
		sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
		// Only the configured user name and password log in.
		sshd.setPasswordAuthenticator((u, p, s) -> u.equals(cfg.getStringConfig("sftp.username", ""))
				&& p.equals(cfg.getStringConfig("sftp.password", "")));
		sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		// Every SFTP session is rooted at the temporary folder, so the export's remote
		// ibank/camel/<date> paths land under it.
		sshd.setFileSystemFactory(new VirtualFileSystemFactory(root.getRoot().toPath()));
		sshd.start();
		try {
			// times is a private static field of BankUtil, set by reflection, that holds the
			// HH:mm:ss times at which the timer runs.
			Field times = BankUtil.class.getDeclaredField("times");
			times.setAccessible(true);
			// a run that fails on a customer row without a line does not stop the later runs
			ResourceConfig db = ResourceConfig.getConfig("jdbc.properties");
			try (Connection c = DriverManager.getConnection(db.getStringConfig("url", ""), db.getStringConfig("username", ""), db.getStringConfig("password", ""))) {
				c.createStatement().execute("insert into bank_bd_customer values (null)");
				// The run is set 2 s ahead and the test sleeps 3.5 s, so the run happens while the
				// extra row exists; the row is deleted before the next run.
				times.set(null, new String[] { Format.dateToString(new java.util.Date(System.currentTimeMillis() + 2000), "HH:mm:ss") });
				Thread.sleep(3500);
				c.createStatement().execute("delete from bank_bd_customer where line is null");
			}
			// The times have second resolution, so the next run is again set 2 s in the future,
			// after the first run is over.
			times.set(null, new String[] { Format.dateToString(new java.util.Date(System.currentTimeMillis() + 2000), "HH:mm:ss") });
			String date = Format.getDifferenceDate(Format.getNowDateTime10(), -1).replace("-", "");
			File dir = new File(root.getRoot(), "ibank/camel/" + date);
			// The AR control file is taken as the run's last upload; polling up to 300 times 100
			// ms waits at most 30 s before the asserts report what is missing.
			File last = new File(dir, "17-IBANK-DS_AR_INFO_CAMEL-1G-" + date + ".gz.ctl");
			for (int i = 0; i < 300 && !last.exists(); i++) {
				Thread.sleep(100);
			}
			// Fields are separated by "|!" and lines end in CRLF; only the DB file carries 2G in
			// its name.
			assertEquals("C001|!Customer A|!20181130\r\nC002|!Customer B|!20181130\r\n", unzip(dir, "17-IBANK-DS_DB_INFO_CAMEL-2G-" + date));
			assertEquals("SO001|!C001|!100\r\nSO002|!C002|!200\r\nSO2G01|!C001|!300\r\n", unzip(dir, "17-IBANK-DS_SO_INFO_CAMEL-1G-" + date));
			assertEquals("DN001|!SO001|!100\r\nDN002|!SO002|!200\r\nDN2G01|!SO2G01|!300\r\n", unzip(dir, "17-IBANK-DS_DN_INFO_CAMEL-1G-" + date));
			assertEquals("IR001|!SO001|!100\r\nIR002|!SO002|!200\r\nIR2G01|!SO2G01|!300\r\n", unzip(dir, "17-IBANK-DS_IR_INFO_CAMEL-1G-" + date));
			assertEquals("AR001|!C001|!100\r\nAR002|!C002|!200\r\nAR2G01|!C001|!300\r\n", unzip(dir, "17-IBANK-DS_AR_INFO_CAMEL-1G-" + date));
			// Ten files are five .gz and five .gz.ctl, so no uncompressed file is left in the
			// folder.
			assertEquals(10, dir.list().length);
		} finally {
			// Stopping in finally frees the port even when an assert fails.
			sshd.stop();
		}
	}

	/** The one entry of name.gz (named name), and name.gz.ctl beside it, empty. */
	private static String unzip(File dir, String name) throws Exception {
		assertEquals(0, new File(dir, name + ".gz.ctl").length());
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(dir, name + ".gz")))) {
			ZipEntry e = in.getNextEntry();
			// The entry carries the file's name without .gz, and the assert below requires it to
			// be the only entry.
			assertEquals(name, e.getName());
			// readAllBytes stops at the end of the current entry, not at the end of the archive.
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(in.getNextEntry() == null);
			return text;
		}
	}
}
