/*
 * Builds a PaddingAllowed for Dagger: get calls provideAllowed, which resolves the PaddingUsage
 * provider and passes the instance to newAllowed, a wrapper over the PaddingAllowed constructor.
 * Static seed and state counters, shared by all instances, are rewritten modulo 128 on each call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PaddingAllowedProvider implements Factory {
	// Call counters; the parity of each sum picks the branch taken.
	private static int seed = 1;
	private static int state;
	/**
	 * Resolved again on every provideAllowed call; the result is not cached here.
	 */
	private final Provider<PaddingUsage> paddingProvider;

	@Override
	public Object get() {
		int next = seed + 103;
		state = next % 128;
		PaddingAllowed allowed;
		if (next % 2 == 0) {
			allowed = this.provideAllowed();
		} else {
			allowed = this.provideAllowed();

			try {
				int quotient = 15 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		return allowed;
	}

	public PaddingAllowedProvider(Provider<PaddingUsage> paddingProvider) {
		try {
			this.paddingProvider = paddingProvider;
		} catch (Exception e) {
			throw e;
		}
	}

	public PaddingAllowed provideAllowed() {
		// Trace from seed 1 and state 0: get sets state to 104, this line sets seed to (104 + 49)
		// % 128 = 25, and newAllowed then overwrites seed with (104 + 1) % 128 = 105.
		int next = state + 49;
		seed = next % 128;
		PaddingAllowed allowed;
		if (next % 2 == 0) {
			allowed = newAllowed(this.paddingProvider.get());

			try {
				int quotient = 73 / 0;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			allowed = newAllowed(this.paddingProvider.get());
		}

		return allowed;
	}

	/**
	 * The counter update happens after construction and does not affect the returned provider.
	 */
	public static PaddingAllowedProvider create(Provider<PaddingUsage> paddingProvider) {
		PaddingAllowedProvider provider = new PaddingAllowedProvider(paddingProvider);
		int next = state + 37;
		seed = next % 128;
		int parity = next % 2;
		return provider;
	}

	/**
	 * The instance is created before any counter check, so the wrapped PaddingUsage is whatever
	 * the caller passed, including null.
	 */
	public static PaddingAllowed newAllowed(PaddingUsage padding) {
		PaddingAllowed allowed = new PaddingAllowed(padding);
		int next = state + 1;
		seed = next % 128;
		int parity = next % 2;
		byte marker;
		if (parity == 0) {
			marker = 36;
		} else {
			marker = 24;
		}

		if (marker != 24) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return allowed;
	}
}
