/*
 * Produces a ModelHolder for the allow-notifications screen. get returns provide, which takes the
 * current fragment from one provider and passes the model provider itself to newInstance.
 * newInstance gets the holder from the fragment module's provideModelHolder and passes it through
 * ProvisionChecks.checkProvided. The static counters are shared by all instances.
 */
package app;

import com.calmevan.onboarding.digital.allownotifications.AllowNotificationsFragment;
import com.calmevan.onboarding.digital.allownotifications.dagger.AllowNotificationsFragmentModule;

public final class AllowNotificationsFactory implements InstanceFactory {
    // Branch-state counters updated on every call.
    private static int branchState;
    private static int branchCounter = 1;
    private javax.inject.Provider<AllowNotificationsFragment> fragmentProvider;
    /**
     * Passed on as a provider rather than as a resolved model, so the module method decides when,
     * or whether, to call get.
     */
    private javax.inject.Provider<AllowNotificationsModel> implicitProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = branchState + 101;
        branchCounter = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return provide();
        }
        provide();
        ((Object) null).hashCode();
        throw null;
    }

    public ModelHolder<AllowNotificationsModel> provide() {
        int i = 2 % 2;
        int i2 = branchState;
        int i3 = i2 + 89;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
        ModelHolder<AllowNotificationsModel> newInstance = newInstance(this.fragmentProvider.get(), this.implicitProvider);
        int i5 = branchCounter + 29;
        branchState = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 91 / 0;
        }
        return newInstance;
    }

    public static ModelHolder<AllowNotificationsModel> newInstance(AllowNotificationsFragment allowNotificationsFragment, javax.inject.Provider<AllowNotificationsModel> provider) {
        int i = 2 % 2;
        // ((a | b) << 1) - (a ^ b) equals a + b: with branchCounter 1 this is 162 - 80 = 82.
        int i2 = ((branchCounter | 81) << 1) - (branchCounter ^ 81);
        branchState = i2 % 128;
        int i3 = i2 % 2;
        ModelHolder holder = ProvisionChecks.checkProvided(AllowNotificationsFragmentModule.Companion.provideModelHolder(allowNotificationsFragment, provider));
        if (!(i3 != 0)) {
            return holder;
        }
        throw null;
    }
}
