/*
 * Creates SelectSubscriptionFragmentViewModel objects for dependency injection from seven
 * providers. The static create that takes providers builds the factory. The get method calls the
 * instance create, which resolves every provider once and passes the values to createViewModel,
 * which calls the view model constructor. Two static counters, shared across instances, are
 * updated along the way, and each is kept in the range 0 to 127 by % 128.
 */
package o;

import com.calmevan.onboarding.digital.selectsubscription.SelectSubscriptionFragmentViewModel;

public final class SelectSubscriptionFactory implements dagger.internal.Factory {
    private static int counterA0 = 1;
    private static int counterB0;
    /**
     * The seven provider fields follow constructor order: model factory, card, plan, price,
     * companion, resource, error. The instance create passes their values to createViewModel in
     * that same order.
     */
    private final javax.inject.Provider<ModelFactory> modelFactoryProvider;
    private final javax.inject.Provider<ChallengeCardSource> cardProvider;
    private final javax.inject.Provider<PlanCatalog> planProvider;
    private final javax.inject.Provider<PriceSource> priceProvider;
    private final javax.inject.Provider<DialogCompanion> companionProvider;
    private final javax.inject.Provider<ResourceHelper> resourceProvider;
    private final javax.inject.Provider<ErrorReporter> errorProvider;

    public SelectSubscriptionFactory(final javax.inject.Provider<ModelFactory> modelFactoryProvider, final javax.inject.Provider<ChallengeCardSource> cardProvider0, final javax.inject.Provider<PlanCatalog> planProvider0, final javax.inject.Provider<PriceSource> priceProvider0, final javax.inject.Provider<DialogCompanion> companionProvider0, final javax.inject.Provider<ResourceHelper> resourceProvider0, final javax.inject.Provider<ErrorReporter> errorProvider0) {
        super();
        this.modelFactoryProvider = modelFactoryProvider;
        this.cardProvider = cardProvider0;
        this.planProvider = planProvider0;
        this.priceProvider = priceProvider0;
        this.companionProvider = companionProvider0;
        this.resourceProvider = resourceProvider0;
        this.errorProvider = errorProvider0;
    }

    public SelectSubscriptionFragmentViewModel create() {
        // From the initial state, counterB0 is 0, so flow is 7 and counterA0 becomes 7.
        int flow = SelectSubscriptionFactory.counterB0 + 7;
        SelectSubscriptionFactory.counterA0 = flow % 128;
        // Every provider is resolved on each call, and createViewModel uses new, so two calls to
        // get produce two separate view models.
        SelectSubscriptionFragmentViewModel viewModel = SelectSubscriptionFactory.createViewModel(this.modelFactoryProvider.get(), this.cardProvider.get(), this.planProvider.get(), this.priceProvider.get(), this.companionProvider.get(), this.resourceProvider.get(), this.errorProvider.get());
        flow = SelectSubscriptionFactory.counterB0 + 41;
        SelectSubscriptionFactory.counterA0 = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return viewModel;
    }

    @Override
    public Object get() {
        int flow = SelectSubscriptionFactory.counterB0 + 5;
        SelectSubscriptionFactory.counterA0 = flow % 128;
        SelectSubscriptionFragmentViewModel viewModel = this.create();
        // Reads counterA0 after create has written it, so the value stored here depends on the
        // counter updates made inside create.
        flow = SelectSubscriptionFactory.counterA0 + 15;
        SelectSubscriptionFactory.counterB0 = flow % 128;
        return viewModel;
    }

    public static SelectSubscriptionFactory create(final javax.inject.Provider<ModelFactory> modelFactoryProvider, final javax.inject.Provider<ChallengeCardSource> cardProvider, final javax.inject.Provider<PlanCatalog> planProvider, final javax.inject.Provider<PriceSource> priceProvider, final javax.inject.Provider<DialogCompanion> companionProvider, final javax.inject.Provider<ResourceHelper> resourceProvider, final javax.inject.Provider<ErrorReporter> errorProvider) {
        // The providers are only stored, and none is called until create or get runs.
        SelectSubscriptionFactory selectSubscriptionFactory = new SelectSubscriptionFactory(modelFactoryProvider, cardProvider, planProvider, priceProvider, companionProvider, resourceProvider, errorProvider);
        int flow = SelectSubscriptionFactory.counterB0 + 119;
        SelectSubscriptionFactory.counterA0 = flow % 128;
        return selectSubscriptionFactory;
    }

    public static SelectSubscriptionFragmentViewModel createViewModel(ModelFactory modelFactory, ChallengeCardSource challengeCardSource, PlanCatalog planCatalog, PriceSource priceSource, DialogCompanion dialogCompanion, ResourceHelper resourceHelper, ErrorReporter errorReporter) {
        // Arguments go to the constructor in the same order they arrive, so callers must supply
        // them in the parameter order shown.
        SelectSubscriptionFragmentViewModel selectSubscriptionFragmentViewModel = new SelectSubscriptionFragmentViewModel(modelFactory, challengeCardSource, planCatalog, priceSource, dialogCompanion, resourceHelper, errorReporter);
        int flow = SelectSubscriptionFactory.counterB0 + 17;
        SelectSubscriptionFactory.counterA0 = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return selectSubscriptionFragmentViewModel;
    }
}
