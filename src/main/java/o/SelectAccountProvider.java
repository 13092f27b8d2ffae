/*
 * Factory that builds a SelectAccountModel by fetching a ConnectivityEventBus from one provider
 * and passing two others, turned into dagger.Lazy values, to
 * SelectAccountFragmentModule.Companion.provide. get calls createCode, which calls the static
 * create, and each step advances the shared stateA/stateB counters modulo 128.
 */
package o;

import com.calmevan.onboarding.digital.dagger.SelectAccountFragmentModule;

public final class SelectAccountProvider implements dagger.internal.Factory {
    private static int stateA = 1;
    private static int stateB = 0;
    private javax.inject.Provider<ConnectivityEventBus> messageProvider;
    private javax.inject.Provider<AnalyticsClient> lazyProviderA;
    private javax.inject.Provider<MessagingClient> lazyProviderB;

    public static SelectAccountModel create(ConnectivityEventBus connectivityEventBus, dagger.Lazy<AnalyticsClient> analytics, dagger.Lazy<MessagingClient> braze) {
        int i = 2 % 2;
        int counter = stateB + 15;
        stateA = counter % 128;
        int parity = counter % 2;
        // The module's result passes through ProvisionChecks.checkProvided before it is returned.
        SelectAccountModel model = ProvisionChecks.checkProvided(SelectAccountFragmentModule.Companion.provide(connectivityEventBus, analytics, braze));
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int counter = stateA + 101;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            createCode();
            ((Object) null).hashCode();
            throw null;
        }
        // With the initial counters a first get computes 102 and continues, createCode computes
        // 10, create computes 25 with odd parity and returns the model, and get then leaves stateA
        // at 29.
        SelectAccountModel createCode = createCode();
        int next = stateB + 19;
        stateA = next % 128;
        int parity = next % 2;
        return createCode;
    }

    public SelectAccountModel createCode() {
        int i = 2 % 2;
        int counter = stateA + 9;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            create(this.messageProvider.get(), LazyProviders.toLazy(this.lazyProviderA), LazyProviders.toLazy(this.lazyProviderB));
            ((Object) null).hashCode();
            throw null;
        }
        return create(this.messageProvider.get(), LazyProviders.toLazy(this.lazyProviderA), LazyProviders.toLazy(this.lazyProviderB));
    }
}
