/*
 * Dagger factory whose get and createManager return a manager built by newManager, while instance
 * returns one provider held by the nested Holder class. Each method also updates the static index
 * field from counter, keeping it in the range 0 to 127, and branches on the parity of the sum.
 */
package o;

public final class ManagerProvider implements dagger.internal.Factory {
	private static int index = 1;
	private static int counter;

	@Override
	public Object get() {
		int zero = 2 % 2;
		int next = counter + 31;
		index = next % 128;
		if (next % 2 == 0) {
			createManager();
			((Object) null).hashCode();
			throw null;
		}
		return createManager();
	}

	public FacebookManager createManager() {
		int zero = 2 % 2;
		int next = counter + 21;
		index = next % 128;
		if (next % 2 == 0) {
			newManager();
			((Object) null).hashCode();
			throw null;
		}
		return newManager();
	}

	public static ManagerProvider instance() {
		int zero = 2 % 2;
		int next = counter + 105;
		index = next % 128;
		if (next % 2 == 0) {
			Holder.getInstance();
			((Object) null).hashCode();
			throw null;
		}
		ManagerProvider provider = Holder.getInstance();
		int after = counter + 121;
		index = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return provider;
	}

	/**
	 * Builds a new manager on every call; nothing is cached.
	 */
	public static FacebookManager newManager() {
		int zero = 2 % 2;
		FacebookManager manager = new FacebookManager();
		int next = counter + 107;
		index = next % 128;
		int parity = next % 2;
		return manager;
	}

	/**
	 * INSTANCE is created during Holder's static initialisation, which runs once on first use, and
	 * getInstance hands back that one object.
	 */
	static final class Holder {
		private static int counter = 1;
		private static final ManagerProvider INSTANCE = new ManagerProvider();
		private static int index;

		static {
			int next = counter + 33;
			index = next % 128;
			if (next % 2 != 0) {
				throw null;
			}
		}

		static ManagerProvider getInstance() {
			int zero = 2 % 2;
			int next = index + 81;
			int stored = counter = next % 128;
			int parity = next % 2;
			ManagerProvider managerProvider = INSTANCE;
			int after = stored + 93;
			index = after % 128;
			int afterParity = after % 2;
			return managerProvider;
		}
	}
}
