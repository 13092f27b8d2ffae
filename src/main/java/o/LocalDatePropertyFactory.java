/*
 * A Dagger factory that builds LocalDateProperty instances from a PermissionSource provider. get
 * calls createProperty(), which takes a PermissionSource from the provider and hands it to the
 * static createProperty. Each method steps the two shared static counters modulo 128, and the
 * parity of those sums decides whether a branch returns or throws.
 */
package o;

public final class LocalDatePropertyFactory implements dagger.internal.Factory {
    // counters updated on every call; their parity decides the branches below
    private static int callCount = 1;
    private static int lastCallCount = 0;
    /**
     * Read afresh on every createProperty() call, not cached by the factory.
     */
    private final javax.inject.Provider<PermissionSource> permissionsProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = callCount + 113;
        lastCallCount = i2 % 128;
        int i3 = i2 % 2;
        LocalDateProperty createProperty = createProperty();
        // Trace from the initial values, calling create and then get. create gets 1+109=110, which
        // is even, and returns the factory. createProperty leaves callCount at 63, so 63+11=74 is
        // even and the property is returned.
        int i4 = callCount + 11;
        lastCallCount = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return createProperty;
    }

    public LocalDatePropertyFactory(javax.inject.Provider<PermissionSource> provider) {
        this.permissionsProvider = provider;
    }

    public LocalDateProperty createProperty() {
        int i = 2 % 2;
        int i2 = lastCallCount + 65;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        LocalDateProperty createProperty = createProperty(this.permissionsProvider.get());
        int i4 = lastCallCount + 63;
        callCount = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 27 / 0;
        }
        return createProperty;
    }

    public static LocalDatePropertyFactory create(javax.inject.Provider<PermissionSource> provider) {
        int i = 2 % 2;
        LocalDatePropertyFactory localDatePropertyFactory = new LocalDatePropertyFactory(provider);
        int i2 = callCount + 109;
        lastCallCount = i2 % 128;
        if (i2 % 2 == 0) {
            return localDatePropertyFactory;
        }
        throw null;
    }

    /**
     * Usable without a factory when a PermissionSource is already at hand.
     */
    public static LocalDateProperty createProperty(PermissionSource permissionSource) {
        int i = 2 % 2;
        LocalDateProperty localDateProperty = new LocalDateProperty(permissionSource);
        int i2 = callCount + 77;
        lastCallCount = i2 % 128;
        int i3 = i2 % 2;
        return localDateProperty;
    }
}
