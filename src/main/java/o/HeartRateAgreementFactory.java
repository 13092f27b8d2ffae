/*
 * Supplies HeartRateAgreement objects to dependency injection by delegating to provideAgreement on
 * HeartRatePrivacyAgreementModule's companion. The client message is resolved at once, while the
 * store and logger providers are wrapped by AgreementHelper.lazyOf, so the module receives
 * dagger.Lazy handles instead. The static provide method holds the module call and a not-null
 * check, and both create and get route through it. Static counters are shared by all instances and
 * updated on each call.
 */
package o;

import com.calmevan.inclass.common.evvotra.dagger.HeartRatePrivacyAgreementModule;

public final class HeartRateAgreementFactory implements dagger.internal.Factory {
    private static int counterA0 = 1;
    private static int counterB0;
    private final javax.inject.Provider<ClientMessage> messageProvider;
    private final javax.inject.Provider<AgreementStore> storeProvider;
    /**
     * This provider is only wrapped here and never called directly, so resolving the logger is
     * left to the Lazy handle.
     */
    private final javax.inject.Provider<AgreementLogger> loggerProvider;

    public HeartRateAgreementFactory(final javax.inject.Provider<ClientMessage> messageProvider, final javax.inject.Provider<AgreementStore> storeProvider0, final javax.inject.Provider<AgreementLogger> loggerProvider0) {
        super();
        this.messageProvider = messageProvider;
        this.storeProvider = storeProvider0;
        this.loggerProvider = loggerProvider0;
    }

    public HeartRateAgreement create() {
        int flow = HeartRateAgreementFactory.counterA0 + 21;
        HeartRateAgreementFactory.counterB0 = flow % 128;
        // Only messageProvider.get() runs at this point. The Lazy wrappers let the module decide
        // whether and when the store and logger are obtained.
        HeartRateAgreement heartRateAgreement = HeartRateAgreementFactory.provide(this.messageProvider.get(), AgreementHelper.lazyOf(this.storeProvider), AgreementHelper.lazyOf(this.loggerProvider));
        flow = HeartRateAgreementFactory.counterA0 + 119;
        HeartRateAgreementFactory.counterB0 = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return heartRateAgreement;
    }

    @Override
    public Object get() {
        int flow = HeartRateAgreementFactory.counterA0 + 31;
        HeartRateAgreementFactory.counterB0 = flow % 128;
        if (flow % 2 != 0) {
            this.create();
            throw null;
        }
        return this.create();
    }

    /**
     * From the initial state, counterA0 is 1, so flow is 98 and counterB0 becomes 98.
     */
    public static HeartRateAgreementFactory create(final javax.inject.Provider<ClientMessage> messageProvider, final javax.inject.Provider<AgreementStore> storeProvider, final javax.inject.Provider<AgreementLogger> loggerProvider) {
        HeartRateAgreementFactory heartRateAgreementFactory = new HeartRateAgreementFactory(messageProvider, storeProvider, loggerProvider);
        int flow = HeartRateAgreementFactory.counterA0 + 97;
        HeartRateAgreementFactory.counterB0 = flow % 128;
        if (flow % 2 != 0) {
            throw null;
        }
        return heartRateAgreementFactory;
    }

    public static HeartRateAgreement provide(ClientMessage clientMessage, dagger.Lazy<AgreementStore> storeLazy, dagger.Lazy<AgreementLogger> loggerLazy) {
        int flow = HeartRateAgreementFactory.counterA0 + 7;
        HeartRateAgreementFactory.counterB0 = flow % 128;
        // ProvisionChecks.checkNotNull keeps a null agreement from the module from reaching
        // callers.
        HeartRateAgreement heartRateAgreement = ProvisionChecks.checkNotNull(HeartRatePrivacyAgreementModule.Companion.provideAgreement(clientMessage, storeLazy, loggerLazy));
        if (flow % 2 != 0) {
            throw null;
        }
        flow = HeartRateAgreementFactory.counterB0 + 13;
        HeartRateAgreementFactory.counterA0 = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        return heartRateAgreement;
    }
}
