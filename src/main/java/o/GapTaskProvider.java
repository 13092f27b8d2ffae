/*
 * Returns collection-filter-instructor subcomponent factories, each a new
 * ForwardingMultiset.GapWorkerTask. createGapWorkerTask() builds it from two values of the
 * enclosing component. get() steps the shared static counters before and after calling it, reading
 * the lastValue that the inner method just wrote.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release;

class GapTaskProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int sequence = 1;
    private static int lastValue;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // First call: lastValue 0 gives step 113, so sequence becomes 113.
        int step = lastValue + 113;
        sequence = step % 128;
        int parity = step % 2;
        FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release.InjectorSubcomponent.Factory factory = createGapWorkerTask();
        // With lastValue 4 (that is, (113 + 19) % 128), nextStep is 57 and sequence is 57.
        int nextStep = lastValue + 53;
        sequence = nextStep % 128;
        if (nextStep % 2 == 0) {
            int fault = 24 / 0;
        }
        return factory;
    }

    public FilterInjectorModule_ContributeCollectionFilterInstructor$filters_release.InjectorSubcomponent.Factory createGapWorkerTask() {
        int zero = 2 % 2;
        ForwardingMultiset.GapWorkerTask gapWorkerTask = new ForwardingMultiset.GapWorkerTask(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        int step = sequence + 19;
        lastValue = step % 128;
        int parity = step % 2;
        return gapWorkerTask;
    }

    GapTaskProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
