/*
 * Supplies BloodPressureMesg instances on request from six injected providers. get() hands off to
 * createMesg(), which asks each provider for one instance and passes all six to the static
 * newMesg(), the only place the message is constructed. The static create() builds the factory
 * itself, and the constructor only stores the providers. Every method also rewrites the static
 * counter and guard fields, which all instances share.
 */
package o;

public final class BloodPressureMesgFactory implements dagger.internal.Factory {
    /**
     * Both statics are shared by every instance. Each call sets one of them to the other plus a
     * constant, reduced modulo 128, so both stay in 0..127.
     */
    private static int counter = 0;
    private static int guard = 1;
    /**
     * Each provider supplies one BloodPressureMesg constructor argument. createMesg reads them in
     * the order they are declared here.
     */
    private final javax.inject.Provider<MesgListener> listenerProvider;
    private final javax.inject.Provider<YearMonthDay> dayProvider;
    private final javax.inject.Provider<FreeTrialEligibilityChecker> freeTrialProvider;
    private final javax.inject.Provider<MesgFormat> formatProvider;
    private final javax.inject.Provider<MesgValidator> negativeProvider;
    private final javax.inject.Provider<MesgOptions> opacityProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 9;
        guard = i1 % 128;
        BloodPressureMesg createMesg;
        if (i1 % 2 == 0) {
            createMesg = createMesg();
            int i2 = 60 / 0;
        } else {
            createMesg = createMesg();
        }
        int i2 = guard + 29;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return createMesg;
    }

    /**
     * Stores the providers without calling them. No dependency is resolved until get() or
     * createMesg() runs.
     */
    public BloodPressureMesgFactory(javax.inject.Provider<MesgListener> provider, javax.inject.Provider<YearMonthDay> provider2, javax.inject.Provider<FreeTrialEligibilityChecker> provider3, javax.inject.Provider<MesgFormat> provider4, javax.inject.Provider<MesgValidator> provider5, javax.inject.Provider<MesgOptions> provider6) {
        this.listenerProvider = provider;
        this.dayProvider = provider2;
        this.freeTrialProvider = provider3;
        this.formatProvider = provider4;
        this.negativeProvider = provider5;
        this.opacityProvider = provider6;
    }

    /**
     * Calls get() on each of the six providers once per invocation. Whether each call yields a new
     * or a shared object depends on how that provider is bound. The resolved objects then go to
     * newMesg in constructor order.
     */
    public BloodPressureMesg createMesg() {
        int i = 2 % 2;
        int i1 = counter + 45;
        guard = i1 % 128;
        int i2 = i1 % 2;
        BloodPressureMesg createMesg = newMesg(this.listenerProvider.get(), this.dayProvider.get(), this.freeTrialProvider.get(), this.formatProvider.get(), this.negativeProvider.get(), this.opacityProvider.get());
        int i3 = counter + 7;
        guard = i3 % 128;
        int i4 = i3 % 2;
        return createMesg;
    }

    /**
     * Static route for building the factory, taking the providers in the same order as the
     * constructor.
     */
    public static BloodPressureMesgFactory create(javax.inject.Provider<MesgListener> provider, javax.inject.Provider<YearMonthDay> provider2, javax.inject.Provider<FreeTrialEligibilityChecker> provider3, javax.inject.Provider<MesgFormat> provider4, javax.inject.Provider<MesgValidator> provider5, javax.inject.Provider<MesgOptions> provider6) {
        int i = 2 % 2;
        BloodPressureMesgFactory bloodPressureMesgFactory = new BloodPressureMesgFactory(provider, provider2, provider3, provider4, provider5, provider6);
        int i1 = guard + 87;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return bloodPressureMesgFactory;
    }

    /**
     * Builds the message straight from objects that are already resolved, without touching any
     * provider. A caller holding the six dependencies can use it without a factory instance.
     */
    public static BloodPressureMesg newMesg(MesgListener listener, YearMonthDay yearMonthDay, FreeTrialEligibilityChecker freeTrialEligibilityChecker, MesgFormat format, MesgValidator validator, MesgOptions options) {
        int i = 2 % 2;
        BloodPressureMesg bloodPressureMesg = new BloodPressureMesg(listener, yearMonthDay, freeTrialEligibilityChecker, format, validator, options);
        int i1 = counter + 103;
        guard = i1 % 128;
        int i2 = i1 % 2;
        return bloodPressureMesg;
    }
}
