/*
 * Supplies a new Dagger factory for the SurveySummaryQuestionView subcomponent. get() calls
 * createProperties(), which builds it from two values taken from the held app component, and
 * checks the counters before and after the call.
 */
package o;

import com.calmevan.usersurveys.dagger.UserSurveyInjectorsModule_ContributesSurveySummaryQuestionView$user_surveys_release;
import javax.inject.Provider;

class SurveySummaryPropertiesProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	SurveySummaryPropertiesProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 73;
		state = i2 % 128;
		// Nothing assigns seed, so it stays 1; 1 + 73 = 74 is even and this branch is skipped.
		if (i2 % 2 != 0) {
			createProperties();
			((Object) null).hashCode();
			throw null;
		}
		UserSurveyInjectorsModule_ContributesSurveySummaryQuestionView$user_surveys_release.SurveySummaryQuestionViewSubcomponent.Factory factory = createProperties();
		int i3 = seed + 79;
		state = i3 % 128;
		// 1 + 79 = 80 is even, so the factory is returned and state ends every call at 80.
		if (i3 % 2 != 0) {
			int i4 = 55 / 0;
		}
		return factory;
	}

	public UserSurveyInjectorsModule_ContributesSurveySummaryQuestionView$user_surveys_release.SurveySummaryQuestionViewSubcomponent.Factory createProperties() {
		int i = 2 % 2;
		DaggerAppComponent.SurveySummaryQuestionViewSubcomponentFactory factory = new DaggerAppComponent.SurveySummaryQuestionViewSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 27;
		state = i2 % 128;
		int i3 = i2 % 2;
		return factory;
	}
}
