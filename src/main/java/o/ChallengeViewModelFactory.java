/*
 * Builds ChallengeViewModel instances for Dagger from seven injected providers. Dagger calls
 * get(), which delegates to provideChallengeViewModel(). That method pulls one object from each
 * provider and hands them to the static newInstance(), which runs the ChallengeViewModel
 * constructor. The static create() wraps a set of providers in a new factory. Both static counters
 * are shared by every factory instance and are rewritten modulo 128 by each method.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChallengeViewModelFactory implements Factory {
    // Counters that only drive the branch checks below
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;
    /**
     * One Provider per ChallengeViewModel dependency; each is queried on every build, so whether
     * dependencies are shared between view models depends on what the providers return.
     */
    private final Provider<WebDialogCompanion> companion;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallenges;
    private final Provider<ChallengeErrorReporter> error;
    private final Provider<HashBiMapInverseEntrySet> set;
    private final Provider<ChallengeLogoLoader> logo;
    private final Provider<ChallengeTimer> seconds;
    private final Provider<ChallengeSlotStore> slot;

    @Override
    public Object get() {
        int i2 = 2 % 2;
        // Counter arithmetic stays in 0..127 because of the modulo; with the initial value 0, i3
        // is 95 and primaryCounter becomes 95.
        int i3 = secondaryCounter + 95;
        primaryCounter = i3 % 128;
        if (i3 % 2 == 0) {
            provideChallengeViewModel();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        ChallengeViewModel challengeViewModel = provideChallengeViewModel();
        int i4 = primaryCounter + 71;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return challengeViewModel;
    }

    /**
     * Parameters arrive in constructor order (timer, slot store, error reporter, card challenges,
     * set, logo, companion); each is stored in the field of its own type, not in declaration
     * order.
     */
    public ChallengeViewModelFactory(Provider<ChallengeTimer> provider, Provider<ChallengeSlotStore> provider2, Provider<ChallengeErrorReporter> provider3, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, Provider<HashBiMapInverseEntrySet> provider5, Provider<ChallengeLogoLoader> provider6, Provider<WebDialogCompanion> provider7) {
        this.seconds = provider;
        this.slot = provider2;
        this.error = provider3;
        this.cardChallenges = provider4;
        this.set = provider5;
        this.logo = provider6;
        this.companion = provider7;
    }

    /**
     * Queries each provider once per call, so every call produces a fresh ChallengeViewModel.
     */
    public ChallengeViewModel provideChallengeViewModel() {
        int i2 = 2 % 2;
        int i3 = primaryCounter + 65;
        secondaryCounter = i3 % 128;
        int i8 = i3 % 2;
        // Java evaluates these get() calls left to right, matching newInstance's parameter order.
        ChallengeViewModel newInstance = newInstance(this.seconds.get(), this.slot.get(), this.error.get(), this.cardChallenges.get(), this.set.get(), this.logo.get(), this.companion.get());
        int i10 = secondaryCounter + 59;
        primaryCounter = i10 % 128;
        if (i10 % 2 != 0) {
            return newInstance;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Static construction path that generated Dagger components use; it only wraps the providers,
     * and nothing is resolved until get() is called.
     */
    public static ChallengeViewModelFactory create(Provider<ChallengeTimer> provider, Provider<ChallengeSlotStore> provider2, Provider<ChallengeErrorReporter> provider3, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4, Provider<HashBiMapInverseEntrySet> provider5, Provider<ChallengeLogoLoader> provider6, Provider<WebDialogCompanion> provider7) {
        int i2 = 2 % 2;
        ChallengeViewModelFactory challengeViewModelFactory = new ChallengeViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i4 = secondaryCounter + 5;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 30 / 0;
        }
        return challengeViewModelFactory;
    }

    /**
     * Takes already-resolved dependencies, so a caller holding real instances can build a view
     * model without Provider wrappers.
     */
    public static ChallengeViewModel newInstance(ChallengeTimer seconds, ChallengeSlotStore slot, ChallengeErrorReporter error, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, HashBiMapInverseEntrySet set, ChallengeLogoLoader logo, WebDialogCompanion companion) {
        int i2 = 2 % 2;
        ChallengeViewModel challengeViewModel = new ChallengeViewModel(seconds, slot, error, cardChallenges, set, logo, companion);
        int i3 = primaryCounter + 65;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return challengeViewModel;
    }
}
