/*
 * Loads one classpath properties file on every getConfig call, with no caching, and answers each
 * lookup with a default the caller supplies.
 */
package com.hb.util;

import java.io.InputStream;
import java.util.Properties;

/**
 * 读取类路径下的属性文件
 */
public class ResourceConfig {
	private final Properties properties = new Properties();

	private ResourceConfig(String name) {
		try (InputStream in = ResourceConfig.class.getClassLoader().getResourceAsStream(name)) {
			// A missing resource leaves properties empty, so every lookup returns its default. A
			// load failure is printed and ends the same way.
			if (in != null) {
				properties.load(in);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean hadResource(String name) {
		return ResourceConfig.class.getClassLoader().getResource(name) != null;
	}

	public static ResourceConfig getConfig(String name) {
		return new ResourceConfig(name);
	}

	public String getStringConfig(String key, String defaultValue) {
		return properties.getProperty(key, defaultValue);
	}
}
