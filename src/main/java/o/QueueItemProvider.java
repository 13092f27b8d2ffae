/*
 * Produces a new class plan subcomponent factory on every get call by delegating to createItem,
 * which builds it from the owning host component's root and host components. The counters hand
 * values back and forth, all modulo 128 and shared across instances. get sets lastSequence,
 * createItem derives sequence from it, and get finishes by deriving lastSequence from that
 * sequence.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassPlan$class_details_platform_digital_release.ClassPlanSubcomponent;

import javax.inject.Provider;

/** Provides the class plan subcomponent factory of the host component. */
class QueueItemProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    QueueItemProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 1 + 113 is 114, which createItem reads next.
        int next = QueueItemProvider.sequence + 113;
        QueueItemProvider.lastSequence = next % 128;
        int i = next % 2;
        ClassPlanSubcomponent.Factory createItem = createItem();
        // With sequence at 63 from createItem, 63 + 43 is 106 and lastSequence becomes 106.
        int next2 = QueueItemProvider.sequence + 43;
        QueueItemProvider.lastSequence = next2 % 128;
        if ((next2 % 2 != 0 ? '_' : 'P') != 'P') {
            int i2 = 59 / 0;
        }
        return createItem;
    }

    public ClassPlanSubcomponent.Factory createItem() {
        // A separate factory is built per call.
        ClassPlanSubcomponent.Factory impl = new AppComponent.ClassPlanSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 114 + 77 is 191, and 191 modulo 128 leaves 63 in sequence.
        int i = lastSequence + 77;
        sequence = i % 128;
        int i2 = i % 2;
        return impl;
    }
}
