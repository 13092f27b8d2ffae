/*
 * Dagger factory that builds a PolarisProgramInProgress. get calls createPresenter, which takes
 * one value from each of five providers and passes them to the static provideInstance, where
 * SocialLoginModule.accessgetALLcp_3 builds the result. create is a static shortcut that wraps the
 * five providers in a new factory. The methods also update two static int fields that every
 * instance shares.
 */
package o;

import com.calmevan.authentication.social.login.di.SocialLoginModule;
import dagger.internal.Factory;

public final class SocialLoginPresenterFactory implements Factory {
    /**
     * Each provider is asked again on every createPresenter call, so whether values are shared
     * between presenters depends on how each provider was bound.
     */
    private final javax.inject.Provider<onNestedPrePerformAccessibilityAction> actionProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final javax.inject.Provider<KotshiBaseUserJsonAdapter> adapterProvider;
    private final javax.inject.Provider<setUnits> unitsProvider;
    private final javax.inject.Provider<extractThreads> threadsProvider;
    /**
     * sequence and sequenceBase are static, so all factory instances write the same two fields;
     * every update takes the result % 128, keeping them in 0..127.
     */
    private static int sequence = 1;
    private static int sequenceBase = 0;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int next = SocialLoginPresenterFactory.sequenceBase + 3;
        SocialLoginPresenterFactory.sequence = next % 128;
        if (next % 2 == 0) {
            this.createPresenter();
            ((Object) null).hashCode();
            throw null;
        }
        // This factory caches nothing, so each get builds a new presenter.
        return this.createPresenter();
    }

    /**
     * The parameter order (action, adapter, threads, units, card challenges) differs from the
     * field order. create and provideInstance use the same order, and since all five types differ,
     * a swapped argument fails to compile.
     */
    public SocialLoginPresenterFactory(javax.inject.Provider<onNestedPrePerformAccessibilityAction> actionProvider1, javax.inject.Provider<KotshiBaseUserJsonAdapter> adapterProvider1, javax.inject.Provider<extractThreads> threadsProvider1, javax.inject.Provider<setUnits> unitsProvider1, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider1) {
        // The constructor only stores the providers; nothing is resolved until get or
        // createPresenter runs.
        super();
        this.actionProvider = actionProvider1;
        this.adapterProvider = adapterProvider1;
        this.threadsProvider = threadsProvider1;
        this.unitsProvider = unitsProvider1;
        this.cardChallengesProvider = cardChallengesProvider1;
    }

    public static SocialLoginPresenterFactory create(javax.inject.Provider<onNestedPrePerformAccessibilityAction> provider, javax.inject.Provider<KotshiBaseUserJsonAdapter> provider1, javax.inject.Provider<extractThreads> provider2, javax.inject.Provider<setUnits> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        int unused = 2 % 2;
        // The providers are not called here; they are first used when a presenter is built.
        SocialLoginPresenterFactory socialLoginPresenterFactory = new SocialLoginPresenterFactory(provider, provider1, provider2, provider3, provider4);
        int next = SocialLoginPresenterFactory.sequence + 41;
        SocialLoginPresenterFactory.sequenceBase = next % 128;
        int parity = next % 2;
        return socialLoginPresenterFactory;
    }

    public PolarisProgramInProgress createPresenter() {
        int unused = 2 % 2;
        int next = SocialLoginPresenterFactory.sequence + 69;
        SocialLoginPresenterFactory.sequenceBase = next % 128;
        int parity = next % 2;
        // The providers are called left to right, so if one throws, the providers after it are not
        // called and no presenter is built.
        PolarisProgramInProgress presenter = SocialLoginPresenterFactory.provideInstance(this.actionProvider.get(), this.adapterProvider.get(), this.threadsProvider.get(), this.unitsProvider.get(), this.cardChallengesProvider.get());
        int after = SocialLoginPresenterFactory.sequenceBase + 83;
        SocialLoginPresenterFactory.sequence = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return presenter;
    }

    /**
     * Static, so the presenter can be built from plain dependencies without a factory. It goes
     * through SocialLoginModule.accessgetALLcp_3 and then Preconditions.checkNotNullFromProvides.
     */
    public static PolarisProgramInProgress provideInstance(onNestedPrePerformAccessibilityAction actionInteractor, KotshiBaseUserJsonAdapter preLoadClassCardDataStore, extractThreads creator, setUnits customizationManager, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeFeatureOverviewChallengeFragmentSubcomponent) {
        int unused = 2 % 2;
        int next = SocialLoginPresenterFactory.sequence + 85;
        SocialLoginPresenterFactory.sequenceBase = next % 128;
        if (next % 2 != 0) {
            PolarisProgramInProgress presenter = dagger.internal.Preconditions.checkNotNullFromProvides(SocialLoginModule.accessgetALLcp_3.findIgnoreUnknownProperties(actionInteractor, preLoadClassCardDataStore, creator, customizationManager, challengeFeatureOverviewChallengeFragmentSubcomponent));
            ((Object) null).hashCode();
            throw null;
        }
        // checkNotNullFromProvides returns the module's result unchanged, or throws
        // NullPointerException if it is null, so this method never returns null.
        PolarisProgramInProgress presenter = dagger.internal.Preconditions.checkNotNullFromProvides(SocialLoginModule.accessgetALLcp_3.findIgnoreUnknownProperties(actionInteractor, preLoadClassCardDataStore, creator, customizationManager, challengeFeatureOverviewChallengeFragmentSubcomponent));
        int after = SocialLoginPresenterFactory.sequence + 121;
        SocialLoginPresenterFactory.sequenceBase = after % 128;
        int parity = after % 2;
        return presenter;
    }
}
