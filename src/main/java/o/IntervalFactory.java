/*
 * Produces LocalInterval objects from a version source and a connection source held as providers.
 * get calls the instance createInterval, which reads both providers and passes their values to the
 * static createInterval overload, where the LocalInterval constructor runs. The static create only
 * stores the two providers in a new factory.
 */
package o;

public final class IntervalFactory implements dagger.internal.Factory {
    private static int counter;
    private static int seed = 1;
    /**
     * Both providers are read once per produced interval, inside createInterval, not when the
     * factory is built.
     */
    private final javax.inject.Provider<VersionSource> versionProvider;
    private final javax.inject.Provider<ConnectionSource> connectionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = seed + 63;
        counter = i1 % 128;
        int i2 = i1 % 2;
        LocalInterval interval = createInterval();
        int i3 = seed + 39;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return interval;
    }

    public IntervalFactory(javax.inject.Provider<VersionSource> versionProvider, javax.inject.Provider<ConnectionSource> connectionProvider) {
        this.versionProvider = versionProvider;
        this.connectionProvider = connectionProvider;
    }

    public static IntervalFactory create(javax.inject.Provider<VersionSource> versionProvider, javax.inject.Provider<ConnectionSource> connectionProvider) {
        int i = 2 % 2;
        IntervalFactory factory = new IntervalFactory(versionProvider, connectionProvider);
        int i1 = seed + 27;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * This overload takes no arguments and resolves its inputs from the stored providers, while
     * the static overload below takes them already resolved.
     */
    public LocalInterval createInterval() {
        int i = 2 % 2;
        int i1 = seed + 117;
        counter = i1 % 128;
        int i2 = i1 % 2;
        LocalInterval interval = createInterval(this.versionProvider.get(), this.connectionProvider.get());
        int i3 = counter + 121;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return interval;
    }

    /**
     * Usable without a factory instance when the caller already holds both dependencies.
     */
    public static LocalInterval createInterval(VersionSource version, ConnectionSource connection) {
        int i = 2 % 2;
        LocalInterval interval = new LocalInterval(version, connection);
        int i1 = seed + 111;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interval;
    }
}
