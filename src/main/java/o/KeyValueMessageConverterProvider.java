/*
 * Delivers survey-results subcomponent factories. get() calls createConverter(), which constructs
 * a new factory from two values read off the enclosing component. Both methods write only sequence
 * from the static pair. lastValue keeps its default 0, so every call computes the same steps.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release;

class KeyValueMessageConverterProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int sequence = 1;
    private static int lastValue;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Because lastValue stays 0, step is always 53 and sequence is set to 53.
        int step = lastValue + 53;
        sequence = step % 128;
        int parity = step % 2;
        FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release.InjectorSubcomponent.Factory factory = createConverter();
        // Here nextStep is always 49, so sequence ends each call at 49.
        int nextStep = lastValue + 49;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public FindFirstClassInjectorsModule_ContributeSurveyResultsFragment$find_first_class_release.InjectorSubcomponent.Factory createConverter() {
        int zero = 2 % 2;
        ForwardingMultiset.SurveyResultsFragmentSubcomponentFactory factory = new ForwardingMultiset.SurveyResultsFragmentSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // Here step is always 35, which replaces the 53 that get() stored in sequence.
        int step = lastValue + 35;
        sequence = step % 128;
        int parity = step % 2;
        return factory;
    }

    KeyValueMessageConverterProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
