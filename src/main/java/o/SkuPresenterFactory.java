/*
 * Dagger factory that assembles a Presenter from eight dependencies, each pulled from its own
 * Provider at call time. get calls createPresenter, which resolves every provider once and
 * forwards the values in a fixed order to the static create, where the Presenter is constructed;
 * of builds the factory from the same eight providers. All methods also update two static counters
 * shared across instances, each kept below 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import com.calmevan.membership.inapppurchases.amazonappstore.TiersPurchaseUpdatesCollector;
import com.calmevan.membership.inapppurchases.amazonappstore.TiersUserDataRequestHelper;

public final class SkuPresenterFactory implements dagger.internal.Factory {
    /**
     * The eight providers are held unchanged for the factory's lifetime and are only read inside
     * createPresenter.
     */
    private final javax.inject.Provider<LoadErrorListener> listenerProvider;
    private final javax.inject.Provider<SkuResolver> skuResolverProvider;
    private final javax.inject.Provider<TiersUserDataRequestHelper> helperProvider;
    private final javax.inject.Provider<InjectValue> injectValueProvider;
    private final javax.inject.Provider<TiersPurchaseUpdatesCollector> collectorProvider;
    private final javax.inject.Provider<TermSku> termSkuProvider;
    private final javax.inject.Provider<KeyDecoder> keyDecoderProvider;
    private final javax.inject.Provider<FragmentActivity> activityProvider;
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    @Override
    public Object get() {
        int guard = 2 % 2;
        // Counter trace: starting from sequenceB 0, next is 5, sequenceA becomes 5, and since 5 is
        // odd the else branch below runs.
        int next = sequenceB + 5;
        sequenceA = next % 128;
        Presenter createPresenter;
        if (next % 2 == 0) {
            createPresenter = createPresenter();
            int i = 99 / 0;
        } else {
            createPresenter = createPresenter();
        }
        int next2 = sequenceB + 31;
        sequenceA = next2 % 128;
        int i = next2 % 2;
        return createPresenter;
    }

    /**
     * Stores each provider as given; nothing is resolved here, so constructing the factory creates
     * no dependencies.
     */
    public SkuPresenterFactory(javax.inject.Provider<LoadErrorListener> provider, javax.inject.Provider<SkuResolver> provider2, javax.inject.Provider<TiersUserDataRequestHelper> provider3, javax.inject.Provider<InjectValue> provider4, javax.inject.Provider<TiersPurchaseUpdatesCollector> provider5, javax.inject.Provider<TermSku> provider6, javax.inject.Provider<KeyDecoder> provider7, javax.inject.Provider<FragmentActivity> provider8) {
        this.listenerProvider = provider;
        this.skuResolverProvider = provider2;
        this.helperProvider = provider3;
        this.injectValueProvider = provider4;
        this.collectorProvider = provider5;
        this.termSkuProvider = provider6;
        this.keyDecoderProvider = provider7;
        this.activityProvider = provider8;
    }

    public Presenter createPresenter() {
        int guard = 2 % 2;
        int next = sequenceB + 83;
        sequenceA = next % 128;
        int i = next % 2;
        // Each get() runs once per call in the listed order, so a provider that hands out new
        // instances yields a fresh set of dependencies for every Presenter.
        Presenter create = create(this.listenerProvider.get(), this.skuResolverProvider.get(), this.helperProvider.get(), this.injectValueProvider.get(), this.collectorProvider.get(), this.termSkuProvider.get(), this.keyDecoderProvider.get(), this.activityProvider.get());
        // Continuing the trace, sequenceA 83 plus 111 gives 194, so sequenceB becomes 66.
        int i2 = sequenceA + 111;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }

    public static SkuPresenterFactory of(javax.inject.Provider<LoadErrorListener> provider, javax.inject.Provider<SkuResolver> provider2, javax.inject.Provider<TiersUserDataRequestHelper> provider3, javax.inject.Provider<InjectValue> provider4, javax.inject.Provider<TiersPurchaseUpdatesCollector> provider5, javax.inject.Provider<TermSku> provider6, javax.inject.Provider<KeyDecoder> provider7, javax.inject.Provider<FragmentActivity> provider8) {
        int guard = 2 % 2;
        // Equivalent to calling the constructor directly, apart from advancing the shared counters
        // afterwards.
        SkuPresenterFactory presenterFactory = new SkuPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
        int next = sequenceB + 83;
        sequenceA = next % 128;
        int i = next % 2;
        return presenterFactory;
    }

    public static Presenter create(LoadErrorListener loadErrorListener, SkuResolver skuResolver, TiersUserDataRequestHelper tiersUserDataRequestHelper, InjectValue injectValue, TiersPurchaseUpdatesCollector tiersPurchaseUpdatesCollector, TermSku termSku, KeyDecoder keyDecoder, FragmentActivity fragmentActivity) {
        int guard = 2 % 2;
        // Passes the arguments straight through in the same order, so create is usable without a
        // factory when all eight dependencies are already available.
        Presenter presenter = new Presenter(loadErrorListener, skuResolver, tiersUserDataRequestHelper, injectValue, tiersPurchaseUpdatesCollector, termSku, keyDecoder, fragmentActivity);
        int next = sequenceA + 99;
        sequenceB = next % 128;
        int i = next % 2;
        return presenter;
    }
}
