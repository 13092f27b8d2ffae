/*
 * Supplies a new select-goal-option view subcomponent factory through the javax.inject Provider
 * contract, built from two values read off the owning component. get and createService share two
 * class-wide counters, each checked for parity before the factory is returned.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release;
import javax.inject.Provider;

class SelectGoalOptionViewProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 41;
        counterA = next % 128;
        // Odd next builds a factory and throws a NullPointerException; the first call gives 42, so
        // it moves on.
        if (next % 2 != 0) {
            createService();
            throw null;
        }
        GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release.Subcomponent.Factory service = createService();
        int after = counterA + 59;
        counterB = after % 128;
        // First call trace: counterA 42 plus 59 is 101, odd, so there is no exception and the
        // factory is returned.
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    public GoalsInjectorModule_ContributeSelectGoalOptionView$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.SelectGoalOptionViewFactory service = new InjectionGraph.SelectGoalOptionViewFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 101;
        counterB = next % 128;
        if (next % 2 == 0) {
            int fault = 40 / 0;
        }
        return service;
    }

    SelectGoalOptionViewProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
