/*
 * Dagger factory for _reportInvalidToken. get goes through createToken, which reads the
 * ThrottlingProducer of _parseName from its provider at call time and hands it to the static
 * newToken. Each get returns a new object.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TokenSupplier implements Factory {
    private final Provider<ThrottlingProducer<_parseName>> producerProvider;

    public TokenSupplier(Provider<ThrottlingProducer<_parseName>> producerProvider) {
        this.producerProvider = producerProvider;
    }

    public _reportInvalidToken createToken() {
        return newToken(this.producerProvider.get());
    }

    public static TokenSupplier of(Provider<ThrottlingProducer<_parseName>> producerProvider) {
        return new TokenSupplier(producerProvider);
    }

    public static _reportInvalidToken newToken(ThrottlingProducer<_parseName> producer) {
        return new _reportInvalidToken(producer);
    }

    @Override
    public Object get() {
        return createToken();
    }
}
