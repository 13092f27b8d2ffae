/*
 * Dagger factory for TierComparisonSheetFragment.ViewModelFactory. The static create(Provider)
 * builds an instance around one Provider of checkOffset<accessgetSUSPENDp>. The instance create()
 * resolves that Provider and passes the value to createLcp, which asks
 * MembershipOnboardingFragmentModule.INSTANCE for the tier comparison factory. get() returns
 * create()'s result, so each get() resolves the provider again. Static counters move modulo 128 on
 * each call.
 */
package o;

import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import com.calmevan.membership.onboarding.dagger.MembershipOnboardingFragmentModule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TierComparisonProvider implements Factory {

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = 7;
        int i3 = sequence + 25;
        savedSequence = i3 % 128;
        if (i3 % 2 != 0) {
            i2 = 19;
        }
        if (i2 == 7) {
            return create();
        }
        create();
        throw null;
    }


    /**
     * The only dependency. Holding the Provider delays resolution until create() runs.
     */
    private final Provider<checkOffset<accessgetSUSPENDp>> offsetProvider;
    /**
     * Shared counters. From sequence 1, get() stores (1 + 25) % 128 = 26 in savedSequence, and
     * create() then stores (1 + 19) % 128 = 20 in savedSequence.
     */
    private static int sequence = 1;
    private static int savedSequence = 0;

    public TierComparisonProvider(Provider<checkOffset<accessgetSUSPENDp>> offsetProvider) {

        this.offsetProvider = offsetProvider;
    }

    public TierComparisonSheetFragment.ViewModelFactory create() {
        int i = 2 % 2;
        int i2 = sequence + 19;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        TierComparisonSheetFragment.ViewModelFactory createLcp = createLcp(this.offsetProvider.get());
        int i4 = savedSequence + 41;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createLcp;
    }

    /**
     * Same name as the no-argument create() but a different job: this one returns a new
     * TierComparisonProvider, not a ViewModelFactory.
     */
    public static TierComparisonProvider create(Provider<checkOffset<accessgetSUSPENDp>> offsetProvider) {
        int i = 2 % 2;
        TierComparisonProvider tierComparisonProvider = new TierComparisonProvider(offsetProvider);
        int i2 = savedSequence + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return tierComparisonProvider;
    }

    /**
     * Uses the shared MembershipOnboardingFragmentModule.INSTANCE and passes the result through
     * Preconditions.checkNotNull.
     */
    public static TierComparisonSheetFragment.ViewModelFactory createLcp(checkOffset<accessgetSUSPENDp> offset) {
        int i = 2 % 2;
        int i2 = savedSequence + 21;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The module is reached through its static INSTANCE, so this class holds no module field.
        TierComparisonSheetFragment.ViewModelFactory createTierComparisonSheetViewModel = dagger.internal.Preconditions.checkNotNull(MembershipOnboardingFragmentModule.INSTANCE.provideTierComparisonFactory(offset));
        if (i3 != 0) {
            return createTierComparisonSheetViewModel;
        }
        throw null;
    }
}
