/*
 * Builds OpCounter objects from three injected providers, in the shape of a dependency-injection
 * factory. create wraps the providers in a factory. get goes through newInstance, which takes one
 * value from each provider and passes them to the static newOpCounter, so each get yields a new
 * OpCounter built from whatever the providers return at that moment. The constructor and create
 * both take the source, then the consumer, then the challenge provider, the same order
 * newOpCounter expects.
 */
package app;

import o.ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release;

public final class RedundantOpCountFactory implements ObjectFactory {
    // Counters driving opaque branch checks.
    private static int mirrorState;
    private static int state = 1;
    private final javax.inject.Provider<DataSource<SourceItem>> sourceProvider;
    private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeProvider;
    private final javax.inject.Provider<PostprocessorProducerRepeatedPostprocessorConsumer<ProcessedItem>> consumerProvider;

    /**
     * Only stores the providers; none is called until newInstance runs.
     */
    public RedundantOpCountFactory(javax.inject.Provider<DataSource<SourceItem>> provider, javax.inject.Provider<PostprocessorProducerRepeatedPostprocessorConsumer<ProcessedItem>> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        this.sourceProvider = provider;
        this.consumerProvider = provider2;
        this.challengeProvider = provider3;
    }

    public static RedundantOpCountFactory create(javax.inject.Provider<DataSource<SourceItem>> provider, javax.inject.Provider<PostprocessorProducerRepeatedPostprocessorConsumer<ProcessedItem>> provider2, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> provider3) {
        int i = 2 % 2;
        RedundantOpCountFactory redundantOpCountFactory = new RedundantOpCountFactory(provider, provider2, provider3);
        int i1 = mirrorState + 67;
        state = i1 % 128;
        int i2 = i1 % 2;
        return redundantOpCountFactory;
    }

    /**
     * Static, so callers that already hold plain values rather than providers can build an
     * OpCounter directly.
     */
    public static OpCounter newOpCounter(DataSource<SourceItem> source, PostprocessorProducerRepeatedPostprocessorConsumer<ProcessedItem> decoderOffsetCounter, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release wrappedOperation) {
        int i = 2 % 2;
        OpCounter opCounter = new OpCounter(source, decoderOffsetCounter, wrappedOperation);
        int i1 = mirrorState + 89;
        state = i1 % 128;
        int i2 = i1 % 2;
        return opCounter;
    }

    /**
     * Returns Object to fit ObjectFactory; the value is the OpCounter from newInstance.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = mirrorState + 65;
        state = i1 % 128;
        int i2 = i1 % 2;
        OpCounter newInstance = newInstance();
        int i3 = mirrorState + 53;
        state = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newInstance;
    }

    public OpCounter newInstance() {
        int i = 2 % 2;
        int i1 = state + 31;
        mirrorState = i1 % 128;
        int i2 = i1 % 2;
        // Java evaluates the arguments left to right, so the providers are queried in source,
        // consumer, challenge order on every call.
        OpCounter opCounter = newOpCounter(this.sourceProvider.get(), this.consumerProvider.get(), this.challengeProvider.get());
        int i3 = state + 7;
        mirrorState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return opCounter;
    }
}
