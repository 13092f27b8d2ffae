/*
 * Builds a connected-screen subcomponent factory from the stored landing subcomponent each time
 * get() runs, and returns it as Object as the raw javax.inject.Provider type requires. get() calls
 * createCreate() to do the construction. Around that call, both methods update two static counters
 * that all instances share, and get() writes counter from the value createCreate() left in state.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaLandingFragmentModule_ContributesHestiaLandingConnected$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class CreateProvider implements Provider
{
    private static int counter = 1;
    private static int state;

    final AppComponent.HestiaLandingSubcomponentImpl subcomponent;
    
    CreateProvider(final AppComponent.HestiaLandingSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }
    
    public HestiaLandingFragmentModule_ContributesHestiaLandingConnected$companion_devices_platform_digital_hestia_release.HestiaLandingConnectedSubcomponent.Factory createCreate() {
        // Takes rootComponent, access$5300 and currentComponent from the subcomponent in that
        // order and builds a new factory on each call.
        AppComponent.HestiaLandingConnectedSubcomponentFactory create = new AppComponent.HestiaLandingConnectedSubcomponentFactory(AppComponent.HestiaLandingSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.access$5300(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.currentComponent(this.subcomponent));
        int step = counter + 107;
        state = step % 128;
        return create;
    }
    
    @Override
    public Object get() {
        int step = counter + 111;
        state = step % 128;
        HestiaLandingFragmentModule_ContributesHestiaLandingConnected$companion_devices_platform_digital_hestia_release.HestiaLandingConnectedSubcomponent.Factory factory = this.createCreate();
        // Starting from counter 1, get() sets state to 112 (1 + 111) and createCreate() resets it
        // to 108 (1 + 107), so next is 117 and counter becomes 117.
        int next = state + 9;
        counter = next % 128;
        if (next % 2 == 0) {
            // Never taken: the counters keep a fixed parity.
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
