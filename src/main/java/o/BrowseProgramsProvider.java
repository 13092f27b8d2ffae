/*
 * Produces a checkOffset<endActivity> on request. get calls the instance provideOffset, which
 * resolves the fragment and passes it to the static provideOffset together with the endActivity
 * provider, which stays unresolved. There the module's setIconSize builds the value. Every method
 * also steps two static counters that all instances share, and their parity at each call picks the
 * path, so outcomes depend on how many calls came before.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment;

public final class BrowseProgramsProvider implements dagger.internal.Factory {
    // Counters stepped on each call; their parity picks the branch taken.
    private static int flowCounter = 1;
    private static int flowState;
    private final javax.inject.Provider<BrowseProgramsFragment> browseProgramsFragmentProvider;
    private final javax.inject.Provider<endActivity> endActivityProvider;

    public BrowseProgramsProvider(javax.inject.Provider<BrowseProgramsFragment> browseProgramsFragmentProvider, javax.inject.Provider<endActivity> endActivityProvider) {
        this.browseProgramsFragmentProvider = browseProgramsFragmentProvider;
        this.endActivityProvider = endActivityProvider;
    }

    /**
     * After one create from fresh counters, flowState is 28, so step is 28 + 45 = 73. That is odd,
     * so the offset from provideOffset is returned.
     */
    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = flowState + 45;
        flowCounter = step % 128;
        // Parity is taken before provideOffset runs, so counter changes made inside it do not
        // alter this check.
        int parity = step % 2;
        checkOffset<endActivity> offset = provideOffset();
        if (parity == 0) {
            int trap = 63 / 0;
        }
        return offset;
    }

    public static BrowseProgramsProvider create(javax.inject.Provider<BrowseProgramsFragment> browseProgramsFragmentProvider, javax.inject.Provider<endActivity> endActivityProvider) {
        int zero = 2 % 2;
        BrowseProgramsProvider provider = new BrowseProgramsProvider(browseProgramsFragmentProvider, endActivityProvider);
        // From the initial flowCounter of 1, step is 28, which is even, and flowState is left at
        // 28.
        int step = flowCounter + 27;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 41 / 0;
        }
        return provider;
    }

    public static checkOffset<endActivity> provideOffset(BrowseProgramsFragment browseProgramsFragment, javax.inject.Provider<endActivity> endActivityProvider) {
        int zero = 2 % 2;
        int step = flowCounter + 15;
        flowState = step % 128;
        int parity = step % 2;
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // returned offset is never null.
        checkOffset offset = dagger.internal.Preconditions.checkNotNullFromProvides(BrowseProgramsFragmentModule.BuiltInFictitiousFunctionClassFactory.setIconSize(browseProgramsFragment,
                endActivityProvider));
        // In the trace begun in get, step above was 107 + 15 = 122 and nextStep is 122 + 49 = 171.
        // That is odd, so the offset is returned and flowCounter becomes 43.
        int nextStep = flowState + 49;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return offset;
    }

    /**
     * Resolves the fragment anew on each call. From the state left by get, step is 28 + 79 = 107,
     * which is odd, so the second call is the one whose result is returned.
     */
    public checkOffset<endActivity> provideOffset() {
        int zero = 2 % 2;
        int step = flowState + 79;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            provideOffset(this.browseProgramsFragmentProvider.get(), this.endActivityProvider);
            throw null;
        }
        return provideOffset(this.browseProgramsFragmentProvider.get(), this.endActivityProvider);
    }
}
