/*
 * Provides a MembershipSettingsDependency derived from a MembershipSettingsFragment: get calls
 * injectFragment, which takes the fragment from the injected provider and hands it to the static
 * injectMembers. injectMembers asks MembershipSettingsFragmentModule.Companion for the dependency
 * and returns it after ProvisionChecks.checkNotNullProvided. Despite the method names, the
 * fragment is only passed in as an argument and the dependency is what comes back.
 */
package o;

import com.calmevan.membership.settings.MembershipSettingsFragment;
import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule;

public final class MembershipSettingsFragmentFactory implements dagger.internal.Factory {
    private static int sequence;
    private static int offset = 1;
    /**
     * Queried on every injectFragment call, so each result is built from whichever fragment the
     * provider returns then.
     */
    private final javax.inject.Provider<MembershipSettingsFragment> fragmentProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Counters start at offset 1 and sequence 0, so a first get sets sequence to 4 and
        // injectFragment then sets offset to 121 before injectMembers changes it again.
        int i2 = offset + 3;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            injectFragment();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return injectFragment();
    }

    public MembershipSettingsFragmentFactory(javax.inject.Provider<MembershipSettingsFragment> provider) {
        this.fragmentProvider = provider;
    }

    public MembershipSettingsDependency injectFragment() {
        int i = 2 % 2;
        int i2 = sequence + 117;
        offset = i2 % 128;
        MembershipSettingsDependency injectFragment;
        if (i2 % 2 == 0) {
            injectFragment = injectMembers(this.fragmentProvider.get());
            int i3 = 12 / 0;
        } else {
            injectFragment = injectMembers(this.fragmentProvider.get());
        }
        int i4 = offset + 47;
        sequence = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return injectFragment;
    }

    public static MembershipSettingsFragmentFactory create(javax.inject.Provider<MembershipSettingsFragment> provider) {
        int i = 2 % 2;
        MembershipSettingsFragmentFactory membershipSettingsFragmentFactory = new MembershipSettingsFragmentFactory(provider);
        int i2 = offset + 123;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        return membershipSettingsFragmentFactory;
    }

    public static MembershipSettingsDependency injectMembers(MembershipSettingsFragment membershipSettingsFragment) {
        int i = 2 % 2;
        int i2 = sequence + 19;
        offset = i2 % 128;
        int i3 = i2 % 2;
        // The fragment goes straight to the module method; this factory adds nothing but the check
        // on the returned dependency.
        MembershipSettingsDependency it = ProvisionChecks.checkNotNullProvided(MembershipSettingsFragmentModule.Companion.provideMembershipSettingsDependency(membershipSettingsFragment));
        int i4 = sequence + 113;
        offset = i4 % 128;
        int i5 = i4 % 2;
        return it;
    }
}
