/*
 * Calls methods of com.hb.util directly, without the server. It covers file creation and zipping
 * in a temporary folder, and the digest that CommonConfig.main prints. It also covers
 * ConvertUtil's two map-to-bean conversions and DefaultBeanFactory's bean lookup, both by default
 * and through an explicitly chosen locator file.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.hb.entity.YySysUser;
import com.hb.util.CommonConfig;
import com.hb.util.ConvertUtil;
import com.hb.util.DefaultBeanFactory;
import com.hb.util.GZIPcompress;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The public calls of com.hb.util beside the bank export. */
public class UtilitiesTest {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void createFileThenZipFileReplacesTheFileByAZipOfIt() throws Exception {
		String path = dir.getRoot().getPath();
		// Creates an empty file named "a" plus the empty suffix, which the test then fills with
		// two CRLF lines.
		GZIPcompress.createFile(path, "a", "");
		Files.write(new File(path, "a").toPath(), "x\r\ny\r\n".getBytes(StandardCharsets.UTF_8));
		// Unlike createFile, ZIPFile takes the folder with a trailing separator; it zips "a" into
		// "a.gz" and removes "a", as the assert below shows.
		GZIPcompress.ZIPFile(path + File.separator, "a", "", ".gz");
		GZIPcompress.createFile(path, "a", ".gz.ctl");
		assertFalse(new File(path, "a").exists());
		assertEquals(0, new File(path, "a.gz.ctl").length());
		// The .gz is read with ZipInputStream, as a zip archive whose single entry keeps the
		// original file name.
		try (ZipInputStream in = new ZipInputStream(new FileInputStream(new File(path, "a.gz")))) {
			assertEquals("a", in.getNextEntry().getName());
			assertEquals("x\r\ny\r\n", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
	}

	@Test
	public void commonConfigPrintsTheMd5OfItsSample() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard output is captured with autoflush and restored in finally, so a failure does
		// not leave System.out redirected.
		System.setOut(new PrintStream(buf, true));
		try {
			CommonConfig.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// md5sum of the five bytes XS310
		assertEquals("s:33832da68234c492736ee1e0bf16b57c,长度：32", buf.toString().trim());
	}

	@Test
	public void convertUtilFillsABeanFromAMapOrGivesNullForAnEmptyOne() throws Exception {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		map.put("usercode", "u01");
		map.put("usertype", (short) 2);
		// "other" names no property of the bean and is expected to be skipped without an error.
		map.put("other", "ignored");
		ConvertUtil cu = new ConvertUtil();
		YySysUser a = (YySysUser) cu.convertMayToBean(map, YySysUser.class);
		YySysUser b = (YySysUser) cu.convertMap2Bean(map, YySysUser.class);
		assertEquals("u01", a.getUsercode());
		assertEquals(Short.valueOf((short) 2), a.getUsertype());
		assertEquals("u01", b.getUsercode());
		assertEquals(Short.valueOf((short) 2), b.getUsertype());
		// An empty map gives null from both methods, not an empty bean.
		assertNull(cu.convertMayToBean(new HashMap(), YySysUser.class));
		assertNull(cu.convertMap2Bean(new HashMap<String, Object>(), YySysUser.class));
	}

	@Test
	public void defaultBeanFactoryFindsBeansThroughTheLocatorDefinition() {
		// Both ways of reaching the factory must return the same singleton instance.
		assertTrue(DefaultBeanFactory.getBean("convertUtil") instanceof ConvertUtil);
		assertTrue(DefaultBeanFactory.isSingleton("convertUtil"));
		assertSame(DefaultBeanFactory.getBean("convertUtil"), DefaultBeanFactory.getFactory().getBean("convertUtil"));
		// setSelector changes static state, so it is reset to null in finally to keep later tests
		// from inheriting this selector.
		DefaultBeanFactory.setSelector("classpath:beanRefFactory.xml");
		try {
			assertTrue(DefaultBeanFactory.getBean("convertUtil") instanceof ConvertUtil);
		} finally {
			DefaultBeanFactory.setSelector(null);
		}
	}
}
