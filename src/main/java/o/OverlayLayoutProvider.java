/*
 * Returns from get a newly made kinetic browse category item subcomponent factory, created in
 * createLayout from the root and host components of the owning host component. Both methods
 * compute lastSequence from sequence, which neither writes. So sequence stays at one, and each
 * full get call ends with lastSequence at 74 regardless of earlier calls.
 */
package o;

import com.calmevan.browse.components.digital.BrowseComponentsDigitalModule_ContributeKineticBrowseCategoryItemDigital$browse_components_platform_digital_release.KineticBrowseCategoryItemDigitalSubcomponent;

import javax.inject.Provider;

/** Provides the kinetic browse category item subcomponent factory of the host component. */
class OverlayLayoutProvider implements Provider {
    /**
     * Written by both methods: 4 after the first step of get, 74 after createLayout.
     */
    private static int lastSequence = 0;
    /**
     * Only read in this class, so it keeps its initial value of one.
     */
    private static int sequence = 1;
    final AppComponent.HostComponentImpl owner;

    OverlayLayoutProvider(AppComponent.HostComponentImpl hostComponent) {
        this.owner = hostComponent;
    }

    @Override
    public Object get() {
        // 1 + 3 is 4, and z is false because 4 is even.
        int next = sequence + 3;
        lastSequence = next % 128;
        boolean z = next % 2 != 0;
        KineticBrowseCategoryItemDigitalSubcomponent.Factory createLayout = createLayout();
        if (z) {
            int i = 42 / 0;
        }
        return createLayout;
    }

    public KineticBrowseCategoryItemDigitalSubcomponent.Factory createLayout() {
        // Allocates a new factory per call from the owner's root and host components.
        KineticBrowseCategoryItemDigitalSubcomponent.Factory actionBarOverlayLayout = new AppComponent.KineticBrowseCategoryItemDigitalSubcomponentFactory(AppComponent.HostComponentImpl.getRootComponent(this.owner), AppComponent.HostComponentImpl.getHostComponent(this.owner));
        // 1 + 73 is 74, the same on every call since sequence never changes.
        int i = sequence + 73;
        lastSequence = i % 128;
        int i2 = i % 2;
        return actionBarOverlayLayout;
    }
}
