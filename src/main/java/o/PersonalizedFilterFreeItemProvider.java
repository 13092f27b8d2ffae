/*
 * Supplies a new Dagger factory for the PersonalizedFilterFreeItemViewRich subcomponent. get()
 * returns the result of createOptions(), which builds the factory from two values taken from the
 * held app component and sets seed from state.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemViewRich$featured_platform_digital_release;
import javax.inject.Provider;

class PersonalizedFilterFreeItemProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	PersonalizedFilterFreeItemProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 31;
		state = i2 % 128;
		// seed stays odd because createOptions() sets it to an even state plus 25, so seed + 31 is
		// even and the direct return runs; starting from seed 1, state becomes 32 and then seed
		// becomes 57.
		if (i2 % 2 != 0) {
			createOptions();
			((Object) null).hashCode();
			throw null;
		}
		return createOptions();
	}

	public FeaturedInjectorsModule_ContributesPersonalizedFilterFreeItemViewRich$featured_platform_digital_release.PersonalizedFilterFreeItemViewRichSubcomponent.Factory createOptions() {
		int i = 2 % 2;
		DaggerAppComponent.PersonalizedFilterFreeItemViewRichSubcomponentFactory factory = new DaggerAppComponent.PersonalizedFilterFreeItemViewRichSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = state + 25;
		seed = i2 % 128;
		int i3 = i2 % 2;
		return factory;
	}
}
