/*
 * Supplies tooltip-modal subcomponent factories. get() calls createAdder(), which constructs a new
 * factory from two values read off the enclosing component. The static counters are shared across
 * instances: get() and createAdder() each write sequence, and get() then derives lastValue from
 * it.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release;

class PersistedEventsAdderProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int lastValue;
    private static int sequence = 1;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: lastValue 0 gives step 15, so sequence is 15.
        int step = lastValue + 15;
        sequence = step % 128;
        int parity = step % 2;
        FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release.InjectorSubcomponent.Factory factory = createAdder();
        // First call: 55 + 53 = 108, so lastValue is 108 and the value is even. The next call then
        // starts from 108 + 15 = 123.
        int nextStep = sequence + 53;
        lastValue = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public FindFirstClassInjectorsModule_ContributeFindFirstClassToolTipModalFragment$find_first_class_release.InjectorSubcomponent.Factory createAdder() {
        int zero = 2 % 2;
        ForwardingMultiset.FindFirstClassToolTipModalFragmentSubcomponentFactory factory = new ForwardingMultiset.FindFirstClassToolTipModalFragmentSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // On the first call lastValue is still 0, so step is 55. That overwrites sequence with 55.
        int step = lastValue + 55;
        sequence = step % 128;
        int parity = step % 2;
        return factory;
    }

    PersistedEventsAdderProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
