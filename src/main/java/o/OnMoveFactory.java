/*
 * Injection factory for MoveHandler objects, each built from a MoveSettings and a MoveCounter. Two
 * providers are stored at construction. provide() fetches one value from each and passes them to
 * the static createOnMove, which calls the MoveHandler constructor. The static create builds the
 * factory, and get() returns the handler from provide() as an Object.
 */
package o;

public final class OnMoveFactory implements dagger.internal.Factory {
    private static int sequence;
    private static int seed = 1;
    /**
     * Holds the settings provider despite its name; the constructor assigns settingsProvider to
     * this field.
     */
    private final javax.inject.Provider<MoveSettings> mtmlProvider;
    private final javax.inject.Provider<MoveCounter> countProvider;

    /**
     * Static path for callers that already have both dependencies and need no providers.
     */
    public static MoveHandler createOnMove(MoveSettings settings, MoveCounter counter) {
        int i = 2 % 2;
        MoveHandler moveHandler = new MoveHandler(settings, counter);
        int i1 = sequence + 105;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return moveHandler;
    }

    public static OnMoveFactory create(javax.inject.Provider<MoveSettings> settingsProvider, javax.inject.Provider<MoveCounter> counterProvider) {
        int i = 2 % 2;
        OnMoveFactory factory = new OnMoveFactory(settingsProvider, counterProvider);
        int i1 = seed + 81;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public OnMoveFactory(javax.inject.Provider<MoveSettings> settingsProvider, javax.inject.Provider<MoveCounter> counterProvider) {
        this.mtmlProvider = settingsProvider;
        this.countProvider = counterProvider;
    }

    /**
     * The settings are fetched before the counter, matching the argument order that createOnMove
     * takes.
     */
    public MoveHandler provide() {
        int i = 2 % 2;
        int i1 = sequence + 91;
        seed = i1 % 128;
        if (i1 % 2 == 0) {
            createOnMove(this.mtmlProvider.get(), this.countProvider.get());
            throw null;
        }
        MoveHandler moveHandler = createOnMove(this.mtmlProvider.get(), this.countProvider.get());
        int i2 = sequence + 73;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return moveHandler;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 101;
        sequence = i1 % 128;
        if (i1 % 2 != 0) {
            provide();
            throw null;
        }
        return provide();
    }
}
