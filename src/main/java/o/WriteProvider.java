/*
 * Supplies the activity indicator subcomponent factory: get() builds it through create() on both
 * branches, and create() constructs a new AppComponent.ActivityIndicatorSubcomponentFactory from
 * two values read from the held SubcomponentImpl. get() writes counter from seed and create()
 * writes seed from counter, so the counters depend on call order.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeActivityIndicator$ui_kit_digital_core_release;

import javax.inject.Provider;

class WriteProvider implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    WriteProvider(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        UiKitDigitalModule_ContributeActivityIndicator$ui_kit_digital_core_release.ActivityIndicatorSubcomponent.Factory factory;
        // First call: seed 1 gives 8, which is even, so the else branch runs and counter is 8;
        // create() then sets seed to 8 + 73 = 81.
        int i = seed + 7;
        counter = i % 128;
        if (i % 2 != 0) {
            factory = create();
            int i2 = 32 / 0;
        } else {
            factory = create();
        }
        // seed 81 plus 29 is 110, which is even, so counter becomes 110 and the check below is
        // skipped.
        int i3 = seed + 29;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 26 / 0;
        }
        return factory;
    }

    public UiKitDigitalModule_ContributeActivityIndicator$ui_kit_digital_core_release.ActivityIndicatorSubcomponent.Factory create() {
        UiKitDigitalModule_ContributeActivityIndicator$ui_kit_digital_core_release.ActivityIndicatorSubcomponent.Factory factory = new AppComponent.ActivityIndicatorSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        int i = counter + 73;
        seed = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
