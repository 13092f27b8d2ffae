/*
 * Supplies a new Dagger factory for the ToggleFilters subcomponent. get() records a parity flag
 * from state, then calls createFilters(), which builds the factory from two values taken from the
 * held app component, and returns it.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeToggleFilters$filters_release;
import javax.inject.Provider;

class ToggleFiltersProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	ToggleFiltersProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = state + 121;
		seed = i2 % 128;
		// state is only assigned even values, so state + 121 is odd and z is false; starting from
		// state 0, seed becomes 121 and createFilters() then sets state to 18.
		boolean z = i2 % 2 == 0;
		FilterInjectorModule_ContributeToggleFilters$filters_release.ToggleFiltersSubcomponent.Factory factory = createFilters();
		if (z) {
			int i3 = 6 / 0;
		}
		return factory;
	}

	public FilterInjectorModule_ContributeToggleFilters$filters_release.ToggleFiltersSubcomponent.Factory createFilters() {
		int i = 2 % 2;
		DaggerAppComponent.ToggleFiltersSubcomponentFactory factory = new DaggerAppComponent.ToggleFiltersSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 25;
		state = i2 % 128;
		int i3 = i2 % 2;
		return factory;
	}
}
