/*
 * Injection factory that builds a ProvidedInstance of CreateNewOnDemandInviteInput for the remote
 * login bottom sheet. get delegates to createInstance, which resolves the fragment from its
 * provider. It then passes the fragment, with the invite provider still unresolved, to
 * provideInstance. That call goes through RemoteLoginBottomSheetModule's companion and wraps the
 * result in ProvisionChecks.checkNotNull. The two static counters are shared across all instances.
 */
package o;

import com.calmevan.onboarding.digital.dagger.RemoteLoginBottomSheetModule;
import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;

public final class ElementIndexFactory implements InjectionFactory {
    // Counters that feed the opaque branch checks.
    private static int guardCounter = 1;
    /**
     * Both counters stay within 0 to 127, because each update is a sum of values at most 127 and
     * 125, taken modulo 128.
     */
    private static int guardSeed;
    /**
     * Read once on each createInstance call.
     */
    private final javax.inject.Provider<RemoteLoginBottomSheetDialogFragment> fragmentProvider;
    private final javax.inject.Provider<CreateNewOnDemandInviteInput> inviteInputProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = guardCounter + 103;
        // With guardCounter at its initial 1, this sets guardSeed to 104.
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        ProvidedInstance<CreateNewOnDemandInviteInput> instance = createInstance();
        int i3 = guardCounter + 83;
        guardSeed = i3 % 128;
        int i4 = i3 % 2;
        return instance;
    }

    public ElementIndexFactory(javax.inject.Provider<RemoteLoginBottomSheetDialogFragment> provider, javax.inject.Provider<CreateNewOnDemandInviteInput> provider2) {
        this.fragmentProvider = provider;
        this.inviteInputProvider = provider2;
    }

    public ProvidedInstance<CreateNewOnDemandInviteInput> createInstance() {
        int i = 2 % 2;
        int i1 = guardSeed + 49;
        guardCounter = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is resolved here. The invite provider itself is passed on, so the
        // module call decides when it is read.
        ProvidedInstance<CreateNewOnDemandInviteInput> instance = provideInstance(this.fragmentProvider.get(), this.inviteInputProvider);
        int i3 = guardCounter + 13;
        guardSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Static entry point that does the same as the constructor, apart from advancing guardSeed.
     */
    public static ElementIndexFactory create(javax.inject.Provider<RemoteLoginBottomSheetDialogFragment> provider, javax.inject.Provider<CreateNewOnDemandInviteInput> provider2) {
        int i = 2 % 2;
        ElementIndexFactory elementIndexFactory = new ElementIndexFactory(provider, provider2);
        int i1 = guardCounter + 15;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        return elementIndexFactory;
    }

    public static ProvidedInstance<CreateNewOnDemandInviteInput> provideInstance(RemoteLoginBottomSheetDialogFragment fragment, javax.inject.Provider<CreateNewOnDemandInviteInput> provider) {
        int i = 2 % 2;
        int i1 = guardCounter + 125;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        ProvidedInstance instance = ProvisionChecks.checkNotNull(RemoteLoginBottomSheetModule.Companion.provide(fragment, provider));
        int i3 = guardSeed + 103;
        guardCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }
}
