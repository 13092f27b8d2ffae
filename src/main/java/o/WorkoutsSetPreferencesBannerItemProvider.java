/*
 * Supplies a new workouts set-preferences banner item subcomponent factory through the
 * javax.inject Provider contract, built from two values read off the owning component; get and
 * createService update two class-wide counters, and no branch depends on them.
 */
package o;

import com.calmevan.findfirstclass.dagger.FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release;
import javax.inject.Provider;

class WorkoutsSetPreferencesBannerItemProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 109;
        counterA = next % 128;
        int parity = next % 2;
        FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release.Subcomponent.Factory service = createService();
        // First call trace: counterA is 110, createService sets counterB to 19, then after is 111,
        // so counterB ends at 111.
        int after = counterA + 1;
        counterB = after % 128;
        int afterParity = after % 2;
        return service;
    }

    public FindFirstClassInjectorsModule_ContributeWorkoutsSetPreferencesBannerItem$find_first_class_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        // A separate factory is built on each call; the two arguments come from owner in this
        // order.
        InjectionGraph.WorkoutsSetPreferencesBannerItemFactory service = new InjectionGraph.WorkoutsSetPreferencesBannerItemFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 37;
        counterB = next % 128;
        int parity = next % 2;
        return service;
    }

    WorkoutsSetPreferencesBannerItemProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
