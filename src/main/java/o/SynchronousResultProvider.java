/*
 * Creates a new hero panel subcomponent factory on every get call through createResult, which
 * builds it from the owning host component's root and host components. get sets sequence from
 * lastSequence, createResult sets lastSequence from that sequence, and get then resets sequence
 * from the new lastSequence. The modulo keeps both below 128, and each call starts from what the
 * previous call left.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeHeroPanel$class_details_platform_digital_release.HeroPanelSubcomponent;

import javax.inject.Provider;

/** Provides the hero panel subcomponent factory of the host component. */
class SynchronousResultProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    SynchronousResultProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        boolean z;
        // First call: 0 + 85 is 85, stored in sequence.
        int lastSequence = SynchronousResultProvider.lastSequence + 85;
        SynchronousResultProvider.sequence = lastSequence % 128;
        int i = lastSequence % 2;
        HeroPanelSubcomponent.Factory createResult = createResult();
        // Picks up the lastSequence createResult just wrote: 26 + 33 is 59, which is odd, so z
        // ends false on the first call.
        int lastSequence2 = SynchronousResultProvider.lastSequence + 33;
        SynchronousResultProvider.sequence = lastSequence2 % 128;
        if (lastSequence2 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            int i2 = 14 / 0;
            return createResult;
        }
        return createResult;
    }

    public HeroPanelSubcomponent.Factory createResult() {
        // A distinct factory is built per call, only from owner.
        HeroPanelSubcomponent.Factory impl = new AppComponent.HeroPanelSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 85 + 69 is 154, so lastSequence becomes 26, and since 154 is even, the early return is
        // taken; the second call gives 111, 52 and 85.
        int i = sequence + 69;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            return impl;
        }
        int length = ((Object[]) null).length;
        return impl;
    }
}
