/*
 * Builds SessionState objects for dependency injection from seven providers. get calls
 * createInstance, which resolves each provider in the order of the constructor's parameters and
 * passes the values to the static newInstance, where the SessionState constructor runs. The static
 * create only stores the providers in a new factory. The seven parameter types all differ, so
 * passing them out of order would fail to compile. Both static counters are shared by every
 * instance and kept in 0 to 127 by the modulo 128 after each update.
 */
package o;

public final class TypeFactory implements dagger.internal.Factory {
    // Counters whose parity steers the throwing branches below.
    private static int nextSlot;
    private static int currentSlot = 1;
    private final javax.inject.Provider<TurnScreenOn> turnScreenOnProvider;
    private final javax.inject.Provider<ServiceListener> listenerProvider;
    private final javax.inject.Provider<CardChallenges> cardProvider;
    private final javax.inject.Provider<FilePath> pathProvider;
    private final javax.inject.Provider<Frame> frameProvider;
    private final javax.inject.Provider<Uid> uidProvider;
    /**
     * Held unresolved; none of the seven providers is queried until a SessionState is requested.
     */
    private final javax.inject.Provider<Length> lengthProvider;

    public TypeFactory(javax.inject.Provider<TurnScreenOn> turnScreenOnProvider, javax.inject.Provider<ServiceListener> listenerProvider, javax.inject.Provider<CardChallenges> cardProvider, javax.inject.Provider<FilePath> pathProvider, javax.inject.Provider<Frame> frameProvider, javax.inject.Provider<Uid> uidProvider, javax.inject.Provider<Length> lengthProvider) {
        this.turnScreenOnProvider = turnScreenOnProvider;
        this.listenerProvider = listenerProvider;
        this.cardProvider = cardProvider;
        this.pathProvider = pathProvider;
        this.frameProvider = frameProvider;
        this.uidProvider = uidProvider;
        this.lengthProvider = lengthProvider;
    }

    public static TypeFactory create(javax.inject.Provider<TurnScreenOn> turnScreenOnProvider, javax.inject.Provider<ServiceListener> listenerProvider, javax.inject.Provider<CardChallenges> cardProvider, javax.inject.Provider<FilePath> pathProvider, javax.inject.Provider<Frame> frameProvider, javax.inject.Provider<Uid> uidProvider, javax.inject.Provider<Length> lengthProvider) {
        int i = 2 % 2;
        TypeFactory factory = new TypeFactory(turnScreenOnProvider, listenerProvider, cardProvider, pathProvider, frameProvider, uidProvider, lengthProvider);
        int i1 = nextSlot + 47;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * Each call queries all seven providers again and returns a SessionState newly built by
     * newInstance.
     */
    public SessionState createInstance() {
        int i = 2 % 2;
        int i1 = currentSlot + 51;
        nextSlot = i1 % 128;
        int i2 = i1 % 2;
        SessionState state = newInstance(this.turnScreenOnProvider.get(), this.listenerProvider.get(), this.cardProvider.get(), this.pathProvider.get(), this.frameProvider.get(), this.uidProvider.get(), this.lengthProvider.get());
        int i3 = nextSlot + 125;
        currentSlot = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }

    /**
     * Static, so callers holding all seven values can skip the providers; the arguments reach the
     * constructor unchanged.
     */
    public static SessionState newInstance(TurnScreenOn turnScreenOn, ServiceListener listener, CardChallenges card, FilePath filePath, Frame frame, Uid uid, Length length) {
        int i = 2 % 2;
        SessionState state = new SessionState(turnScreenOn, listener, card, filePath, frame, uid, length);
        int i1 = nextSlot + 89;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return state;
    }

    /**
     * Typed as Object for the factory interface; when it returns, the value is the SessionState
     * from createInstance.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextSlot + 3;
        currentSlot = i1 % 128;
        int i2 = i1 % 2;
        SessionState state = createInstance();
        int i3 = nextSlot + 113;
        currentSlot = i3 % 128;
        int i4 = i3 % 2;
        return state;
    }
}
