/*
 * Returns a new AppComponentImpl.TextButtonWithBackgroundFactory from get(), built in createMenu()
 * from the components reached through the held SubcomponentImpl. get() sets counter from seed +
 * 27, createMenu() sets seed from counter + 27, and get() then sets counter from seed + 77. The
 * two statics therefore carry values between calls.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release;

import javax.inject.Provider;

class PrepareMenuProvider implements Provider {
    // Counters whose parity selects the branches below
    private static int seed = 1;
    private static int counter;
    final AppComponentImpl.SubcomponentImpl subcomponent;

    PrepareMenuProvider(AppComponentImpl.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    public UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release.TextButtonWithBackgroundSubcomponent.Factory createMenu() {
        UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release.TextButtonWithBackgroundSubcomponent.Factory factory = new AppComponentImpl.TextButtonWithBackgroundFactory(AppComponentImpl.SubcomponentImpl.accessAppComponent(this.subcomponent), AppComponentImpl.SubcomponentImpl.accessSubcomponent(this.subcomponent));
        int i2 = PrepareMenuProvider.counter + 27;
        PrepareMenuProvider.seed = i2 % 128;
        // counter is even on entry, so counter + 27 is odd and the factory returns here; 28 + 27 =
        // 55 becomes seed.
        if (i2 % 2 != 0) {
            return factory;
        }
        Object object = null;
        object.hashCode();
        return factory;
    }

    @Override
    public Object get() {
        int i2 = PrepareMenuProvider.seed + 27;
        PrepareMenuProvider.counter = i2 % 128;
        UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release.TextButtonWithBackgroundSubcomponent.Factory factory;
        // seed begins at 1 and stays odd, so seed + 27 is even and the else branch runs; from 1
        // the sum is 28.
        if (i2 % 2 != 0) {
            factory = createMenu();
            int r1 = ((Object[]) null).length;
        } else {
            factory = createMenu();
        }
        int i3 = PrepareMenuProvider.seed + 77;
        PrepareMenuProvider.counter = i3 % 128;
        // Odd seed plus 77 is even, so this return is taken: 55 + 77 = 132 leaves counter 4, and a
        // later 109 + 77 = 186 would leave 58.
        if (i3 % 2 == 0) {
            return factory;
        }
        Object object = null;
        object.hashCode();
        return factory;
    }
}
