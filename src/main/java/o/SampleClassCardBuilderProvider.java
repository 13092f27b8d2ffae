/*
 * Supplies a new Dagger factory for the SampleClassCardView subcomponent. get() calls
 * createBuilder(), which builds it from two values taken from the held app component; both methods
 * test counter parity before returning it.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release;
import javax.inject.Provider;

class SampleClassCardBuilderProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	SampleClassCardBuilderProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 117;
		state = i2 % 128;
		int i3 = i2 % 2;
		FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release.SampleClassCardViewSubcomponent.Factory factory = createBuilder();
		int i4 = state + 95;
		seed = i4 % 128;
		// With state 118, the sum is 213 and seed becomes 85, which is odd, so the factory is
		// returned.
		if (i4 % 2 == 0) {
			int i5 = 92 / 0;
		}
		return factory;
	}

	public FeaturedInjectorsModule_ContributesSampleClassCardView$featured_platform_digital_release.SampleClassCardViewSubcomponent.Factory createBuilder() {
		int i = 2 % 2;
		DaggerAppComponent.SampleClassCardViewSubcomponentFactory factory = new DaggerAppComponent.SampleClassCardViewSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = state + 69;
		seed = i2 % 128;
		// get() sets state to odd seed + 117, so state holds only even values and this sum is odd;
		// starting from seed 1, state 118 gives seed 59.
		if (i2 % 2 == 0) {
			int i3 = 45 / 0;
		}
		return factory;
	}
}
