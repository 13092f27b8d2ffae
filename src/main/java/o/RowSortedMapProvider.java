/*
 * Dagger factory whose get and create return a newly built Declaration, while instance returns one
 * RowSortedMapProvider held by the nested Holder class. Each method also rewrites seqA or seqB,
 * both kept in the range 0 to 127 by the modulo, and branches on the parity of the intermediate
 * sums.
 */
package o;

public final class RowSortedMapProvider implements dagger.internal.Factory {
	private static int seqA = 0;
	private static int seqB = 1;

	@Override
	public Object get() {
		int zero = 2 % 2;
		int next = seqB + 101;
		seqA = next % 128;
		int parity = next % 2;
		Declaration declaration = create();
		int after = seqB + 11;
		seqA = after % 128;
		int afterParity = after % 2;
		return declaration;
	}

	/**
	 * Both branches delegate construction to newDeclaration, so each call yields a distinct
	 * object.
	 */
	public Declaration create() {
		int zero = 2 % 2;
		Declaration newDeclaration;
		int i = seqB + 99;
		seqA = i % 128;
		if ((i % 2 != 0)) {
			newDeclaration = newDeclaration();
			int crash = 75 / 0;
		} else {
			newDeclaration = newDeclaration();
		}
		int after = seqA + 119;
		seqB = after % 128;
		int parity = after % 2;
		return newDeclaration;
	}

	public static RowSortedMapProvider instance() {
		int zero = 2 % 2;
		RowSortedMapProvider rowSortedMapProvider;
		int next = seqA + 105;
		seqB = next % 128;
		if (next % 2 == 0) {
			rowSortedMapProvider = Holder.getInstance();
			int crash = 84 / 0;
		} else {
			rowSortedMapProvider = Holder.getInstance();
		}
		int after = seqA + 57;
		seqB = after % 128;
		if (after % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return rowSortedMapProvider;
	}

	/**
	 * Builds a fresh Declaration on every call; no instance is reused.
	 */
	public static Declaration newDeclaration() {
		int zero = 2 % 2;
		Declaration declaration = new Declaration();
		int next = seqA + 73;
		seqB = next % 128;
		int parity = next % 2;
		return declaration;
	}

	/**
	 * INSTANCE is built during Holder's static initialisation, which runs once when Holder is
	 * first used, giving lazy one-time creation of the provider.
	 */
	static final class Holder {
		private static int counter1 = 1;
		private static final RowSortedMapProvider INSTANCE = new RowSortedMapProvider();
		private static int counter2 = 0;

		static {
			int next = counter1 + 53;
			counter2 = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
		}

		/**
		 * Derives counter1 from counter2 and then counter2 from that result, each taken modulo
		 * 128, around handing back INSTANCE.
		 */
		static RowSortedMapProvider getInstance() {
			int zero = 2 % 2;
			int next = counter2 + 39;
			int stored = next % 128;
			counter1 = stored;
			if (next % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			RowSortedMapProvider provider = INSTANCE;
			stored += 15;
			counter2 = stored % 128;
			if (stored % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return provider;
		}
	}
}
