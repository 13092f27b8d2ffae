/*
 * Supplies a new Dagger factory for the SurveyQuestionFragment subcomponent. get() calls
 * createFactory(), which builds it from two values taken from the held app component; both methods
 * check the counters before returning it.
 */
package o;

import com.calmevan.usersurveys.dagger.UserSurveyInjectorsModule_ContributeSurveyQuestionFragment$user_surveys_release;
import javax.inject.Provider;

class SurveyQuestionFactoryProvider implements Provider {

	// Counters driving opaque branch conditions.
	private static int seed = 1;
	private static int state;

	final DaggerAppComponent.AppComponentImpl component;

	SurveyQuestionFactoryProvider(DaggerAppComponent.AppComponentImpl appComponentImpl) {
		this.component = appComponentImpl;
	}

	@Override
	public Object get() {
		int i = 2 % 2;
		int i2 = seed + 105;
		state = i2 % 128;
		int i3 = i2 % 2;
		UserSurveyInjectorsModule_ContributeSurveyQuestionFragment$user_surveys_release.SurveyQuestionFragmentSubcomponent.Factory factory = createFactory();
		int i4 = seed + 97;
		state = i4 % 128;
		// 1 + 97 = 98 is even, so state ends every call at 98 and the factory is returned.
		if (i4 % 2 != 0) {
			((Object) null).hashCode();
			throw null;
		}
		return factory;
	}

	public UserSurveyInjectorsModule_ContributeSurveyQuestionFragment$user_surveys_release.SurveyQuestionFragmentSubcomponent.Factory createFactory() {
		int i = 2 % 2;
		DaggerAppComponent.SurveyQuestionFragmentSubcomponentFactory factory = new DaggerAppComponent.SurveyQuestionFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl.access$50700(this.component), DaggerAppComponent.AppComponentImpl.accessComponent(this.component));
		int i2 = seed + 125;
		state = i2 % 128;
		// Nothing assigns seed, so it stays 1 and 1 + 125 = 126 is even; state becomes 126 and the
		// factory is returned.
		if (i2 % 2 != 0) {
			int i3 = 52 / 0;
		}
		return factory;
	}
}
