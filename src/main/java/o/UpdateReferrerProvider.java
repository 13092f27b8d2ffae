/*
 * Builds ReferrerUpdater objects from seven injected providers. get() goes through createReferrer,
 * which resolves six providers on each call but hands the CollectionSerializerModifier provider
 * itself to newReferrer, so the ReferrerUpdater receives a Provider rather than a resolved value
 * and decides when to call it. The static create and newReferrer methods build the factory or an
 * updater without an instance.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class UpdateReferrerProvider implements InjectionFactory {
    private final Provider<PoolSizeInvariant> invariantProvider;
    private final Provider<UnityAppCheck> appProvider;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<ThrottlingProducer<UnityAppCheck$annotations>> producerProvider;
    private final Provider<ExternalReader> externalProvider;
    private final Provider<CollectionSerializerModifier> serializerProvider;
    private final Provider<EnumSerializerBuilder> enumSerializerProvider;

    @Override
    public Object get() {
        return createReferrer();
    }

    /**
     * Parameters follow the order producer, invariant, serializer modifier, app check, external
     * reader, activity, enum builder, which create and newReferrer share and which differs from
     * field declaration order.
     */
    public UpdateReferrerProvider(Provider<ThrottlingProducer<UnityAppCheck$annotations>> provider, Provider<PoolSizeInvariant> provider2, Provider<CollectionSerializerModifier> provider3, Provider<UnityAppCheck> provider4, Provider<ExternalReader> provider5, Provider<FragmentActivity> provider6, Provider<EnumSerializerBuilder> provider7) {
        this.producerProvider = provider;
        this.invariantProvider = provider2;
        this.serializerProvider = provider3;
        this.appProvider = provider4;
        this.externalProvider = provider5;
        this.activityProvider = provider6;
        this.enumSerializerProvider = provider7;
    }

    public ReferrerUpdater createReferrer() {
        // serializerProvider is passed without get(), matching newReferrer's Provider parameter;
        // resolving it here would not match that signature.
        return newReferrer(this.producerProvider.get(), this.invariantProvider.get(), this.serializerProvider, this.appProvider.get(), this.externalProvider.get(), this.activityProvider.get(), this.enumSerializerProvider.get());
    }

    public static UpdateReferrerProvider create(Provider<ThrottlingProducer<UnityAppCheck$annotations>> provider, Provider<PoolSizeInvariant> provider2, Provider<CollectionSerializerModifier> provider3, Provider<UnityAppCheck> provider4, Provider<ExternalReader> provider5, Provider<FragmentActivity> provider6, Provider<EnumSerializerBuilder> provider7) {
        return new UpdateReferrerProvider(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Forwards all seven arguments to the ReferrerUpdater constructor in the order received.
     */
    public static ReferrerUpdater newReferrer(ThrottlingProducer<UnityAppCheck$annotations> throttlingProducer, PoolSizeInvariant poolSizeInvariant, Provider<CollectionSerializerModifier> serializerModifierProvider, UnityAppCheck unityAppCheck, ExternalReader externalReader, FragmentActivity fragmentActivity, EnumSerializerBuilder enumSerializerBuilder) {
        return new ReferrerUpdater(throttlingProducer, poolSizeInvariant, serializerModifierProvider, unityAppCheck, externalReader, fragmentActivity, enumSerializerBuilder);
    }
}
