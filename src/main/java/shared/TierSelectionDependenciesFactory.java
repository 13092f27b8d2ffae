/*
 * Supplies TierSelectionFragment.Dependencies from a ThrottlingProducer taken from an injected
 * Provider. The producer is passed to ManageAccountFragmentModule.INSTANCE.provideDependencies,
 * and the result goes through ProvisionChecks.checkProvided. get delegates to resolve, which
 * fetches a producer at call time. The static provideSchedulerProvider performs the module call so
 * that it can be used without an instance. The two static counters are shared by all instances and
 * rewritten in each method.
 */
package shared;

import o.ThrottlingProducer;
import com.calmevan.manage.account.digital.dagger.ManageAccountFragmentModule;
import com.calmevan.membership.gating.tierselection.TierSelectionFragment;

import javax.inject.Provider;

public final class TierSelectionDependenciesFactory implements ProvidingFactory {
    // Branch counters updated on every call.
    private static int flowCounter;
    private static int flowToggle = 1;
    private final Provider<ThrottlingProducer<ProducedValue>> provider;

    public TierSelectionDependenciesFactory(Provider<ThrottlingProducer<ProducedValue>> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        try {
            int next = flowCounter + 75;
            flowToggle = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // The returned value comes only from resolve; the surrounding counter arithmetic does not
        // touch it.
        TierSelectionFragment.Dependencies dependencies = resolve();
        int next = flowToggle + 113;
        flowCounter = next % 128;
        int parity = next % 2;
        return dependencies;
    }

    /**
     * Fetches a producer from the provider on each call and builds the dependencies from it.
     */
    public TierSelectionFragment.Dependencies resolve() {
        int next = flowToggle + 27;
        flowCounter = next % 128;
        TierSelectionFragment.Dependencies dependencies;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
            dependencies = provideSchedulerProvider(this.provider.get());
        } else {
            dependencies = provideSchedulerProvider(this.provider.get());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = flowToggle + 51;
        flowCounter = after % 128;
        int parity = after % 2;
        return dependencies;
    }

    /**
     * Static creation helper that only wraps the given provider in a new factory.
     */
    public static TierSelectionDependenciesFactory create(Provider<ThrottlingProducer<ProducedValue>> provider) {
        TierSelectionDependenciesFactory factory = new TierSelectionDependenciesFactory(provider);
        int next = flowToggle + 111;
        flowCounter = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Builds the dependencies straight from a producer. The module's result is passed through
     * checkProvided before it is returned.
     */
    public static TierSelectionFragment.Dependencies provideSchedulerProvider(ThrottlingProducer<ProducedValue> throttlingProducer) {
        int next = flowCounter + 105;
        flowToggle = next % 128;
        TierSelectionFragment.Dependencies dependencies;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            dependencies = ProvisionChecks.checkProvided(ManageAccountFragmentModule.INSTANCE.provideDependencies(throttlingProducer));
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            dependencies = ProvisionChecks.checkProvided(ManageAccountFragmentModule.INSTANCE.provideDependencies(throttlingProducer));
        }
        int after = flowCounter + 95;
        flowToggle = after % 128;
        int parity = after % 2;
        return dependencies;
    }
}
