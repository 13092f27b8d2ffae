/*
 * Provides a survey-fragment subcomponent factory by building a new
 * ForwardingMultiset.CartesianList1 on every request. get() calls createList(), which reads two
 * values from the enclosing component and passes them to the constructor. Both methods step the
 * static counters sequence and lastValue, which every instance shares.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release;

class CartesianListProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int sequence = 1;
    private static int lastValue;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: step = 1 + 67 = 68, so lastValue becomes 68.
        int step = sequence + 67;
        lastValue = step % 128;
        int parity = step % 2;
        FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release.InjectorSubcomponent.Factory factory = createList();
        int nextStep = lastValue + 67;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassSurveyFragment$find_first_class_release.InjectorSubcomponent.Factory createList() {
        int zero = 2 % 2;
        ForwardingMultiset.CartesianList1 cartesianList1 = new ForwardingMultiset.CartesianList1(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // With lastValue 68 from get(), step is 115 and sequence becomes 115. That is odd, so the
        // factory is returned.
        int step = lastValue + 47;
        sequence = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return cartesianList1;
    }

    CartesianListProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
