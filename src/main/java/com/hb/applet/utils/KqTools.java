/*
 * Gathers client-location details. It reads local MAC addresses from Windows ipconfig output, and
 * it gets the public IP and city by scraping text from web pages whose URLs come from
 * request.properties. getIpCity falls back to getCity_new when the first page gives no usable
 * city. Every method returns null on failure instead of throwing.
 */
package com.hb.applet.utils;

import com.hb.util.ResourceConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.URL;
import java.net.URLConnection;

public class KqTools {

	/**
	 * Reads the GBK-decoded output of "ipconfig /all" line by line, keeping lines that carry
	 * either the English or the Chinese label. Each address is cut from two characters before the
	 * first '-'. For example, "Physical Address. . . : 00-1A-2B-3C-4D-5E" gives
	 * "00-1A-2B-3C-4D-5E". Results are joined with commas, an empty string means none were found,
	 * and null means an IOException occurred.
	 */
	public static String getPhysicalAddress() {
		try {
			String address = "";
			Process process = Runtime.getRuntime().exec("ipconfig /all");
			InputStreamReader ir = new InputStreamReader(process.getInputStream(), "GBK");
			LineNumberReader input = new LineNumberReader(ir);
			String line;
			while ((line = input.readLine()) != null) {
				if (line.indexOf("Physical Address") > 0 || line.indexOf("物理地址") > 0) {
					String MACAddr = line.substring(line.indexOf("-") - 2);
					address += (address.equals("") ? "" : ",") + MACAddr;  
				}
			}
			return address;
		} catch (IOException e) {
			System.err.println("IOException " + e.getMessage());
		}
		return null;
	}
	
	public static String[] getIpCity(){
		try {
	        // URL(context, spec) resolves a relative spec against HttpUtil.post, while an absolute
	        // spec ignores it. A null post throws here, and the method returns null.
	        URL url = new URL(new URL(HttpUtil.post), ResourceConfig.getConfig("request.properties").getStringConfig("kq.ipcity", "http://www.ip138.com/ips138.asp"));
			URLConnection urlConnection = url.openConnection();  
	        urlConnection.setAllowUserInteraction(false);  
	        BufferedReader in = new BufferedReader(new InputStreamReader(url.openStream(),"GBK"));  
	        String inputLine;  
	        String ip = null;
	        String city = null;
			while ((inputLine = in.readLine()) != null) {
				int start = 0;
				int end = 0;
				// Only the first line containing the marker is parsed. The IP is taken between the
				// first '[' and ']', and the city is taken from after the three-character "来自：" up
				// to "<br/>".
				if ((start = inputLine.indexOf("您的IP地址是：[")) == -1) {
					continue;
				} else {
					// 截取IP地址
					start = inputLine.indexOf("[");
					end = inputLine.indexOf("]");
					ip = inputLine.substring(start + 1, end);
					// 截取地址归属地
					start = inputLine.indexOf("来自：");
					end = inputLine.indexOf("<br/>");
					city = inputLine.substring(start + 3, end);
					break;
				}
			}
			in.close();
			// An empty city, or the intranet label, triggers the second lookup using GBK.
			if(CommonUtil.isEmptyOrNull(city) || "内部局域网".equals(city.trim())){
				city = getCity_new(null);
			}
			return new String[]{ip, city};
		} catch (Exception e) {
			System.out.println(Format.getNowDateTime() + "connect www.ip138.com failed");
			return null;
		}
		
	}
	
	/**
	 * Returns the last line of the response, decoded with the given charset name or GBK when code
	 * is null. It returns null when the page is empty or any step fails.
	 */
	public static String getCity_new(String code){
		String city = null;
		try {
	        URL url = new URL(new URL(HttpUtil.post), ResourceConfig.getConfig("request.properties").getStringConfig("kq.city", "http://whois.pconline.com.cn/ip.jsp"));
			URLConnection urlConnection = url.openConnection();  
	        urlConnection.setAllowUserInteraction(false);  
	        BufferedReader in = new BufferedReader(new InputStreamReader(
	        		url.openStream(), code == null ? "GBK" : code
	        		));  
	        String inputLine;  
	        while ((inputLine = in.readLine()) != null) {
	        	city = inputLine;
	        }
			in.close();
		} catch (Exception e) {
			System.out.println(Format.getNowDateTime() + "whois.pconline.com.cn/ip.jsp failed");
			return null;
		}
		return city;
	}
	
	/**
	 * Prints the same page decoded as UTF-8 and as GBK so the two decodings can be compared.
	 */
	public static void main(String[] args) {
		try {
			String str = getCity_new("UTF-8");
			String str2 = getCity_new(null);
			System.out.println(str);
			System.out.println(str2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
