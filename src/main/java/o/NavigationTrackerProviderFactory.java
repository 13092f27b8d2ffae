/*
 * Builds NavigationTrackerProvider objects for Dagger from eight injected providers. get() calls
 * the instance create(), which resolves all eight in declaration order and hands the values to the
 * static eight-argument create, where the NavigationTrackerProvider constructor runs. The static
 * create that takes providers wraps them in a new factory. Each method also advances the shared
 * static counters sequence and lastSequence by a fixed amount modulo 128.
 */
package o;

import javax.inject.Provider;

public final class NavigationTrackerProviderFactory implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int lastSequence = 0;
    /**
     * The eight provider fields are final and assigned only in the constructor. Their declaration
     * order matches both the constructor parameters and the arguments of the
     * NavigationTrackerProvider constructor.
     */
    private final Provider<nameForConstructorParameter> parameterProvider;
    private final Provider<setPolymorphicTypeValidator> validatorProvider;
    /**
     * validatorProvider and validator1Provider have different element types,
     * setPolymorphicTypeValidator and subTypeValidator, despite their similar names.
     */
    private final Provider<subTypeValidator> validator1Provider;
    private final Provider<PropertyMetadata$MergeInfo> infoProvider;
    private final Provider<writeValueAsBytes> bytesProvider;
    private final Provider<asArraySerializer> serializerProvider;
    private final Provider<writerWithType> typeProvider;
    /**
     * This field is distinct from serializerProvider: one supplies buildArraySerializer, the other
     * asArraySerializer.
     */
    private final Provider<buildArraySerializer> serializer1Provider;

    @Override
    public Object get() {
        // For example, with lastSequence at 0, the counter is 0 + 123 = 123, which is odd, so the
        // first branch calls create(). Both branches call the same create().
        NavigationTrackerProvider trackerProvider;
        int i = lastSequence + 123;
        sequence = i % 128;
        if ((i % 2 == 0 ? 7 : 78) != 7) {
            trackerProvider = create();
        } else {
            trackerProvider = create();
            int i2 = 88 / 0;
        }
        int i3 = lastSequence + 49;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return trackerProvider;
    }

    /**
     * Each providerN goes to a field in the same order. Swapping two parameters of the same type
     * would not be possible here, because all eight type arguments differ.
     */
    public NavigationTrackerProviderFactory(Provider<nameForConstructorParameter> provider, Provider<setPolymorphicTypeValidator> provider2, Provider<subTypeValidator> provider3, Provider<PropertyMetadata$MergeInfo> provider4, Provider<writeValueAsBytes> provider5, Provider<asArraySerializer> provider6, Provider<writerWithType> provider7, Provider<buildArraySerializer> provider8) {
        this.parameterProvider = provider;
        this.validatorProvider = provider2;
        this.validator1Provider = provider3;
        this.infoProvider = provider4;
        this.bytesProvider = provider5;
        this.serializerProvider = provider6;
        this.typeProvider = provider7;
        this.serializer1Provider = provider8;
    }

    /**
     * This method writes sequence from lastSequence, not the other way round. For example, 0 + 33
     * gives sequence 33.
     */
    public NavigationTrackerProvider create() {
        int i = lastSequence + 33;
        sequence = i % 128;
        int i2 = i % 2;
        // Every provider is resolved exactly once per call, in field order, before the tracker is
        // constructed, so a new set of dependencies is fetched each time.
        NavigationTrackerProvider trackerProvider = create(this.parameterProvider.get(), this.validatorProvider.get(), this.validator1Provider.get(), this.infoProvider.get(), this.bytesProvider.get(), this.serializerProvider.get(), this.typeProvider.get(), this.serializer1Provider.get());
        int i3 = lastSequence + 51;
        sequence = i3 % 128;
        if ((i3 % 2 == 0 ? ' ' : 'W') == 'W') {
            return trackerProvider;
        }
        int i4 = 87 / 0;
        return trackerProvider;
    }

    /**
     * Builds the factory only. No provider is resolved until get() or create() runs.
     */
    public static NavigationTrackerProviderFactory create(Provider<nameForConstructorParameter> provider, Provider<setPolymorphicTypeValidator> provider2, Provider<subTypeValidator> provider3, Provider<PropertyMetadata$MergeInfo> provider4, Provider<writeValueAsBytes> provider5, Provider<asArraySerializer> provider6, Provider<writerWithType> provider7, Provider<buildArraySerializer> provider8) {
        NavigationTrackerProviderFactory factory = new NavigationTrackerProviderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int i = sequence + 49;
        lastSequence = i % 128;
        int i2 = i % 2;
        return factory;
    }

    /**
     * The arguments are passed straight to the constructor in the order received.
     */
    public static NavigationTrackerProvider create(nameForConstructorParameter parameter, setPolymorphicTypeValidator polymorphicValidator, subTypeValidator typeValidator, PropertyMetadata$MergeInfo mergeInfo, writeValueAsBytes bytes, asArraySerializer serializer, writerWithType writer, buildArraySerializer arraySerializer) {
        NavigationTrackerProvider trackerProvider = new NavigationTrackerProvider(parameter, polymorphicValidator, typeValidator, mergeInfo, bytes, serializer, writer, arraySerializer);
        int i = lastSequence + 73;
        sequence = i % 128;
        int i2 = i % 2;
        return trackerProvider;
    }
}
