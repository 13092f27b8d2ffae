/*
 * Builds a new AppComponent.TextButtonFactory on each get call from two values read off the shared
 * component. get and createAppStatePreLollipop take turns updating the two static counters, which
 * all instances share.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release;
import javax.inject.Provider;

class AppStatePreLollipopProvider implements Provider {
    // Counters driving opaque branch predicates
    private static int stateA = 1;
    private static int stateB;
    final AppComponent.ComponentImpl component;

    AppStatePreLollipopProvider(AppComponent.ComponentImpl component) {
        this.component = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateB + 85;
        stateA = i2 % 128;
        // stateB stays even (0, then 96, 64, 32), so stateB + 85 is odd here and get returns the
        // factory built at 27.
        if (i2 % 2 == 0) {
            createAppStatePreLollipop();
            ((Object) null).hashCode();
            throw null;
        }
        return createAppStatePreLollipop();
    }

    public UiKitDigitalModule_ContributeTextButton$ui_kit_digital_core_release.Subcomponent.Factory createAppStatePreLollipop() {
        int i = 2 % 2;
        AppComponent.TextButtonFactory getappstateprelollipop = new AppComponent.TextButtonFactory(AppComponent.ComponentImpl.access$50700(this.component), AppComponent.ComponentImpl.accessComponent(this.component));
        int i2 = stateA + 11;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return getappstateprelollipop;
    }
}
