/*
 * Builds RouteDatabase instances for dependency injection. The static create stores five providers
 * in a factory. get delegates to createDatabase, which pulls one value from each provider and
 * passes them to newRouteDatabase, which calls the RouteDatabase constructor. newRouteDatabase can
 * also be called directly when the five values are already at hand. The providers are fixed at
 * construction and read again on each call, so every get call constructs a new RouteDatabase.
 */
package o;

/**
 * Supplies a new {@link RouteDatabase} from its five dependencies.
 */
public final class RouteDatabaseFactory implements dagger.internal.Factory {
    private static int sIndex = 1;
    private static int sCounter;
    /**
     * These providers are never reassigned, and each is asked for a value on every createDatabase
     * call. Nothing is fetched when the factory is built.
     */
    private final javax.inject.Provider<CardChallenges> cardChallengesProvider;
    private final javax.inject.Provider<Position> positionProvider;
    private final javax.inject.Provider<Prefix> prefixProvider;
    private final javax.inject.Provider<Renderer> rendererProvider;
    private final javax.inject.Provider<Unselected> unselectedProvider;

    /**
     * Returns Object to satisfy the raw Factory interface, but the value is always the
     * RouteDatabase built by createDatabase.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sCounter + 47;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        RouteDatabase database = createDatabase();
        int i3 = sCounter + 33;
        sIndex = i3 % 128;
        int i4 = i3 % 2;
        return database;
    }

    public RouteDatabaseFactory(javax.inject.Provider<CardChallenges> cardChallengesProvider,
            javax.inject.Provider<Position> positionProvider,
            javax.inject.Provider<Prefix> prefixProvider, javax.inject.Provider<Renderer> rendererProvider,
            javax.inject.Provider<Unselected> unselectedProvider) {
        this.cardChallengesProvider = cardChallengesProvider;
        this.positionProvider = positionProvider;
        this.prefixProvider = prefixProvider;
        this.rendererProvider = rendererProvider;
        this.unselectedProvider = unselectedProvider;
    }

    public RouteDatabase createDatabase() {
        int i = 2 % 2;
        int i1 = sCounter + 21;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        // Provider values are fetched left to right and passed by position, so this argument order
        // must match the parameter list of newRouteDatabase and of the RouteDatabase constructor.
        RouteDatabase database = newRouteDatabase(cardChallengesProvider.get(),
                positionProvider.get(), prefixProvider.get(), rendererProvider.get(), unselectedProvider.get());
        int i3 = sIndex + 123;
        sCounter = i3 % 128;
        int i4 = i3 % 2;
        return database;
    }

    /**
     * Static equivalent of the constructor, taking the providers in the same order. No provider is
     * called here, so no dependency is resolved until get.
     */
    public static RouteDatabaseFactory create(javax.inject.Provider<CardChallenges> cardChallengesProvider,
            javax.inject.Provider<Position> positionProvider, javax.inject.Provider<Prefix> prefixProvider,
            javax.inject.Provider<Renderer> rendererProvider, javax.inject.Provider<Unselected> unselectedProvider) {
        int i = 2 % 2;
        RouteDatabaseFactory factory = new RouteDatabaseFactory(cardChallengesProvider, positionProvider,
                prefixProvider, rendererProvider, unselectedProvider);
        int i1 = sCounter + 107;
        sIndex = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Builds a RouteDatabase from values the caller already holds, bypassing the providers.
     * createDatabase uses it too.
     */
    public static RouteDatabase newRouteDatabase(CardChallenges cardChallenges,
            Position position, Prefix prefix, Renderer renderer,
            Unselected unselected) {
        int i = 2 % 2;
        RouteDatabase database = new RouteDatabase(cardChallenges, position, prefix, renderer,
                unselected);
        int i1 = sIndex + 63;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        return database;
    }
}
