/*
 * Dagger factory that produces a setDefaultGlobalSnapHelperFactory from a
 * DateTimeFormatStyleFormatterCacheKey and a
 * ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release. The static
 * create() wraps the two Providers in a new instance. The instance createFactory() resolves both
 * Providers and hands the values to the static overload, which calls the constructor. get()
 * returns that result, so every get() resolves both providers again and builds a new object.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class LeaveProgramConfirmationModalFragmentModule implements Factory {

    /**
     * Satisfies Factory by returning what createFactory() builds.
     */
    @Override
    public Object get() {
        setDefaultGlobalSnapHelperFactory createFactory;
        int i = 2 % 2;
        int i2 = savedSequence + 57;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        createFactory = createFactory();
        if (i3 == 0) {
            int i4 = 23 / 0;
        }
        return createFactory;
    }


    /**
     * The key comes first and the card provider second; this order holds in every call down to the
     * setDefaultGlobalSnapHelperFactory constructor.
     */
    private final Provider<DateTimeFormatStyleFormatterCacheKey> keyProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
    /**
     * Shared static counters. get() from the initial state stores (0 + 57) % 128 = 57 in sequence,
     * then createFactory() stores (57 + 43) % 128 = 100 in savedSequence.
     */
    private static int sequence = 1;
    private static int savedSequence = 0;

    public LeaveProgramConfirmationModalFragmentModule(Provider<DateTimeFormatStyleFormatterCacheKey> keyProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider) {

        this.keyProvider = keyProvider;
        this.cardchallengesProvider = cardchallengesProvider;
    }

    public setDefaultGlobalSnapHelperFactory createFactory() {
        int i = 2 % 2;
        int i1 = sequence + 43;
        savedSequence = i1 % 128;
        setDefaultGlobalSnapHelperFactory createFactory;
        if (i1 % 2 != 0) {
            createFactory = createFactory(this.keyProvider.get(), this.cardchallengesProvider.get());
            int i2 = 22 / 0;
        } else {
            createFactory = createFactory(this.keyProvider.get(), this.cardchallengesProvider.get());
        }
        return createFactory;
    }

    /**
     * Returns a new instance of this class wrapping the given Providers, not a
     * setDefaultGlobalSnapHelperFactory; use createFactory for the product.
     */
    public static LeaveProgramConfirmationModalFragmentModule create(Provider<DateTimeFormatStyleFormatterCacheKey> keyProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider) {
        int i = 2 % 2;
        LeaveProgramConfirmationModalFragmentModule leaveProgramConfirmationModalFragmentModule = new LeaveProgramConfirmationModalFragmentModule(keyProvider, cardchallengesProvider);
        int i2 = savedSequence + 83;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return leaveProgramConfirmationModalFragmentModule;
    }

    /**
     * Static overload for callers that already hold both values. It resolves nothing and passes
     * them straight to the constructor in parameter order.
     */
    public static setDefaultGlobalSnapHelperFactory createFactory(DateTimeFormatStyleFormatterCacheKey dateTimeFormatStyleFormatterCacheKey, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeViewModelFactory) {
        int i = 2 % 2;
        setDefaultGlobalSnapHelperFactory factory = new setDefaultGlobalSnapHelperFactory(dateTimeFormatStyleFormatterCacheKey, challengeViewModelFactory);
        int i2 = sequence + 111;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }
}
