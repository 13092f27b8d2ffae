/*
 * Hands out a newly built class information screen subcomponent factory per get call, with
 * createInfo supplying it from the owning host component's root and host components. Each counter
 * step derives lastSequence from sequence, which is never written here. So sequence stays at one,
 * and within each call lastSequence moves 92, 106, 92, always ending at 92.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeClassInformationScreen$class_details_platform_digital_release.ClassInformationScreenSubcomponent;

import javax.inject.Provider;

/** Provides the class information screen subcomponent factory of the host component. */
class SessionInfoProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    SessionInfoProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // 1 + 91 is 92.
        int next = SessionInfoProvider.sequence + 91;
        SessionInfoProvider.lastSequence = next % 128;
        int i = next % 2;
        ClassInformationScreenSubcomponent.Factory createInfo = createInfo();
        // Gives the same sum as before the call, because createInfo did not change sequence, so
        // lastSequence returns to 92.
        int next2 = SessionInfoProvider.sequence + 91;
        SessionInfoProvider.lastSequence = next2 % 128;
        int i2 = next2 % 2;
        return createInfo;
    }

    public ClassInformationScreenSubcomponent.Factory createInfo() {
        // A new factory is built each time.
        ClassInformationScreenSubcomponent.Factory impl = new AppComponent.ClassInformationScreenSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // 1 + 105 is 106, briefly replacing the 92 written by get.
        int i = sequence + 105;
        lastSequence = i % 128;
        int i2 = i % 2;
        return impl;
    }
}
