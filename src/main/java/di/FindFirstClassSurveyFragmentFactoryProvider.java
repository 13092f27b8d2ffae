/*
 * Yields a fresh FindFirstClassSurveyFragment subcomponent factory from get(), which calls
 * create() to assemble it from the component and subcomponent objects taken from the
 * SubcomponentImpl passed to the constructor. Static counter and index are updated on every call
 * and shared by all instances.
 */
package di;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release;

import javax.inject.Provider;

class FindFirstClassSurveyFragmentFactoryProvider implements Provider {
    // Counters whose parity decides the branches taken below
    private static int counter = 1;
    private static int index;
    /**
     * Assigned once in the constructor; create() reads it for both accessor calls.
     */
    final AppComponent.SubcomponentImpl subcomponent;

    FindFirstClassSurveyFragmentFactoryProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release.FindFirstClassSurveyFragmentSubcomponent.Factory create() {
        AppComponent.FindFirstClassSurveyFragmentSubcomponentFactory factory = new AppComponent.FindFirstClassSurveyFragmentSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponent), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponent));
        int i = index + 51;
        counter = i % 128;
        if (i % 2 != 0) {
        }
        return factory;
    }

    @Override
    public Object get() {
        // With counter starting at 1, the first call computes 58 and stores it in index; create()
        // then adds 51 to that index, giving 109 for counter.
        int i = counter + 57;
        index = i % 128;
        FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release.FindFirstClassSurveyFragmentSubcomponent.Factory create;
        if (!(i % 2 != 0)) {
            create = create();
        } else {
            create = create();
            i = ((Object[]) null).length;
        }
        return create;
    }
}
