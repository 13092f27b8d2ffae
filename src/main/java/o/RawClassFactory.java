/*
 * Dagger factory that creates a RawClassInfo from a SimpleModule and a LoginConfiguration, each
 * taken from its Provider when provide runs. get calls provide, provide calls the static
 * newInstance that invokes the RawClassInfo constructor, and create builds the factory itself. The
 * methods share two static counters and branch on their parity.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class RawClassFactory implements Factory {
    // Counters that drive the opaque branch conditions below.
    private static int predicateState;
    /**
     * predicateState starts at 0 and is written only in newInstance, as the seed plus 121. Every
     * seed write is an even state plus an odd constant, so the seed stays odd and the state stays
     * even.
     */
    private static int predicateSeed = 1;
    private final Provider<SimpleModule> moduleProvider;
    private final Provider<LoginConfiguration> configurationProvider;

    @Override
    public Object get() {
        int i = predicateState + 123;
        predicateSeed = i % 128;
        int i2 = i % 2;
        RawClassInfo rawClassInfo = provide();
        int i3 = predicateState + 5;
        predicateSeed = i3 % 128;
        // i3 is an even state plus 5, for example 0 + 5 = 5, so it is odd.
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return rawClassInfo;
    }

    public RawClassFactory(Provider<SimpleModule> features, Provider<LoginConfiguration> provider) {
        this.moduleProvider = features;
        this.configurationProvider = provider;
    }

    public final RawClassInfo provide() {
        int i = predicateState + 73;
        predicateSeed = i % 128;
        int i2 = i % 2;
        RawClassInfo rawClassInfo = newInstance(this.moduleProvider.get(), this.configurationProvider.get());
        int i3 = predicateState + 91;
        predicateSeed = i3 % 128;
        int i4 = i3 % 2;
        return rawClassInfo;
    }

    public static RawClassFactory create(Provider<SimpleModule> provider, Provider<LoginConfiguration> provider2) {
        RawClassFactory rawClassFactory = new RawClassFactory(provider, provider2);
        int i = predicateState + 121;
        predicateSeed = i % 128;
        boolean odd = !(i % 2 == 0);
        if (!odd) {
            Object[] array = null;
            int length = array.length;
        }
        return rawClassFactory;
    }

    public static RawClassInfo newInstance(SimpleModule simpleModule, LoginConfiguration loginConfiguration) {
        RawClassInfo rawClassInfo = new RawClassInfo(simpleModule, loginConfiguration);
        int i = predicateSeed + 121;
        predicateState = i % 128;
        int i2 = i % 2;
        return rawClassInfo;
    }
}
