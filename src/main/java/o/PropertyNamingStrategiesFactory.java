/*
 * Builds a PropertyNamingStrategies for Dagger. get calls provideStrategies, which resolves six
 * providers left to right and passes the instances to newInstance, a wrapper over the constructor
 * that keeps the same order. The constructor and create only store the providers. Static seed and
 * state counters, shared across instances, are rewritten modulo 128 on every call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropertyNamingStrategiesFactory implements Factory {
	// Call counters; the parity of each sum picks the branch taken.
	private static int seed;
	private static int state = 1;
	/**
	 * Each of the six providers is resolved again on every provideStrategies call; nothing is
	 * cached here.
	 */
	private final Provider<StrategyDefaults> defaultsProvider;
	private final Provider<ArraySerializer> serializerProvider;
	private final Provider<ResolverBuilder> builderProvider;
	private final Provider<ArrayReader> readerProvider;
	private final Provider<InviteUsersStore> storeProvider;
	private final Provider<VirtualProperty> propertyProvider;

	@Override
	public Object get() {
		// Trace from seed 0 and state 1: this sets state to 79, and provideStrategies sets seed to
		// (79 + 51) % 128 = 2. newInstance then sets state to 5, provideStrategies' tail sets it
		// to 89, and get's tail leaves state at 11.
		int next = seed + 79;
		state = next % 128;
		int parity = next % 2;
		PropertyNamingStrategies strategies = this.provideStrategies();
		next = seed + 9;
		state = next % 128;
		parity = next % 2;
		return strategies;
	}

	public PropertyNamingStrategiesFactory(Provider<StrategyDefaults> defaultsProvider, Provider<ArraySerializer> serializerProvider, Provider<ResolverBuilder> builderProvider, Provider<ArrayReader> readerProvider, Provider<InviteUsersStore> storeProvider, Provider<VirtualProperty> propertyProvider) {
		this.defaultsProvider = defaultsProvider;
		this.serializerProvider = serializerProvider;
		this.builderProvider = builderProvider;
		this.readerProvider = readerProvider;
		this.storeProvider = storeProvider;
		this.propertyProvider = propertyProvider;
	}

	public PropertyNamingStrategies provideStrategies() {
		int next = state + 51;
		seed = next % 128;
		int parity = next % 2;
		// The strategies object is complete before any counter check below, so those checks never
		// change what is returned.
		PropertyNamingStrategies strategies = newInstance(this.defaultsProvider.get(), this.serializerProvider.get(), this.builderProvider.get(), this.readerProvider.get(), this.storeProvider.get(), this.propertyProvider.get());
		next = seed + 87;
		state = next % 128;
		if (next % 2 != 0) {
			return strategies;
		} else {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}

			return strategies;
		}
	}

	/**
	 * The factory is built first; the counter update afterwards does not change it.
	 */
	public static PropertyNamingStrategiesFactory create(Provider<StrategyDefaults> defaultsProvider, Provider<ArraySerializer> serializerProvider, Provider<ResolverBuilder> builderProvider, Provider<ArrayReader> readerProvider, Provider<InviteUsersStore> storeProvider, Provider<VirtualProperty> propertyProvider) {
		PropertyNamingStrategiesFactory factory = new PropertyNamingStrategiesFactory(defaultsProvider, serializerProvider, builderProvider, readerProvider, storeProvider, propertyProvider);
		int next = state + 15;
		seed = next % 128;
		int parity = next % 2;
		byte marker;
		if (parity == 0) {
			marker = 42;
		} else {
			marker = 44;
		}

		if (marker != 42) {
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}

		return factory;
	}

	/**
	 * The six parameter types are all distinct, so passing the arguments in the wrong order fails
	 * to compile.
	 */
	public static PropertyNamingStrategies newInstance(StrategyDefaults provideDefaults, ArraySerializer provideSerializer, ResolverBuilder provideTypeResolverBuilder, ArrayReader provideTypeFactory, InviteUsersStore provideTypeValidator, VirtualProperty provideSubtypeResolver) {
		PropertyNamingStrategies strategies = new PropertyNamingStrategies(provideDefaults, provideSerializer, provideTypeResolverBuilder, provideTypeFactory, provideTypeValidator, provideSubtypeResolver);
		int next = seed + 3;
		state = next % 128;
		int parity = next % 2;
		return strategies;
	}
}
