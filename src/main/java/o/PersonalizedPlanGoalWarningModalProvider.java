/*
 * Supplies a new personalized-plan goal warning modal subcomponent factory through the
 * javax.inject Provider contract, built from two values read off the owning component. The counter
 * updates in get and createService depend on each other, so their order decides which branches
 * run.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributePersonalizedPlanGoalWarningModal$goals_digital_release;
import javax.inject.Provider;

class PersonalizedPlanGoalWarningModalProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 17;
        counterA = next % 128;
        int parity = next % 2;
        GoalsInjectorModule_ContributePersonalizedPlanGoalWarningModal$goals_digital_release.Subcomponent.Factory service = createService();
        int after = counterB + 43;
        counterA = after % 128;
        // First call trace: counterA becomes 18, createService computes 143 so counterB becomes
        // 15, after is 58, even, and the factory is returned.
        if (after % 2 != 0) {
            throw null;
        }
        return service;
    }

    public GoalsInjectorModule_ContributePersonalizedPlanGoalWarningModal$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.PersonalizedPlanGoalWarningModalFactory service = new InjectionGraph.PersonalizedPlanGoalWarningModalFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 125;
        counterB = next % 128;
        // Even next throws a NullPointerException; the 143 of the first call is odd.
        if (next % 2 == 0) {
            throw null;
        }
        return service;
    }

    PersonalizedPlanGoalWarningModalProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
