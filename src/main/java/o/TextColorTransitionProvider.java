/*
 * Provides start-fragment subcomponent factories. get() calls createTransition(), which constructs
 * a new factory from two values read off the enclosing component. The two static counters
 * alternate: get() derives lastValue from sequence, and createTransition() derives sequence from
 * lastValue.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release;

class TextColorTransitionProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int sequence = 1;
    private static int lastValue;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: sequence 1 gives step 44, so lastValue is 44 and parity is 0. Sequence stays
        // odd across calls, so parity stays 0.
        int step = sequence + 43;
        lastValue = step % 128;
        int parity = step % 2;
        FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release.InjectorSubcomponent.Factory factory = createTransition();
        if (parity != 0) {
            int fault = 85 / 0;
        }
        return factory;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassStartFragment$find_first_class_release.InjectorSubcomponent.Factory createTransition() {
        int zero = 2 % 2;
        ForwardingMultiset.FindFirstClassStartFragmentSubcomponentFactory factory = new ForwardingMultiset.FindFirstClassStartFragmentSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // With lastValue 44, step is 63 and sequence becomes 63. Adding 43 next time gives 106.
        int step = lastValue + 19;
        sequence = step % 128;
        int parity = step % 2;
        return factory;
    }

    TextColorTransitionProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
