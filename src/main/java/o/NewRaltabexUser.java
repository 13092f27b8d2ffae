/*
 * Dagger factory that builds a putExtraData from four injected dependencies. get() delegates to
 * provide(), which pulls one value from each provider and passes them to the static createData.
 * Code that already holds the four objects can call createData directly.
 */
package o;

import dagger.internal.Factory;

public final class NewRaltabexUser implements Factory {
    private final javax.inject.Provider<startPluginManagerActivity> activityProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;
    private final javax.inject.Provider<dumpDebuggerInfo> infoProvider;
    private final javax.inject.Provider<OkHttpClientBuilder> builderProvider;

    /**
     * Parameters arrive in the order activity, builder, info, challenge, which is not the order
     * the fields are declared in. Callers of this constructor and of create must pass providers in
     * this parameter order, because each provider is stored by position.
     */
    public NewRaltabexUser(javax.inject.Provider<startPluginManagerActivity> provider, javax.inject.Provider<OkHttpClientBuilder> provider2, javax.inject.Provider<dumpDebuggerInfo> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        this.activityProvider = provider;
        this.builderProvider = provider2;
        this.infoProvider = provider3;
        this.challengeProvider = provider4;
    }

    @Override // dagger.internal.Factory
    public Object get() {
        return provide();
    }

    public putExtraData provide() {
        // All four providers are queried on every call, so each request yields a new putExtraData
        // built from whatever the providers return at that moment. The argument order here matches
        // createData's parameter list.
        return createData(this.activityProvider.get(), this.builderProvider.get(), this.infoProvider.get(), this.challengeProvider.get());
    }

    public static NewRaltabexUser create(javax.inject.Provider<startPluginManagerActivity> provider, javax.inject.Provider<OkHttpClientBuilder> provider2, javax.inject.Provider<dumpDebuggerInfo> provider3, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider4) {
        return new NewRaltabexUser(provider, provider2, provider3, provider4);
    }

    public static putExtraData createData(startPluginManagerActivity activity, OkHttpClientBuilder builder, dumpDebuggerInfo info, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeModule) {
        return new putExtraData(activity, builder, info, challengeModule);
    }
}
