/*
 * Builds a Holder of GoalModalState for the dependency graph: get forwards to obtain, which takes
 * one GoalModalSource from its provider and hands it to the static newInstance together with the
 * state provider. newInstance asks the goal modal module's provideStateHolder for the holder and
 * passes the result through Checks.notNull.
 */
package o;

import com.calmevan.goals.dagger.ExtremeGoalModalFragmentModule;

public final class GoalModalStateHolderFactory implements dagger.internal.Factory {
    private static int guard = 0;
    private static int guardState = 1;
    private javax.inject.Provider<GoalModalState> stateProvider;
    private javax.inject.Provider<GoalModalSource> sourceProvider;

    /**
     * The state provider is passed on as is, not resolved, so this method itself never requests a
     * GoalModalState value.
     */
    public static Holder<GoalModalState> newInstance(GoalModalSource source, javax.inject.Provider<GoalModalState> provider) {
        int zero = 2 % 2;
        int i = guardState + 7;
        guard = i % 128;
        int i2 = i % 2;
        Holder holder = Checks.notNull(ExtremeGoalModalFragmentModule.Companion.provideStateHolder(source, provider));
        int i3 = guardState + 9;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return holder;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guard + 45;
        guardState = i % 128;
        int i2 = i % 2;
        Holder<GoalModalState> holder = obtain();
        int i3 = guard + 57;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return holder;
    }

    public Holder<GoalModalState> obtain() {
        int zero = 2 % 2;
        int i = guardState + 97;
        guard = i % 128;
        int i2 = i % 2;
        // sourceProvider.get() runs on every call, so each holder is built from whatever source
        // the provider supplies at that moment.
        Holder<GoalModalState> holder = newInstance(this.sourceProvider.get(), this.stateProvider);
        int i3 = guardState + 35;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }
}
