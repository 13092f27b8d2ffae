/*
 * Builds Mergeable instances from nine injected providers. get delegates to createMergeable, which
 * pulls one value from each provider in constructor order and passes them to the static
 * newMergeable. create is the static entry point that wraps the providers in a new factory. Every
 * method also advances two static counters, seq and counter, each kept in 0..127 by modulo 128,
 * and some branch on the parity of the new value.
 */
package o;

import com.calmevan.core.schedulescreen.viewmodel.RaltabexScheduleViewModel;

import javax.inject.Provider;

public final class MergeableFactory implements InstanceFactory {
    // Counters driving the branch predicates below.
    private static int seq;
    /**
     * Both counters are static, so every instance of this class reads and overwrites the same
     * pair; counter starts at 1 and seq at 0.
     */
    private static int counter = 1;
    private final Provider<ThrottlingProducer<RaltabexScheduleViewModel>> producerProvider;
    private final Provider<TypeValidator> validatorProvider;
    private final Provider<VisibilityCheck> checkerProvider;
    private final Provider<CacheWriter> cacheProvider;
    private final Provider<ArraySerializerImpl> serializerProvider;
    private final Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> lambdaProvider;
    private final Provider<CacheCleaner> cache1Provider;
    private final Provider<CacheCreator> cache2Provider;
    private final Provider<IntegritySink> sinkProvider;

    @Override
    public Object get() {
        // If nothing else has run yet, seq is 0, so n is 23 and counter becomes 23; parity is
        // computed but never read.
        int n = seq + 23;
        counter = n % 128;
        int parity = n % 2;
        Mergeable mergeable = this.createMergeable();
        // Continuing the example, createMergeable leaves counter at 23 (104 into seq, then 151 mod
        // 128), so n2 is 86, seq becomes 86, and the even value takes the direct return.
        int n2 = counter + 63;
        seq = n2 % 128;
        if ((n2 % 2 != 0 ? 1 : 0) != 1) {
            return mergeable;
        }
        try {
            int unused = 81 / 0;
            return mergeable;
        } catch (Throwable e) {
            throw e;
        }
    }

    public MergeableFactory(Provider<ThrottlingProducer<RaltabexScheduleViewModel>> provider, Provider<TypeValidator> provider2, Provider<VisibilityCheck> provider3, Provider<CacheWriter> provider4, Provider<ArraySerializerImpl> provider5, Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> provider6, Provider<CacheCleaner> provider7, Provider<CacheCreator> provider8, Provider<IntegritySink> provider9) {
        this.producerProvider = provider;
        this.validatorProvider = provider2;
        this.checkerProvider = provider3;
        this.cacheProvider = provider4;
        this.serializerProvider = provider5;
        this.lambdaProvider = provider6;
        this.cache1Provider = provider7;
        this.cache2Provider = provider8;
        this.sinkProvider = provider9;
    }

    public Mergeable createMergeable() {
        int n = counter + 81;
        seq = n % 128;
        int parity = n % 2;
        // Each provider's get is called once per Mergeable, so whether dependencies are shared or
        // new depends on how each provider is scoped.
        Mergeable mergeable = newMergeable(this.producerProvider.get(), this.validatorProvider.get(), this.checkerProvider.get(), this.cacheProvider.get(), this.serializerProvider.get(), this.lambdaProvider.get(), this.cache1Provider.get(), this.cache2Provider.get(), this.sinkProvider.get());
        int n2 = seq + 47;
        counter = n2 % 128;
        int parity2 = n2 % 2;
        return mergeable;
    }

    public static MergeableFactory create(Provider<ThrottlingProducer<RaltabexScheduleViewModel>> provider, Provider<TypeValidator> provider2, Provider<VisibilityCheck> provider3, Provider<CacheWriter> provider4, Provider<ArraySerializerImpl> provider5, Provider<FileLruCache$BufferFile$$ExternalSyntheticLambda0> provider6, Provider<CacheCleaner> provider7, Provider<CacheCreator> provider8, Provider<IntegritySink> provider9) {
        // Only stores the providers; no dependency is resolved until get or createMergeable runs.
        MergeableFactory mergeableFactory = new MergeableFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
        int n = seq + 95;
        counter = n % 128;
        int parity = n % 2;
        return mergeableFactory;
    }

    public static Mergeable newMergeable(ThrottlingProducer<RaltabexScheduleViewModel> producer, TypeValidator validator, VisibilityCheck checker, CacheWriter cacheWriter, ArraySerializerImpl serializer, FileLruCache$BufferFile$$ExternalSyntheticLambda0 lambda, CacheCleaner cacheCleaner, CacheCreator cacheCreator, IntegritySink sink) {
        // The nine arguments reach the Mergeable constructor in the order received, so callers can
        // build one directly without providers.
        Mergeable mergeable = new Mergeable(producer, validator, checker, cacheWriter, serializer, lambda, cacheCleaner, cacheCreator, sink);
        int n = seq + 5;
        counter = n % 128;
        if ((n % 2 == 0 ? 1 : 0) != 1) {
            return mergeable;
        }
        try {
            ((Object) null).hashCode();
            return mergeable;
        } catch (Throwable e) {
            throw e;
        }
    }
}
