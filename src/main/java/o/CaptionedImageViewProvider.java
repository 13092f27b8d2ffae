/*
 * Hands out a fresh sub-filter subcomponent factory on every get(). get() delegates to
 * createView(), which builds the factory from two values read off the stored component. Around
 * that work, both methods step two static counters that every instance of the class shares.
 */
package o;

import com.calmevan.filters.digital.dagger.FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release;

class CaptionedImageViewProvider implements javax.inject.Provider {
    // Counters that only drive the opaque branch checks below.
    private static int sequence = 1;
    private static int lastValue;
    final ForwardingMultiset.ComponentImpl outer;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // On the first call, sequence 1 gives step 38, so lastValue becomes 38 and parity is 0.
        int step = sequence + 37;
        lastValue = step % 128;
        int parity = step % 2;
        FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release.InjectorSubcomponent.Factory factory = createView();
        int nextStep = lastValue + 77;
        sequence = nextStep % 128;
        int nextParity = nextStep % 2;
        return factory;
    }

    public FilterInjectorModule_ContributeSubFilterFragmentModule$filters_release.InjectorSubcomponent.Factory createView() {
        int zero = 2 % 2;
        ForwardingMultiset.SubFilterFragmentModuleSubcomponentFactory factory = new ForwardingMultiset.SubFilterFragmentModuleSubcomponentFactory(ForwardingMultiset.ComponentImpl.access$50700(this.outer), ForwardingMultiset.ComponentImpl.ReadonlyStateFlow(this.outer));
        // The counter does not affect the factory already built, which is returned unchanged.
        int step = sequence + 77;
        lastValue = step % 128;
        int parity = step % 2;
        return factory;
    }

    CaptionedImageViewProvider(ForwardingMultiset.ComponentImpl component) {
        this.outer = component;
    }
}
