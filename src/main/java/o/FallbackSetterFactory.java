/*
 * Builds a FallbackSetter for Dagger. get calls provide(), which resolves each of the seven
 * providers once and hands the instances to newSetter, a thin wrapper over the FallbackSetter
 * constructor. The constructor and create only store the providers, so nothing is resolved until
 * get or provide runs. The static seed and state counters are shared across instances: provide and
 * create write seed from state, while get and newSetter write state from seed.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FallbackSetterFactory implements Factory {
	// Call counters; the parity of each sum picks the branch taken.
	private static int seed;
	private static int state = 1;
	/**
	 * None of these seven providers is cached here; each is resolved again on every provide()
	 * call.
	 */
	private final Provider<EmptyCheck> emptyProvider;
	private final Provider<DeserializerModifier> deserializerProvider;
	private final Provider<ArraySerializer> serializerProvider;
	private final Provider<Instantiator> instantiatorProvider;
	private final Provider<ConvertingDeserializer> deserializer1Provider;
	private final Provider<ValueDecoder> deserializer2Provider;
	private final Provider<SimpleModule> moduleProvider;

	@Override
	public Object get() {
		int next = seed + 31;
		state = next % 128;
		int parity = next % 2;
		FallbackSetter setter = this.provide();
		next = seed + 15;
		state = next % 128;
		parity = next % 2;
		return setter;
	}

	/**
	 * Stores the providers without calling them, so building the factory creates no dependencies.
	 */
	public FallbackSetterFactory(Provider<EmptyCheck> emptyProvider, Provider<DeserializerModifier> deserializerProvider, Provider<ArraySerializer> serializerProvider, Provider<Instantiator> instantiatorProvider, Provider<ConvertingDeserializer> deserializer1Provider, Provider<ValueDecoder> deserializer2Provider, Provider<SimpleModule> moduleProvider) {
		this.emptyProvider = emptyProvider;
		this.deserializerProvider = deserializerProvider;
		this.serializerProvider = serializerProvider;
		this.instantiatorProvider = instantiatorProvider;
		this.deserializer1Provider = deserializer1Provider;
		this.deserializer2Provider = deserializer2Provider;
		this.moduleProvider = moduleProvider;
	}

	public FallbackSetter provide() {
		int next = state + 105;
		seed = next % 128;
		int parity = next % 2;
		EmptyCheck empty;

		try {
			// The empty check is resolved first; the remaining six are then resolved left to right
			// as they are evaluated as newSetter's arguments.
			empty = this.emptyProvider.get();
		} catch (Exception e) {
			throw e;
		}

		FallbackSetter setter = newSetter(empty, this.deserializerProvider.get(), this.serializerProvider.get(), this.instantiatorProvider.get(), this.deserializer1Provider.get(), this.deserializer2Provider.get(), this.moduleProvider.get());
		// Trace from the initial seed 0 and state 1: get sets state to 31, provide sets seed to
		// (31 + 105) % 128 = 8, and newSetter sets state to 53. This line then sets seed to (53 +
		// 73) % 128 = 126, and get's tail leaves state at (126 + 15) % 128 = 13.
		next = state + 73;
		seed = next % 128;
		if (next % 2 != 0) {
			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		}

		return setter;
	}

	/**
	 * The factory is built before the counters change, so the parity check cannot alter the
	 * returned instance.
	 */
	public static FallbackSetterFactory create(Provider<EmptyCheck> emptyProvider, Provider<DeserializerModifier> deserializerProvider, Provider<ArraySerializer> serializerProvider, Provider<Instantiator> instantiatorProvider, Provider<ConvertingDeserializer> deserializer1Provider, Provider<ValueDecoder> deserializer2Provider, Provider<SimpleModule> moduleProvider) {
		FallbackSetterFactory factory = new FallbackSetterFactory(emptyProvider, deserializerProvider, serializerProvider, instantiatorProvider, deserializer1Provider, deserializer2Provider, moduleProvider);
		int next = state + 97;
		seed = next % 128;
		int parity = next % 2;
		byte marker;
		if (parity != 0) {
			marker = 54;
		} else {
			marker = 71;
		}

		if (marker != 71) {
			try {
				int quotient = 67 / 0;
			} catch (Throwable e) {
				throw e;
			}
		}

		return factory;
	}

	/**
	 * Passes the seven arguments to the FallbackSetter constructor in the order received; callers
	 * must keep that order.
	 */
	public static FallbackSetter newSetter(EmptyCheck provideVisibilityChecker, DeserializerModifier provideSerializationConfig, ArraySerializer provideSerializerFactory, Instantiator provideTypeCoercerConfig, ConvertingDeserializer provideProblemHandler, ValueDecoder provideAbstractTypeResolver, SimpleModule provideModules) {
		FallbackSetter setter = new FallbackSetter(provideVisibilityChecker, provideSerializationConfig, provideSerializerFactory, provideTypeCoercerConfig, provideProblemHandler, provideAbstractTypeResolver, provideModules);
		int next = seed + 45;
		state = next % 128;
		if (next % 2 != 0) {
			return setter;
		} else {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}

			return setter;
		}
	}
}
