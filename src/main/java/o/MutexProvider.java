/*
 * Each get returns a new AppComponent.ButtonFactory, built from two values read off the shared
 * component. get writes stateB from stateA and create writes stateA back from stateB, keeping
 * stateA odd and stateB even.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release;
import javax.inject.Provider;

class MutexProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    MutexProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 95;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release.Subcomponent.Factory mutex = createMutex();
        int i4 = stateA + 81;
        stateB = i4 % 128;
        // stateA is odd, so stateA + 81 is even: the first call gives 97 + 81 = 178, stored as 50,
        // and the factory is returned.
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mutex;
    }

    public UiKitDigitalModule_ContributeButton$ui_kit_digital_core_release.Subcomponent.Factory createMutex() {
        int i = 2 % 2;
        AppComponent.ButtonFactory mutex = new AppComponent.ButtonFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateB + 1;
        stateA = i2 % 128;
        // stateB is even on entry (96 on the first call), so stateB + 1 is odd, here 97, and the
        // factory is returned.
        if (i2 % 2 == 0) {
            throw null;
        }
        return mutex;
    }
}
