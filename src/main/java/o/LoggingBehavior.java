/*
 * Dagger factory that produces a GoalTargetDependency for a SelectGoalTargetFragment. get
 * delegates to provideInstance, which takes the fragment from fragmentProvider and passes it to
 * the static provide. provide asks SelectGoalTargetFragmentModule.Companion for the goal target
 * and passes the result through ProvisionUtils.provided.
 */
package o;

import com.calmevan.goals.dagger.SelectGoalTargetFragmentModule;
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment;

public final class LoggingBehavior implements dagger.internal.Factory {
    // Counters driving the obfuscated control-flow checks.
    private static int flowState = 0;
    private static int flowSeed = 1;
    private javax.inject.Provider<SelectGoalTargetFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = (flowSeed + 15) % 128;
        flowState = i;
        int i2 = i % 2;
        GoalTargetDependency dependency = provideInstance();
        int i3 = (flowSeed + 85) % 128;
        flowState = i3;
        int i4 = i3 % 2;
        return dependency;
    }

    public GoalTargetDependency provideInstance() {
        int i = (flowSeed + 85) % 128;
        flowState = i;
        int i2 = i % 2;
        GoalTargetDependency dependency = provide(this.fragmentProvider.get());
        int i3 = (flowState + 29) % 128;
        flowSeed = i3;
        int i4 = i3 % 2;
        return dependency;
    }

    public static GoalTargetDependency provide(SelectGoalTargetFragment selectGoalTargetFragment) {
        // flowSeed starts at 1 and is only set, in provideInstance, to flowState + 29 right after
        // provide sets flowState to flowSeed + 59, so it stays odd on a single thread. Odd + 115
        // is even (e.g. 1 + 115 = 116), so the first branch is not taken.
        int i = (flowSeed + 115) % 128;
        flowState = i;
        if (i % 2 != 0) {
            GoalTargetDependency discarded = ProvisionUtils.provided(SelectGoalTargetFragmentModule.Companion.provideGoalTarget(selectGoalTargetFragment));
            throw null;
        }
        GoalTargetDependency dependency = ProvisionUtils.provided(SelectGoalTargetFragmentModule.Companion.provideGoalTarget(selectGoalTargetFragment));
        int i2 = (flowSeed + 59) % 128;
        flowState = i2;
        int i3 = i2 % 2;
        return dependency;
    }
}
