/*
 * Builds a navigation hint subcomponent factory for each get call through createElevation, passing
 * the root and host components taken from the owning host component. Every instance shares the two
 * static counters: get writes sequence from lastSequence, then createElevation writes lastSequence
 * from that sequence, so each full call feeds the next.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsDigitalModule_ContributeNavigationHint$class_details_platform_digital_release.NavigationHintSubcomponent;

import javax.inject.Provider;

/** Provides the navigation hint subcomponent factory of the host component. */
class ElevationProvider implements Provider {

    private static int lastSequence = 0;

    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    ElevationProvider(AppComponent.HostComponentImpl hostComponent) {
        owner = hostComponent;
    }

    @Override
    public Object get() {
        // First call: 0 + 19 is 19, stored in sequence.
        int lastSequence = ElevationProvider.lastSequence + 19;
        ElevationProvider.sequence = lastSequence % 128;
        // The parity is taken before createElevation runs, so the counter it changes cannot affect
        // the test after the call.
        boolean z = lastSequence % 2 == 0;
        NavigationHintSubcomponent.Factory createElevation = createElevation();
        if (z) {
            int i = 86 / 0;
        }
        return createElevation;
    }

    public NavigationHintSubcomponent.Factory createElevation() {
        // A fresh factory is built per call, and nothing is cached.
        NavigationHintSubcomponent.Factory impl = new AppComponent.NavigationHintSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(owner), AppComponent.HostComponentImpl.getHostComponent(owner));
        // This uses the sequence get just stored: 19 + 13 is 32, so lastSequence becomes 32 and,
        // being even, takes the early return; the second call gives 51 and 64.
        int i = sequence + 13;
        lastSequence = i % 128;
        if (i % 2 == 0) {
            return impl;
        }
        int i2 = 91 / 0;
        return impl;
    }
}
