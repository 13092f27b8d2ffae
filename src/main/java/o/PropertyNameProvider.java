/*
 * Builds a PropertyName for Dagger. name() resolves the CollectionSerializerModifier directly and
 * converts the other two providers with ToEmptyObjectSerializer.valueOf into the Lazy values
 * createName takes. createName calls the schedule module's providePropertyName and passes the
 * result through ArrayType.values. Static seed and state counters, shared across instances, are
 * updated in every method.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PropertyNameProvider implements Factory {
	// Call counters; the parity of each sum picks the branch taken.
	private static int seed = 1;
	private static int state;
	/**
	 * The only provider resolved in this class, once per name() call.
	 */
	private final Provider<CollectionSerializerModifier> serializerProvider;
	/**
	 * Never resolved here; only converted into a Lazy for createName.
	 */
	private final Provider<IgnoredTypeCheck> isIgnoredProvider;
	private final Provider<IncludeSetting> includeProvider;

	@Override
	public Object get() {
		// Trace from seed 1 and state 0: this sets state to 112, and name() sets it to 62.
		// createName computes 1 + 37 = 38 and sets state to 38. name() then sets seed to (38 + 83)
		// % 128 = 121, and the tail below sets seed to (38 + 91) % 128 = 1, back where it started.
		int next = seed + 111;
		state = next % 128;
		int parity = next % 2;
		PropertyName name = this.name();
		next = state + 91;
		seed = next % 128;
		parity = next % 2;
		return name;
	}

	public PropertyNameProvider(Provider<CollectionSerializerModifier> serializerProvider, Provider<IgnoredTypeCheck> isIgnoredProvider, Provider<IncludeSetting> includeProvider) {
		this.serializerProvider = serializerProvider;
		this.isIgnoredProvider = isIgnoredProvider;
		this.includeProvider = includeProvider;
	}

	public PropertyName name() {
		try {
			int next = seed + 61;
			state = next % 128;
			int parity = next % 2;
		} catch (Exception e) {
			throw e;
		}

		// Arguments are evaluated left to right, so the modifier is resolved before either Lazy
		// wrapper is made.
		PropertyName name = createName(this.serializerProvider.get(), ToEmptyObjectSerializer.valueOf(this.isIgnoredProvider), ToEmptyObjectSerializer.valueOf(this.includeProvider));
		int next = state + 83;
		seed = next % 128;
		if (next % 2 != 0) {
			return name;
		} else {
			try {
				((Object) null).hashCode();
				return name;
			} catch (Throwable e) {
				throw e;
			}
		}
	}

	/**
	 * Reading and writing the counters cannot fail, so the returned provider is always the one
	 * just constructed.
	 */
	public static PropertyNameProvider create(Provider<CollectionSerializerModifier> serializerProvider, Provider<IgnoredTypeCheck> isIgnoredProvider, Provider<IncludeSetting> includeProvider) {
		PropertyNameProvider provider = new PropertyNameProvider(serializerProvider, isIgnoredProvider, includeProvider);

		int current;
		try {
			current = state;
		} catch (Exception e) {
			throw e;
		}

		int next = current + 61;
		try {
			seed = next % 128;
		} catch (Exception e) {
			throw e;
		}

		int parity = next % 2;
		return provider;
	}

	/**
	 * Both branches make the same module call with the arguments unchanged.
	 */
	public static PropertyName createName(CollectionSerializerModifier provideBoxArt, Lazy<IgnoredTypeCheck> provideBoxArtScaleType, Lazy<IncludeSetting> provideFlattener) {
		int next = seed + 37;
		state = next % 128;
		boolean odd;
		if (next % 2 != 0) {
			odd = true;
		} else {
			odd = false;
		}

		PropertyName name;
		if (odd) {
			name = ArrayType.values(ScheduleDigitalModule.Companion.providePropertyName(provideBoxArt, provideBoxArtScaleType, provideFlattener));

			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		} else {
			name = ArrayType.values(ScheduleDigitalModule.Companion.providePropertyName(provideBoxArt, provideBoxArtScaleType, provideFlattener));
		}

		return name;
	}
}
