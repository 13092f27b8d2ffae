package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release;

/**
 * Produces a new TextInputSubcomponent.Factory from get, made from two values of the held
 * subcomponent, with counterA rewritten twice per call from counterB.
 */
class TextInputProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * counterB is never assigned, so it stays 1 and counterA is set to 92 in get and 104 in
     * createValue on every call.
     */
    private static int counterA = 0;

    TextInputProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterA = (counterB + 91) % 128;
        // With counterB fixed at 1, the sum 92 is even, so this branch never runs and get returns
        // the result of createValue below.
        if ((counterB + 91) % 2 != 0) {
            createValue();
            ((Object) null).hashCode();
            throw null;
        }
        return createValue();
    }

    public UiKitDigitalModule_ContributesTextInput$ui_kit_digital_core_release.TextInputSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.TextInputSubcomponentFactory factory = new AppComponent.TextInputSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 103) % 128;
        int i2 = (counterB + 103) % 2;
        return factory;
    }
}
