package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release;

/**
 * Supplies a fresh SwipeButtonSubcomponent.Factory from get, built from two values the held
 * subcomponent exposes, with two static counters passing values between get and createValue.
 */
class SwipeButtonProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * counterB is counterA plus 9 or 21, and counterA is counterB plus 97. From 1 and 0, counterB
     * stays odd and counterA even under % 128.
     */
    private static int counterA = 0;

    SwipeButtonProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 9) % 128;
        // counterA is even, so (counterA + 9) is odd and the test fails on every call. On the
        // first call counterB becomes 9.
        if ((counterA + 9) % 2 == 0) {
            createValue();
            ((Object) null).hashCode();
            throw null;
        }
        UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release.SwipeButtonSubcomponent.Factory factory = createValue();
        // Uses counterA as left by createValue, which is 106 on the first call, so counterB
        // becomes 127.
        counterB = (counterA + 21) % 128;
        int i2 = (counterA + 21) % 2;
        return factory;
    }

    public UiKitDigitalModule_ContributesSwipeButton$ui_kit_digital_core_release.SwipeButtonSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.SwipeButtonSubcomponentFactory factory = new AppComponent.SwipeButtonSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 97) % 128;
        int i2 = (counterB + 97) % 2;
        return factory;
    }
}
