/*
 * Supplies a new Dagger factory for the SurveySummaryHeaderView subcomponent. get() returns the
 * result of createBuilder(), which builds it from two values taken from the held app component and
 * checks a counter first.
 */
package o;

import com.calmevan.usersurveys.dagger.UserSurveyInjectorsModule_ContributesSurveySummaryHeaderView$user_surveys_release;
import javax.inject.Provider;

class SurveySummaryHeaderBuilderProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	SurveySummaryHeaderBuilderProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 27;
		state = i2 % 128;
		if (i2 % 2 != 0) {
			createBuilder();
			((Object) null).hashCode();
			throw null;
		}
		return createBuilder();
	}

	public UserSurveyInjectorsModule_ContributesSurveySummaryHeaderView$user_surveys_release.SurveySummaryHeaderViewSubcomponent.Factory createBuilder() {
		int i = 2 % 2;
		DaggerAppComponent.SurveySummaryHeaderViewSubcomponentFactory factory = new DaggerAppComponent.SurveySummaryHeaderViewSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = state + 75;
		seed = i2 % 128;
		// seed only takes odd values, so get() leaves state even and state + 75 is odd; starting
		// from seed 1, state 28 gives seed 103.
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return factory;
	}
}
