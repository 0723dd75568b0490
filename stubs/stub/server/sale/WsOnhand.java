/*
 * Part of the server stand-in: one row of sale/saleWsStoreAction!getWsOnhandnumList, the on-hand
 * stock of an item in a store, read by the on-hand screens through getters.
 */
package stub.server.sale;

import java.io.Serializable;

public class WsOnhand implements Serializable {
	private static final long serialVersionUID = 1L;
	private String storcode;
	private String storname;
	private String invcode;
	private String invname;
	private Double nonhandnum;
	private Double nfreezenum;

	public String getStorcode() {
		return storcode;
	}

	public String getStorname() {
		return storname;
	}

	public String getInvcode() {
		return invcode;
	}

	public String getInvname() {
		return invname;
	}

	public Double getNonhandnum() {
		return nonhandnum;
	}

	public Double getNfreezenum() {
		return nfreezenum;
	}

	public WsOnhand(String storcode, String storname, String invcode, String invname) {
		this.storcode = storcode;
		this.storname = storname;
		this.invcode = invcode;
		this.invname = invname;
		this.nonhandnum = 0d;
		this.nfreezenum = 0d;
	}

	public void add(double n) {
		nonhandnum += n;
	}
}
