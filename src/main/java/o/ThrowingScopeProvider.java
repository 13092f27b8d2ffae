/*
 * Supplies a ThrowingScope for the InstanceFactory interface. create wraps a Provider of
 * TypeHolder<WildcardTypeImpl>. get calls createScope, which takes a holder from that provider and
 * passes it to the static createScope, where it goes straight to the ThrowingScope constructor. A
 * new scope is made on every get, because none is stored.
 */
package o;

import javax.inject.Provider;

public final class ThrowingScopeProvider implements InstanceFactory {
    /**
     * Static counters shared by all instances; calls rewrite them with values reduced modulo 128.
     */
    private static int sequence;
    private static int nextSequence = 1;
    /**
     * Holder source, read once per call to the instance createScope.
     */
    private final Provider<TypeHolder<WildcardTypeImpl>> offsetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = nextSequence + 61;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        ThrowingScope createScope = createScope();
        int i4 = nextSequence + 41;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createScope;
    }

    public ThrowingScopeProvider(Provider<TypeHolder<WildcardTypeImpl>> provider) {
        this.offsetProvider = provider;
    }

    public ThrowingScope createScope() {
        int i = 2 % 2;
        int i2 = sequence + 43;
        nextSequence = i2 % 128;
        ThrowingScope createScope;
        if (i2 % 2 == 0) {
            createScope = createScope(this.offsetProvider.get());
            int i3 = 90 / 0;
        } else {
            createScope = createScope(this.offsetProvider.get());
        }
        return createScope;
    }

    public static ThrowingScopeProvider create(Provider<TypeHolder<WildcardTypeImpl>> provider) {
        int i = 2 % 2;
        ThrowingScopeProvider throwingScopeProvider = new ThrowingScopeProvider(provider);
        int i2 = nextSequence + 35;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return throwingScopeProvider;
    }

    /**
     * Static path for a caller that already holds the TypeHolder; it builds the scope without
     * going through a provider.
     */
    public static ThrowingScope createScope(TypeHolder<WildcardTypeImpl> typeHolder) {
        int i = 2 % 2;
        ThrowingScope throwingScope = new ThrowingScope(typeHolder);
        int i2 = sequence + 115;
        nextSequence = i2 % 128;
        int i3 = i2 % 2;
        return throwingScope;
    }
}
