/*
 * Dagger factory that builds a NavigationRailView from eight injected providers. get() delegates
 * to createView(). createView() takes one value from each provider in field order and passes them
 * to the static newNavigationRailView, which calls the NavigationRailView constructor. The static
 * create() builds the factory from the same eight providers, and newNavigationRailView lets a
 * caller that already holds the eight values skip the providers.
 */
package o;

/**
 * Implements the raw Factory type, so get() returns Object rather than NavigationRailView.
 */
public final class NavigationRailViewFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Providers are stored instead of their values, so each createView call asks every provider
     * again; whether that gives a new object depends on the provider's own scope.
     */
    private final javax.inject.Provider<EnumEntriesKt> kt;
    private final javax.inject.Provider<popBackStackdefault> stackdefault;
    private final javax.inject.Provider<JsonAnySetter> setter;
    private final javax.inject.Provider<PacketUploadRecord> data;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallenges;
    private final javax.inject.Provider<noNewExchangesOnConnection> connection;
    private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapter;
    private final javax.inject.Provider<isHealthy> healthy;

    @Override
    public Object get() {
        int i2 = 2 % 2;
        int i3 = lastCounter + 33;
        counter = i3 % 128;
        int i4 = i3 % 2;
        // The view is built on each call and returned as Object.
        NavigationRailView createView = createView();
        int i5 = lastCounter + 19;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return createView;
    }

    /**
     * Stores the providers by position, so the argument order must match both create and
     * newNavigationRailView.
     */
    public NavigationRailViewFactory(javax.inject.Provider<EnumEntriesKt> provider, javax.inject.Provider<popBackStackdefault> provider2, javax.inject.Provider<JsonAnySetter> provider3, javax.inject.Provider<PacketUploadRecord> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<noNewExchangesOnConnection> provider6, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider7, javax.inject.Provider<isHealthy> provider8) {
        this.kt = provider;
        this.stackdefault = provider2;
        this.setter = provider3;
        this.data = provider4;
        this.cardchallenges = provider5;
        this.connection = provider6;
        this.adapter = provider7;
        this.healthy = provider8;
    }

    public NavigationRailView createView() {
        int i2 = 2 % 2;
        int i3 = counter + 111;
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        // Calls get() on each provider once, in the order they are declared, so any side effects
        // of the providers happen in that order before the view is constructed.
        NavigationRailView newNavigationRailView = newNavigationRailView(this.kt.get(), this.stackdefault.get(), this.setter.get(), this.data.get(), this.cardchallenges.get(), this.connection.get(), this.adapter.get(), this.healthy.get());
        int i5 = counter + 31;
        lastCounter = i5 % 128;
        int i6 = i5 % 2;
        return newNavigationRailView;
    }

    /**
     * Static entry point that builds a factory from the same eight providers, in the same order as
     * the constructor.
     */
    public static NavigationRailViewFactory create(javax.inject.Provider<EnumEntriesKt> provider, javax.inject.Provider<popBackStackdefault> provider2, javax.inject.Provider<JsonAnySetter> provider3, javax.inject.Provider<PacketUploadRecord> provider4, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider5, javax.inject.Provider<noNewExchangesOnConnection> provider6, javax.inject.Provider<KotshiPolarisTagJsonAdapter> provider7, javax.inject.Provider<isHealthy> provider8) {
        int i2 = 2 % 2;
        NavigationRailViewFactory navigationRailViewFactory = new NavigationRailViewFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i3 = lastCounter + 99;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return navigationRailViewFactory;
    }

    /**
     * Builds the view directly from values that are already resolved, with no provider involved.
     */
    public static NavigationRailView newNavigationRailView(EnumEntriesKt enumEntriesKt, popBackStackdefault popbackstackdefault, JsonAnySetter jsonAnySetter, PacketUploadRecord updateimagerequestdata, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, noNewExchangesOnConnection nonewexchangesonconnection, KotshiPolarisTagJsonAdapter kotshiPolarisTagJsonAdapter, isHealthy ishealthy) {
        int i2 = 2 % 2;
        NavigationRailView navigationRailView = new NavigationRailView(enumEntriesKt, popbackstackdefault, jsonAnySetter, updateimagerequestdata, challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, nonewexchangesonconnection, kotshiPolarisTagJsonAdapter, ishealthy);
        int i3 = counter + 37;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return navigationRailView;
    }
}
