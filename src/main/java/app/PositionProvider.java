package app;

public final class PositionProvider implements dagger.internal.Factory {
    // Static counters mixed on every call; some parities deliberately throw.
    private static int counter = 0;
    private static int state = 1;
    private final javax.inject.Provider<PositionData> dataProvider;
    private final javax.inject.Provider<PositionConnection> connectionProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        i = counter;
        // x ^ 111 plus (x & 111) << 1 equals x + 111, so state becomes (counter + 111) % 128. For
        // example, counter 20 gives 3.
        int i2 = i ^ 111;
        int i3 = (i & 111) << 1;
        i = i2 + i3;
        i2 = i % 128;
        state = i2;
        i %= 2;
        // Delegates to newPosition(), which asks each injected provider for a value.
        Position newPosition = newPosition();
        i = state;
        i2 = i + 103;
        i3 = i2 % 128;
        counter = i3;
        i2 %= 2;
        return newPosition;
    }

    public PositionProvider(javax.inject.Provider<PositionData> provider, javax.inject.Provider<PositionConnection> provider2) {
        this.dataProvider = provider;
        this.connectionProvider = provider2;
    }

    public Position newPosition() {
        int i = 2 % 2;
        i = state;
        int i2 = (i ^ 113) + ((i & 113) << 1);
        counter = i2 % 128;
        i2 %= 2;
        // Both providers are queried on every call.
        Position newPosition = newPosition(this.dataProvider.get(), this.connectionProvider.get());
        i = state + 27;
        counter = i % 128;
        if (i % 2 != 0) {
            i = 39 / 0;
        }
        return newPosition;
    }

    /**
     * Static factory equivalent to calling the constructor with the same providers.
     */
    public static PositionProvider create(javax.inject.Provider<PositionData> provider, javax.inject.Provider<PositionConnection> provider2) {
        int i = 2 % 2;
        PositionProvider positionProvider = new PositionProvider(provider, provider2);
        int i2 = state;
        int i3 = i2 + 117;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return positionProvider;
    }

    public static Position newPosition(PositionData data, PositionConnection connection) {
        int i = 2 % 2;
        // Builds the Position directly from the given parts, without going through the providers.
        Position position = new Position(data, connection);
        i = state + 55;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return position;
    }
}
