/*
 * A Dagger factory that builds a findTransient from the readExternal its provider supplies,
 * calling provider.get() on each get. get delegates to createInstance, which delegates to the
 * static createFrom. Every method also steps the static index and previousIndex counters, which
 * all instances share.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class NioPathDeserializer implements Factory {
    /**
     * Each update adds a constant and reduces modulo 128, which keeps both counters in the range 0
     * to 127.
     */
    private static int index = 1;
    private static int previousIndex;
    private final Provider<readExternal> provider;

    @Override
    public Object get() {
        int i = previousIndex + 1;
        index = i % 128;
        int i2 = i % 2;
        findTransient createInstance = createInstance();
        int i3 = previousIndex + 49;
        index = i3 % 128;
        int i4 = i3 % 2;
        return createInstance;
    }

    public NioPathDeserializer(Provider<readExternal> provider2) {
        this.provider = provider2;
    }

    public findTransient createInstance() {
        findTransient findtransient;
        // From the initial state, get sets index to 1, so i is 34, which is even, and the plain
        // else branch runs. createFrom then sets index to 141 mod 128 = 13, and the next step
        // gives previousIndex 76.
        int i = index + 33;
        previousIndex = i % 128;
        if ((i % 2 != 0 ? 23 : '[') != '[') {
            try {
                findtransient = createFrom(this.provider.get());
                try {
                    Object obj = null;
                    int length = ((Object[]) obj).length;
                } catch (Exception e) {
                    throw e;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else {
            findtransient = createFrom(this.provider.get());
        }
        int i2 = index + 63;
        previousIndex = i2 % 128;
        int i3 = i2 % 2;
        return findtransient;
    }

    public static NioPathDeserializer create(Provider<readExternal> provider2) {
        NioPathDeserializer nioPathDeserializer = new NioPathDeserializer(provider2);
        int i = previousIndex + 57;
        index = i % 128;
        int i2 = i % 2;
        return nioPathDeserializer;
    }

    public static findTransient createFrom(readExternal readexternal) {
        findTransient findtransient = new findTransient(readexternal);
        int i = previousIndex + 107;
        index = i % 128;
        int i2 = i % 2;
        return findtransient;
    }
}
