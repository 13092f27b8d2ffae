/*
 * Provides a fresh class plan screen subcomponent factory for each get call, created in
 * createSeekTo from the root and host components of the owning host component. get derives
 * sequence from lastSequence, and createSeekTo derives lastSequence from that sequence, each
 * modulo 128. Consecutive calls therefore walk the counters forward: 27 and 44 first, then 71 and
 * 88.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassPlanScreen$class_details_platform_digital_release.ClassPlanScreenSubcomponent;

import javax.inject.Provider;

/** Provides the class plan screen subcomponent factory of the host component. */
class SeekToProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    SeekToProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 0 + 27 is 27.
        int lastSequence = SeekToProvider.lastSequence + 27;
        SeekToProvider.sequence = lastSequence % 128;
        // 27 is odd, so c holds 11 and the test after the call does not match.
        char c = (lastSequence % 2 == 0 ? 'c' : 11);
        ClassPlanScreenSubcomponent.Factory createSeekTo = createSeekTo();
        if (c != 11) {
            int i = 95 / 0;
        }
        return createSeekTo;
    }

    public ClassPlanScreenSubcomponent.Factory createSeekTo() {
        // Each call yields a new factory instance.
        ClassPlanScreenSubcomponent.Factory impl = new AppComponent.ClassPlanScreenSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 27 + 17 is 44, carried into the next get.
        int i = sequence + 17;
        lastSequence = i % 128;
        int i2 = i % 2;
        return impl;
    }
}
