/*
 * A Dagger factory that produces a sendControlRequest built around a LookupCache. get() calls
 * createRequest(), which asks the injected provider for a cache and passes it to the static
 * newRequest() to construct the result. The static create() wraps a provider in a new factory.
 * Every method also updates the static counters, which all instances share.
 */
package o;

import dagger.internal.Factory;

public final class ReadableDurationConverter implements Factory {
	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = sequence + 97;
		nextSequence = i2 % 128;
		sendControlRequest request;
		if (i2 % 2 != 0) {
			request = createRequest();
			int i3 = 97 / 0;
		} else {
			request = createRequest();
		}
		int i4 = nextSequence + 97;
		sequence = i4 % 128;
		int i5 = i4 % 2;
		return request;
	}

	/**
	 * Queried once per createRequest() call, so each request receives whatever cache the provider
	 * hands out at that moment rather than one held by the factory.
	 */
	private final javax.inject.Provider<LookupCache> cacheProvider;

	public ReadableDurationConverter(final javax.inject.Provider<LookupCache> cache) {
		cacheProvider = cache;
	}

	public sendControlRequest createRequest() {
		sendControlRequest ret;
		int i = 2 % 2;
		int i2 = sequence + 103;
		nextSequence = i2 % 128;
		if (i2 % 2 != 0) {
			newRequest(cacheProvider.get());
			((Object) null).hashCode();
			throw null;
		} else {
			ret = newRequest(cacheProvider.get());
		}
		int i3 = sequence + 117;
		nextSequence = i3 % 128;
		if (i3 % 2 != 0) {
			throw null;
		}
		return ret;
	}

	public static ReadableDurationConverter create(final javax.inject.Provider<LookupCache> cache) {
		int i = 2 % 2;
		ReadableDurationConverter readableDurationConverter  = new ReadableDurationConverter(cache);
		int i2 = sequence + 97;
		nextSequence = i2 % 128;
		if (i2 % 2 != 0) {
			int i3 = 90 / 0;
		}
		return readableDurationConverter;
	}

	/**
	 * Works from a cache the caller already holds, so it needs neither a factory instance nor a
	 * provider.
	 */
	public static sendControlRequest newRequest(final LookupCache lookupCache) {
		int i = 2 % 2;
		sendControlRequest ret  = new sendControlRequest(lookupCache);
		int i2 = nextSequence + 5;
		sequence = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return ret;
	}

	// Counters driving the opaque branch conditions
	private static int sequence = 1;
	private static int nextSequence = 0;
}
