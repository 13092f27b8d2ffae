/*
 * Factory that builds a PairingHelp for injection. get() returns the result of provideInstance().
 * That method resolves the message from messageProvider right away and hands the source and
 * listener providers on, wrapped by LazyAdapters.lazyOf as dagger.Lazy values. createPairingHelp
 * then asks the Hestia pairing-help module's companion to build the object and passes the result
 * through ProvisionChecks.requireProvided.
 */
package o;

public final class RotateProvider implements InjectionFactory {
    private static int sIndex = 1;
    private static int sSeed;
    /**
     * Queried once per provideInstance call; its result is passed on as a plain instance.
     */
    private javax.inject.Provider<PairingHelpMessage> messageProvider;
    /**
     * Never queried here; it is handed on only in its dagger.Lazy wrapper, as is listenerProvider.
     */
    private javax.inject.Provider<PairingHelpSource> lazyProvider;
    private javax.inject.Provider<PairingHelpListener> listenerProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = Integer.valueOf(sSeed + 41).intValue();
        sIndex = step % 128;
        int parity = step % 2;
        PairingHelp pairingHelp = provideInstance();
        int nextStep = Integer.valueOf(sSeed + 67).intValue();
        sIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pairingHelp;
    }

    public PairingHelp provideInstance() {
        int i = 2 % 2;
        int step = Integer.valueOf(sSeed + 125).intValue();
        sIndex = step % 128;
        if (step % 2 == 0) {
            createPairingHelp(this.messageProvider.get(), LazyAdapters.lazyOf(this.lazyProvider), LazyAdapters.lazyOf(this.listenerProvider));
            ((Object) null).hashCode();
            throw null;
        }
        PairingHelp pairingHelp = createPairingHelp(this.messageProvider.get(), LazyAdapters.lazyOf(this.lazyProvider), LazyAdapters.lazyOf(this.listenerProvider));
        int nextStep = Integer.valueOf(sSeed + 115).intValue();
        sIndex = nextStep % 128;
        int parity = nextStep % 2;
        return pairingHelp;
    }

    /**
     * Static, so a PairingHelp can also be built without a RotateProvider by passing the three
     * dependencies directly.
     */
    public static PairingHelp createPairingHelp(PairingHelpMessage message, dagger.Lazy<PairingHelpSource> sourceLazy, dagger.Lazy<PairingHelpListener> listenerLazy) {
        int i = 2 % 2;
        int step = Integer.valueOf(sSeed + 19).intValue();
        sIndex = step % 128;
        PairingHelp pairingHelp;
        if (step % 2 == 0) {
            pairingHelp = ProvisionChecks.requireProvided(com.calmevan.companion.devices.digital.hestia.dagger.HestiaPairingHelpModule.Companion.providePairingHelp(message, sourceLazy, listenerLazy));
            int crash = 25 / 0;
        } else {
            pairingHelp = ProvisionChecks.requireProvided(com.calmevan.companion.devices.digital.hestia.dagger.HestiaPairingHelpModule.Companion.providePairingHelp(message, sourceLazy, listenerLazy));
        }
        int nextStep = Integer.valueOf(sSeed + 5).intValue();
        sIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return pairingHelp;
    }
}
