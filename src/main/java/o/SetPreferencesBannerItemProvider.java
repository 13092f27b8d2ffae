/*
 * Supplies a new set-preferences banner item subcomponent factory through the javax.inject
 * Provider contract, built from two values read off the owning component; get and createService
 * step two class-wide counters in turn.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release;
import javax.inject.Provider;

class SetPreferencesBannerItemProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterA + 1;
        counterB = next % 128;
        int parity = next % 2;
        FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release.Subcomponent.Factory service = createService();
        int after = counterB + 63;
        counterA = after % 128;
        // First call trace: counterB is 1, createService sets counterA to 40, then 1 + 63 = 64 is
        // even, so the factory is returned.
        if (after % 2 != 0) {
            throw null;
        }
        return service;
    }

    public FindFirstClassInjectorsModule_ContributeClassesSetPreferencesBannerItem$find_first_class_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.SetPreferencesBannerItemFactory service = new InjectionGraph.SetPreferencesBannerItemFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterB + 39;
        // Second call: counterA 64 makes counterB 65, this step gives 104, then after is 128 and
        // wraps counterA to 0.
        counterA = next % 128;
        int parity = next % 2;
        return service;
    }

    SetPreferencesBannerItemProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
