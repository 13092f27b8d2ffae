/*
 * Provides the button subcomponent factory: get() calls create(), which builds a new
 * AppComponent.ButtonSubcomponentFactory from two values taken from the held SubcomponentImpl. The
 * two static counters feed each other: get() derives counter from seed and create() derives seed
 * from counter, and each result is reduced modulo 128 so it stays in 0 to 127.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release;

import javax.inject.Provider;

class FlagsPairProvider implements Provider {
    // Rolling state counters, updated on every call.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    FlagsPairProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        // First call: seed 1 gives 96, so counter becomes 96; create() then sets seed to (96 + 85)
        // % 128 = 53, and the next step sets counter to 74.
        int i = seed + 95;
        counter = i % 128;
        int i2 = i % 2;
        UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release.ButtonSubcomponent.Factory factory = create();
        int i3 = seed + 21;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    public UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release.ButtonSubcomponent.Factory create() {
        try {
            UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release.ButtonSubcomponent.Factory factory = new AppComponent.ButtonSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
            int i = counter + 85;
            seed = i % 128;
            int i2 = i % 2;
            return factory;
        } catch (Exception e) {
            throw e;
        }
    }
}
