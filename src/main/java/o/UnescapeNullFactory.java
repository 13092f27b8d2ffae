/*
 * Dagger factory for unescapeNull. The constructor or the static create(Provider) keeps one
 * isWritable provider. The instance create pulls a value from that provider, and the static
 * create(isWritable) wraps it in a new unescapeNull. get forwards to the instance create.
 * tokenCounter and lastToken are static counters, reduced modulo 128, that all instances share.
 */
package o;

import dagger.internal.Factory;

public final class UnescapeNullFactory implements Factory {
    private final javax.inject.Provider<isWritable> provider;

    private static int tokenCounter = 0;
    private static int lastToken = 1;

    @Override
    public Object get() {
        int unused = 2 % 2;
        int i = tokenCounter + 69;
        lastToken = i % 128;
        if (i % 2 == 0) {
            unescapeNull x = create();
            ((Object) null).hashCode();
            throw null;
        }
        return create();
    }

    public UnescapeNullFactory(javax.inject.Provider<isWritable> provider) {
        this.provider = provider;
    }

    public unescapeNull create() {
        int unused = 2 % 2;
        int i = tokenCounter + 107;
        lastToken = i % 128;
        int i2 = i % 2;
        // The provider is consulted on every call, and the static create always constructs a new
        // unescapeNull, so repeated calls never return a cached instance.
        unescapeNull instance = create(this.provider.get());
        int i3 = tokenCounter + 63;
        lastToken = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    public static UnescapeNullFactory create(javax.inject.Provider<isWritable> provider) {
        int unused = 2 % 2;
        UnescapeNullFactory factory = new UnescapeNullFactory(provider);
        int i = lastToken + 3;
        tokenCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public static unescapeNull create(isWritable writable) {
        int unused = 2 % 2;
        unescapeNull instance = new unescapeNull(writable);
        int i = lastToken + 101;
        tokenCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }
}
