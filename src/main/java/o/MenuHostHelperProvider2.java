/*
 * Supplies the text-button subcomponent factory: get() obtains it from create() on either branch,
 * and create() builds a new AppComponent.TextButtonSubcomponentFactory from two values read from
 * the held SubcomponentImpl. Only counter is assigned, each time from seed, which keeps its
 * initial 1.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release;

import javax.inject.Provider;

class MenuHostHelperProvider2 implements Provider {
    // Rolling state counters; some parities make the calls below throw.
    private static int counter = 0;
    private static int seed = 1;
    final AppComponent.SubcomponentImpl subcomponentImpl;

    MenuHostHelperProvider2(AppComponent.SubcomponentImpl subcomponentImpl) {
        this.subcomponentImpl = subcomponentImpl;
    }

    @Override
    public Object get() {
        UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release.TextButtonSubcomponent.Factory factory;
        // 1 + 97 = 98 is even, so the first branch is taken on each call.
        int i = seed + 97;
        counter = i % 128;
        if (i % 2 == 0) {
            factory = create();
        } else {
            factory = create();
            int i2 = 2 / 0;
        }
        // 1 + 121 = 122 is even, so the check below is skipped and counter ends at 122.
        int i3 = seed + 121;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
        }
        return factory;
    }

    public UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release.TextButtonSubcomponent.Factory create() {
        UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release.TextButtonSubcomponent.Factory factory = new AppComponent.TextButtonSubcomponentFactory(AppComponent.SubcomponentImpl.getComponentImpl(this.subcomponentImpl), AppComponent.SubcomponentImpl.getSubcomponentImpl(this.subcomponentImpl));
        // 1 + 13 = 14 is even, so this check is skipped too, and counter holds 14 until get() sets
        // it to 122.
        int i = seed + 13;
        counter = i % 128;
        if (i % 2 != 0) {
            int i2 = 2 / 0;
        }
        return factory;
    }
}
