package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release;

/**
 * Returns from get a fresh FacepileViewSubcomponent.Factory made by createValue, built from two
 * values of the held subcomponent, while two static counters pass values back and forth.
 */
class FacepileViewProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 0;
    /**
     * Each write to counterA adds an odd number to counterB, and each write to counterB adds an
     * odd number to counterA. Starting from 0 and 1, counterB stays even and counterA stays odd.
     */
    private static int counterA = 1;

    FacepileViewProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterA = (counterB + 119) % 128;
        // counterB is even, so the sum is odd and the test fails on every call. On the first call
        // counterA becomes 119.
        if ((counterB + 119) % 2 == 0) {
            createValue();
            ((Object) null).hashCode();
            throw null;
        }
        UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release.FacepileViewSubcomponent.Factory factory = createValue();
        // Runs after createValue has set counterB to 82 on the first call, and overwrites it with
        // (119 + 5) % 128 = 124.
        counterB = (counterA + 5) % 128;
        int i2 = (counterA + 5) % 2;
        return factory;
    }

    public UiKitDigitalModule_ContributeFacepileView$ui_kit_digital_core_release.FacepileViewSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.FacepileViewSubcomponentFactory factory = new AppComponent.FacepileViewSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterB = (counterA + 91) % 128;
        int i2 = (counterA + 91) % 2;
        return factory;
    }
}
