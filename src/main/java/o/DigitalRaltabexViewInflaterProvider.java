/*
 * Adapts createValue to the untyped javax.inject.Provider interface, passing two values from the
 * held subcomponent into a new factory and rewriting one static counter on each step.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesDigitalRaltabexViewInflater$ui_kit_digital_core_release;

/**
 * Each get() returns a new DigitalRaltabexViewInflater subcomponent factory from the owning
 * subcomponent.
 */
class DigitalRaltabexViewInflaterProvider implements javax.inject.Provider {
    final AppComponent.SubcomponentImpl subcomponent;
    /**
     * Only counterB is ever assigned. counterA stays 0, so counterB is set to 77 in get and then
     * to 33 in createValue on every call.
     */
    private static int counterB = 1;
    private static int counterA = 0;

    DigitalRaltabexViewInflaterProvider(AppComponent.SubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        counterB = (counterA + 77) % 128;
        // With counterA fixed at 0, the sum 77 is odd, so this branch is skipped on every call and
        // get returns the result of createValue below.
        if ((counterA + 77) % 2 == 0) {
            createValue();
            ((Object) null).hashCode();
            throw null;
        }
        return createValue();
    }

    public UiKitDigitalModule_ContributesDigitalRaltabexViewInflater$ui_kit_digital_core_release.DigitalRaltabexViewInflaterSubcomponent.Factory createValue() {
        int i = 2 % 2;
        // A new factory object is made on each call, so callers never share one instance through
        // this provider.
        AppComponent.DigitalRaltabexViewInflaterSubcomponentFactory factory = new AppComponent.DigitalRaltabexViewInflaterSubcomponentFactory(AppComponent.SubcomponentImpl.access$50700(this.subcomponent), AppComponent.SubcomponentImpl.dependencyOf(this.subcomponent));
        counterB = (counterA + 33) % 128;
        int i2 = (counterA + 33) % 2;
        return factory;
    }
}
