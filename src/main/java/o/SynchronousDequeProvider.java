/*
 * Serves collection-filter subcomponent factories. get() calls createDeque(), which constructs a
 * new factory from two values taken from the enclosing component. The static counters are shared
 * by all instances. createDeque() reads sequence and writes lastValue, and get() then uses that
 * lastValue to set sequence for the next call.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterV2$filters_release;

class SynchronousDequeProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int lastValue;
    private static int sequence = 1;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: sequence 1 gives step 88, so lastValue is 88.
        int step = sequence + 87;
        lastValue = step % 128;
        int parity = step % 2;
        FilterInjectorModule_ContributeCollectionFilterV2$filters_release.InjectorSubcomponent.Factory factory = createDeque();
        // With lastValue 100, nextStep is 211, so sequence becomes 83, which is odd.
        int nextStep = lastValue + 111;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 9 / 0;
        }
        return factory;
    }

    public FilterInjectorModule_ContributeCollectionFilterV2$filters_release.InjectorSubcomponent.Factory createDeque() {
        int zero = 2 % 2;
        ForwardingMultiset.CollectionFilterV2SubcomponentFactory factory = new ForwardingMultiset.CollectionFilterV2SubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // Sequence is still 1 on the first call, so step is 100 and lastValue is 100, which is
        // even.
        int step = sequence + 99;
        lastValue = step % 128;
        if (step % 2 != 0) {
            int fault = 20 / 0;
        }
        return factory;
    }

    SynchronousDequeProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
