/*
 * Produces toggle-switch filter subcomponent factories. get() obtains the factory from
 * createContents(), which builds it from two values taken from the enclosing component. Each call
 * threads the static counters through both methods in turn: get() writes sequence,
 * createContents() writes lastValue from it, and get() then reads that new lastValue.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeFilterToggleWithSwitch$filters_release;

class ContentsAsLongProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int lastValue;
    private static int sequence = 1;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: lastValue 0 gives step 19, so sequence is 19 and the value is odd.
        int step = lastValue + 19;
        sequence = step % 128;
        FilterInjectorModule_ContributeFilterToggleWithSwitch$filters_release.InjectorSubcomponent.Factory factory;
        if (step % 2 == 0) {
            factory = createContents();
            int fault = 66 / 0;
        } else {
            factory = createContents();
        }
        // After createContents() sets lastValue to 32, nextStep is 155 and sequence becomes 27,
        // which is odd.
        int nextStep = lastValue + 123;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public FilterInjectorModule_ContributeFilterToggleWithSwitch$filters_release.InjectorSubcomponent.Factory createContents() {
        int zero = 2 % 2;
        ForwardingMultiset.FilterToggleWithSwitchSubcomponentFactory factory = new ForwardingMultiset.FilterToggleWithSwitchSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        int step = sequence + 13;
        lastValue = step % 128;
        int parity = step % 2;
        return factory;
    }

    ContentsAsLongProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
