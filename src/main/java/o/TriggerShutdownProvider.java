/*
 * Builds a new AppComponent.RotatableCaratImageFactory on each get call from two values read off
 * the shared component. No line assigns stateB, so it stays 0 and get and create reach the same
 * results on every call.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release;
import javax.inject.Provider;

class TriggerShutdownProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    TriggerShutdownProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 63;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release.Subcomponent.Factory triggershutdown = createTriggerShutdown();
        // With stateB at 0 the sum is 63, odd, so i3 is 1 and the factory is returned.
        if (i3 == 0) {
            int i4 = 94 / 0;
        }
        return triggershutdown;
    }

    public UiKitDigitalModule_ContributeRotatableCaratImage$ui_kit_digital_core_release.Subcomponent.Factory createTriggerShutdown() {
        int i = 2 % 2;
        AppComponent.RotatableCaratImageFactory triggershutdown = new AppComponent.RotatableCaratImageFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        // Replaces the stateA set in get; with stateB at 0 it always ends at 39.
        int i2 = stateB + 39;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return triggershutdown;
    }
}
