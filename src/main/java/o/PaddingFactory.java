/*
 * Produces Padding objects from a token source, a value reader and a checksum source, each taken
 * from an injected provider. create resolves all three providers on every call and passes the
 * values to the static of overload that builds the Padding. The other of overload only wraps
 * providers into a new factory.
 */
package o;

import javax.inject.Provider;

public final class PaddingFactory implements ObjectSupplier {

    private final Provider<TokenSource> tokenSource;
    private final Provider<ValueReader> valueReader;
    private final Provider<ChecksumSource> checksumSource;

    /**
     * The constructor, create and both of methods use the same parameter order: token source,
     * value reader, checksum source.
     */
    public PaddingFactory(Provider<TokenSource> tokenSource, Provider<ValueReader> valueReader, Provider<ChecksumSource> checksumSource) {
        this.tokenSource = tokenSource;
        this.valueReader = valueReader;
        this.checksumSource = checksumSource;
    }

    @Override
    public Object get() {
        return create();
    }

    public Padding create() {
        // The providers are queried fresh on each call, and no Padding or resolved value is kept
        // between calls.
        return of(tokenSource.get(), valueReader.get(), checksumSource.get());
    }

    public static PaddingFactory of(Provider<TokenSource> tokenSource, Provider<ValueReader> valueReader, Provider<ChecksumSource> checksumSource) {
        return new PaddingFactory(tokenSource, valueReader, checksumSource);
    }

    public static Padding of(TokenSource tokenSource, ValueReader valueReader, ChecksumSource checksumSource) {
        return new Padding(tokenSource, valueReader, checksumSource);
    }
}
