/*
 * Hands out a new AppComponent.TimerArcFactory through the javax.inject Provider interface, built
 * from the stored AppComponent.SubcomponentImpl. get derives state from seed to choose a branch,
 * and both branches call create. Neither method assigns seed, so it stays 1, and only state
 * changes.
 */
package o;

import com.calmevan.ui.digital.dagger.UiKitDigitalModule_ContributesTimerArc$ui_kit_digital_core_release;

import javax.inject.Provider;

class ExpandActionViewProvider implements Provider {
    // Counters that pick the branches below; the branches that throw are intended.
    private static int seed = 1;
    private static int state;
    final AppComponent.SubcomponentImpl owner;

    ExpandActionViewProvider(AppComponent.SubcomponentImpl searchAutoComplete) {
        this.owner = searchAutoComplete;
    }

    @Override
    public Object get() {
        boolean z;
        // With seed fixed at 1, state is (1 + 117) % 128 = 118, which is even, so z is false and
        // the else branch runs.
        state = (seed + 117) % 128;
        if (state % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        UiKitDigitalModule_ContributesTimerArc$ui_kit_digital_core_release.Subcomponent.Factory factory;
        if (z) {
            factory = create();
            int i = 55 / 0;
        } else {
            factory = create();
        }
        return factory;
    }

    public UiKitDigitalModule_ContributesTimerArc$ui_kit_digital_core_release.Subcomponent.Factory create() {
        AppComponent.TimerArcFactory factory = new AppComponent.TimerArcFactory(AppComponent.SubcomponentImpl.rootOf(this.owner), AppComponent.SubcomponentImpl.selfOf(this.owner));
        // With seed fixed at 1, this sets state to 22 on every call.
        state = (seed + 21) % 128;
        return factory;
    }
}
