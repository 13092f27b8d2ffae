/*
 * Creates a disconnected-screen subcomponent factory from the stored landing subcomponent whenever
 * get() runs, and returns it as Object for the raw javax.inject.Provider interface. get() leaves
 * the construction to createView(). Both methods update two static counters that all instances
 * share, and get() reads state both before and after createView() writes it.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaLandingFragmentModule_ContributesHestiaLandingDisconnected$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class SetViewProvider implements Provider
{
    private static int counter = 1;
    private static int state;

    final AppComponent.HestiaLandingSubcomponentImpl subcomponent;
    
    SetViewProvider(final AppComponent.HestiaLandingSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }
    
    public HestiaLandingFragmentModule_ContributesHestiaLandingDisconnected$companion_devices_platform_digital_hestia_release.HestiaLandingDisconnectedSubcomponent.Factory createView() {
        // Built from rootComponent, access$5300 and currentComponent in that order; every call
        // returns a new factory.
        AppComponent.HestiaLandingDisconnectedSubcomponentFactory view = new AppComponent.HestiaLandingDisconnectedSubcomponentFactory(AppComponent.HestiaLandingSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.access$5300(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.currentComponent(this.subcomponent));
        int step = counter + 35;
        state = step % 128;
        return view;
    }
    
    @Override
    public Object get() {
        // state starts at 0, so the first call sets counter to 47; createView() then makes state
        // 82, and counter ends at 119 (82 + 37).
        int step = state + 47;
        counter = step % 128;
        HestiaLandingFragmentModule_ContributesHestiaLandingDisconnected$companion_devices_platform_digital_hestia_release.HestiaLandingDisconnectedSubcomponent.Factory factory = this.createView();
        int next = state + 37;
        counter = next % 128;
        return factory;
    }
}
