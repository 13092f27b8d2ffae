/*
 * Supplies a new Dagger factory for the CollectionFilterDifficulty subcomponent. get() delegates
 * to createDifficulty(), which builds the factory from two values taken from the held app
 * component. The static counters move mod 128 around each call.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterDifficulty$filters_release;
import javax.inject.Provider;

class CollectionFilterDifficultyProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	CollectionFilterDifficultyProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 63;
		state = i2 % 128;
		int i3 = i2 % 2;
		FilterInjectorModule_ContributeCollectionFilterDifficulty$filters_release.CollectionFilterDifficultySubcomponent.Factory factory = createDifficulty();
		int i4 = state + 49;
		seed = i4 % 128;
		int i5 = i4 % 2;
		return factory;
	}

	public FilterInjectorModule_ContributeCollectionFilterDifficulty$filters_release.CollectionFilterDifficultySubcomponent.Factory createDifficulty() {
		int i = 2 % 2;
		DaggerAppComponent.CollectionFilterDifficultySubcomponentFactory factory = new DaggerAppComponent.CollectionFilterDifficultySubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 93;
		state = i2 % 128;
		// seed is only ever assigned odd values and state even ones, so this sum is even and the
		// factory is returned; starting from seed 1, state becomes 94 and then seed becomes 15.
		if (i2 % 2 == 0) {
			return factory;
		}
		throw null;
	}
}
