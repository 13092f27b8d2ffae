/*
 * Builds setTimeZone objects as a dagger.internal.Factory. The constructor keeps three
 * javax.inject.Provider references. build takes one value from each, in reader, resolvable,
 * serializer order, and passes them to newInstance, which constructs a new setTimeZone, while get
 * returns the result of build. Every method except the constructor also rewrites the static
 * counter and toggle fields shared by all instances.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SetTimeZoneProvider implements Factory {
    // Counters that only select the guarded branches below.
    private static int toggle;
    private static int counter = 1;
    private final Provider<buildArraySerializer> serializerProvider;
    private final Provider<_handleContextualResolvable> resolvableProvider;
    private final Provider<readerForArrayOf> readerProvider;

    public static SetTimeZoneProvider create(Provider<readerForArrayOf> provider, Provider<_handleContextualResolvable> provider2, Provider<buildArraySerializer> provider3) {
        SetTimeZoneProvider setTimeZoneProvider = new SetTimeZoneProvider(provider, provider2, provider3);
        // With toggle at its default 0, counter becomes (0 + 37) % 128 = 37.
        int i2 = toggle + 37;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return setTimeZoneProvider;
    }

    public static setTimeZone newInstance(readerForArrayOf reader, _handleContextualResolvable resolvable, buildArraySerializer serializer) {
        setTimeZone res = new setTimeZone(reader, resolvable, serializer);
        int i = toggle + 23;
        counter = i % 128;
        int i2 = i % 2;
        return res;
    }

    /**
     * The first parameter feeds readerProvider and the last feeds serializerProvider, the reverse
     * of the field declaration order.
     */
    public SetTimeZoneProvider(Provider<readerForArrayOf> provider, Provider<_handleContextualResolvable> provider2, Provider<buildArraySerializer> provider3) {
        this.readerProvider = provider;
        this.resolvableProvider = provider2;
        this.serializerProvider = provider3;
    }

    public setTimeZone build() {
        int i = toggle + 45;
        counter = i % 128;
        int i2 = i % 2;
        Provider<readerForArrayOf> provider = this.readerProvider;
        // Nothing is cached between calls, so each build yields a new setTimeZone.
        setTimeZone zone = newInstance(provider.get(), this.resolvableProvider.get(), this.serializerProvider.get());
        int i3 = counter + 5;
        toggle = i3 % 128;
        int i4 = i3 % 2;
        return zone;
    }

    @Override
    public Object get() {
        int i = toggle + 123;
        counter = i % 128;
        if (i % 2 == 0) {
            setTimeZone zone = build();
            int i2 = 9 / 0;
            return zone;
        }
        return build();
    }
}
