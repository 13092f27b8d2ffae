/*
 * Creates a Nuller from the ValueSource that its provider yields, and asks the provider again for
 * each new Nuller.
 */
package o;

import javax.inject.Provider;

public final class NullerFactory implements ObjectSupplier {
    private final Provider<ValueSource> provider;

    public NullerFactory(Provider<ValueSource> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return build();
    }

    public Nuller build() {
        return of(provider.get());
    }

    /**
     * The overloads differ by parameter type. A Provider yields a factory, and a bare ValueSource
     * yields the Nuller itself.
     */
    public static NullerFactory of(Provider<ValueSource> provider) {
        return new NullerFactory(provider);
    }

    public static Nuller of(ValueSource bounds) {
        return new Nuller(bounds);
    }
}
