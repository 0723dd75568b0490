/*
 * Server stand-in: admin/customerAction (area tree, customers and addresses by area).
 */
package stub.server.admin;

import com.hb.bean.Customer;
import com.hb.entity.Addressdoc;
import com.hb.entity.Areacl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import stub.server.Call;
import stub.server.Store;
import stub.server.Text;

public class CustomerAction {
	/** The top areas, each with its sub-areas in areacls. */
	public Object areclQuery(Call c) {
		return children(null);
	}

	private static ArrayList<Areacl> children(String parent) {
		ArrayList<Areacl> out = new ArrayList<Areacl>();
		for (Areacl a : Store.list(Areacl.class, a -> Text.same(a.getPk_fatherarea(), parent))) {
			Areacl node = Store.copy(a, new Areacl());
			ArrayList<Areacl> sub = children(a.getPk_areacl());
			node.setAreacls(sub.isEmpty() ? null : sub);
			out.add(node);
		}
		return out;
	}

	/** The area and all areas under it; null for an empty key (= every area). */
	private static Set<String> areas(String pk_areacl) {
		if (pk_areacl == null || pk_areacl.isEmpty()) {
			return null;
		}
		Set<String> keys = new TreeSet<String>();
		keys.add(pk_areacl);
		for (Areacl a : Store.list(Areacl.class, a -> pk_areacl.equals(a.getPk_fatherarea()))) {
			keys.addAll(areas(a.getPk_areacl()));
		}
		return keys;
	}

	/** Customers of the area (and its sub-areas) whose code, name, mnemonic or short name hold the condition. */
	public Object findCustomersByAreacl(Call c) {
		Set<String> areas = areas(c.str("pk_areacl"));
		List<Object> inArea = Store.column(Store.list(CustomerArea.class, r -> areas == null || areas.contains(r.getPk_areacl())), "pk_cubasdoc");
		return Store.list(Customer.class, r -> (areas == null || inArea.contains(r.getPk_cubasdoc()))
				&& Text.any(c.str("condition"), r.getCustcode(), r.getCustname(), r.getMnecode(), r.getCustshortname()));
	}

	/** Addresses of the area (and its sub-areas) whose code or name hold the condition. */
	public Object findaddressdocByAreacl(Call c) {
		Set<String> areas = areas(c.str("pk_areacl"));
		return Store.list(Addressdoc.class, r -> (areas == null || areas.contains(r.getPk_areacl()))
				&& Text.any(c.str("condition"), r.getCode(), r.getName()));
	}
}
