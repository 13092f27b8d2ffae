/*
 * Builds a ValueHolder for AchievementsPresenter by passing the fragment resolved from
 * fragmentProvider, together with presenterProvider itself, to the profile module's
 * providePresenterHolder. get delegates to createHolder, which resolves the fragment and calls the
 * static createPresenter; callers can also use that static method directly with both arguments.
 * The static counters seed and state are shared by every instance and rewritten on each call. Each
 * parity test reads a value left by an earlier call, so the branch taken depends on call order
 * across the class.
 */
package o;

import com.calmevan.profile.screen.achievements.AchievementsListFragment;
import com.calmevan.profile.screen.dagger.AchievementsFragmentModule;

import javax.inject.Provider;

public final class AchievementsPresenter_Factory implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int seed = 1;
    private static int state;
    private Provider<AchievementsPresenter> presenterProvider;
    private Provider<AchievementsListFragment> fragmentProvider;

    @Override
    public Object get() {
        // With state at its initial 0, i is 33, which is odd, so the selector yields 65 and the
        // first branch runs; seed becomes 33.
        int i = state + 33;
        seed = i % 128;
        ValueHolder<AchievementsPresenter> createHolder;
        if ((i % 2 == 0 ? 5 : 65) != 5) {
            createHolder = createHolder();
        } else {
            createHolder = createHolder();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int currentSeed;
        try {
            currentSeed = seed;
        } catch (Exception e) {
            throw e;
        }
        int i1 = currentSeed + 19;
        int i2 = i1 % 128;
        try {
            state = i2;
            int i3 = i1 % 2;
            return createHolder;
        } catch (Exception e) {
            throw e;
        }
    }

    public ValueHolder<AchievementsPresenter> createHolder() {
        int i = state + 15;
        seed = i % 128;
        int i1 = i % 2;
        // presenterProvider is handed over as a Provider rather than an instance, so resolving it
        // is left to providePresenterHolder; only the fragment is resolved here.
        ValueHolder<AchievementsPresenter> createPresenter = createPresenter(fragmentProvider.get(),
                presenterProvider);
        int i2 = state + 91;
        seed = i2 % 128;
        if ((i2 % 2 == 0 ? 35 : 59) != 35) {
            return createPresenter;
        }
        try {
            int length = ((Object[]) null).length;
            return createPresenter;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static ValueHolder<AchievementsPresenter> createPresenter(AchievementsListFragment achievementsListFragment,
            Provider<AchievementsPresenter> provider) {
        int i = seed + 51;
        state = i % 128;
        int i1 = i % 2;
        ValueHolder holder = Checks.requireNonNull(
                AchievementsFragmentModule.Companion.providePresenterHolder(achievementsListFragment, provider));
        int i2 = seed + 11;
        state = i2 % 128;
        int i3 = i2 % 2;
        return holder;
    }
}
