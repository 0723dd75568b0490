/*
 * Part of the server stand-in (stub.server): the shared rules of the tables the import screens fill
 * (credit limits, credit audits, price adjustments, stock limits, purchase and agreement orders):
 * the sent rows are stored, each checked against the NC documents its codes name, and sync hands
 * the checked rows on to NC when none is bad.
 */
package stub.server.sale;

import com.hb.bean.BdCorpBean;
import com.hb.bean.Customer;
import com.hb.entity.BdInvbasdoc;
import com.hb.entity.BdStordoc;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import stub.server.Store;
import stub.server.Text;

final class Imported {
	private Imported() {
	}

	/** Stores the sent rows, then gives each the status its check answers. */
	static <T> void save(List<T> rows, String statusProperty, Function<T, Integer> check) {
		for (T row : rows) {
			Store.save(row);
		}
		for (T row : rows) {
			Store.set(row, statusProperty, check.apply(row));
		}
	}

	/** Another stored row (another key) has the same key text. */
	static <T> boolean duplicate(T row, Function<T, String> key) {
		String kp = Store.keyProperty(row.getClass());
		Object id = Store.get(row, kp);
		return Store.first(row.getClass(), r -> !String.valueOf(Store.get(r, kp)).equals(String.valueOf(id))
				&& key.apply(row).equals(key.apply((T) r))) != null;
	}

	/** 1 when a stored row is bad; else every row is marked synced (the property set to the value) and 0. */
	static int sync(Class<?> type, Predicate<Object> bad, String syncProperty, Object synced) {
		if (Store.first(type, bad) != null) {
			return 1;
		}
		for (Object r : Store.list(type, null)) {
			Store.set(r, syncProperty, synced);
		}
		return 0;
	}

	static Customer customer(String codeOrName) {
		return Store.first(Customer.class, c -> codeOrName != null && Text.is(codeOrName, c.getCustcode(), c.getCustname()));
	}

	static BdInvbasdoc inventory(String code) {
		return Store.first(BdInvbasdoc.class, i -> code != null && code.equals(i.getInvcode()));
	}

	static BdStordoc store(String codeOrName) {
		return Store.first(BdStordoc.class, s -> codeOrName != null && Text.is(codeOrName, s.getStorcode(), s.getStorname()));
	}

	static BdCorpBean corp(String name) {
		return Store.first(BdCorpBean.class, c -> name != null && Text.is(name, c.getPk_corp(), c.getUnitname()));
	}
}
