/*
 * Builds a new AppComponent.HestiaLandingBluetoothSubcomponentFactory for each request from three
 * components of the enclosing HestiaLandingFragmentSubcomponentImpl. get() delegates to
 * newFactory() and caches nothing. Only state is assigned in this class, so seed keeps its start
 * value 1 and each call takes the same branches.
 */
package o;

import com.calmevan.companion.devices.digital.hestia.dagger.HestiaLandingFragmentModule_ContributesHestiaLandingBluetooth$companion_devices_platform_digital_hestia_release;

import javax.inject.Provider;

class HestiaLandingBluetoothProvider implements Provider {
    // Counters behind the opaque branch conditions below.
    private static int seed = 1;
    private static int state;
    /**
     * Enclosing subcomponent; newFactory() takes the app, activity and Hestia landing fragment
     * components from it.
     */
    final AppComponent.HestiaLandingFragmentSubcomponentImpl outer;

    HestiaLandingBluetoothProvider(AppComponent.HestiaLandingFragmentSubcomponentImpl subcomponentImpl) {
        this.outer = subcomponentImpl;
    }

    @Override
    public Object get() {
        // seed is always 1, so i is 48, state becomes 48, and the even parity selects the first
        // branch.
        int i = seed + 47;
        state = i % 128;
        HestiaLandingFragmentModule_ContributesHestiaLandingBluetooth$companion_devices_platform_digital_hestia_release.HestiaLandingBluetoothSubcomponent.Factory factory;
        if (i % 2 == 0) {
            factory = newFactory();
        } else {
            try {
                factory = newFactory();
                int i2 = 64 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Repeats the arithmetic in newFactory(): 1 + 17 sets state to 18 on every call.
        int i3 = seed + 17;
        state = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public HestiaLandingFragmentModule_ContributesHestiaLandingBluetooth$companion_devices_platform_digital_hestia_release.HestiaLandingBluetoothSubcomponent.Factory newFactory() {
        AppComponent.HestiaLandingBluetoothSubcomponentFactory factory = new AppComponent.HestiaLandingBluetoothSubcomponentFactory(AppComponent.HestiaLandingFragmentSubcomponentImpl.appComponentImpl(this.outer), AppComponent.HestiaLandingFragmentSubcomponentImpl.activitySubcomponentImpl(this.outer), AppComponent.HestiaLandingFragmentSubcomponentImpl.hestiaLandingFragmentSubcomponentImpl(this.outer));
        int i = seed + 17;
        state = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
