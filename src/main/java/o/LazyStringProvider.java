/*
 * A Dagger factory that produces LazyString instances around a TextSource. get delegates to
 * buildString, which asks the injected provider for a TextSource on every call and wraps it
 * through the static wrap method. The static counter updates in each method leave the returned
 * objects unchanged.
 */
package o;

public final class LazyStringProvider implements dagger.internal.Factory {
    private static int sequenceSeed;
    private static int sequenceIndex = 1;
    private final javax.inject.Provider<TextSource> textProvider;

    public LazyStringProvider(javax.inject.Provider<TextSource> textProvider) {
        this.textProvider = textProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequenceIndex + 51;
        sequenceSeed = i1 % 128;
        int i4 = i1 % 2;
        LazyString buildString = buildString();
        int i2 = sequenceSeed + 31;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return buildString;
    }

    public LazyString buildString() {
        int i = 2 % 2;
        int i2 = sequenceSeed + 45;
        sequenceIndex = i2 % 128;
        if (i2 % 2 == 0) {
            LazyString wrap = wrap(this.textProvider.get());
            int i3 = 39 / 0;
            return wrap;
        }
        return wrap(this.textProvider.get());
    }

    /**
     * Only stores the provider, so no TextSource is requested until get or buildString is called.
     */
    public static LazyStringProvider create(javax.inject.Provider<TextSource> provider) {
        int i = 2 % 2;
        LazyStringProvider lazyStringProvider = new LazyStringProvider(provider);
        int i2 = sequenceSeed + 123;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return lazyStringProvider;
    }

    /**
     * Static so callers can wrap any TextSource without building a factory; each call creates a
     * new LazyString.
     */
    public static LazyString wrap(TextSource textSource) {
        int i = 2 % 2;
        LazyString lazyString = new LazyString(textSource);
        int i2 = sequenceSeed + 69;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return lazyString;
    }
}
