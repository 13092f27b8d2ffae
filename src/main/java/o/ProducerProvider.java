/*
 * Factory that yields a ThrottlingProducer of ProducerInput for a PortalFragment. get calls the
 * instance createProducer, which resolves the fragment immediately but passes the input provider
 * on unresolved, leaving any reading of it to provideThrottlingProducer. The static createProducer
 * obtains the producer from PortalFragmentModule.Companion.provideThrottlingProducer and passes it
 * through ArrayType.values before returning it.
 */
package o;

import com.calmevan.portal.digital.PortalFragment;
import com.calmevan.portal.digital.PortalFragmentModule;

import javax.inject.Provider;

public final class ProducerProvider implements dagger.internal.Factory {

    private final Provider<ProducerInput> inputProvider;

    private final Provider<PortalFragment> fragmentProvider;

    // Counters that drive the opaque branches below.
    private static int guard = 1;

    private static int counter = 0;

    /**
     * The fragment provider comes first here and in the constructor, and each argument is assigned
     * to the field of the same role.
     */
    public static ProducerProvider create(Provider<PortalFragment> provider, Provider<ProducerInput> provider2) {
        ProducerProvider producerProvider = new ProducerProvider(provider, provider2);
        int i = guard + 109;
        counter = i % 128;
        return producerProvider;
    }

    public static ThrottlingProducer<ProducerInput> createProducer(PortalFragment portalFragment, Provider<ProducerInput> provider) {
        int i = guard + 9;
        counter = i % 128;
        ThrottlingProducer producer = ArrayType.values(PortalFragmentModule.Companion.provideThrottlingProducer(portalFragment, provider));
        int i1 = guard + 9;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 3 / 0;
        }
        return producer;
    }

    public ProducerProvider(Provider<PortalFragment> fragmentProvider, Provider<ProducerInput> inputProvider) {
        this.fragmentProvider = fragmentProvider;
        this.inputProvider = inputProvider;
    }

    @Override
    public Object get() {
        int i = counter + 121;
        guard = i % 128;
        ThrottlingProducer<ProducerInput> createProducer = createProducer();
        int i1 = counter + 3;
        guard = i1 % 128;
        return createProducer;
    }

    public ThrottlingProducer<ProducerInput> createProducer() {
        int i = counter + 51;
        guard = i % 128;
        // The fragment is resolved on each call, so every producer is tied to whatever fragment
        // the provider returns at that moment.
        ThrottlingProducer<ProducerInput> createProducer = createProducer(this.fragmentProvider.get(), this.inputProvider);
        int i1 = guard + 65;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 23 / 0;
        }
        return createProducer;
    }
}
