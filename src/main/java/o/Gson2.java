/*
 * Produces a TextCompanionClient from a TextSource provider and a companion provider. get()
 * delegates to createUpdateBasicInfo(), which reads both providers and passes the values to the
 * static newInstance(). create() only stores the providers in a new factory. The static counters
 * are shared across instances and updated by every method, so which branch runs depends on the
 * calls made before.
 */
package o;

public final class Gson2 implements dagger.internal.Factory {
    // Counters that only feed the control-flow checks in the methods below.
    private static int stateCounter;
    private static int stateSeed = 1;
    private final javax.inject.Provider<TextSource> textProvider;
    private final javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = stateSeed + 79;
        stateCounter = i2 % 128;
        // On a fresh class stateSeed is 1, so 1 + 79 = 80 is even and this branch is skipped; the
        // main path below then runs.
        if (i2 % 2 != 0) {
            createUpdateBasicInfo();
            throw null;
        }
        TextCompanionClient client = createUpdateBasicInfo();
        int i3 = stateSeed + 67;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 25 / 0;
        }
        return client;
    }

    public Gson2(javax.inject.Provider<TextSource> provider, javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> provider2) {
        this.textProvider = provider;
        this.companionProvider = provider2;
    }

    public TextCompanionClient createUpdateBasicInfo() {
        int i = 2 % 2;
        int i2 = stateCounter + 59;
        stateSeed = i2 % 128;
        int i3 = i2 % 2;
        // textProvider is read before companionProvider, matching the parameter order of
        // newInstance and the client constructor.
        TextCompanionClient client = newInstance(this.textProvider.get(), this.companionProvider.get());
        int i4 = stateSeed + 27;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return client;
    }

    public static Gson2 create(javax.inject.Provider<TextSource> provider, javax.inject.Provider<WearOsAuthSyncStateHandlerCompanion> provider2) {
        int i = 2 % 2;
        Gson2 gson2 = new Gson2(provider, provider2);
        int i2 = stateSeed + 77;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return gson2;
    }

    public static TextCompanionClient newInstance(TextSource text, WearOsAuthSyncStateHandlerCompanion wearOsAuthSyncStateHandlerCompanion) {
        int i = 2 % 2;
        // A new client is built on every call, so no client is shared between callers of this
        // factory.
        TextCompanionClient client = new TextCompanionClient(text, wearOsAuthSyncStateHandlerCompanion);
        int i2 = stateSeed + 5;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return client;
    }
}
