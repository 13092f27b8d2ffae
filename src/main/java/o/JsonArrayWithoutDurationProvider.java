/*
 * Creates a new AppComponent.IconButtonFactory per get call from two values held by the shared
 * component. Nothing in the class assigns stateB, so it stays 0 and both methods compute the same
 * sums on every call.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release;
import javax.inject.Provider;

class JsonArrayWithoutDurationProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    JsonArrayWithoutDurationProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 97;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release.Subcomponent.Factory asjsonarraywithoutduration = createJsonArrayWithoutDuration();
        int i4 = stateB + 99;
        stateA = i4 % 128;
        // stateB is 0, so the sum is 99, odd, and the factory is returned; stateA ends each call
        // at 99.
        if (i4 % 2 == 0) {
            int i5 = 26 / 0;
        }
        return asjsonarraywithoutduration;
    }

    public UiKitDigitalModule_ContributeIconButton$ui_kit_digital_core_release.Subcomponent.Factory createJsonArrayWithoutDuration() {
        int i = 2 % 2;
        AppComponent.IconButtonFactory asjsonarraywithoutduration = new AppComponent.IconButtonFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateB + 15;
        stateA = i2 % 128;
        // With stateB at 0 the sum is 15, odd, so this branch returns the factory.
        if (i2 % 2 != 0) {
            return asjsonarraywithoutduration;
        }
        throw null;
    }
}
