/*
 * Supplies a CancelMembershipFragment.Dependency built from a view-model holder. get() calls
 * getProperties(), which takes a holder from the injected provider and passes it to the static
 * buildProperties(). buildProperties() asks
 * MembershipSettingsFragmentModule.Companion.provideDependency for the dependency and passes the
 * result through ProvisionChecks.checkNotNull. Every method also updates the static counters
 * sequence and lastSequence, which all instances share.
 */
package app;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class CancelMembershipDependencyFactory implements Factory {
    /**
     * The provider is queried again on every getProperties call, and the holder is not cached
     * here.
     */
    private final javax.inject.Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> provider;
    /**
     * Static shortcut for the constructor; it also writes lastSequence from sequence, e.g. the
     * starting value 1 gives (1 + 55) % 128 = 56.
     */
    public static CancelMembershipDependencyFactory create(javax.inject.Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> provider) {
        int i = 2 % 2;
        CancelMembershipDependencyFactory instance = new CancelMembershipDependencyFactory(provider);
        int i2 = sequence + 55;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }

    public CancelMembershipFragment.Dependency getProperties() {
        int i = 2 % 2;
        int i2 = lastSequence + 111;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            CancelMembershipFragment.Dependency boundProperty = buildProperties(this.provider.get());
            int i3 = 1 / 0;
            return boundProperty;
        }
        CancelMembershipFragment.Dependency boundProperty2 = buildProperties(this.provider.get());
        return boundProperty2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastSequence + 77;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // get() returns Object to satisfy the Factory interface, but the value it returns is
        // always a CancelMembershipFragment.Dependency from getProperties().
        CancelMembershipFragment.Dependency boundProperty = getProperties();
        int i4 = lastSequence + 81;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return boundProperty;
    }

    /**
     * Static, so all instances and threads share it; each write is reduced modulo 128, which keeps
     * it in 0..127.
     */
    private static int lastSequence;

    private static int sequence = 1;

    public CancelMembershipDependencyFactory(javax.inject.Provider<ViewModelHolder<MembershipSettingsFragmentViewModel>> provider) {
        this.provider = provider;
    }

    /**
     * Static, so a dependency can be built from a holder directly, without creating a factory
     * instance.
     */
    public static CancelMembershipFragment.Dependency buildProperties(ViewModelHolder<MembershipSettingsFragmentViewModel> currentPlanPropertiesProvider) {
        int i = 2 % 2;
        int i2 = lastSequence + 45;
        sequence = i2 % 128;
        if (i2 % 2 == 0) {
            CancelMembershipFragment.Dependency boundProperty = ProvisionChecks.checkNotNull(MembershipSettingsFragmentModule.Companion.provideDependency(currentPlanPropertiesProvider));
            int i3 = 37 / 0;
            return boundProperty;
        }
        CancelMembershipFragment.Dependency boundProperty2 = ProvisionChecks.checkNotNull(MembershipSettingsFragmentModule.Companion.provideDependency(currentPlanPropertiesProvider));
        int i4 = sequence + 3;
        lastSequence = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return boundProperty2;
    }
}
