/*
 * Builds EmptyCondition instances for dependency injection from five providers held by one
 * factory. A call to get or createCondition pulls one value from each provider and passes them to
 * the static newCondition helper, which runs the EmptyCondition constructor. The static create
 * method builds the factory from the same providers. Callers that already hold all five values can
 * call newCondition directly and skip the providers.
 */
package o;

import javax.inject.Provider;

public final class GeneralRange implements dagger.internal.Factory {
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Providers are read on each createCondition call, not at construction, so their values are
     * resolved when a condition is built.
     */
    private final Provider<CircularRevealFrameLayout> cardChallengesProvider;
    private final Provider<WebDialogCompanion> factoryProvider;
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> layoutProvider;
    private final Provider<ConditionTitle> titleProvider;
    private final Provider<ConditionViewModel> viewModelProvider;

    /**
     * Meets the generic provider contract by returning the createCondition result typed as Object.
     */
    @Override // o.ProviderFactory
    public final Object get() {
        int i = 2 % 2;
        int i2 = branchState + 121;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createCondition();
            ((Object) null).hashCode();
            throw null;
        }
        EmptyCondition condition = createCondition();
        int i3 = branchCounter + 5;
        branchState = i3 % 128;
        int i4 = i3 % 2;
        return condition;
    }

    /**
     * The argument order (layout, view model, injectors module, title, companion) differs from the
     * field declaration order but matches newCondition's parameters; the constructor only stores
     * the providers and resolves nothing.
     */
    public GeneralRange(Provider<CircularRevealFrameLayout> provider, Provider<ConditionViewModel> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<ConditionTitle> provider4, Provider<WebDialogCompanion> provider5) {
        this.cardChallengesProvider = provider;
        this.viewModelProvider = provider2;
        this.layoutProvider = provider3;
        this.titleProvider = provider4;
        this.factoryProvider = provider5;
    }

    public final EmptyCondition createCondition() {
        int i = 2 % 2;
        int i2 = branchState + 53;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        // Providers are queried in the same order as newCondition's parameter list, so the values
        // line up with the EmptyCondition constructor arguments.
        EmptyCondition newCondition = newCondition(this.cardChallengesProvider.get(), this.viewModelProvider.get(), this.layoutProvider.get(), this.titleProvider.get(), this.factoryProvider.get());
        int i4 = branchState + 3;
        branchCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 10 / 0;
        }
        return newCondition;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same argument order.
     */
    public static GeneralRange create(Provider<CircularRevealFrameLayout> provider, Provider<ConditionViewModel> provider2, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3, Provider<ConditionTitle> provider4, Provider<WebDialogCompanion> provider5) {
        int i = 2 % 2;
        GeneralRange generalRange = new GeneralRange(provider, provider2, provider3, provider4, provider5);
        int i2 = branchCounter + 105;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        return generalRange;
    }

    /**
     * Builds the condition straight from values that are already resolved, so no provider is
     * consulted.
     */
    public static EmptyCondition newCondition(CircularRevealFrameLayout circularRevealFrameLayout, ConditionViewModel viewModel, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, ConditionTitle title, WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        EmptyCondition emptyCondition = new EmptyCondition(circularRevealFrameLayout, viewModel, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, title, webDialogCompanion);
        int i2 = branchState + 73;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return emptyCondition;
    }
}
