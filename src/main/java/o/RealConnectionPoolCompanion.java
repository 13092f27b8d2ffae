/*
 * A Dagger factory that produces a getCurrentlyLoggedInSdkUser from a checkOffset<ScreenPayload>.
 * get() calls createUser(), which takes an offset from the injected provider and hands it to the
 * static newUser() for construction. The static create() wraps a provider in a new factory. The
 * static seedA and seedB counters are updated by every method and shared by all instances.
 */
package o;

import dagger.internal.Factory;

public final class RealConnectionPoolCompanion implements Factory {
	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seedB + 29;
		seedA = i2 % 128;
		int i3 = i2 % 2;
		getCurrentlyLoggedInSdkUser createUser = createUser();
		int i4 = seedA + 123;
		seedB = i4 % 128;
		int i5 = i4 % 2;
		return createUser;
	}

	/**
	 * Resolved anew on each createUser() call; the factory never caches the offset it gets.
	 */
	private final javax.inject.Provider<checkOffset<ScreenPayload>> offsetProvider;

	public RealConnectionPoolCompanion(final javax.inject.Provider<checkOffset<ScreenPayload>> offset) {
		offsetProvider = offset;
	}

	public getCurrentlyLoggedInSdkUser createUser() {
		int i = 2 % 2;
		int i2 = seedB + 57;
		seedA = i2 % 128;
		getCurrentlyLoggedInSdkUser ret;
		if (i2 % 2 == 0){
			ret = newUser(offsetProvider.get());
			int i3 = 54 / 0;
		} else {
			ret = newUser(offsetProvider.get());
		}
		int i4 = seedA + 5;
		seedB = i4 % 128;
		int i5 = i4 % 2;
		return ret;
	}

	public static RealConnectionPoolCompanion create(final javax.inject.Provider<checkOffset<ScreenPayload>> offset) {
		int i = (2) % 2 ;
		RealConnectionPoolCompanion realConnectionPoolCompanion = new RealConnectionPoolCompanion(offset);
		int i2 = seedB + 11;
		seedA = i2 % 128;
		int i3 = i2 % 2;
		return realConnectionPoolCompanion;
	}

	/**
	 * Builds directly from an offset the caller already holds, bypassing the provider.
	 */
	public static getCurrentlyLoggedInSdkUser newUser(final checkOffset<ScreenPayload> offset) {
		int i = 2 % 2;
		getCurrentlyLoggedInSdkUser user  = new getCurrentlyLoggedInSdkUser(offset);
		int i2 = seedA + 99;
		seedB = i2 % 128;
		if (i2 % 2 != 0) {
			throw null;
		}
		return user;
	}

	// Counters driving the opaque branch conditions
	private static int seedA = 1;
	private static int seedB = 0;
}
