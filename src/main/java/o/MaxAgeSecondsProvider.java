/*
 * Produces a SourceClient that wraps a DataSource of SourceItem. get calls createSeconds, which
 * takes the current source from the injected provider and passes it to the static create.
 */
package o;

public final class MaxAgeSecondsProvider implements Factory {
    private final javax.inject.Provider<DataSource<SourceItem>> provider;

    public MaxAgeSecondsProvider(javax.inject.Provider<DataSource<SourceItem>> provider) {
        this.provider = provider;
    }

    public SourceClient createSeconds() {
        // A new client is built on each call.
        return create(this.provider.get());
    }

    public static MaxAgeSecondsProvider of(javax.inject.Provider<DataSource<SourceItem>> provider) {
        return new MaxAgeSecondsProvider(provider);
    }

    public static SourceClient create(DataSource<SourceItem> source) {
        return new SourceClient(source);
    }

    @Override
    public Object get() {
        return createSeconds();
    }
}
