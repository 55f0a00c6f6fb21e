/*
 * Fits index-based mutable lists onto AbstractList: size comes from a and removal by index comes
 * from b, both of which subclasses supply.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class f0 extends AbstractList implements List, KMutableList {
	public f0() {
	}

	@Override
	public final Object remove(int i) {
		return b(i);
	}

	@Override
	public final int size() {
		return a();
	}

	public abstract int a();

	public abstract Object b(int index);

	public f0(int i) {
	}
}
