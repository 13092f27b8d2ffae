/*
 * Builds a SettingsCache as a dagger Factory. get() calls createCache(), which resolves the
 * default-value and last-timestamp providers and passes both to the static newCache(). That method
 * constructs a new SettingsCache. create() only constructs the factory. Two static counters shared
 * by all instances are rewritten at each step.
 */
package app;

import javax.inject.Provider;

public final class SettingsCacheProvider implements dagger.internal.Factory {
	// Counters that drive the opaque branch checks below.
	private static int branchState;
	private static int branchSeed = 1;
	/**
	 * Each cache built resolves both providers once, the value source before the timestamp source.
	 */
	private final Provider<DefaultValueSource> valueProvider;

	private final Provider<LastTimestampSource> timestampProvider;

	@Override
	public Object get() {
		// On the first call i is 24, which is even, so createCache runs in the plain branch.
		// Inside it, the counters pass through 14, 93 and 42, and both of its parity tests return
		// the cache.
		int i = branchSeed + 23;
		branchState = i % 128;
		SettingsCache settingsCache;

		if (i % 2 != 0) {
			settingsCache = createCache();
			int trap = 5 / 0;
		} else {
			settingsCache = createCache();
		}
		return settingsCache;
	}

	public SettingsCacheProvider(Provider<DefaultValueSource> valueProvider, Provider<LastTimestampSource> timestampProvider) {
		this.valueProvider = valueProvider;

		this.timestampProvider = timestampProvider;
	}

	public SettingsCache createCache() {
		int i = branchSeed + 13;
		branchState = i % 128;
		SettingsCache settingsCache = newCache(valueProvider.get(), timestampProvider.get());
		int next = branchSeed + 77;
		branchState = next % 128;
		if (next % 2 == 0) {
			return settingsCache;
		}
		((Object) null).hashCode();
		return settingsCache;
	}

	public static SettingsCacheProvider create(Provider<DefaultValueSource> valueProvider, Provider<LastTimestampSource> timestampProvider) {

		SettingsCacheProvider settingsCacheProvider = new SettingsCacheProvider(valueProvider, timestampProvider);
		// With the initial branchSeed of 1, i is 124, which is even, so the new factory returns at
		// once.
		int i = branchSeed + 123;
		branchState = i % 128;
		if (i % 2 == 0) {
			return settingsCacheProvider;
		}
		int trap = 11 / 0;
		return settingsCacheProvider;
	}

	public static SettingsCache newCache(DefaultValueSource defaultValueSource, LastTimestampSource lastTimestampSource) {

		// A new cache is constructed per call, so instances are not shared between get() calls.
		SettingsCache settingsCache = new SettingsCache(defaultValueSource, lastTimestampSource);
		int i = branchState + 79;
		branchSeed = i % 128;
		if (i % 2 != 0) {
			return settingsCache;
		}
		int last = ((Object[]) null).length;
		return settingsCache;
	}
}
