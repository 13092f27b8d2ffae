package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release;

/**
 * Returns a new TextButtonWithBackgroundSubcomponent.Factory from each get, built from two values
 * held by the owning subcomponent, while counterB and counterA are reassigned around the creation.
 */
class TextButtonWithBackgroundProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * counterB is only counterA plus 35, and counterA is counterB plus 53 or 55. From 1 and 0,
     * counterB stays odd and counterA even.
     */
    private static int counterA = 0;

    TextButtonWithBackgroundProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 35) % 128;
        int i2 = (counterA + 35) % 2;
        UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release.TextButtonWithBackgroundSubcomponent.Factory factory = createValue();
        // First call: counterB is 35, createValue sets counterA to 88, and this line sets it to
        // 90.
        counterA = (counterB + 55) % 128;
        // counterB is odd, so the sum is even and this test is false on every call.
        if ((counterB + 55) % 2 != 0) {
            int i3 = 36 / 0;
        }
        return factory;
    }

    public UiKitDigitalModule_ContributeTextButtonWithBackground$ui_kit_digital_core_release.TextButtonWithBackgroundSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.TextButtonWithBackgroundSubcomponentFactory factory = new AppComponent.TextButtonWithBackgroundSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 53) % 128;
        int i2 = (counterB + 53) % 2;
        return factory;
    }
}
