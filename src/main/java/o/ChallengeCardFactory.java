/*
 * Builds a ChallengeCardHandler from an activity, card data and an injector, each drawn from its
 * own provider. Every get call reads all three providers again and constructs a new handler. The
 * static create and createName methods let graph code build the factory or the handler without an
 * existing instance.
 */
package o;

public final class ChallengeCardFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ChallengeCardData> dataProvider;
    private final javax.inject.Provider<ChallengeCardInjector> challengesProvider;

    /**
     * Returns the handler typed as Object to satisfy the raw Factory contract, so callers must
     * cast it to ChallengeCardHandler.
     */
    @Override  // o.DependencyFactory
    public Object get() {
        return buildName();
    }

    public ChallengeCardFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ChallengeCardData> dataProvider, javax.inject.Provider<ChallengeCardInjector> challengesProvider) {
        this.activityProvider = activityProvider;
        this.dataProvider = dataProvider;
        this.challengesProvider = challengesProvider;
    }

    public ChallengeCardHandler buildName() {
        // Whether successive handlers share an activity or data object depends only on how those
        // providers are scoped.
        return createName(this.activityProvider.get(), this.dataProvider.get(), this.challengesProvider.get());
    }

    public static ChallengeCardFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ChallengeCardData> dataProvider, javax.inject.Provider<ChallengeCardInjector> challengesProvider) {
        return new ChallengeCardFactory(activityProvider, dataProvider, challengesProvider);
    }

    /**
     * Plain constructor call with no null checks, so any null argument reaches the handler
     * unchanged.
     */
    public static ChallengeCardHandler createName(androidx.fragment.app.FragmentActivity activity, ChallengeCardData data, ChallengeCardInjector challenges) {
        return new ChallengeCardHandler(activity, data, challenges);
    }
}
