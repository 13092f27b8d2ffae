/*
 * Dagger factory that produces an ItemListener. get calls itemListener, which pulls a Presenter, a
 * KotshiWeightInfoSummaryDataJsonAdapter and the value from challengeCardProvider from their
 * providers. itemListener hands the three to provideList, which constructs the ItemListener with
 * them in that order. create builds the factory from the same three providers. The static counter
 * and lastCounter fields are shared by every instance and overwritten with sums mod 128 as calls
 * proceed.
 */
package o;

import dagger.internal.Factory;

public final class FitnessDisciplineQuickSelectMoreItemEpoxyModelExternalSyntheticLambda0 implements Factory {
    private static int counter;
    /**
     * lastCounter starts at 1 and counter at 0, so the first get computes 1 + 11 = 12 and stores
     * 12 in counter.
     */
    private static int lastCounter = 1;
    private final javax.inject.Provider<Presenter> presenterProvider;
    private final javax.inject.Provider<KotshiWeightInfoSummaryDataJsonAdapter> adapterProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int sum = lastCounter + 11;
        counter = sum % 128;
        int sumParity = sum % 2;
        ItemListener list = itemListener();
        if (sumParity != 0) {
            int quotient = 50 / 0;
        }
        return list;
    }

    public FitnessDisciplineQuickSelectMoreItemEpoxyModelExternalSyntheticLambda0(javax.inject.Provider<Presenter> presenterProvider, javax.inject.Provider<KotshiWeightInfoSummaryDataJsonAdapter> adapterProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.challengeCardProvider = challengeCardProvider;
    }

    public ItemListener itemListener() {
        int zero = 2 % 2;
        int sum = counter + 81;
        lastCounter = sum % 128;
        int sumParity = sum % 2;
        // All three providers are asked again on each call, so whether instances are reused is
        // decided by the providers, not by this factory.
        ItemListener list = provideList(this.presenterProvider.get(), this.adapterProvider.get(), this.challengeCardProvider.get());
        int nextIndex = counter + 15;
        lastCounter = nextIndex % 128;
        if (nextIndex % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    public static FitnessDisciplineQuickSelectMoreItemEpoxyModelExternalSyntheticLambda0 create(javax.inject.Provider<Presenter> presenterProvider, javax.inject.Provider<KotshiWeightInfoSummaryDataJsonAdapter> adapterProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider) {
        int zero = 2 % 2;
        FitnessDisciplineQuickSelectMoreItemEpoxyModelExternalSyntheticLambda0 instance = new FitnessDisciplineQuickSelectMoreItemEpoxyModelExternalSyntheticLambda0(presenterProvider, adapterProvider, challengeCardProvider);
        int sum = counter + 113;
        lastCounter = sum % 128;
        int sumParity = sum % 2;
        return instance;
    }

    public static ItemListener provideList(Presenter presenter, KotshiWeightInfoSummaryDataJsonAdapter adapter, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard) {
        int zero = 2 % 2;
        // Unlike the module-backed factories, this applies no null check to the arguments or to
        // the new listener.
        ItemListener list = new ItemListener(presenter, adapter, challengeCard);
        int sum = lastCounter + 41;
        counter = sum % 128;
        int sumParity = sum % 2;
        return list;
    }
}
