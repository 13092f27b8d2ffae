/*
 * Builds CompanionSession objects for a binding: get delegates to createSession, which asks the
 * stored provider for a Companion and hands it to the static newSession helper. create is the
 * static way to build the factory around a provider. Every method also updates the two shared
 * static counters, kept below 128.
 */
package app;

public final class CompanionFactory implements BindingFactory {
    // Counters advanced on every call.
    private static int sequence = 1;
    private static int counter;
    /**
     * Queried on every createSession call, so each session gets whatever Companion the provider
     * returns at that moment.
     */
    private final javax.inject.Provider<Companion> companionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 65;
        counter = i1 % 128;
        int i2 = i1 % 2;
        CompanionSession createSession = createSession();
        int i3 = counter + 1;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return createSession;
    }

    public CompanionFactory(javax.inject.Provider<Companion> provider) {
        this.companionProvider = provider;
    }

    public CompanionSession createSession() {
        int i = 2 % 2;
        int i1 = sequence + 87;
        counter = i1 % 128;
        int i2 = i1 % 2;
        CompanionSession newSession = newSession(this.companionProvider.get());
        int i3 = sequence + 41;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 83 / 0;
        }
        return newSession;
    }

    public static CompanionFactory create(javax.inject.Provider<Companion> provider) {
        int i = 2 % 2;
        CompanionFactory companionFactory = new CompanionFactory(provider);
        int i1 = counter + 21;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return companionFactory;
    }

    public static CompanionSession newSession(Companion companion) {
        int i = 2 % 2;
        // A new session is constructed on each call; nothing is cached here.
        CompanionSession session = new CompanionSession(companion);
        int i1 = counter + 87;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return session;
    }
}
