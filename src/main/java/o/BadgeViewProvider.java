/*
 * Supplies a new BadgeViewSubcomponent.Factory each time get is called, built from two values
 * taken from the held subcomponent, while two static counters are updated along the way.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release;

class BadgeViewProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    /**
     * Shared by all instances. counterA is only set to counterB plus 33 and counterB only to
     * counterA plus 47. Because 128 is even, % 128 keeps parity, so counterB stays odd and
     * counterA stays even.
     */
    private static int counterB = 1;
    private static int counterA = 0;

    BadgeViewProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterA = (counterB + 33) % 128;
        // counterB is odd, so this sum is even and the test is false on every call. On the first
        // call counterA becomes 34, and createValue then sets counterB to 81.
        if ((counterB + 33) % 2 != 0) {
            createValue();
            throw null;
        }
        return createValue();
    }

    public UiKitDigitalModule_ContributeBadgeView$ui_kit_digital_core_release.BadgeViewSubcomponent.Factory createValue() {
        int i = 2 % 2;
        // The two arguments come from static accessors on SubcomponentImpl, applied to the held
        // subcomponent.
        AppComponent.BadgeViewSubcomponentFactory factory = new AppComponent.BadgeViewSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterB = (counterA + 47) % 128;
        if ((counterA + 47) % 2 == 0) {
            int i2 = 69 / 0;
        }
        return factory;
    }
}
