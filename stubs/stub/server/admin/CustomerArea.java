/*
 * Part of the server stand-in (stub.server): the area (地区分类) a customer belongs to, a row of
 * the server's customer table that com.hb.bean.Customer does not carry.
 */
package stub.server.admin;

public class CustomerArea {
	private String pk_cubasdoc;
	private String pk_areacl;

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
}
