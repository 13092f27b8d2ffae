/*
 * Dagger factory that produces a $default$hasDeserializerFor from one ResolvableSerializer
 * provider and one asArraySerializer provider. get() calls valueOf(), which fetches one value from
 * each provider and hands both to the static two-object INotificationSideChannel overload to build
 * the result. The two-provider overload creates the factory itself. Every method also advances the
 * static counter and slot fields, which all instances share, modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResolvableDeserializer implements Factory
{
    private final Provider<asArraySerializer> factory;
    private final Provider<ResolvableSerializer> serializer;
    /**
     * counter starts at 1 and slot at 0. Each method writes one of them as the other plus a
     * constant, so both stay within 0..127.
     */
    private static int counter = 1;
    private static int slot;
    
    @Override
    public Object get() {
        // From the initial values, n is 52 and slot becomes 52. valueOf() then leaves counter at
        // 105, so the later step gives 222 and slot becomes 94.
        int n = ResolvableDeserializer.counter + 51;
        ResolvableDeserializer.slot = n % 128;
        final int parity = n % 2;
        final $default$hasDeserializerFor result = this.valueOf();
        n = ResolvableDeserializer.counter + 117;
        ResolvableDeserializer.slot = n % 128;
        if (n % 2 != 0) {
            ((Object)null).hashCode();
        }
        return result;
    }
    
    /**
     * The serializer provider comes first, matching both static overloads and the order in which
     * valueOf() passes the provider results.
     */
    public ResolvableDeserializer(final Provider<ResolvableSerializer> serializer, final Provider<asArraySerializer> factory) {
        this.serializer = serializer;
        this.factory = factory;
    }
    
    public $default$hasDeserializerFor valueOf() {
        int n = ResolvableDeserializer.slot + 89;
        ResolvableDeserializer.counter = n % 128;
        final $default$hasDeserializerFor create;
        if (n % 2 != 0) {
            // On both branches the serializer value is fetched before the factory value.
            create = INotificationSideChannel(this.serializer.get(), this.factory.get());
        }
        else {
            create = INotificationSideChannel(this.serializer.get(), this.factory.get());
            final int length = ((Object[])null).length;
        }
        n = ResolvableDeserializer.slot + 53;
        ResolvableDeserializer.counter = n % 128;
        if (n % 2 == 0) {
            ((Object)null).hashCode();
        }
        return create;
    }
    
    public static ResolvableDeserializer INotificationSideChannel(final Provider<ResolvableSerializer> provider, final Provider<asArraySerializer> provider2) {
        final ResolvableDeserializer resolvableDeserializer = new ResolvableDeserializer(provider, provider2);
        final int i = ResolvableDeserializer.counter + 91;
        ResolvableDeserializer.slot = i % 128;
        if (i % 2 != 0) {
            ((Object)null).hashCode();
        }
        return resolvableDeserializer;
    }
    
    public static $default$hasDeserializerFor INotificationSideChannel(final ResolvableSerializer resolvableSerializer, final asArraySerializer asArraySerializer) {
        final $default$hasDeserializerFor $default$hasDeserializerFor = new $default$hasDeserializerFor(resolvableSerializer, asArraySerializer);
        final int l = ResolvableDeserializer.slot + 23;
        ResolvableDeserializer.counter = l % 128;
        if (l % 2 == 0) {
            final int length = ((Object[])null).length;
        }
        return $default$hasDeserializerFor;
    }
}
