/*
 * Dagger factory that builds a MembershipGatingFragmentViewModel from twelve dependencies.
 * create() or the constructor stores twelve providers, and every get() goes through createModel,
 * which resolves each provider and passes the results positionally to newModel, which invokes the
 * view model constructor. The only state is the final provider references, so each call builds a
 * new view model. newModel can also be called directly with instances already in hand.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;

public final class MembershipGatingViewModelFactory implements dagger.internal.Factory {
    /**
     * The twelve providers are listed in the same order as the parameters of newModel and of the
     * view model constructor, and only createModel reads them.
     */
    private final javax.inject.Provider<FilteredFieldsSerializer> fieldsSerializerProvider;
    private final javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapterProvider;
    private final javax.inject.Provider<Drainer> drainerProvider;
    private final javax.inject.Provider<HeadUpdater> headUpdaterProvider;
    private final javax.inject.Provider<CommTimeout> commTimeoutProvider;
    private final javax.inject.Provider<CollectionItemInfoFactory> collectionItemInfoProvider;
    private final javax.inject.Provider<Inserter> inserterProvider;
    /**
     * Supplies the eighth argument, of type shared.PlatformType, under this field name.
     */
    private final javax.inject.Provider<shared.PlatformType> polarisTagAdapterProvider;
    private final javax.inject.Provider<AnalyticsValueAnnotations> analyticsValueAnnotationsProvider;
    private final javax.inject.Provider<TransformValue> transformValueProvider;
    private final javax.inject.Provider<MultisetHolder> multisetsProvider;
    private final javax.inject.Provider<SequenceComparator> sequenceComparatorProvider;

    /**
     * Returns Object, as the raw Factory interface requires; the result is always a newly
     * constructed view model, because createModel calls new on every invocation.
     */
    @Override
    public Object get() {
        return createModel();
    }

    /**
     * Stores the providers without calling get() on any of them, so building the factory resolves
     * no dependency. A null provider is not checked here and fails with a NullPointerException
     * only when createModel calls it.
     */
    public MembershipGatingViewModelFactory(javax.inject.Provider<FilteredFieldsSerializer> fieldsSerializerProvider, javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapterProvider, javax.inject.Provider<Drainer> drainerProvider, javax.inject.Provider<HeadUpdater> headUpdaterProvider, javax.inject.Provider<CommTimeout> commTimeoutProvider, javax.inject.Provider<CollectionItemInfoFactory> collectionItemInfoProvider, javax.inject.Provider<Inserter> inserterProvider, javax.inject.Provider<shared.PlatformType> polarisTagAdapterProvider, javax.inject.Provider<AnalyticsValueAnnotations> analyticsValueAnnotationsProvider, javax.inject.Provider<TransformValue> transformValueProvider, javax.inject.Provider<MultisetHolder> multisetsProvider, javax.inject.Provider<SequenceComparator> sequenceComparatorProvider) {
        this.fieldsSerializerProvider = fieldsSerializerProvider;
        this.domainAdapterProvider = domainAdapterProvider;
        this.drainerProvider = drainerProvider;
        this.headUpdaterProvider = headUpdaterProvider;
        this.commTimeoutProvider = commTimeoutProvider;
        this.collectionItemInfoProvider = collectionItemInfoProvider;
        this.inserterProvider = inserterProvider;
        this.polarisTagAdapterProvider = polarisTagAdapterProvider;
        this.analyticsValueAnnotationsProvider = analyticsValueAnnotationsProvider;
        this.transformValueProvider = transformValueProvider;
        this.multisetsProvider = multisetsProvider;
        this.sequenceComparatorProvider = sequenceComparatorProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved once each, in field
     * order, per call. If any provider throws, the later ones are not called and no view model is
     * created.
     */
    public MembershipGatingFragmentViewModel createModel() {
        MembershipGatingFragmentViewModel viewModel =  newModel(
                fieldsSerializerProvider.get(),
                domainAdapterProvider.get(),
                drainerProvider.get(),
                headUpdaterProvider.get(),
                commTimeoutProvider.get(),
                collectionItemInfoProvider.get(),
                inserterProvider.get(),
                polarisTagAdapterProvider.get(),
                analyticsValueAnnotationsProvider.get(),
                transformValueProvider.get(),
                multisetsProvider.get(),
                sequenceComparatorProvider.get()
        );
        return viewModel;
    }

    /**
     * Static equivalent of the constructor, taking the same twelve providers in the same order.
     * Because all twelve parameter types differ, passing two of them in the wrong positions fails
     * to compile.
     */
    public static MembershipGatingViewModelFactory create(javax.inject.Provider<FilteredFieldsSerializer> fieldsSerializerProvider, javax.inject.Provider<KotshiDomainJsonAdapter> domainAdapterProvider, javax.inject.Provider<Drainer> drainerProvider, javax.inject.Provider<HeadUpdater> headUpdaterProvider, javax.inject.Provider<CommTimeout> commTimeoutProvider, javax.inject.Provider<CollectionItemInfoFactory> collectionItemInfoProvider, javax.inject.Provider<Inserter> inserterProvider, javax.inject.Provider<shared.PlatformType> polarisTagAdapterProvider, javax.inject.Provider<AnalyticsValueAnnotations> analyticsValueAnnotationsProvider, javax.inject.Provider<TransformValue> transformValueProvider, javax.inject.Provider<MultisetHolder> multisetsProvider, javax.inject.Provider<SequenceComparator> sequenceComparatorProvider) {
        return
                new MembershipGatingViewModelFactory(fieldsSerializerProvider, domainAdapterProvider, drainerProvider, headUpdaterProvider, commTimeoutProvider, collectionItemInfoProvider, inserterProvider, polarisTagAdapterProvider, analyticsValueAnnotationsProvider, transformValueProvider, multisetsProvider, sequenceComparatorProvider);
    }

    /**
     * Builds the view model from already resolved instances without touching any provider, so
     * callers holding the dependencies can skip the factory's fields entirely.
     */
    public static MembershipGatingFragmentViewModel newModel(FilteredFieldsSerializer fieldsSerializer, KotshiDomainJsonAdapter domainAdapter, Drainer drainer, HeadUpdater headUpdater, CommTimeout commTimeout, CollectionItemInfoFactory collectionItemInfo, Inserter inserter, shared.PlatformType polarisTagAdapter, AnalyticsValueAnnotations analyticsValueAnnotations, TransformValue transformValue, MultisetHolder multisetHolder, SequenceComparator sequenceComparator) {
        return
                new MembershipGatingFragmentViewModel(fieldsSerializer, domainAdapter, drainer, headUpdater, commTimeout, collectionItemInfo, inserter, polarisTagAdapter, analyticsValueAnnotations, transformValue, multisetHolder, sequenceComparator);
    }
}
