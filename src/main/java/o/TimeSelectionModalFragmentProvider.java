/*
 * Supplies a new time-selection modal subcomponent factory through the javax.inject Provider
 * contract, built from two values read off the owning component, and updates counterA from
 * counterB on each step.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeTimeSelectionModalFragment$goals_digital_release;
import javax.inject.Provider;

class TimeSelectionModalFragmentProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    /**
     * counterB is only set here, so get always sees 12, even, and createService always sees 26,
     * even; neither throwing branch runs.
     */
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 11;
        counterA = next % 128;
        if (next % 2 != 0) {
            createService();
            throw null;
        }
        return createService();
    }

    public GoalsInjectorModule_ContributeTimeSelectionModalFragment$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        // Each call builds a separate factory.
        InjectionGraph.TimeSelectionModalFragmentFactory service = new InjectionGraph.TimeSelectionModalFragmentFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterB + 25;
        counterA = next % 128;
        if (next % 2 != 0) {
            int fault = 84 / 0;
        }
        return service;
    }

    TimeSelectionModalFragmentProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
