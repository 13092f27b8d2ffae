/*
 * Supplies LayoutHolder objects for dependency injection. get() calls createHolder(), which pulls
 * a CircularRevealFrameLayout from the injected provider and wraps it through the static
 * newHolder(). The static create() builds the provider itself. Besides the constructor, each
 * method advances two static counters that are kept modulo 128 and shared by every instance.
 */
package o;

import javax.inject.Provider;

public final class LayoutProvider implements DependencyProvider {
	// Counters that only steer the opaque branches below.
	private static int branchSeed = 1;
	private static int branchState;
	private final Provider<CircularRevealFrameLayout> layoutProvider;

	@Override
	public Object get() {
		int zero = 2 % 2;
		int i = branchSeed + 99;
		// The counter stays in 0..127 because the sum is reduced modulo 128. For example, the
		// initial seed of 1 gives 100.
		branchState = i % 128;
		int i2 = i % 2;
		LayoutHolder viewLayout = createHolder();
		if (i2 != 0) {
			int i3 = 14 / 0;
		}
		return viewLayout;
	}

	public LayoutProvider(Provider<CircularRevealFrameLayout> layoutProvider) {
		this.layoutProvider = layoutProvider;
	}

	public LayoutHolder createHolder() {
		int zero = 2 % 2;
		// If branchState is 0, the seed becomes 33. Adding 121 on the later line gives 154, which
		// wraps to 26.
		int i = branchState + 33;
		branchSeed = i % 128;
		int i2 = i % 2;
		// Each call asks the provider for a layout rather than caching one, so the provider's
		// scope decides whether repeated calls share a layout.
		LayoutHolder pointerInfo = newHolder(layoutProvider.get());
		int i3 = branchSeed + 121;
		branchState = i3 % 128;
		int i4 = i3 % 2;
		return pointerInfo;
	}

	public static LayoutProvider create(Provider<CircularRevealFrameLayout> layoutProvider) {
		int zero = 2 % 2;
		LayoutProvider header = new LayoutProvider(layoutProvider);
		int i = branchState + 55;
		branchSeed = i % 128;
		int i2 = i % 2;
		return header;
	}

	public static LayoutHolder newHolder(CircularRevealFrameLayout viewLayout) {
		int zero = 2 % 2;
		LayoutHolder pointerInfo = new LayoutHolder(viewLayout);
		int i = branchSeed + 5;
		branchState = i % 128;
		int i2 = i % 2;
		return pointerInfo;
	}
}
