package o;

/**
 * Factory for ClosingFutureRef values. The factory itself is shared through Holder.
 */
public final class ClosingFutureRefFactory implements dagger.internal.Factory {
	private static int primaryCounter = 1;
	private static int secondaryCounter;

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = secondaryCounter + 69;
		primaryCounter = i2 % 128;
		int i3 = i2 % 2;
		ClosingFutureRef createFuture = createFuture();
		int i4 = secondaryCounter + 91;
		primaryCounter = i4 % 128;
		int i5 = i4 % 2;
		return createFuture;
	}

	public ClosingFutureRef createFuture() {
		int i = 2 % 2;
		int i2 = primaryCounter + 63;
		secondaryCounter = i2 % 128;
		if (i2 % 2 != 0) {
			newFuture();
			((Object) null).hashCode();
			throw null;
		}
		return newFuture();
	}

	/**
	 * Returns Holder's single INSTANCE, so every caller gets the same factory.
	 */
	public static ClosingFutureRefFactory create() {
		int i = 2 % 2;
		int i2 = secondaryCounter + 115;
		primaryCounter = i2 % 128;
		if (i2 % 2 == 0) {
			Holder.getInstance();
			((Object) null).hashCode();
			throw null;
		}
		ClosingFutureRefFactory instance = Holder.getInstance();
		int i3 = primaryCounter + 13;
		secondaryCounter = i3 % 128;
		int i4 = i3 % 2;
		return instance;
	}

	/**
	 * Each call builds a new ClosingFutureRef; nothing is cached.
	 */
	public static ClosingFutureRef newFuture() {
		int i = 2 % 2;
		ClosingFutureRef closingFutureRef = new ClosingFutureRef();
		int i2 = secondaryCounter + 1;
		primaryCounter = i2 % 128;
		int i3 = i2 % 2;
		return closingFutureRef;
	}

	/**
	 * INSTANCE is created when Holder is first initialized, which happens on the first getInstance
	 * call.
	 */
	static final class Holder {
		private static final ClosingFutureRefFactory INSTANCE = new ClosingFutureRefFactory();
		private static int primaryCounter = 1;
		private static int secondaryCounter = 0;

		static {
			int i = (primaryCounter + 47) % 128;
			secondaryCounter = i;
			if (i % 2 != 0) {
				int i2 = 23 / 0;
			}
		}

		static ClosingFutureRefFactory getInstance() {
			int i = 2 % 2;
			int i2 = primaryCounter + 7;
			int i3 = i2 % 128;
			secondaryCounter = i3;
			if (i2 % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			ClosingFutureRefFactory closingFutureFactory = INSTANCE;
			i3 += 47;
			primaryCounter = i3 % 128;
			if (i3 % 2 == 0) {
				throw null;
			}
			return closingFutureFactory;
		}
	}
}
