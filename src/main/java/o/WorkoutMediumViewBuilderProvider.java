/*
 * Supplies a new Dagger factory for the FeedWorkoutMediumView subcomponent. Both branches of get()
 * call createBuilder(), which builds the factory from two values taken from the held app
 * component; get() then checks the counters before returning it.
 */
package o;

import com.calmevan.useractivityfeed.core.di.UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release;
import javax.inject.Provider;

class WorkoutMediumViewBuilderProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	WorkoutMediumViewBuilderProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 9;
		state = i2 % 128;
		UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release.FeedWorkoutMediumViewSubcomponent.Factory factory;
		// seed is only assigned odd values, so seed + 9 is even and the else branch runs; starting
		// from seed 1, state becomes 10, then 118 inside createBuilder().
		if (i2 % 2 != 0) {
			factory = createBuilder();
			int i3 = 65 / 0;
		} else {
			factory = createBuilder();
		}
		int i4 = state + 65;
		seed = i4 % 128;
		// 118 + 65 = 183, so seed becomes 55, which is odd, and the factory is returned.
		if (i4 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return factory;
	}

	public UserActivityFeedInjectorsModule_ContributeFeedWorkoutMediumView$core_release.FeedWorkoutMediumViewSubcomponent.Factory createBuilder() {
		int i = 2 % 2;
		DaggerAppComponent.FeedWorkoutMediumViewSubcomponentFactory factory = new DaggerAppComponent.FeedWorkoutMediumViewSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 117;
		state = i2 % 128;
		int i3 = i2 % 2;
		return factory;
	}
}
