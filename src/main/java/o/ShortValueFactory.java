/*
 * Dagger-style factory that builds a ShortValue from a ShortValueSource provider. get() calls
 * createValue(), which takes one source from the provider and passes it to the static newValue,
 * which calls the ShortValue constructor. create() is the static way to wrap a provider in a new
 * factory. The two static counters are shared by all instances and threads without
 * synchronization, and each factory method rewrites one of them as (other + constant) % 128,
 * keeping values in 0..127.
 */
package o;

import javax.inject.Provider;

public final class ShortValueFactory implements dagger.internal.Factory {
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Queried once per createValue() call; no built value is cached here.
     */
    private final Provider<ShortValueSource> presentProvider;

    @Override
    public Object get() {
        int i = lastCounter + 35;
        counter = i % 128;
        int i2 = i % 2;
        ShortValue createValue = createValue();
        int i3 = lastCounter + 51;
        counter = i3 % 128;
        char c = i3 % 2 != 0 ? '\b' : 'U';
        ShortValue value = createValue;
        if (c != '\b') {
            try {
                value = createValue;
                int i4 = 31 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return value;
    }

    public ShortValueFactory(Provider<ShortValueSource> provider) {
        this.presentProvider = provider;
    }

    public ShortValue createValue() {
        int i = lastCounter + 93;
        counter = i % 128;
        char c = i % 2 == 0 ? 'Y' : (char) 21;
        ShortValue newValue = newValue(this.presentProvider.get());
        if (c != 21) {
            try {
                int i2 = 19 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return newValue;
    }

    /**
     * Example: with counter=1, lastCounter becomes (1 + 43) % 128 = 44.
     */
    public static ShortValueFactory create(Provider<ShortValueSource> provider) {
        ShortValueFactory shortValueFactory = new ShortValueFactory(provider);
        int i = counter + 43;
        lastCounter = i % 128;
        if (!(i % 2 != 0) != true) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return shortValueFactory;
    }

    /**
     * Builds the value straight from a ready source, bypassing the provider.
     */
    public static ShortValue newValue(ShortValueSource source) {
        ShortValue value = new ShortValue(source);
        int i = counter + 55;
        lastCounter = i % 128;
        int i2 = i % 2;
        return value;
    }
}
