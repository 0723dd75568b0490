/*
 * Part of the server stand-in (stub.server): a superior user and one of its subordinates, a row
 * of the server's user-relation table.
 */
package stub.server.admin;

public class UserRelation {
	private String id;
	private String userid;
	private String subuserid;

	public UserRelation() {
	}

	public UserRelation(String userid, String subuserid) {
		this.userid = userid;
		this.subuserid = subuserid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getSubuserid() {
		return subuserid;
	}

	public void setSubuserid(String subuserid) {
		this.subuserid = subuserid;
	}
}
