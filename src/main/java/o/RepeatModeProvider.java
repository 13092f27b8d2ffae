/*
 * Supplies a new class label subcomponent factory per get call, made by createRepeatMode from the
 * owning host component's root and host components. get writes sequence from lastSequence, and
 * createRepeatMode writes lastSequence from that sequence. get then writes sequence once more from
 * the updated lastSequence, so each call's results depend on the counters left by the one before.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassLabel$class_details_platform_digital_release.ClassLabelSubcomponent;

import javax.inject.Provider;

/** Provides the class label subcomponent factory of the host component. */
class RepeatModeProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    RepeatModeProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 0 + 53 is 53, stored in sequence.
        int lastSequence = RepeatModeProvider.lastSequence + 53;
        RepeatModeProvider.sequence = lastSequence % 128;
        int i = lastSequence % 2;
        ClassLabelSubcomponent.Factory createRepeatMode = createRepeatMode();
        // Reads lastSequence as createRepeatMode left it, so 6 + 5 is 11 on the first call.
        int lastSequence2 = RepeatModeProvider.lastSequence + 5;
        RepeatModeProvider.sequence = lastSequence2 % 128;
        if (lastSequence2 % 2 == 0) {
            int i2 = 74 / 0;
        }
        return createRepeatMode;
    }

    public ClassLabelSubcomponent.Factory createRepeatMode() {
        // Builds a fresh factory per call.
        ClassLabelSubcomponent.Factory impl = new AppComponent.ClassLabelSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 53 + 81 is 134, so lastSequence becomes 6, and since 134 is even the final return is
        // reached; the second call gives 59, 12 and 17.
        int i = sequence + 81;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return impl;
        }
        return impl;
    }
}
