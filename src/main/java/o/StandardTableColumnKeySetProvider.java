/*
 * Dagger factory that builds a StandardTableColumnKeySet from five injected dependencies. get()
 * delegates to getColumnKeySet, which resolves every provider when it is called and passes the
 * results to newInstance in a fixed order: unity, type source, card, activity, then connection
 * handler. Nothing is cached, so each call constructs a new instance.
 */
package o;

public final class StandardTableColumnKeySetProvider implements dagger.internal.Factory {
    /**
     * The providers are stored unresolved, so their values are fetched only when an instance is
     * requested, not when the factory is built.
     */
    private final javax.inject.Provider<UnityException> unityProvider;
    private final javax.inject.Provider<TypeSource> typeProvider;
    private final javax.inject.Provider<ChallengeProgressCard> cardProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<ConnectionHandler> connectionProvider;

    public StandardTableColumnKeySetProvider(javax.inject.Provider<UnityException> unityProvider, javax.inject.Provider<TypeSource> typeProvider, javax.inject.Provider<ChallengeProgressCard> cardProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ConnectionHandler> connectionProvider) {
        this.unityProvider = unityProvider;
        this.typeProvider = typeProvider;
        this.cardProvider = cardProvider;
        this.activityProvider = activityProvider;
        this.connectionProvider = connectionProvider;
    }

    /**
     * Static creation path equal to the constructor; it stores the providers without calling any
     * of them.
     */
    public static StandardTableColumnKeySetProvider create(javax.inject.Provider<UnityException> unityProvider, javax.inject.Provider<TypeSource> typeProvider, javax.inject.Provider<ChallengeProgressCard> cardProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<ConnectionHandler> connectionProvider) {
        return new StandardTableColumnKeySetProvider(unityProvider, typeProvider, cardProvider, activityProvider, connectionProvider);
    }

    @Override
    public Object get() {
        return getColumnKeySet();
    }

    public StandardTableColumnKeySet getColumnKeySet() {
        return newInstance(this.unityProvider.get(), this.typeProvider.get(), this.cardProvider.get(), this.activityProvider.get(), this.connectionProvider.get());
    }

    /**
     * Usable without a factory when the five values are already at hand; it runs no checks before
     * constructing.
     */
    public static StandardTableColumnKeySet newInstance(UnityException unityException, TypeSource typeSource, ChallengeProgressCard challengeProgressCard, androidx.fragment.app.FragmentActivity fragmentActivity, ConnectionHandler connectionHandler) {
        return new StandardTableColumnKeySet(unityException, typeSource, challengeProgressCard, fragmentActivity, connectionHandler);
    }
}
