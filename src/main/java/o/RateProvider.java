/*
 * Hands out a new class plan item subcomponent factory from get, built in createRate out of the
 * owning host component's root and host components. The two steps cancel out on the counters: get
 * stores lastSequence plus 125 in sequence, and createRate stores that plus 3 in lastSequence,
 * modulo 128. So a full get call returns lastSequence to its previous value, which is zero from
 * the start.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassPlanItem$class_details_platform_digital_release.ClassPlanItemSubcomponent;

import javax.inject.Provider;

/** Provides the class plan item subcomponent factory of the host component. */
class RateProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    RateProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 0 + 125 is 125, stored in sequence.
        int lastSequence = RateProvider.lastSequence + 125;
        RateProvider.sequence = lastSequence % 128;
        // 125 is odd, so c holds the carriage return character and the block after the call is
        // skipped.
        char c = (lastSequence % 2 == 0 ? '\\' : '\r');
        ClassPlanItemSubcomponent.Factory createRate = createRate();
        if (c != '\r') {
            Object obj = null;
            obj.hashCode();
        }
        return createRate;
    }

    public ClassPlanItemSubcomponent.Factory createRate() {
        // Each call creates a distinct factory.
        ClassPlanItemSubcomponent.Factory impl = new AppComponent.ClassPlanItemSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 125 + 3 is 128, which modulo 128 is 0 again, so the next get repeats the same values.
        int i = sequence + 3;
        lastSequence = i % 128;
        int i2 = i % 2;
        return impl;
    }
}
