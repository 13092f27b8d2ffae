package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesTimerArc$ui_kit_digital_core_release;

/**
 * Returns a fresh TimerArcSubcomponent.Factory on each get, built from two values held by the
 * owning subcomponent, while counterA is recomputed from counterB.
 */
class TimerArcProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    private static int counterB = 1;
    /**
     * Only counterA is ever assigned. counterB stays 1, so counterA is set to 34 in get and 54 in
     * createValue on each call.
     */
    private static int counterA = 0;

    TimerArcProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterA = (counterB + 33) % 128;
        // (1 + 33) is even, so this test is false on every call and get goes on to return
        // createValue's result.
        if ((counterB + 33) % 2 != 0) {
            createValue();
            throw null;
        }
        return createValue();
    }

    public UiKitDigitalModule_ContributesTimerArc$ui_kit_digital_core_release.TimerArcSubcomponent.Factory createValue() {
        int i = 2 % 2;
        AppComponent.TimerArcSubcomponentFactory factory = new AppComponent.TimerArcSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterA = (counterB + 53) % 128;
        int i2 = (counterB + 53) % 2;
        return factory;
    }
}
