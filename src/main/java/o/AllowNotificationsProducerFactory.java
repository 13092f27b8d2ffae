/*
 * Dagger factory that builds a wrapped value producer for the allow-notifications fragment. get()
 * delegates to createProducer(), which resolves the fragment from its provider and passes it,
 * together with the still-unresolved DelegateGenerator provider, to the static produce().
 * produce() asks AllowNotificationsFragmentModule.provideProducer for the producer and returns it
 * through ProvidedValues.wrap. Every call also rewrites two static int counters that all instances
 * share, and each stays in 0 to 127 because of the modulo 128.
 */
package o;

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment;
import com.calmevan.onboarding.digital.allownotifications.dagger.AllowNotificationsFragmentModule;

import javax.inject.Provider;

public final class AllowNotificationsProducerFactory implements dagger.internal.Factory {
    /**
     * Shared by every instance and by the static produce(); starting from 0, the first get() sets
     * flowSeed to 61 % 128 = 61.
     */
    private static int flowIndex;
    private static int flowSeed = 1;
    private Provider<AllowNotificationsFragment> fragmentProvider;
    private Provider<DelegateGenerator> providerProvider;

    @Override
    public Object get() {
        int i = flowIndex + 61;
        flowSeed = i % 128;
        ValueProducer<DelegateGenerator> createProducer;
        if (i % 2 == 0) {
            createProducer = createProducer();
            ((Object) null).hashCode();
        } else {
            createProducer = createProducer();
        }
        int i2 = flowSeed + 57;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return createProducer;
        }
        int i3 = 23 / 0;
        return createProducer;
    }

    public ValueProducer<DelegateGenerator> createProducer() {
        int i = flowIndex + 83;
        flowSeed = i % 128;
        ValueProducer<DelegateGenerator> produce;
        if (i % 2 == 0) {
            // The fragment is resolved here, but the generator provider is passed on as a
            // Provider, so looking up any generator is left to the module's provideProducer.
            produce = produce(this.fragmentProvider.get(), this.providerProvider);
            ((Object) null).hashCode();
        } else {
            produce = produce(this.fragmentProvider.get(), this.providerProvider);
        }
        int i2 = flowSeed + 91;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return produce;
        }
        ((Object) null).hashCode();
        return produce;
    }

    /**
     * Static entry point that needs no factory instance, so it can be called directly with an
     * already-resolved fragment.
     */
    public static ValueProducer<DelegateGenerator> produce(AllowNotificationsFragment allowNotificationsFragment, Provider<DelegateGenerator> provider) {
        int i = flowSeed + 19;
        flowIndex = i % 128;
        ValueProducer wrap = ProvidedValues.wrap(AllowNotificationsFragmentModule.INSTANCE.provideProducer(allowNotificationsFragment, provider));
        int i2 = flowSeed + 89;
        flowIndex = i2 % 128;
        return wrap;
    }
}
