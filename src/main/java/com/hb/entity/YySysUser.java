/*
 * Holds one system user account as a serializable, cloneable value: login data, account codes, an
 * attached Customer and a store-reference flag. The three constructors fill fixed subsets of the
 * fields, and setters fill the rest. Fields a constructor skips stay null, or false for refstore,
 * until they are set. Equality and hashing go by id once it is assigned and fall back to object
 * identity before that.
 */
package com.hb.entity;

import com.hb.bean.Customer;

import java.io.Serializable;

@SuppressWarnings("serial")
public class YySysUser implements Serializable,Cloneable{
	
	private String id;
	private String username;
	private String password;
	private String createdate;
	private String memo;
	private String logincode;
	private Short usertype;
	private String usersourceid;
	private Customer customer;
	private String salesman;
	//EAS账号编码
	private String usercode;
	//企业账套主键
	private String pk_corp;
	private String machinecode;
	//参照库房标识，默认为false，false表示参照本人库房，true表示参照全部库房
	private boolean refstore;
	
	/**
	 * Leaves every field null and refstore false, so callers fill the object through setters.
	 */
	public YySysUser(){}

	/**
	 * Sets every field except id, usercode, pk_corp, machinecode, customer and refstore. An
	 * instance built here has no id, so it compares by identity until setId is called.
	 */
	public YySysUser(String username, String password, String createdate,String memo,String logincode,
			Short usertype,String usersourceid,String salesman) {
		super();
		this.username = username;
		this.password = password;
		this.createdate = createdate;
		this.memo=memo;
		this.logincode=logincode;
		this.usertype=usertype;
		this.usersourceid=usersourceid;
		this.salesman=salesman;
	}
	
	/**
	 * Works like the constructor above but also leaves usersourceid and salesman null.
	 */
	public YySysUser(String username, String password, String createdate,String memo,String logincode,
			Short usertype) {
		super();
		this.username = username;
		this.password = password;
		this.createdate = createdate;
		this.memo=memo;
		this.logincode=logincode;
		this.usertype=usertype;
	}
	
	/**
	 * The only constructor that sets id, so objects built here equal any other YySysUser with the
	 * same non-null id.
	 */
	public YySysUser(String id, String username, String password,
			String createdate,String memo,String logincode,Short usertype,
			String usersourceid,String salesman,String usercode) {
		super();
		this.id = id;
		this.username = username;
		this.password = password;
		this.createdate = createdate;
		this.memo=memo;
		this.logincode=logincode;
		this.usertype=usertype;
		this.usersourceid=usersourceid;
		this.salesman=salesman;
		this.usercode=usercode;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getCreatedate() {
		return createdate;
	}
	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	public String getLogincode() {
		return logincode;
	}
	public void setLogincode(String logincode) {
		this.logincode = logincode;
	}
	public Short getUsertype() {
		return usertype;
	}
	public void setUsertype(Short usertype) {
		this.usertype = usertype;
	}
	public String getUsersourceid() {
		return usersourceid;
	}
	public void setUsersourceid(String usersourceid) {
		this.usersourceid = usersourceid;
	}
	@Override
	public boolean equals(Object obj) { 
		if(obj!=null && ((YySysUser)obj).getId()!=null && getId()!=null){
			return this.id.equals(((YySysUser)obj).getId());
		}
		return super.equals(obj);   
	}  
	
	@Override
	public int hashCode() {
		// Matches equals: the id decides when it is set, otherwise the instance identity.
		return id != null ? id.hashCode() : super.hashCode();
	}
	
	@Override
	public String toString() {
		return (logincode == null ? "" : logincode)+"  " 
				+ (username == null ? "" : username) ;
	}

	public Customer getCustomer() {
		return customer;
	}

	public void setCustomer(Customer customer) {
		this.customer = customer;
	}

	public String getSalesman() {
		return salesman;
	}

	public void setSalesman(String salesman) {
		this.salesman = salesman;
	}

	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	public String getPk_corp() {
		return pk_corp;
	}

	public void setPk_corp(String pk_corp) {
		this.pk_corp = pk_corp;
	}

	public String getMachinecode() {
		return machinecode;
	}

	public void setMachinecode(String machinecode) {
		this.machinecode = machinecode;
	}

	public boolean getRefstore() {
		return refstore;
	}

	public void setRefstore(boolean refstore) {
		this.refstore = refstore;
	}

	@Override
	public YySysUser clone() {
		try {
			return (YySysUser) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
