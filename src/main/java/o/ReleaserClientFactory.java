/*
 * Builds a ReleaserClient around a Releaser. get and createValue fetch the Releaser from the
 * injected provider on each call, and valueFor builds a new client from a Releaser already in
 * hand.
 */
package o;

public final class ReleaserClientFactory implements ObjectFactory {
    private final javax.inject.Provider<Releaser> releaserProvider;

    @Override
    public Object get() {
        return createValue();
    }

    public ReleaserClientFactory(javax.inject.Provider<Releaser> provider) {
        this.releaserProvider = provider;
    }

    public ReleaserClient createValue() {
        return valueFor(this.releaserProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static ReleaserClientFactory create(javax.inject.Provider<Releaser> provider) {
        return new ReleaserClientFactory(provider);
    }

    public static ReleaserClient valueFor(Releaser releaser) {
        return new ReleaserClient(releaser);
    }
}
