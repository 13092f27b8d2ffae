/*
 * A Dagger factory for AnnotatedMethodMap built from a DialogDelegate provider and a FrameHeader
 * provider. get calls createMap, which reads both providers and passes them to the static newMap.
 * get, createMap, create and newMap each advance the shared static guard and seed counters modulo
 * 128.
 */
package o;

import javax.inject.Provider;

public final class ParameterHandlerPart implements dagger.internal.Factory {
    private static int guard = 0;
    private static int seed = 1;
    private final Provider<DialogDelegate> delegateProvider;
    private final Provider<FrameHeader> headerProvider;

    public ParameterHandlerPart(Provider<DialogDelegate> delegateProvider, Provider<FrameHeader> headerProvider) {
        this.delegateProvider = delegateProvider;
        this.headerProvider = headerProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example from the initial state: 0 + 99 = 99, so seed becomes 99; the value is odd, so
        // createMap's result is returned. createMap sets guard to 118 (99 + 19), and newMap sets
        // it to 76 (204 mod 128). 204 is even, so the map is returned, and createMap then sets
        // seed to 97.
        int i2 = guard + 99;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            createMap();
            ((Object) null).hashCode();
            throw null;
        }
        return createMap();
    }

    public AnnotatedMethodMap createMap() {
        int i = 2 % 2;
        int i2 = seed + 19;
        guard = i2 % 128;
        int i3 = i2 % 2;
        AnnotatedMethodMap newMap = newMap(this.delegateProvider.get(), this.headerProvider.get());
        int i4 = guard + 21;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return newMap;
    }

    public static ParameterHandlerPart create(Provider<DialogDelegate> delegateProvider, Provider<FrameHeader> headerProvider) {
        int i = 2 % 2;
        ParameterHandlerPart parameterHandlerPart = new ParameterHandlerPart(delegateProvider, headerProvider);
        // If create is called first, guard is 0, so seed becomes 11; that is odd and the factory
        // is returned.
        int i2 = guard + 11;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parameterHandlerPart;
    }

    public static AnnotatedMethodMap newMap(DialogDelegate delegate, FrameHeader header) {
        int i = 2 % 2;
        AnnotatedMethodMap annotatedMethodMap = new AnnotatedMethodMap(delegate, header);
        int i2 = seed + 105;
        guard = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return annotatedMethodMap;
    }
}
