/*
 * Supplies a new Dagger factory for the CollectionFilterOptionV2 subcomponent. get() obtains it
 * from createOption(), which builds it from two values taken from the held app component; the
 * static counters move mod 128 at each step.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release;
import javax.inject.Provider;

class CollectionFilterOptionProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	CollectionFilterOptionProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 33;
		state = i2 % 128;
		// seed is only assigned odd values, so seed + 33 is even and this branch is skipped;
		// starting from seed 1, state becomes 34.
		if (i2 % 2 != 0) {
			createOption();
			throw null;
		}
		FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release.CollectionFilterOptionV2Subcomponent.Factory factory = createOption();
		int i3 = seed + 43;
		state = i3 % 128;
		int i4 = i3 % 2;
		return factory;
	}

	public FilterInjectorModule_ContributeCollectionFilterOptionV2$filters_release.CollectionFilterOptionV2Subcomponent.Factory createOption() {
		int i = 2 % 2;
		DaggerAppComponent.CollectionFilterOptionV2SubcomponentFactory factory = new DaggerAppComponent.CollectionFilterOptionV2SubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = state + 47;
		seed = i2 % 128;
		boolean z = i2 % 2 != 0;
		// An even state plus 47 is odd, so z is true; the first call sets seed to 81.
		if (!z) {
			int i3 = 47 / 0;
		}
		return factory;
	}
}
