/*
 * Builds a fresh location-permission subcomponent factory from the landing subcomponent given at
 * construction each time get() runs, and returns it as Object because the class implements the raw
 * javax.inject.Provider type. get() hands the construction to createMenu(). Both methods also
 * update two static counters that every instance of the class shares.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaLandingFragmentModule_ContributesHestiaLandingLocationPermission$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class CloseMenuProvider implements Provider
{
    private static int counter = 1;
    private static int state;

    /**
     * Enclosing subcomponent that supplies every argument for the factories; the constructor
     * stores it unchanged.
     */
    final AppComponent.HestiaLandingSubcomponentImpl subcomponent;
    
    CloseMenuProvider(final AppComponent.HestiaLandingSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }
    
    public HestiaLandingFragmentModule_ContributesHestiaLandingLocationPermission$companion_devices_platform_digital_hestia_release.HestiaLandingLocationPermissionSubcomponent.Factory createMenu() {
        // Three values from the subcomponent's static accessors rootComponent, access$5300 and
        // currentComponent go into the factory constructor in that order; a new factory is built
        // on every call, so nothing is cached.
        AppComponent.HestiaLandingLocationPermissionSubcomponentFactory menu = new AppComponent.HestiaLandingLocationPermissionSubcomponentFactory(AppComponent.HestiaLandingSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.access$5300(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.currentComponent(this.subcomponent));
        int step = counter + 95;
        state = step % 128;
        if (step % 2 != 0) {
            // Never taken: the counters keep a fixed parity.
            int fault = 74 / 0;
        }
        return menu;
    }
    
    @Override
    public Object get() {
        // Only state is written in this class, so counter stays at 1: state becomes 54 here, 96 in
        // createMenu(), and 96 again after the next step.
        int step = counter + 53;
        state = step % 128;
        HestiaLandingFragmentModule_ContributesHestiaLandingLocationPermission$companion_devices_platform_digital_hestia_release.HestiaLandingLocationPermissionSubcomponent.Factory factory = this.createMenu();
        int next = counter + 95;
        state = next % 128;
        return factory;
    }
}
