package o;

import com.calmevan.profile.screen.cooldown.CooldownProfileFragment;
import com.calmevan.profile.screen.dagger.CooldownModule;

/**
 * Supplies the scoped cooldown profile model for a CooldownProfileFragment, built through
 * CooldownModule on each get().
 */
public final class CooldownProfileModelFactory implements dagger.internal.Factory {
    private static int lastCounter;
    private static int counter = 1;
    private javax.inject.Provider<CooldownProfileFragment> fragmentProvider;
    private javax.inject.Provider<CooldownProfileModel> presenterProvider;

    @Override
    public Object get() {
        int check = 2 % 2;
        int next = counter + 51;
        lastCounter = next % 128;
        int parity = next % 2;
        ScopedInstance<CooldownProfileModel> offset = createOffset();
        int next2 = lastCounter + 31;
        counter = next2 % 128;
        int parity2 = next2 % 2;
        return offset;
    }

    public ScopedInstance<CooldownProfileModel> createOffset() {
        int check = 2 % 2;
        int next = lastCounter + 5;
        counter = next % 128;
        int parity = next % 2;
        // The fragment is resolved here, but the presenter provider is passed on unresolved, so
        // CooldownModule decides when the model is obtained.
        ScopedInstance<CooldownProfileModel> offset = create(this.fragmentProvider.get(), this.presenterProvider);
        int next2 = counter + 71;
        lastCounter = next2 % 128;
        int parity2 = next2 % 2;
        return offset;
    }

    /**
     * Static entry point. The result of CooldownModule.Companion.provideScopedInstance passes
     * through ProvisionChecks.checkProvided before it is returned.
     */
    public static ScopedInstance<CooldownProfileModel> create(CooldownProfileFragment fragment, javax.inject.Provider<CooldownProfileModel> provider) {
        int check = 2 % 2;
        int next = counter + 11;
        lastCounter = next % 128;
        ScopedInstance offset;
        if (next % 2 != 0) {
            offset = ProvisionChecks.checkProvided(CooldownModule.Companion.provideScopedInstance(fragment, provider));
            int unused = 7 / 0;
        } else {
            offset = ProvisionChecks.checkProvided(CooldownModule.Companion.provideScopedInstance(fragment, provider));
        }
        int next2 = counter + 123;
        lastCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int unused2 = 80 / 0;
        }
        return offset;
    }
}
