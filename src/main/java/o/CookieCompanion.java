/*
 * Dagger factory for TabsModuleData derived from a ProfileFragment. get calls createData, which
 * takes the fragment from the provider and passes it to the static newData. newData asks the
 * companion of ProfileFragmentModule to build the tabs data from that fragment, then passes the
 * result through ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.dagger.ProfileFragmentModule;

public final class CookieCompanion implements dagger.internal.Factory {
    // Call counters whose parity picks the path taken below.
    private static int guardIndex;
    private static int guard = 1;
    /**
     * Each createData call uses the fragment that the provider supplies at that moment.
     */
    private final javax.inject.Provider<ProfileFragment> profileProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardIndex + 107;
        guard = i2 % 128;
        int i3 = i2 % 2;
        TabsModuleData createData = createData();
        if (i3 == 0) {
            int i4 = 23 / 0;
        }
        return createData;
    }

    public CookieCompanion(javax.inject.Provider<ProfileFragment> provider) {
        this.profileProvider = provider;
    }

    public TabsModuleData createData() {
        int i = 2 % 2;
        int i2 = guard + 91;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        TabsModuleData newData = newData(this.profileProvider.get());
        int i4 = guard + 59;
        guardIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return newData;
    }

    /**
     * Only stores the provider; no fragment is fetched here.
     */
    public static CookieCompanion create(javax.inject.Provider<ProfileFragment> provider) {
        int i = 2 % 2;
        CookieCompanion cookieCompanion = new CookieCompanion(provider);
        int i2 = guard + 111;
        guardIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return cookieCompanion;
        }
        throw null;
    }

    /**
     * Static, so the module call can be made with a fragment in hand, without a factory or
     * provider.
     */
    public static TabsModuleData newData(ProfileFragment profileFragment) {
        int i = 2 % 2;
        int i2 = guard + 23;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        TabsModuleData data = ProvisionChecks.checkProvided(ProfileFragmentModule.Companion.provideTabsModuleData(profileFragment));
        int i4 = guard + 3;
        guardIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return data;
    }
}
