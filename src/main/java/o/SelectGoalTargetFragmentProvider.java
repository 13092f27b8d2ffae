/*
 * Supplies a new select-goal-target fragment subcomponent factory through the javax.inject
 * Provider contract, built from two values read off the owning component; get and createService
 * only write counterB and only read counterA.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release;
import javax.inject.Provider;

class SelectGoalTargetFragmentProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    /**
     * counterA is never written here, so it stays 0: createService always computes 7, odd, and
     * skips the division.
     */
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterA + 89;
        counterB = next % 128;
        int parity = next % 2;
        GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release.Subcomponent.Factory service = createService();
        // after is always 31, so each call ends with counterB at 31.
        int after = counterA + 31;
        counterB = after % 128;
        int afterParity = after % 2;
        return service;
    }

    public GoalsInjectorModule_ContributeSelectGoalTargetFragment$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        // Each call builds a separate factory; nothing is cached.
        InjectionGraph.SelectGoalTargetFragmentFactory service = new InjectionGraph.SelectGoalTargetFragmentFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 7;
        counterB = next % 128;
        if (next % 2 == 0) {
            int fault = 35 / 0;
        }
        return service;
    }

    SelectGoalTargetFragmentProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
