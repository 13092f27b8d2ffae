/*
 * Dagger factory for a goal-warning interceptor: get calls provide, which pulls a core from the
 * injected provider and passes it to provideFromCore. That static method asks the module's
 * companion for the interceptor and runs the result through ProvisionChecks.requireProvided. Each
 * method also steps two static counters shared by all instances, adding a constant to one and
 * storing the sum mod 128 in the other.
 */
package o;

import com.calmevan.goals.dagger.PersonalizedPlanGoalWarningModule;

public final class GoalWarningFactory implements dagger.internal.Factory {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private javax.inject.Provider<GoalWarningInterceptorCore> coreProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // With primaryCounter still at 1, the first get sets secondaryCounter to (1 + 11) % 128 =
        // 12.
        int i1 = primaryCounter + 11;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }

    /**
     * Asks the core provider on each call, so whether the core is a new object depends on that
     * provider.
     */
    public GoalWarningInterceptor provide() {
        int i = 2 % 2;
        int i1 = primaryCounter + 119;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provideFromCore(this.coreProvider.get());
            throw null;
        }
        GoalWarningInterceptor provideFromCore = provideFromCore(this.coreProvider.get());
        int i2 = secondaryCounter + 1;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return provideFromCore;
    }

    /**
     * Static, so a caller already holding a core can get an interceptor without a factory
     * instance.
     */
    public static GoalWarningInterceptor provideFromCore(GoalWarningInterceptorCore core) {
        int i = 2 % 2;
        int i1 = secondaryCounter + 109;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        GoalWarningInterceptor interceptor = PersonalizedPlanGoalWarningModule.Companion.provideInterceptor(core);
        if (i2 == 0) {
            GoalWarningInterceptor checkedInterceptor = ProvisionChecks.requireProvided(interceptor);
            ((Object) null).hashCode();
            throw null;
        }
        return ProvisionChecks.requireProvided(interceptor);
    }
}
