/*
 * Supplies a MembershipsFragment.Factory built from a ViewModelFactory obtained through the
 * injected provider. get() goes through createFactory(), which asks the provider for a
 * ViewModelFactory and passes it to the static createFactory overload; that overload gets the
 * factory from MembershipSettingsFragmentModule.Companion and passes it through
 * ProvisionChecks.checkNotNull before returning it. The static create() only wraps a provider in a
 * new instance. The static counters sequence and pendingSequence are shared by all instances,
 * updated by every method except the constructor, and kept below 128 by the % 128.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragmentViewModel;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;
import com.calmevan.membership.settings.memberships.MembershipsFragment;

public final class MembershipsFragmentFactoryProvider implements dagger.internal.Factory {
    private static int sequence = 1;
    private static int pendingSequence = 0;
    /**
     * Queried on each createFactory() call rather than cached, so every get() asks the provider
     * again.
     */
    private final javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = pendingSequence + 65;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        MembershipsFragment.Factory factory = createFactory();
        int i4 = pendingSequence + 99;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return factory;
    }

    public MembershipsFragmentFactoryProvider(javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    /**
     * Pulls a ViewModelFactory from viewModelProvider at call time and delegates to the static
     * overload below.
     */
    public MembershipsFragment.Factory createFactory() {
        int i = 2 % 2;
        int i2 = sequence + 59;
        pendingSequence = i2 % 128;
        if (i2 % 2 != 0) {
            createFactory(this.viewModelProvider.get());
            throw null;
        }
        return createFactory(this.viewModelProvider.get());
    }

    public static MembershipsFragmentFactoryProvider create(javax.inject.Provider<ViewModelFactory<MembershipSettingsFragmentViewModel>> provider) {
        int i = 2 % 2;
        MembershipsFragmentFactoryProvider membershipsFragmentFactoryProvider = new MembershipsFragmentFactoryProvider(provider);
        int i2 = sequence + 95;
        pendingSequence = i2 % 128;
        if (i2 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return membershipsFragmentFactoryProvider;
    }

    public static MembershipsFragment.Factory createFactory(ViewModelFactory<MembershipSettingsFragmentViewModel> viewModelFactory) {
        int i = 2 % 2;
        int i2 = sequence + 73;
        pendingSequence = i2 % 128;
        int i3 = i2 % 2;
        MembershipsFragment.Factory factory = MembershipSettingsFragmentModule.Companion.provideMembershipsFragmentFactory(viewModelFactory);
        if (i3 != 0) {
            MembershipsFragment.Factory checkedFactory = ProvisionChecks.checkNotNull(factory);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return ProvisionChecks.checkNotNull(factory);
    }
}
