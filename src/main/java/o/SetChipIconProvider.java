/*
 * Creates a new AppComponent.InstructorsBubbleListFactory for each get call from two values held
 * by the shared component. Both methods set stateB to stateA plus 105 and get sets stateA to
 * stateB plus 61, keeping stateA odd and stateB even.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release;
import javax.inject.Provider;

class SetChipIconProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    SetChipIconProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateA + 105;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release.Subcomponent.Factory setchipicon = createSetChipIcon();
        int i4 = stateB + 61;
        stateA = i4 % 128;
        // stateB is even, so the sum is odd: 106 + 61 = 167, stored as 39, and get returns the
        // factory.
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return setchipicon;
    }

    public UiKitDigitalModule_ContributesInstructorsBubbleList$ui_kit_digital_core_release.Subcomponent.Factory createSetChipIcon() {
        int i = 2 % 2;
        AppComponent.InstructorsBubbleListFactory setchipicon = new AppComponent.InstructorsBubbleListFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 105;
        stateB = i2 % 128;
        // stateA is odd, so stateA + 105 is even; the first call gives 1 + 105 = 106 and the
        // factory is returned.
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
        }
        return setchipicon;
    }
}
