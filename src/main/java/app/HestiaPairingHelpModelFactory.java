/*
 * Builds a model holder for the pairing-help screen. get forwards to getHolder, which takes a
 * fragment from its provider and passes it, with the model provider, to provideModelHolder. There
 * the module's companion builds the holder and ProvisionChecks.requireProvided checks the result.
 * create is the static entry that builds a factory from the two providers. Every method except the
 * constructor also rewrites the two static counters, which all instances share and which are
 * reduced modulo 128 when written.
 */
package app;

import com.calmevan.companion.devices.digital.hestia.onboarding.HestiaPairingHelpFragment;

public final class HestiaPairingHelpModelFactory implements ValueFactory {
    private static int sequenceCounter = 1;
    private static int sequenceBackup = 0;
    /**
     * Asked for a fragment on each getHolder call, so each holder is built from whatever the
     * provider returns at that moment.
     */
    private final javax.inject.Provider<HestiaPairingHelpFragment> hestiaPairingHelpFragmentProvider;
    private final javax.inject.Provider<PairingHelpModel> modelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = sequenceCounter;
        // With the starting sequenceCounter of 1 this gives 48, so sequenceBackup becomes 48.
        int i3 = i2 + 47;
        sequenceBackup = i3 % 128;
        if (i3 % 2 == 0) {
            return getHolder();
        }
        getHolder();
        throw null;
    }

    public HestiaPairingHelpModelFactory(javax.inject.Provider<HestiaPairingHelpFragment> fragmentProvider, javax.inject.Provider<PairingHelpModel> modelProvider) {
        this.hestiaPairingHelpFragmentProvider = fragmentProvider;
        this.modelProvider = modelProvider;
    }

    public ModelHolder<PairingHelpModel> getHolder() {
        int i = 2 % 2;
        int i2 = sequenceCounter;
        int i3 = i2 + 125;
        sequenceBackup = i3 % 128;
        int i4 = i3 % 2;
        HestiaPairingHelpFragment hestiaPairingHelpFragment = this.hestiaPairingHelpFragmentProvider.get();
        // The provider itself, not a model, is handed on, so the module decides when to obtain a
        // model.
        javax.inject.Provider<PairingHelpModel> provider = this.modelProvider;
        ModelHolder<PairingHelpModel> holder = provideModelHolder(hestiaPairingHelpFragment, provider);
        int i5 = sequenceBackup;
        int i6 = i5 + 37;
        // sequenceCounter is written from sequenceBackup plus 37, so the two counters feed each
        // other across calls.
        sequenceCounter = i6 % 128;
        int i7 = i6 % 2;
        return holder;
    }

    public static HestiaPairingHelpModelFactory create(javax.inject.Provider<HestiaPairingHelpFragment> fragmentProvider, javax.inject.Provider<PairingHelpModel> modelProvider) {
        int i = 2 % 2;
        int i2 = sequenceCounter;
        int i3 = i2 + 99;
        sequenceBackup = i3 % 128;
        int i4 = i3 % 2;
        HestiaPairingHelpModelFactory factory = new HestiaPairingHelpModelFactory(fragmentProvider, modelProvider);
        if (!(i4 == 0)) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static ModelHolder<PairingHelpModel> provideModelHolder(HestiaPairingHelpFragment hestiaPairingHelpFragment, javax.inject.Provider<PairingHelpModel> provider) {
        int i = 2 % 2;
        int i2 = sequenceCounter + 113;
        sequenceBackup = i2 % 128;
        int i3 = i2 % 2;
        // The module's result goes through requireProvided before it is stored and returned.
        ModelHolder holder = ProvisionChecks.requireProvided(com.calmevan.companion.devices.digital.hestia.dagger.HestiaPairingHelpModule.Companion.provideModelHolder(hestiaPairingHelpFragment, provider));
        int i4 = sequenceCounter;
        int i5 = i4 + 15;
        sequenceBackup = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return holder;
    }
}
