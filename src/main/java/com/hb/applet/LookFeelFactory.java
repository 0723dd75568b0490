/*
 * Static registry that maps string keys to fully qualified skin class names, filled once by the
 * static initializer when the class is first loaded. Because the map is a LinkedHashMap, iteration
 * returns entries in insertion order, keys 1 through 26, which suits building a selection list.
 * Keys 8 and 9 are never inserted, so callers must look entries up by key, not by position. The
 * values are plain strings, and nothing here checks that the named classes exist. A caller has to
 * resolve and load them itself.
 */
package com.hb.applet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds no instance state. Everything is reached through the static feels field.
 */
public class LookFeelFactory {
		/**
		 * The field is public, non-final and raw-typed, so any code can add or replace entries,
		 * and a lookup returns Object that the caller must cast to String. An unknown key returns
		 * null. Keys 1 to 10 name classes in one package family and keys 11 to 26 in another, so
		 * the library providing the chosen family must be on the classpath.
		 */
		public static Map feels = new LinkedHashMap();
		/**组建此Map*/
		static {
			/**
             * 华丽黄主题 风格
             */
			feels.put("1", "org.jvnet.substance.skin.AutumnSkin");
			
			/**
             * 海天专业主题 风格
             */
			feels.put("2", "org.jvnet.substance.skin.BusinessSkin");
			
			/**
             * 海天黑主题 风格
             */
			feels.put("3", "org.jvnet.substance.skin.BusinessBlackSteelSkin");
			
			/**
             * 海天蓝主题 风格
             */
			feels.put("4", "org.jvnet.substance.skin.BusinessBlueSteelSkin");
			
			/**
             * 海天沙漠主题 风格
             */
			feels.put("5", "org.jvnet.substance.skin.ChallengerDeepSkin");
			
			/**
             * 淡奶油主题 风格
             */
			feels.put("6", "org.jvnet.substance.skin.CremeSkin");
			
			/**
             * 咖啡色主题 风格
             */
			feels.put("7", "org.jvnet.substance.skin.CremeCoffeeSkin");
			
			/**
             * 墨绿主题 风格
             */
			feels.put("10", "org.jvnet.substance.skin.EmeraldDuskSkin");
			
			/**
             * Gemini主题 风格
             */
			feels.put("11", "org.pushingpixels.substance.api.skin.GeminiSkin");
			
			/**
             * Graphite主题 风格
             */
			feels.put("12", "org.pushingpixels.substance.api.skin.GraphiteSkin");
			
			/**
             * Graphite Aqua主题 风格
             */
			feels.put("13", "org.pushingpixels.substance.api.skin.GraphiteAquaSkin");
			
			/**
             * Graphite Glass主题 风格
             */
			feels.put("14", "org.pushingpixels.substance.api.skin.GraphiteGlassSkin");
			
			/**
             * Magellan主题 风格
             */
			feels.put("15", "org.pushingpixels.substance.api.skin.MagellanSkin");
			
			/**
             * Mariner主题 风格
             */
			feels.put("16", "org.pushingpixels.substance.api.skin.MarinerSkin");
			
			/**
             * Mist Aqua主题 风格
             */
			feels.put("17", "org.pushingpixels.substance.api.skin.MistAquaSkin");
			
			/**
             * Mist Silver主题 风格
             */
			feels.put("18", "org.pushingpixels.substance.api.skin.MistSilverSkin");
			
			/**
             * Moderate主题 风格
             */
			feels.put("19", "org.pushingpixels.substance.api.skin.ModerateSkin");
			
			/**
             * Nebula主题 风格
             */
			feels.put("20", "org.pushingpixels.substance.api.skin.NebulaSkin");
			
			/**
             * Nebula Brick Wall主题 风格
             */
			feels.put("21", "org.pushingpixels.substance.api.skin.NebulaBrickWallSkin");
			
			/**
             * Office Black 2007主题 风格
             */
			feels.put("22", "org.pushingpixels.substance.api.skin.OfficeBlack2007Skin");
			
			/**
             * Office Blue 2007主题 风格
             */
			feels.put("23", "org.pushingpixels.substance.api.skin.OfficeBlue2007Skin");
			
			/**
             * Office Silver 2007主题 风格
             */
			feels.put("24", "org.pushingpixels.substance.api.skin.OfficeSilver2007Skin");
			
			/**
             * Raven主题 风格
             */
			feels.put("25", "org.pushingpixels.substance.api.skin.RavenSkin");
			
			/**
             * Sahara主题;风格
             */
			feels.put("26", "org.pushingpixels.substance.api.skin.SaharaSkin");
		}
		
}
