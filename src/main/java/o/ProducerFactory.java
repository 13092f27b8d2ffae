/*
 * Builds ResizeAndRotateProducer instances from four injected providers. create wraps the
 * providers in a new factory. get goes through createProducer, which on each call pulls one value
 * from every provider and hands them to provideProducer. provideProducer delegates to
 * InWorkoutFragmentModule's provision method and passes its result through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.inclass.core.dagger.InWorkoutFragmentModule;

public final class ProducerFactory implements ObjectFactory {
    private static int counterA = 1;
    private static int counterB = 0;
    private final javax.inject.Provider<ChallengeComponent> challengeProvider;
    private final javax.inject.Provider<UnpackingSoSourceInputDso> dsoProvider;
    private final javax.inject.Provider<ServiceInstance> instanceProvider;
    private final javax.inject.Provider<UpgradeSupport> supportedProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = counterB + 41;
        counterA = step % 128;
        if (step % 2 == 0) {
            createProducer();
            ((Object) null).hashCode();
            throw null;
        }
        return createProducer();
    }

    /**
     * Only stores the providers. No dependency is resolved until createProducer runs, so each
     * produced instance sees the providers' current values.
     */
    public ProducerFactory(javax.inject.Provider<ChallengeComponent> challengeProvider, javax.inject.Provider<UnpackingSoSourceInputDso> dsoProvider, javax.inject.Provider<ServiceInstance> instanceProvider, javax.inject.Provider<UpgradeSupport> supportedProvider) {
        this.challengeProvider = challengeProvider;
        this.dsoProvider = dsoProvider;
        this.instanceProvider = instanceProvider;
        this.supportedProvider = supportedProvider;
    }

    public ResizeAndRotateProducer createProducer() {
        int i = 2 % 2;
        int step = counterB + 121;
        counterA = step % 128;
        int parity = step % 2;
        // The providers are queried afresh on every call, in the order challenge, dso, instance,
        // support. This matches provideProducer's parameter order, so reordering either side would
        // pass values into the wrong parameters.
        ResizeAndRotateProducer producer = provideProducer(this.challengeProvider.get(), this.dsoProvider.get(), this.instanceProvider.get(), this.supportedProvider.get());
        int nextStep = counterB + 23;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return producer;
    }

    public static ProducerFactory create(javax.inject.Provider<ChallengeComponent> challengeProvider, javax.inject.Provider<UnpackingSoSourceInputDso> dsoProvider, javax.inject.Provider<ServiceInstance> instanceProvider, javax.inject.Provider<UpgradeSupport> supportedProvider) {
        int i = 2 % 2;
        ProducerFactory producerFactory = new ProducerFactory(challengeProvider, dsoProvider, instanceProvider, supportedProvider);
        int step = counterA + 33;
        counterB = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return producerFactory;
    }

    /**
     * Static and provider-free, so callers that already hold the four resolved dependencies can
     * build a producer without a factory instance.
     */
    public static ResizeAndRotateProducer provideProducer(ChallengeComponent challengeComponent, UnpackingSoSourceInputDso dso, ServiceInstance serviceInstance, UpgradeSupport upgradeSupport) {
        int i = 2 % 2;
        int step = counterB + 31;
        counterA = step % 128;
        int parity = step % 2;
        ResizeAndRotateProducer producer = ProvisionChecks.checkProvided(InWorkoutFragmentModule.Provisions.provideResizeAndRotateProducer(challengeComponent, dso, serviceInstance, upgradeSupport));
        int nextStep = counterB + 125;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
        return producer;
    }
}
