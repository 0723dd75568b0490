/*
 * Part of the server stand-in (stub.server): one warehouse of a user, a row of the server's
 * user-warehouse table (the user's own warehouses, for users who do not refer to all of them).
 */
package stub.server;

public class UserStordoc {
	private String userid;
	private String pk_stordoc;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPk_stordoc() {
		return pk_stordoc;
	}

	public void setPk_stordoc(String pk_stordoc) {
		this.pk_stordoc = pk_stordoc;
	}
}
