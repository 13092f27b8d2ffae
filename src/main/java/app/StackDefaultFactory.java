/*
 * Builds StackDefault objects from a UnityException and a CallistoDatabase, each supplied by an
 * injected provider. get delegates to provideStackDefault. provideStackDefault reads both
 * providers and passes the values to the static newStackDefault, which calls the StackDefault
 * constructor. create builds the factory from the two providers. Every method writes the static
 * sequenceIndex, which all instances share.
 */
package app;

public final class StackDefaultFactory implements InstanceFactory {
    // Counters that drive the opaque branch checks in this class
    private static int sequence = 1;
    private static int sequenceIndex;
    /**
     * Held as providers so that each provideStackDefault call fetches values at that moment
     * instead of ones captured at construction.
     */
    private final javax.inject.Provider<UnityException> unityExceptionProvider;
    private final javax.inject.Provider<com.calmevan.database.CallistoDatabase> databaseProvider;

    /**
     * Stores both providers without checking them; a null provider fails only when
     * provideStackDefault calls get on it.
     */
    public StackDefaultFactory(javax.inject.Provider<UnityException> provider, javax.inject.Provider<com.calmevan.database.CallistoDatabase> provider2) {
        this.unityExceptionProvider = provider;
        this.databaseProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequence + 125;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            provideStackDefault();
            ((Object) null).hashCode();
            throw null;
        }
        StackDefault stackDefault = provideStackDefault();
        int i3 = sequence + 11;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return stackDefault;
    }

    /**
     * Each path reads the exception provider before the database provider and passes the two
     * values to newStackDefault in that order.
     */
    public StackDefault provideStackDefault() {
        StackDefault newStackDefault;
        int i = 2 % 2;
        int i2 = sequence + 119;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            newStackDefault = newStackDefault(this.unityExceptionProvider.get(), this.databaseProvider.get());
            int i3 = 21 / 0;
        } else {
            newStackDefault = newStackDefault(this.unityExceptionProvider.get(), this.databaseProvider.get());
        }
        // sequence is never written in this class, so it stays 1 and this step always sets
        // sequenceIndex to 2.
        int i4 = sequence + 1;
        sequenceIndex = i4 % 128;
        int i5 = i4 % 2;
        return newStackDefault;
    }

    /**
     * Static counterpart of the constructor; the providers are not called until the factory's get
     * runs.
     */
    public static StackDefaultFactory create(javax.inject.Provider<UnityException> provider, javax.inject.Provider<com.calmevan.database.CallistoDatabase> provider2) {
        int i = 2 % 2;
        StackDefaultFactory factory = new StackDefaultFactory(provider, provider2);
        int i2 = sequence + 117;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Builds a StackDefault directly from ready values, so it can be used without a factory or
     * providers.
     */
    public static StackDefault newStackDefault(UnityException unityException, com.calmevan.database.CallistoDatabase callistoDatabase) {
        int i = 2 % 2;
        StackDefault stackDefault = new StackDefault(unityException, callistoDatabase);
        int i2 = sequence + 113;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return stackDefault;
    }
}
