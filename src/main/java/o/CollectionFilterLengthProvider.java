/*
 * Supplies a new Dagger factory for the CollectionFilterLength subcomponent. get() calls
 * createLength(), which builds the factory from two values taken from the held app component, then
 * checks a counter before returning it.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterLength$filters_release;
import javax.inject.Provider;

class CollectionFilterLengthProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	CollectionFilterLengthProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = state + 1;
		seed = i2 % 128;
		int i3 = i2 % 2;
		FilterInjectorModule_ContributeCollectionFilterLength$filters_release.CollectionFilterLengthSubcomponent.Factory factory = createLength();
		int i4 = seed + 51;
		state = i4 % 128;
		// state only ever holds even values, so seed stays odd and seed + 51 is even; on the first
		// call seed is 1 and state goes to 38 and then 52, so the factory is returned.
		if (i4 % 2 != 0) {
			throw null;
		}
		return factory;
	}

	public FilterInjectorModule_ContributeCollectionFilterLength$filters_release.CollectionFilterLengthSubcomponent.Factory createLength() {
		int i = 2 % 2;
		DaggerAppComponent.CollectionFilterLengthSubcomponentFactory factory = new DaggerAppComponent.CollectionFilterLengthSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 37;
		state = i2 % 128;
		if (i2 % 2 == 0) {
			return factory;
		}
		throw null;
	}
}
