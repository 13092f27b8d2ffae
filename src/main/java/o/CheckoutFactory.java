/*
 * Dagger factory that builds a logEventImplicitly from four injected providers. get() delegates to
 * createCheckout(), which pulls one value from each provider and passes them to the static
 * provide(), where the object is constructed. All instances step the two static counters shared by
 * the class, so which parity a call lands on depends on every earlier call in the process.
 */
package o;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;
import dagger.internal.Factory;

public final class CheckoutFactory implements Factory {
    // Counters stepped on every call; some parities make the guarded branches throw.
    private static int lastIndex;
    private static int nextIndex = 1;
    private final Provider<asArraySerializer> serializer;
    private final Provider<IntegritySink> sink;
    private final Provider<LifecycleOwner> selector;
    private final Provider<ThrottlingProducer<logPurchase$default>> producer;

    /**
     * The result comes entirely from createCheckout(); the counter arithmetic around it only moves
     * the shared indices.
     */
    @Override
    public Object get() {
        int i = nextIndex;
        int i2 = i + 1;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        logEventImplicitly createCheckout = createCheckout();
        int i4 = lastIndex + 21;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return createCheckout;
    }

    /**
     * Parameter order (producer, selector, serializer, sink) differs from field declaration order,
     * and create() and provide() take their arguments in this same order, so keep all three in
     * step when changing the signature.
     */
    public CheckoutFactory(Provider<ThrottlingProducer<logPurchase$default>> provider, Provider<LifecycleOwner> provider2, Provider<asArraySerializer> provider3, Provider<IntegritySink> provider4) {
        this.producer = provider;
        this.selector = provider2;
        this.serializer = provider3;
        this.sink = provider4;
    }

    /**
     * Each call invokes get() on all four providers in producer, selector, serializer, sink order,
     * so no provider value is reused across calls unless the provider itself returns the same one.
     */
    public logEventImplicitly createCheckout() {
        int i = nextIndex;
        int i2 = i + 53;
        lastIndex = i2 % 128;
        int i3 = i2 % 2;
        logEventImplicitly provide = provide(this.producer.get(), this.selector.get(), this.serializer.get(), this.sink.get());
        int i4 = lastIndex + 125;
        nextIndex = i4 % 128;
        int i5 = i4 % 2;
        return provide;
    }

    /**
     * Every call returns a fresh factory; only the static counters are shared between them.
     */
    public static CheckoutFactory create(Provider<ThrottlingProducer<logPurchase$default>> provider, Provider<LifecycleOwner> provider2, Provider<asArraySerializer> provider3, Provider<IntegritySink> provider4) {
        CheckoutFactory checkoutFactory = new CheckoutFactory(provider, provider2, provider3, provider4);
        int i = lastIndex;
        int i2 = i + 47;
        nextIndex = i2 % 128;
        int i3 = i2 % 2;
        return checkoutFactory;
    }

    public static logEventImplicitly provide(ThrottlingProducer<logPurchase$default> throttlingProducer, LifecycleOwner selector, asArraySerializer serializer, IntegritySink integritySink) {
        logEventImplicitly result = new logEventImplicitly(throttlingProducer, selector, serializer, integritySink);
        int i = lastIndex;
        int i2 = i + 111;
        nextIndex = i2 % 128;
        // With lastIndex at 0, i2 is 111, which is odd, so z is false and the result is returned
        // directly.
        boolean z = i2 % 2 == 0;
        if (z) {
            int i3 = 14 / 0;
            return result;
        }
        return result;
    }
}
