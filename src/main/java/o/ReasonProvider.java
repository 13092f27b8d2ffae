/*
 * Builds Reason objects from nine injected providers. get() goes through createReason, which
 * resolves every provider once per call and passes the nine values to the static newReason, so
 * each call yields a new Reason. The static create and newReason methods build the factory or a
 * Reason directly without an instance.
 */
package o;

import javax.inject.Provider;

public final class ReasonProvider implements InjectionFactory {
    private final Provider<SettableProducerContext> contextProvider;
    private final Provider<ErrorReportHandler$$ExternalSyntheticLambda2> lambda2Provider;
    private final Provider<ExclusionSerializer> exceptProvider;
    private final Provider<HealthSyncReporter> healthSyncProvider;
    private final Provider<CollectionSerializerModifier> serializerProvider;
    private final Provider<NumberSerializers$DoubleSerializer> doubleSerializerProvider;
    private final Provider<StringCollectionSerializer> stringSerializerProvider;
    private final Provider<WebpAnimationBackend> backendProvider;
    private final Provider<ErrorReportHandler$$ExternalSyntheticLambda1> lambda1Provider;

    @Override
    public Object get() {
        return createReason();
    }

    /**
     * Constructor parameter order is the order that create and newReason also follow, and it does
     * not match field declaration order: for example, provider5 fills lambda2Provider and
     * provider7 fills lambda1Provider, so each argument must be matched by its type, not by field
     * position.
     */
    public ReasonProvider(Provider<WebpAnimationBackend> provider, Provider<SettableProducerContext> provider2, Provider<NumberSerializers$DoubleSerializer> provider3, Provider<StringCollectionSerializer> provider4, Provider<ErrorReportHandler$$ExternalSyntheticLambda2> provider5, Provider<ExclusionSerializer> provider6, Provider<ErrorReportHandler$$ExternalSyntheticLambda1> provider7, Provider<HealthSyncReporter> provider8, Provider<CollectionSerializerModifier> provider9) {
        this.backendProvider = provider;
        this.contextProvider = provider2;
        this.doubleSerializerProvider = provider3;
        this.stringSerializerProvider = provider4;
        this.lambda2Provider = provider5;
        this.exceptProvider = provider6;
        this.lambda1Provider = provider7;
        this.healthSyncProvider = provider8;
        this.serializerProvider = provider9;
    }

    /**
     * Resolves the providers in constructor parameter order, backend first and the collection
     * serializer modifier last; any provider that throws stops the call before a Reason is
     * created.
     */
    public Reason createReason() {
        return newReason(this.backendProvider.get(), this.contextProvider.get(), this.doubleSerializerProvider.get(), this.stringSerializerProvider.get(), this.lambda2Provider.get(), this.exceptProvider.get(), this.lambda1Provider.get(), this.healthSyncProvider.get(), this.serializerProvider.get());
    }

    /**
     * Wraps the nine providers unchanged in a new factory; the argument order matches the
     * constructor.
     */
    public static ReasonProvider create(Provider<WebpAnimationBackend> provider, Provider<SettableProducerContext> provider2, Provider<NumberSerializers$DoubleSerializer> provider3, Provider<StringCollectionSerializer> provider4, Provider<ErrorReportHandler$$ExternalSyntheticLambda2> provider5, Provider<ExclusionSerializer> provider6, Provider<ErrorReportHandler$$ExternalSyntheticLambda1> provider7, Provider<HealthSyncReporter> provider8, Provider<CollectionSerializerModifier> provider9) {
        return new ReasonProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9);
    }

    /**
     * Passes the nine values to the Reason constructor in the same order they arrive, so this
     * method adds no checks or defaults of its own.
     */
    public static Reason newReason(WebpAnimationBackend webpAnimationBackend, SettableProducerContext settableProducerContext, NumberSerializers$DoubleSerializer doubleSerializer, StringCollectionSerializer stringCollectionSerializer, ErrorReportHandler$$ExternalSyntheticLambda2 errorReportHandler$$ExternalSyntheticLambda2, ExclusionSerializer exclusionSerializer, ErrorReportHandler$$ExternalSyntheticLambda1 errorReportHandler$$ExternalSyntheticLambda1, HealthSyncReporter healthSyncReporter, CollectionSerializerModifier collectionSerializerModifier) {
        return new Reason(webpAnimationBackend, settableProducerContext, doubleSerializer, stringCollectionSerializer, errorReportHandler$$ExternalSyntheticLambda2, exclusionSerializer, errorReportHandler$$ExternalSyntheticLambda1, healthSyncReporter, collectionSerializerModifier);
    }
}
