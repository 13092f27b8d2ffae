/*
 * Hands back a fresh SurveyResultsFragment subcomponent factory from get(), with create() building
 * it from the component and subcomponent objects read off the stored SubcomponentImpl. Each method
 * updates the static counter and index shared by all instances, and its catch block rethrows
 * whatever it caught unchanged.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release;

import javax.inject.Provider;

class SurveyResultsFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter = 1;
    private static int index;
    final AppComponent.SubcomponentImpl subcomponent;

    SurveyResultsFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = index + 45;
        counter = i % 128;
        i %= 2;
        FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release.SurveyResultsFragmentSubcomponent.Factory create = create();
        try {
            // Reads the index create() just wrote: 32 + 77 gives 109 for counter on a first call.
            i = index + 77;
            counter = i % 128;
            if (!(i % 2 != 0)) {
            }
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    public FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release.SurveyResultsFragmentSubcomponent.Factory create() {
        AppComponent.SurveyResultsFragmentSubcomponentFactory factory = new AppComponent.SurveyResultsFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        try {
            // On a first call counter is 45, so i is 160 and index wraps to 32.
            int i = counter + 115;
            index = i % 128;
            if (!(i % 2 != 0)) {
            }
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
