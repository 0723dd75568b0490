/*
 * Part of the server stand-in (stub.server): one membership of a user in a role (user group),
 * a row of the server's user-role table.
 */
package stub.server.admin;

public class UserRole {
	private String id;
	private String userid;
	private String groupid;

	public UserRole() {
	}

	public UserRole(String userid, String groupid) {
		this.userid = userid;
		this.groupid = groupid;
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

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
}
