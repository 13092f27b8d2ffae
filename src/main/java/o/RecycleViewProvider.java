/*
 * Builds a bluetooth-permission subcomponent factory from the stored landing subcomponent on each
 * get() call, and returns it as Object because the class implements the raw javax.inject.Provider
 * type. get() calls createView() for the construction. Both methods step two static counters that
 * every instance shares, and each reads what the other wrote.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaLandingFragmentModule_ContributesHestiaLandingBluetoothPermission$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class RecycleViewProvider implements Provider
{
    private static int counter = 1;
    private static int state;

    final AppComponent.HestiaLandingSubcomponentImpl subcomponent;
    
    RecycleViewProvider(final AppComponent.HestiaLandingSubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }
    
    public HestiaLandingFragmentModule_ContributesHestiaLandingBluetoothPermission$companion_devices_platform_digital_hestia_release.HestiaLandingBluetoothPermissionSubcomponent.Factory createView() {
        // Arguments come from rootComponent, access$5300 and currentComponent on the subcomponent,
        // in the order the factory constructor expects; a new factory is made per call.
        AppComponent.HestiaLandingBluetoothPermissionSubcomponentFactory view = new AppComponent.HestiaLandingBluetoothPermissionSubcomponentFactory(AppComponent.HestiaLandingSubcomponentImpl.rootComponent(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.access$5300(this.subcomponent), AppComponent.HestiaLandingSubcomponentImpl.currentComponent(this.subcomponent));
        // On the first get() state is 18 here, so counter becomes 11 (139 mod 128), and get()
        // afterwards sets state to 24.
        int step = state + 121;
        counter = step % 128;
        return view;
    }
    
    @Override
    public Object get() {
        int step = counter + 17;
        state = step % 128;
        HestiaLandingFragmentModule_ContributesHestiaLandingBluetoothPermission$companion_devices_platform_digital_hestia_release.HestiaLandingBluetoothPermissionSubcomponent.Factory factory = this.createView();
        int next = counter + 13;
        state = next % 128;
        if (next % 2 != 0) {
            // Never taken: the counters keep a fixed parity.
            int length = ((Object[]) null).length;
        }
        return factory;
    }
}
