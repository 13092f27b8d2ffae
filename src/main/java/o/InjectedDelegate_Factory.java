/*
 * Builds InjectedDelegate instances for Dagger injection. The constructor stores five providers,
 * and get delegates to create, which resolves each provider once per call and passes the values in
 * order to the static newInstance. The static newFactory and newInstance build the factory or the
 * delegate directly, without going through get. Two static counters, each updated modulo 128 by
 * get, create, newFactory and newInstance, are the only state shared between factories.
 */
package o;

public final class InjectedDelegate_Factory implements dagger.internal.Factory {
    /**
     * One provider per InjectedDelegate constructor argument, read by create in this same declared
     * order.
     */
    private final javax.inject.Provider<CardDependency> cardProvider;
    private final javax.inject.Provider<UnitBarWidthDependency> unitBarWidthProvider;
    private final javax.inject.Provider<NetworkCountDependency> networkCountProvider;
    private final javax.inject.Provider<VoiceDependency> voiceProvider;
    private final javax.inject.Provider<WebDialogDependency> webDialogProvider;
    // Call counters stepped by every method; they only gate the checks below.
    private static int stateA = 1;
    private static int stateB = 0;

    /**
     * Calls create and returns its result as Object; nothing is cached, so each call yields a
     * delegate built from fresh provider values.
     */
    @Override // o.ProviderFactory
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 29;
        stateB = i1 % 128;
        int i2 = i1 % 2;
        InjectedDelegate create = create();
        int i3 = stateA + 35;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return create;
    }

    /**
     * Only stores the providers; none is invoked until create runs, and nulls are not checked
     * here.
     */
    public InjectedDelegate_Factory(javax.inject.Provider<CardDependency> provider, javax.inject.Provider<UnitBarWidthDependency> provider2, javax.inject.Provider<NetworkCountDependency> provider3, javax.inject.Provider<VoiceDependency> provider4, javax.inject.Provider<WebDialogDependency> provider5) {
        this.cardProvider = provider;
        this.unitBarWidthProvider = provider2;
        this.networkCountProvider = provider3;
        this.voiceProvider = provider4;
        this.webDialogProvider = provider5;
    }

    /**
     * Calls get on all five providers, card through webDialog, and then hands the values to
     * newInstance; an exception from any provider propagates before the delegate is built.
     */
    public InjectedDelegate create() {
        int i = 2 % 2;
        int i2 = stateB + 59;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        InjectedDelegate newInstance = newInstance(this.cardProvider.get(), this.unitBarWidthProvider.get(), this.networkCountProvider.get(), this.voiceProvider.get(), this.webDialogProvider.get());
        int i4 = stateA + 121;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 4 / 0;
        }
        return newInstance;
    }

    /**
     * Equivalent to calling the constructor with the same five providers in the same order;
     * returns a new factory on every call.
     */
    public static InjectedDelegate_Factory newFactory(javax.inject.Provider<CardDependency> provider, javax.inject.Provider<UnitBarWidthDependency> provider2, javax.inject.Provider<NetworkCountDependency> provider3, javax.inject.Provider<VoiceDependency> provider4, javax.inject.Provider<WebDialogDependency> provider5) {
        int i = 2 % 2;
        InjectedDelegate_Factory factory = new InjectedDelegate_Factory(provider, provider2, provider3, provider4, provider5);
        int i2 = stateA + 43;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Passes its arguments unchanged and in order to the InjectedDelegate constructor; create is
     * its caller here.
     */
    public static InjectedDelegate newInstance(CardDependency card, UnitBarWidthDependency unitBarWidth, NetworkCountDependency networkCount, VoiceDependency voice, WebDialogDependency webDialog) {
        int i = 2 % 2;
        InjectedDelegate delegate = new InjectedDelegate(card, unitBarWidth, networkCount, voice, webDialog);
        int i2 = stateB + 73;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return delegate;
    }
}
