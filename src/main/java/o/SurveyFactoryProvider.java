/*
 * Supplies a new Dagger factory for the SurveyContainerFragment subcomponent. get() records a
 * parity flag, then calls createFactory(), which builds the factory from two values taken from the
 * held app component, and returns it.
 */
package o;

import com.calmevan.usersurveys.dagger.UserSurveyInjectorsModule_ContributeSurveyContainerFragment$user_surveys_release;
import javax.inject.Provider;

class SurveyFactoryProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	SurveyFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 7;
		state = i2 % 128;
		// Nothing assigns seed, so it stays 1: i2 is always 8, z is always true and the branch
		// below is skipped; createFactory() then sets state to 40.
		boolean z = i2 % 2 == 0;
		UserSurveyInjectorsModule_ContributeSurveyContainerFragment$user_surveys_release.SurveyContainerFragmentSubcomponent.Factory factory = createFactory();
		if (!z) {
			int i3 = 92 / 0;
		}
		return factory;
	}

	public UserSurveyInjectorsModule_ContributeSurveyContainerFragment$user_surveys_release.SurveyContainerFragmentSubcomponent.Factory createFactory() {
		int i = 2 % 2;
		DaggerAppComponent.SurveyContainerFragmentSubcomponentFactory factory = new DaggerAppComponent.SurveyContainerFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 39;
		state = i2 % 128;
		int i3 = i2 % 2;
		return factory;
	}
}
