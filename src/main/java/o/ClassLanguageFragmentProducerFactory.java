/*
 * Builds a ThrottlingProducer of FlattenedModel for Dagger by giving a ClassLanguageFragment and
 * the FlattenedModel provider to the class-language module's provideThrottlingProducer, then
 * passing the result through ArrayType.values. get delegates to producer(), which resolves the
 * fragment and calls produceFor. The FlattenedModel provider is handed on unresolved. The static
 * seed and state counters are shared by every instance and every call, and each method reads one
 * and writes the other modulo 128.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.ClassLanguageFragment;
import com.calmevan.preferences.digital.dagger.ClassLanguageFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ClassLanguageFragmentProducerFactory implements Factory {
	// Call counters; the parity of each sum picks the branch taken.
	private static int state = 1;
	private static int seed;
	/**
	 * Its get is called once on each producer() call.
	 */
	private final Provider<ClassLanguageFragment> fragmentProvider;
	/**
	 * Forwarded as a Provider rather than an instance; this class never calls get on it.
	 */
	private final Provider<FlattenedModel> flattenedProvider;

	@Override
	public Object get() {
		// With seed at its initial 0, next is 83 and state becomes 83.
		int next = seed + 83;
		state = next % 128;
		boolean even;
		ThrottlingProducer<FlattenedModel> producer;
		if (next % 2 == 0) {
			even = true;
		} else {
			even = false;
		}

		if (even) {
			producer = this.producer();

			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			producer = this.producer();
		}

		next = seed + 71;
		state = next % 128;
		int parity = next % 2;
		return producer;
	}

	public ClassLanguageFragmentProducerFactory(Provider<ClassLanguageFragment> fragmentProvider, Provider<FlattenedModel> flattenedProvider) {
		this.fragmentProvider = fragmentProvider;
		this.flattenedProvider = flattenedProvider;
	}

	/**
	 * Both branches resolve the fragment and call produceFor with the same arguments, so the
	 * returned producer does not depend on the counters.
	 */
	public ThrottlingProducer<FlattenedModel> producer() {
		int next = seed + 83;
		state = next % 128;
		boolean even;
		ThrottlingProducer<FlattenedModel> producer;
		if (next % 2 != 0) {
			even = false;
		} else {
			even = true;
		}

		if (even) {
			Provider<ClassLanguageFragment> provider;

			try {
				provider = this.fragmentProvider;
			} catch (Exception e) {
				throw e;
			}

			try {
				producer = produceFor(provider.get(), this.flattenedProvider);
			} catch (Exception e) {
				throw e;
			}

			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			producer = produceFor(this.fragmentProvider.get(), this.flattenedProvider);
		}

		return producer;
	}

	/**
	 * The factory is built before the counters are touched, so the returned instance does not
	 * depend on them.
	 */
	public static ClassLanguageFragmentProducerFactory create(Provider<ClassLanguageFragment> fragmentProvider, Provider<FlattenedModel> flattenedProvider) {
		ClassLanguageFragmentProducerFactory factory = new ClassLanguageFragmentProducerFactory(fragmentProvider, flattenedProvider);
		int next = seed + 87;
		state = next % 128;
		byte marker;
		if (next % 2 == 0) {
			marker = 79;
		} else {
			marker = 40;
		}

		if (marker != 40) {
			try {
				int quotient = 31 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		return factory;
	}

	/**
	 * Both branches make the same module call, and the result is returned as a raw
	 * ThrottlingProducer.
	 */
	public static ThrottlingProducer<FlattenedModel> produceFor(ClassLanguageFragment fragment, Provider<FlattenedModel> flattened) {
		int next = seed + 41;
		state = next % 128;
		boolean even;
		if (next % 2 == 0) {
			even = true;
		} else {
			even = false;
		}

		ThrottlingProducer producer;
		if (even) {
			producer = ArrayType.values(ClassLanguageFragmentModule.Companion.provideThrottlingProducer(fragment, flattened));

			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			producer = ArrayType.values(ClassLanguageFragmentModule.Companion.provideThrottlingProducer(fragment, flattened));
		}

		// This is the only place seed is written: it becomes (state + 41) % 128. For example,
		// state 41 gives seed 82, so the next get computes 82 + 83 = 165 and sets state to 37.
		next = state + 41;
		seed = next % 128;
		if (next % 2 != 0) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return producer;
	}
}
