/*
 * Dagger factory that builds a getTabMinWidth around a checkOffset<generateRandomBytes> taken from
 * the injected provider. get calls createWidth, which fetches the dependency on each call and
 * passes it to the static wrap, and wrap constructs a new getTabMinWidth each time, so successive
 * gets return distinct objects. create is the static way to build the factory. Each call also
 * steps the two static counters shared by every instance.
 */
package o;

public final class RuntimeGateKeeper implements dagger.internal.Factory {
    // Counters behind the opaque branch checks below.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    /**
     * Read once per createWidth call; no result is cached.
     */
    private final javax.inject.Provider<checkOffset<generateRandomBytes>> provider;

    public RuntimeGateKeeper(javax.inject.Provider<checkOffset<generateRandomBytes>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter;
        int i3 = i2 + 77;
        // Counters stay within 0 to 127; primaryCounter 1 plus 77 gives secondaryCounter 78.
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        getTabMinWidth createWidth = createWidth();
        int i5 = secondaryCounter + 11;
        primaryCounter = i5 % 128;
        int i6 = i5 % 2;
        return createWidth;
    }

    public getTabMinWidth createWidth() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 103;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        getTabMinWidth width = wrap(this.provider.get());
        int i4 = primaryCounter + 15;
        secondaryCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 38 / 0;
        }
        return width;
    }

    public static RuntimeGateKeeper create(javax.inject.Provider<checkOffset<generateRandomBytes>> provider) {
        int i = 2 % 2;
        RuntimeGateKeeper runtimeGateKeeper = new RuntimeGateKeeper(provider);
        int i2 = secondaryCounter + 87;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return runtimeGateKeeper;
    }

    public static getTabMinWidth wrap(checkOffset<generateRandomBytes> offset) {
        int i = 2 % 2;
        getTabMinWidth width = new getTabMinWidth(offset);
        int i2 = secondaryCounter + 75;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return width;
    }
}
