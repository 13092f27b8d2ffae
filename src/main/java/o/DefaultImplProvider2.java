/*
 * Supplies a new class details parent fragment subcomponent factory on each get call, built by
 * createImpl from the root and host components held by the owning host component. Around that
 * call, get and createImpl advance two static counters shared by all instances. A modulo keeps
 * each counter below 128, and each later step depends on the value written just before it.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassDetailsParentFragment$class_details_platform_digital_release.ClassDetailsParentFragmentSubcomponent;

import javax.inject.Provider;

/** Provides the class details parent fragment subcomponent factory of the host component. */
class DefaultImplProvider2 implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    DefaultImplProvider2(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 0 + 101 gives 101, stored in sequence.
        int next = DefaultImplProvider2.lastSequence + 101;
        DefaultImplProvider2.sequence = next % 128;
        int i = next % 2;
        ClassDetailsParentFragmentSubcomponent.Factory createImpl = createImpl();
        // This reads the sequence that createImpl just wrote, so on the first call 89 + 87 is 176
        // and lastSequence becomes 48; the next get then starts from 48.
        int next2 = DefaultImplProvider2.sequence + 87;
        DefaultImplProvider2.lastSequence = next2 % 128;
        if (next2 % 2 != 0) {
            int i2 = 19 / 0;
            return createImpl;
        }
        return createImpl;
    }

    public ClassDetailsParentFragmentSubcomponent.Factory createImpl() {
        // Each call allocates a separate factory, and owner is only read.
        ClassDetailsParentFragmentSubcomponent.Factory impl = new AppComponent.ClassDetailsParentFragmentSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // Still zero on the first call, so sequence becomes 89 before get continues.
        int i = lastSequence + 89;
        sequence = i % 128;
        int i2 = i % 2;
        return impl;
    }
}
