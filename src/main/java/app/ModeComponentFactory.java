/*
 * Dagger factory that turns a Multimaps provider into ModeComponent instances. The static
 * create(Provider) builds the factory. get() goes through createMode(), which pulls one Multimaps
 * from the provider per call and passes it to the static createMode(Multimaps), which constructs
 * the component.
 */
package app;

public final class ModeComponentFactory implements dagger.internal.Factory {
    // Counters used only by the opaque parity checks.
    private static int lastValue;
    private static int sequence = 1;
    /**
     * This is the only dependency; createMode() queries it once per call and the value is not
     * cached here.
     */
    private final javax.inject.Provider<Multimaps> multimapsProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = lastValue + 89;
        sequence = i % 128;
        if (i % 2 == 0) {
            createMode();
            throw null;
        }
        return createMode();
    }

    public ModeComponentFactory(javax.inject.Provider<Multimaps> provider) {
        this.multimapsProvider = provider;
    }

    public ModeComponent createMode() {
        int zero = 2 % 2;
        int i = sequence + 3;
        lastValue = i % 128;
        int i2 = i % 2;
        ModeComponent mode = createMode(this.multimapsProvider.get());
        i = sequence + 75;
        lastValue = i % 128;
        int i4 = i % 2;
        return mode;
    }

    public static ModeComponentFactory create(javax.inject.Provider<Multimaps> provider) {
        int zero = 2 % 2;
        ModeComponentFactory factory = new ModeComponentFactory(provider);
        int i = lastValue + 49;
        sequence = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return factory;
    }

    /**
     * Callers that already hold a Multimaps can use this overload directly; each call constructs a
     * new ModeComponent.
     */
    public static ModeComponent createMode(Multimaps multimaps) {
        int zero = 2 % 2;
        ModeComponent mode = new ModeComponent(multimaps);
        int i = lastValue + 29;
        sequence = i % 128;
        if (i % 2 == 0) {
            i = 89 / 0;
        }
        return mode;
    }
}
