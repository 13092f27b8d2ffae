/*
 * Builds a CallFailed from eleven injected providers. get() delegates to createCallFailed, which
 * pulls one value from each provider and passes them to the static newCallFailed in constructor
 * order. create is a static route to the constructor. The static counters are rewritten on every
 * call, feed only parity checks and are shared by all instances.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

import javax.inject.Provider;

import o.CircularRevealFrameLayout;
import o.FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1;
import o.RenderFrameStartedCallbackNative;
import o.UnityException;
import dagger.internal.Factory;
public final class CallFailedFactory implements Factory {
    // Counter arithmetic keeps counterA odd and counterB even, so the throwing branches never run.
    private static int counterA = 1;
    private static int counterB = 0;
    /**
     * Each provider supplies exactly one CallFailed constructor argument, in the same order
     * newCallFailed takes them.
     */
    private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;
    private final Provider<OverlayPlugin> overlayPluginProvider;
    private final Provider<CircularRevealFrameLayout> layoutProvider;
    private final Provider<UnityException> exceptionProvider;
    private final Provider<RenderFrameStartedCallbackNative> callbackProvider;
    private final Provider<OriginLocale> localeProvider;
    private final Provider<SwitchMembershipFragmentModule> moduleProvider;
    private final Provider<AnimationStarter> animationProvider;
    private final Provider<FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1> flowProvider;
    private final Provider<Hashtag> hashtagProvider;
    private final Provider<DatasourceProgress> progressProvider;

    /**
     * Returns a new CallFailed on every call; nothing is cached here, so any sharing of
     * dependencies depends on how the providers are scoped.
     */
    @Override // dagger.internal.Factory
    public Object get() {
        int i = 2 % 2;
        // With counterB even, adding 37 gives an odd value (0 + 37 = 37), so the throw is skipped;
        // % 128 never changes parity because 128 is even.
        int i1 = (counterB + 37) % 128;
        counterA = i1;
        if (i1 % 2 == 0) {
            createCallFailed();
            throw null;
        }
        return createCallFailed();
    }

    public CallFailedFactory(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, Provider<OverlayPlugin> overlayPluginProvider, Provider<CircularRevealFrameLayout> layoutProvider, Provider<UnityException> exceptionProvider, Provider<RenderFrameStartedCallbackNative> callbackProvider, Provider<OriginLocale> localeProvider, Provider<SwitchMembershipFragmentModule> moduleProvider, Provider<AnimationStarter> animationProvider, Provider<FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1> flowProvider, Provider<Hashtag> hashtagProvider, Provider<DatasourceProgress> progressProvider) {
        this.cardChallengesProvider = cardChallengesProvider;
        this.overlayPluginProvider = overlayPluginProvider;
        this.layoutProvider = layoutProvider;
        this.exceptionProvider = exceptionProvider;
        this.callbackProvider = callbackProvider;
        this.localeProvider = localeProvider;
        this.moduleProvider = moduleProvider;
        this.animationProvider = animationProvider;
        this.flowProvider = flowProvider;
        this.hashtagProvider = hashtagProvider;
        this.progressProvider = progressProvider;
    }

    /**
     * Calls get() on all eleven providers each time, in field order, so each CallFailed may
     * receive fresh dependencies.
     */
    public CallFailed createCallFailed() {
        int i = 2 % 2;
        int i1 = (counterB + 35) % 128;
        counterA = i1;
        int i2 = i1 % 2;
        CallFailed newCallFailed = newCallFailed(this.cardChallengesProvider.get(), this.overlayPluginProvider.get(), this.layoutProvider.get(), this.exceptionProvider.get(), this.callbackProvider.get(), this.localeProvider.get(), this.moduleProvider.get(), this.animationProvider.get(), this.flowProvider.get(), this.hashtagProvider.get(), this.progressProvider.get());
        // Example: counterA 35 gives (35 + 107) % 128 = 14, which is even, so the division is not
        // reached.
        int i3 = (counterA + 107) % 128;
        counterB = i3;
        if (i3 % 2 != 0) {
            int i4 = 49 / 0;
        }
        return newCallFailed;
    }

    /**
     * Static counterpart of the constructor, taking the same eleven providers in the same order.
     */
    public static CallFailedFactory create(Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, Provider<OverlayPlugin> overlayPluginProvider, Provider<CircularRevealFrameLayout> layoutProvider, Provider<UnityException> exceptionProvider, Provider<RenderFrameStartedCallbackNative> callbackProvider, Provider<OriginLocale> localeProvider, Provider<SwitchMembershipFragmentModule> moduleProvider, Provider<AnimationStarter> animationProvider, Provider<FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1> flowProvider, Provider<Hashtag> hashtagProvider, Provider<DatasourceProgress> progressProvider) {
        int i = 2 % 2;
        CallFailedFactory callFailedFactory = new CallFailedFactory(cardChallengesProvider, overlayPluginProvider, layoutProvider, exceptionProvider, callbackProvider, localeProvider, moduleProvider, animationProvider, flowProvider, hashtagProvider, progressProvider);
        int i1 = (counterB + 29) % 128;
        counterA = i1;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return callFailedFactory;
    }

    /**
     * Builds CallFailed from ready values without touching any provider; createCallFailed goes
     * through it, so both paths construct the object the same way.
     */
    public static CallFailed newCallFailed(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, OverlayPlugin overlayPlugin, CircularRevealFrameLayout layout, UnityException exception, RenderFrameStartedCallbackNative callback, OriginLocale locale, SwitchMembershipFragmentModule module, AnimationStarter animationStarter, FlowKt__LimitKttakeWhilelambda6inlinedcollectWhile1 flow, Hashtag hashtag, DatasourceProgress progress) {
        int i = 2 % 2;
        CallFailed callfailed = new CallFailed(cardChallenges, overlayPlugin, layout, exception, callback, locale, module, animationStarter, flow, hashtag, progress);
        // counterA is odd whenever this runs, so adding 43 gives an even counterB, for example 35
        // + 43 = 78.
        int i1 = (counterA + 43) % 128;
        counterB = i1;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return callfailed;
    }
}
