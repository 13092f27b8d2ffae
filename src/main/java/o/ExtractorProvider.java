/*
 * Dagger factory that builds a shouldExtract around a buildArraySerializer taken from an injected
 * Provider. get delegates to extract, which asks the provider for a serializer on each call and
 * wraps it through the static newExtract. create is the static way to build the factory. The
 * static counter and state fields are rewritten with modulo-128 arithmetic and only choose which
 * branch runs; they never reach a returned value.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ExtractorProvider implements Factory {
    /**
     * Static, so all instances share them; get, extract, create and newExtract all rewrite them.
     */
    private static int counter = 1;
    private static int state;
    /**
     * Queried again on every extract call, never cached here.
     */
    private final Provider<buildArraySerializer> provider;

    @Override // dagger.internal.Factory
    public Object get() {
        state = (counter + 91) % 128;
        shouldExtract extract;
        if ((counter + 91) % 2 == 0) {
            extract = extract();
        } else {
            extract = extract();
            int length = ((Object[]) null).length;
        }
        counter = (state + 101) % 128;
        return extract;
    }

    public ExtractorProvider(Provider<buildArraySerializer> provider) {
        this.provider = provider;
    }

    public shouldExtract extract() {
        try {
            state = (counter + 89) % 128;
            // Calls provider.get() each time and constructs a new shouldExtract around the result.
            shouldExtract newExtract = newExtract(this.provider.get());
            try {
                counter = (state + 25) % 128;
                if (((state + 25) % 2 == 0 ? 1 : 0) == 1) {
                    int length = ((Object[]) null).length;
                    return newExtract;
                }
                return newExtract;
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    public static ExtractorProvider create(Provider<buildArraySerializer> provider) {
        ExtractorProvider unpacker = new ExtractorProvider(provider);
        try {
            counter = (state + 79) % 128;
            if ((state + 79) % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return unpacker;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static so that code already holding a serializer can build a shouldExtract without a factory
     * instance.
     */
    public static shouldExtract newExtract(buildArraySerializer serializer) {
        shouldExtract extract = new shouldExtract(serializer);
        try {
            counter = (state + 73) % 128;
            return extract;
        } catch (Exception e) {
            throw e;
        }
    }
}
