/*
 * Builds SellSubscriptionFeatures for dependency injection. get() calls newFeatures(), which reads
 * one value from each of four providers and passes them to the static newFeatures overload that
 * wraps the constructor. The static create builds a factory from providers. Two static ints,
 * counter and notifyCounter, are shared by every instance, and each of these methods sets one of
 * them from the other plus a fixed step, modulo 128.
 */
package app;

import com.calmevan.membership.onboarding.sellsubscription.SellSubscriptionFragment;

import javax.inject.Provider;

public final class SellSubscriptionFeaturesFactory implements InjectionFactory {
    private static int counter = 1;
    private static int notifyCounter;
    /**
     * The field names differ from the constructor's parameter names: allProvider holds the
     * provider of the fragment's Arguments.
     */
    private final Provider<SellSubscriptionFragment.Arguments> allProvider;
    private final Provider<SubscriptionOptions> optionsProvider;
    private final Provider<SubscriptionConfig> configProvider;
    private final Provider<SubscriptionSerializer> serializerProvider;

    public SellSubscriptionFeaturesFactory(Provider<SellSubscriptionFragment.Arguments> all, Provider<SubscriptionOptions> options, Provider<SubscriptionConfig> config, Provider<SubscriptionSerializer> serializer) {
        this.allProvider = all;
        this.optionsProvider = options;
        this.configProvider = config;
        this.serializerProvider = serializer;
    }

    @Override
    public Object get() {
        // Anything thrown in get, checked or not, passes through sneakyThrow unchanged.
        try {
            int i = counter + 77;
            notifyCounter = i % 128;
            int parity = i % 2;
            // Worked trace from counter 1: i is 78, so notifyCounter becomes 78. newFeatures()
            // sets counter to 99, the static overload sets notifyCounter to 66, newFeatures then
            // sets it to 80, and so current is 80 and counter ends at 97.
            SellSubscriptionFeatures newFeatures = newFeatures();
            int current;
            Exception e;
            try {
                current = notifyCounter;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int next = current + 17;
            int wrapped = next % 128;
            try {
                counter = wrapped;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            int nextParity = next % 2;
            return newFeatures;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SellSubscriptionFeatures newFeatures() {
        int i = notifyCounter + 21;
        counter = i % 128;
        int parity = i % 2;
        // The providers are read in the order Arguments, options, config, serializer, and each
        // read fetches a value at call time.
        SellSubscriptionFeatures newFeatures = newFeatures(this.allProvider.get(), this.optionsProvider.get(), this.configProvider.get(), this.serializerProvider.get());
        try {
            int next = counter + 109;
            notifyCounter = next % 128;
            int nextParity = next % 2;
            return newFeatures;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * A new factory is created on every call; no provider is resolved until get or newFeatures
     * runs.
     */
    public static SellSubscriptionFeaturesFactory create(Provider<SellSubscriptionFragment.Arguments> all, Provider<SubscriptionOptions> options, Provider<SubscriptionConfig> config, Provider<SubscriptionSerializer> serializer) {
        SellSubscriptionFeaturesFactory factory = new SellSubscriptionFeaturesFactory(all, options, config, serializer);
        int i = notifyCounter + 39;
        counter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    public static SellSubscriptionFeatures newFeatures(SellSubscriptionFragment.Arguments all, SubscriptionOptions options, SubscriptionConfig config, SubscriptionSerializer serializer) {
        // The arguments reach the constructor unchanged and in the same order.
        SellSubscriptionFeatures features = new SellSubscriptionFeatures(all, options, config, serializer);
        int i = counter + 95;
        notifyCounter = i % 128;
        int parity = i % 2;
        return features;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the throwable is rethrown as it is, without
        // being wrapped.
        throw (T) thrown;
    }
}
