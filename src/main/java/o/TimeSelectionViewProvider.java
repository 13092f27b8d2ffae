/*
 * Supplies a new time-selection view subcomponent factory through the javax.inject Provider
 * contract, built from two values read off the owning component; get and createService update two
 * class-wide counters, but no branch depends on them.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release;
import javax.inject.Provider;

class TimeSelectionViewProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterA + 43;
        counterB = next % 128;
        int parity = next % 2;
        // On the first call counterB becomes 43, then 89 in createService, so after is 100 and
        // counterA ends at 100.
        GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release.Subcomponent.Factory service = createService();
        int after = counterB + 11;
        counterA = after % 128;
        int afterParity = after % 2;
        return service;
    }

    public GoalsInjectorModule_ContributeTimeSelectionView$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        // A separate factory is built on each call.
        InjectionGraph.TimeSelectionViewFactory service = new InjectionGraph.TimeSelectionViewFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 89;
        counterB = next % 128;
        int parity = next % 2;
        return service;
    }

    TimeSelectionViewProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
