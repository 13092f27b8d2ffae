/*
 * Each get call produces a new AppComponent.FilterButtonFactory from two values held by the shared
 * component. get sets stateA to stateB plus 13 and create sets stateB to stateA plus 33, keeping
 * stateB even and stateA odd.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release;
import javax.inject.Provider;

class SortedMultisetCcProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    SortedMultisetCcProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 13;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release.Subcomponent.Factory sortedmultiset_cc = createSortedMultisetCc();
        // Tests the parity taken before create ran: the first call has 0 + 13 = 13, odd, so the
        // factory is returned and stateB ends at 46.
        if (i3 == 0) {
            int i4 = 56 / 0;
        }
        return sortedmultiset_cc;
    }

    public UiKitDigitalModule_ContributeFilterButton$ui_kit_digital_core_release.Subcomponent.Factory createSortedMultisetCc() {
        int i = 2 % 2;
        AppComponent.FilterButtonFactory sortedmultiset_cc = new AppComponent.FilterButtonFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 33;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return sortedmultiset_cc;
    }
}
