/*
 * Part of the server stand-in (stub.server): the area (地区分类) a customer belongs to and the code
 * of its address (地点档案), a row of the server's customer table that com.hb.bean.Customer does not carry.
 */
package stub.server.admin;

public class CustomerArea {
	private String pk_cubasdoc;
	private String pk_areacl;
	private String address;

	public String getPk_cubasdoc() {
		return pk_cubasdoc;
	}

	public void setPk_cubasdoc(String pk_cubasdoc) {
		this.pk_cubasdoc = pk_cubasdoc;
	}

	public String getPk_areacl() {
		return pk_areacl;
	}

	public void setPk_areacl(String pk_areacl) {
		this.pk_areacl = pk_areacl;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
