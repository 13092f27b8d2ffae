package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeStickyHeader$filters_release;

/**
 * Serves sticky-header subcomponent factories: get() calls createField(), which wraps two values
 * from the enclosing component in a new factory. The two static counters are shared by every
 * instance and are updated alternately by the two methods.
 */
class CaseFieldProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int lastValue;
    private static int sequence = 1;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: lastValue 0 gives step 11, so sequence is 11 and parity is 1.
        int step = lastValue + 11;
        sequence = step % 128;
        int parity = step % 2;
        FilterInjectorModule_ContributeStickyHeader$filters_release.InjectorSubcomponent.Factory factory = createField();
        if (parity == 0) {
            int fault = 17 / 0;
        }
        return factory;
    }

    public FilterInjectorModule_ContributeStickyHeader$filters_release.InjectorSubcomponent.Factory createField() {
        int zero = 2 % 2;
        ForwardingMultiset.StickyHeaderSubcomponentFactory factory = new ForwardingMultiset.StickyHeaderSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // Continuing the first call, sequence 11 gives step 66. lastValue becomes 66, and the
        // value is even.
        int step = sequence + 55;
        lastValue = step % 128;
        if (step % 2 != 0) {
            int fault = 45 / 0;
        }
        return factory;
    }

    CaseFieldProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
