/*
 * Builds document and user codes from counters fetched through HttpUtil, and random initial
 * passwords. Dated codes put a two-letter prefix before the yyyyMMdd date times 100000 plus the
 * fetched counter. User codes put a one-letter prefix before 10000 plus the counter. Instances
 * come from the one eagerly created singleton, and the only shared state is the static
 * SecureRandom.
 */
package com.hb.applet.utils;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GeneraCode
{
	
	private GeneraCode()
	{
	}
	private static final GeneraCode generacode=new GeneraCode();
	public static final String  SALEOUT_PREFIX="SU";
	public static final String  SALERETURN_PREFIX="SR";
	public static final String  SALEIN_PREFIX="SI";
	public static final String  ORDER_PREFIX="SO";
	public static final String  GONG_PREFIX="G";
	public static final String  CUSTOMER_PREFIX="C";
	public static final String  YEWUYUAN_PREFIX="Y";
	public static final String  ZHILIANG_PREFIX = "ZL";
	private static final SecureRandom RANDOM=new SecureRandom();
	/**
	 * 56 characters: letters without I, O, l and o, and the digits 2 to 9, so those look-alike
	 * characters never appear.
	 */
	private static final String PASSWORD_CHARS="ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
	public static synchronized GeneraCode getInstance()
	{
		return generacode;
	}
	/**
	 * A random initial password of eight letters and digits, a different one for each new user.
	 */
	public String nextPassword()
	{
		StringBuilder password=new StringBuilder();
		for(int i=0;i<8;i++)
		{
			// Each of the 8 positions is drawn independently and uniformly from the alphabet,
			// giving 56^8 possible passwords.
			password.append(PASSWORD_CHARS.charAt(RANDOM.nextInt(PASSWORD_CHARS.length())));
		}
		return password.toString();
	}
	public String nextOrderCode()
	{
		// The reply is cast to String and parsed as an int, so a non-string reply throws
		// ClassCastException and a null or non-numeric one throws NumberFormatException.
		Object code=HttpUtil.getMsg("getOrderCodeAction.action", null);
		String codeStr=(String)code;
		String str=new SimpleDateFormat("yyyyMMdd").format(new Date());
		// The date is shifted five decimal places and the counter added: a counter of 42 gives SO,
		// the eight date digits, then 00042. A counter of 100000 or more carries into the date
		// digits.
		long m=Long.parseLong(str)*100000;
		m+=Integer.valueOf(codeStr);
		return ORDER_PREFIX+m;
	}
	public String nextGongUserCode()
	{
		Object code=HttpUtil.getMsg("nextUserCodeAction.action", null);
		String codeStr=(String)code;
		// A counter of 42 gives G10042; the three user codes use the same server action and differ
		// only in prefix.
		long m=10000;
		m+=Integer.valueOf(codeStr);
		return GONG_PREFIX+m;
	}
	public String nextYeUserCode()
	{
		Object code=HttpUtil.getMsg("nextUserCodeAction.action", null);
		String codeStr=(String)code;
		long m=10000;
		m+=Integer.valueOf(codeStr);
		return YEWUYUAN_PREFIX+m;
	}
	public String nextCumtomerUserCode()
	{
		Object code=HttpUtil.getMsg("nextUserCodeAction.action", null);
		String codeStr=(String)code;
		long m=10000;
		m+=Integer.valueOf(codeStr);
		return CUSTOMER_PREFIX+m;
	}
	public String nextSaleInCode()
	{
		Object code=HttpUtil.getMsg("saleInAction!getOrderCode.action", null);
		String codeStr=(String)code;
		String str=new SimpleDateFormat("yyyyMMdd").format(new Date());
		long m=Long.parseLong(str)*100000;
		m+=Integer.valueOf(codeStr);
		return SALEIN_PREFIX+m;
	}
	public String nextSaleReturnCode()
	{
		Object code=HttpUtil.getMsg("saleReturnAction!getReturnCode.action", null);
		String codeStr=(String)code;
		String str=new SimpleDateFormat("yyyyMMdd").format(new Date());
		long m=Long.parseLong(str)*100000;
		m+=Integer.valueOf(codeStr);
		return SALERETURN_PREFIX+m;
	}
	public String nextSaleOutCode()
	{
		Object code=HttpUtil.getMsg("saleOutAction!getSaleOutCode.action", null);
		String codeStr=(String)code;
		String str=new SimpleDateFormat("yyyyMMdd").format(new Date());
		long m=Long.parseLong(str)*100000;
		m+=Integer.valueOf(codeStr);
		return SALEOUT_PREFIX+m;
	}
	
	/**
	 * 下一个品质单号码
	 * @return
	 */
	public String nextQualitysCode(){
		Object code= HttpUtil.getMsg("quality/QualityAction!getQualitysCode.action", null);
		String codeStr=(String)code;
		String str=new SimpleDateFormat("yyyyMMdd").format(new Date());
		long m=Long.parseLong(str)*100000;
		m+=Integer.valueOf(codeStr);
		return ZHILIANG_PREFIX+m;
	}
	
	/**
	 * Calls the server once for each printed code.
	 */
	public static void main(String[] args)
	{
		System.out.println(GeneraCode.getInstance().nextOrderCode());
		System.out.println(GeneraCode.getInstance().nextGongUserCode());
		System.out.println(GeneraCode.getInstance().nextYeUserCode());
		System.out.println(GeneraCode.getInstance().nextCumtomerUserCode());
		System.out.println(GeneraCode.getInstance().nextQualitysCode());
	}
}
