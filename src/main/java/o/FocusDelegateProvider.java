/*
 * Implements Provider by building a new AppComponentImpl.FacepileViewFactory in createDelegate()
 * from the components behind the held SubcomponentImpl. get() sets counter from seed,
 * createDelegate() overwrites counter from seed, and get() then derives the next seed from
 * counter.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release;

import javax.inject.Provider;

class FocusDelegateProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int counter;
    private static int seed = 1;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    FocusDelegateProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i2 = FocusDelegateProvider.seed + 111;
        FocusDelegateProvider.counter = i2 % 128;
        UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release.FacepileViewSubcomponent.Factory factory;
        // seed starts at 1 and stays odd, so seed + 111 is even and yields 27. That makes this
        // test false and sends control to the else branch; for example, 1 + 111 = 112.
        if ((i2 % 2 != 0 ? '(' : 27) != 27) {
            factory = createDelegate();
            int r1 = 65 / 0;
        } else {
            factory = createDelegate();
        }
        // createDelegate() left counter even (1 + 13 = 14), so adding 125 gives an odd seed, 139
        // mod 128 = 11, which keeps the rule for the next call.
        int i3 = FocusDelegateProvider.counter + 125;
        FocusDelegateProvider.seed = i3 % 128;
        int r2 = i3 % 2;
        return factory;
    }

    public UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release.FacepileViewSubcomponent.Factory createDelegate() {
        UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release.FacepileViewSubcomponent.Factory factory = new AppComponentImpl.FacepileViewFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = FocusDelegateProvider.seed + 13;
        FocusDelegateProvider.counter = i2 % 128;
        int r1 = i2 % 2;
        return factory;
    }
}
