/*
 * Builds a ThrottlingProducer of DOMDeserializer for Dagger. get calls producer(), which resolves
 * the WeekAheadFragment and passes it, with the unresolved DOMDeserializer provider, to produce.
 * produce calls the week-ahead module's provideThrottlingProducer and passes the result through
 * ArrayType.values. Static seed and state counters are shared by all instances and rewritten
 * modulo 128.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.WeekAheadFragmentModule;
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class WeekAheadProducerFactory implements Factory {
	// Call counters; the parity of each sum picks the branch taken.
	private static int state = 1;
	private static int seed;
	private final Provider<WeekAheadFragment> fragmentProvider;
	/**
	 * Forwarded as a Provider; this class never calls get on it.
	 */
	private final Provider<DOMDeserializer> delegateProvider;

	@Override
	public Object get() {
		// Trace from state 1 and seed 0: this sets state to 99, producer sets state to 55, and
		// produce sets seed to (55 + 55) % 128 = 110. producer's tail then sets seed to 60, and
		// get's tail leaves state at 69.
		int next = seed + 99;
		state = next % 128;
		int parity = next % 2;
		ThrottlingProducer<DOMDeserializer> producer = this.producer();
		next = seed + 9;
		state = next % 128;
		if (next % 2 != 0) {
			return producer;
		} else {
			try {
				int quotient = 30 / 0;
			} catch (Throwable e) {
				throw e;
			}

			return producer;
		}
	}

	public WeekAheadProducerFactory(Provider<WeekAheadFragment> fragmentProvider, Provider<DOMDeserializer> delegateProvider) {
		this.fragmentProvider = fragmentProvider;
		this.delegateProvider = delegateProvider;
	}

	public ThrottlingProducer<DOMDeserializer> producer() {
		int next = seed + 55;
		state = next % 128;
		int parity = next % 2;
		// The fragment is resolved here, once per producer() call, before produce runs.
		ThrottlingProducer<DOMDeserializer> producer = produce(this.fragmentProvider.get(), this.delegateProvider);
		next = state + 5;
		seed = next % 128;
		int even;
		if (next % 2 == 0) {
			even = 1;
		} else {
			even = 0;
		}

		if (even != 0) {
			return producer;
		} else {
			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}

			return producer;
		}
	}

	/**
	 * Construction comes first, so the counter arithmetic cannot affect the returned factory.
	 */
	public static WeekAheadProducerFactory create(Provider<WeekAheadFragment> fragmentProvider, Provider<DOMDeserializer> delegateProvider) {
		WeekAheadProducerFactory factory = new WeekAheadProducerFactory(fragmentProvider, delegateProvider);
		int current = state;

		int next;
		try {
			next = current + 15;
			seed = next % 128;
		} catch (Exception e) {
			throw e;
		}

		int parity = next % 2;
		return factory;
	}

	/**
	 * Both branches make the same module call with the same arguments.
	 */
	public static ThrottlingProducer<DOMDeserializer> produce(WeekAheadFragment fragment, Provider<DOMDeserializer> delegateProvider) {
		int next;
		try {
			next = state + 55;
			seed = next % 128;
		} catch (Exception e) {
			throw e;
		}

		ThrottlingProducer producer;
		if (next % 2 == 0) {
			producer = ArrayType.values(WeekAheadFragmentModule.Companion.provideThrottlingProducer(fragment, delegateProvider));
		} else {
			producer = ArrayType.values(WeekAheadFragmentModule.Companion.provideThrottlingProducer(fragment, delegateProvider));

			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return producer;
	}
}
