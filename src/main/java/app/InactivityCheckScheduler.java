/*
 * Creates an InactivityPollingTime around a HeartRateCalculator. get() calls the no-argument
 * createPollingTime(), which resolves the calculator from the provider and passes it to the static
 * overload.
 */
package app;

import javax.inject.Provider;

public final class InactivityCheckScheduler implements Factory {
	private final Provider<HeartRateCalculator> mergeInfoProvider;

	public InactivityCheckScheduler(Provider<HeartRateCalculator> mergeInfoProvider) {
		this.mergeInfoProvider = mergeInfoProvider;
	}

	@Override
	public Object get() {
		return createPollingTime();
	}

	public InactivityPollingTime createPollingTime() {
		// The calculator is resolved on each call, so a new polling-time object is built every
		// time.
		return createPollingTime(mergeInfoProvider.get());
	}

	public static InactivityCheckScheduler create(Provider<HeartRateCalculator> mergeInfoProvider) {
		return new InactivityCheckScheduler(mergeInfoProvider);
	}

	public static InactivityPollingTime createPollingTime(HeartRateCalculator heartRateCalculator) {
		return new InactivityPollingTime(heartRateCalculator);
	}
}
