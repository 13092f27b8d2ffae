/*
 * Creates OverviewPresenter by resolving one OverviewDependencies from dependenciesProvider and
 * passing it to OverviewFragmentModule's providePresenter, with Checks.requireNonNull applied to
 * the result. get calls createPresenter, which calls the static presentFor; each step updates the
 * shared static counters whose values decide the branches.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;

import javax.inject.Provider;

public final class OverviewPresenter_Factory implements Factory {
    // Counters that only drive the opaque branch checks below.
    private static int state;
    private static int seed = 1;
    private Provider<OverviewDependencies> dependenciesProvider;

    @Override
    public Object get() {
        // With seed at its initial 1, i is 52, even, so the selector yields 1 and the else branch
        // calls createPresenter; state becomes 52.
        int i = seed + 51;
        state = i % 128;
        OverviewPresenter createPresenter;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            createPresenter = createPresenter();
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                createPresenter = createPresenter();
            } catch (Exception e) {
                throw e;
            }
        }
        return createPresenter;
    }

    public OverviewPresenter createPresenter() {
        int i = state + 103;
        seed = i % 128;
        int i1 = i % 2;
        OverviewPresenter presenter = presentFor(dependenciesProvider.get());
        int i2 = seed + 99;
        state = i2 % 128;
        int i3 = i2 % 2;
        return presenter;
    }

    public static OverviewPresenter presentFor(OverviewDependencies overviewDependencies) {
        try {
            int i = state + 89;
            seed = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        OverviewPresenter overviewPresenter = Checks.requireNonNull(
                OverviewFragmentModule.Companion.providePresenter(overviewDependencies));
        // On a first call seed was set to 13 at the top of this method, so i is 106, even, giving
        // 86 and an immediate return; createPresenter then leaves state at 112.
        int i = seed + 93;
        state = i % 128;
        if ((i % 2 != 0 ? 54 : 86) != 54) {
            return overviewPresenter;
        }
        try {
            ((Object) null).hashCode();
            return overviewPresenter;
        } catch (Throwable e) {
            throw e;
        }
    }
}
