/*
 * Supplies a new extreme-goal modal subcomponent factory through the javax.inject Provider
 * contract, built from two values read off the owning component, and updates two class-wide
 * counters on the way.
 */
package o;

import com.calmevan.goals.dagger.GoalsInjectorModule_ContributeExtremeGoalModalFragment$goals_digital_release;
import javax.inject.Provider;

class ExtremeGoalModalFragmentProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 17;
        counterA = next % 128;
        // Odd next still builds a factory, then throws a NullPointerException; the first call
        // gives 1 + 17 = 18, so the factory is returned.
        if (next % 2 != 0) {
            createService();
            ((Object) null).hashCode();
            throw null;
        }
        return createService();
    }

    public GoalsInjectorModule_ContributeExtremeGoalModalFragment$goals_digital_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.ExtremeGoalModalFragmentFactory service = new InjectionGraph.ExtremeGoalModalFragmentFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterA + 19;
        // counterB becomes 37 on the first call, so the next get sees 54 and again takes the
        // return path.
        counterB = next % 128;
        int parity = next % 2;
        return service;
    }

    ExtremeGoalModalFragmentProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
