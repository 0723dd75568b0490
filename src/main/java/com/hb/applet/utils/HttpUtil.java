/*
 * Sends requests to a server whose base URL is held in post and reads one Java-serialized object
 * back as the reply. Both getMsg overloads rewrite the request path the same way, adding the
 * session id and the logged-in user's corp, then open a connection. They write an optional
 * serialized body and deserialize the response. Callers must set post (from request.properties),
 * jsessionid and LOGINUSER before calling, because every request reads them.
 */
package com.hb.applet.utils;

import com.hb.entity.YySysUser;
import com.hb.util.ResourceConfig;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public class HttpUtil {
	/**
	 * When set, its getPk_corp value is sent as PK_CORP on every request; when null, PK_CORP is
	 * sent empty.
	 */
	public static YySysUser LOGINUSER;

	public static String IPADDRESS;

	public static String PCNAME;

	public HttpUtil() {
		super();
	}
	static {
		// post is only assigned when request.properties exists; otherwise it keeps its null
		// default until a caller sets it.
		if(ResourceConfig.hadResource("request.properties")){
			post = ResourceConfig.getConfig("request.properties").getStringConfig("request.post", "http://127.0.0.1:8888/camel/");
		}
	}
	/**
	 * Treats params as alternating key/value pairs and sends them as one serialized LinkedHashMap
	 * in the given order. Returns the deserialized reply, or null when no reply stream opens or
	 * any step throws.
	 */
	public static Object getMsg(String src, Object... params) {
		try {
			String PK_CORP = "";
			if (LOGINUSER != null) {
				PK_CORP = LOGINUSER.getPk_corp();
			}
			// Example: src "a.do?x=1" with corp "C1" becomes "a.do;jsessionid=123?PK_CORP=C1&x=1",
			// and "a.do" becomes "a.do;jsessionid=123?PK_CORP=C1&". The caller's own query always
			// follows the added parameters.
			String condition = ";jsessionid=" + jsessionid + "?PK_CORP=" + PK_CORP;
			int index = src.indexOf("?");
			String src1 = "";
			String src2 = "";
			if (index == -1) {
				src1 = src;
				src2 = "";
			} else {
				src1 = src.substring(0, index);
				src2 = src.substring(index + 1, src.length());
			}
			src = src1 + condition + "&" + src2;
			URL url = new URL(post + src);
			URLConnection con = url.openConnection();
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestProperty("Content-Type", "application/octet-stream");
			// A body is written only when there are at least two params. An odd trailing element
			// is dropped: with three params only i=1 runs, so the third value is never sent.
			if (params != null && params.length > 1) {
				Map m = new LinkedHashMap();
				for (int i = 1; i < params.length; i += 2) {
					m.put(params[i - 1], params[i]);
				}
				ObjectOutputStream outStream = new ObjectOutputStream(con.getOutputStream());
				outStream.writeObject(m);
				outStream.close();
			}
			ObjectInputStream inStream = null;
			Object msg = null;
			// A failure to open the response stream is swallowed, so the method returns null
			// instead of throwing.
			try {
				inStream = new ObjectInputStream(con.getInputStream());
			} catch (Exception e) {
			}
			if (inStream != null) {
				msg = inStream.readObject();
				inStream.close();
			}
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * A call with exactly one non-array argument resolves to this overload, which serializes that
	 * object directly rather than wrapping it in a map.
	 */
	public static Object getMsg(String src, Object params) {
		try {
			String PK_CORP = "";
			if (LOGINUSER != null) {
				PK_CORP = LOGINUSER.getPk_corp();
			}
			String condition = ";jsessionid=" + jsessionid + "?PK_CORP=" + PK_CORP;
			int index = src.indexOf("?");
			String src1 = "";
			String src2 = "";
			if (index == -1) {
				src1 = src;
				src2 = "";
			} else {
				src1 = src.substring(0, index);
				src2 = src.substring(index + 1, src.length());
			}
			src = src1 + condition + "&" + src2;
			URL url = new URL(post + src);
			URLConnection con = url.openConnection();
			con.setDoOutput(true);
			con.setUseCaches(false);
			con.setRequestProperty("Content-Type", "application/octet-stream");
			// A null params sends no body, but the request is still made and the reply is read.
			if (params != null) {
				ObjectOutputStream outStream = new ObjectOutputStream(con.getOutputStream());
				outStream.writeObject(params);
				outStream.close();
			}
			ObjectInputStream inStream = null;
			Object msg = null;
			try {
				inStream = new ObjectInputStream(con.getInputStream());
			} catch (Exception e) {
			}
			if (inStream != null) {
				msg = inStream.readObject();
				inStream.close();
			}
			return msg;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	/**
	 * Base URL that every rewritten path is appended to, by plain string concatenation.
	 */
	public static String post;

	/**
	 * Sent as the ;jsessionid path parameter on every request; callers may reassign it.
	 */
	public static String jsessionid = "123";
}
