/*
 * Part of the server stand-in (stub.server): one module or button (menu code) granted to a user
 * (ownertype 0) or to a role (ownertype 1), a row of the server's permission table.
 */
package stub.server.admin;

public class Grant {
	private String id;
	private Integer ownertype;
	private String ownerid;
	private String code;

	public Grant() {
	}

	public Grant(Integer ownertype, String ownerid, String code) {
		this.ownertype = ownertype;
		this.ownerid = ownerid;
		this.code = code;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getOwnertype() {
		return ownertype;
	}

	public void setOwnertype(Integer ownertype) {
		this.ownertype = ownertype;
	}

	public String getOwnerid() {
		return ownerid;
	}

	public void setOwnerid(String ownerid) {
		this.ownerid = ownerid;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
