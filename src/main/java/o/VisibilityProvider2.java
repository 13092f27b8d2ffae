/*
 * Delivers a new HomeFragment subcomponent factory on each get(): newVisibility builds a
 * SearchHost.ProgressVisibility from the resolveHost and resolveFlags results for the held
 * component. get() and newVisibility write both static counters from each other, and their parity
 * chooses the exits. Starting from seed 1, seed stays odd and cursor even while calls do not
 * overlap.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release;

import javax.inject.Provider;

class VisibilityProvider2 implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    VisibilityProvider2(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release.HomeFragmentSubcomponent.Factory newVisibility;
        int i2 = seed + 119;
        cursor = i2 % 128;
        // On the first call i2 is 120, which is even, so (char)5 is chosen and the first branch
        // supplies the object.
        if ((i2 % 2 != 0 ? '\\' : (char) 5) == 5) {
            newVisibility = newVisibility();
        } else {
            newVisibility = newVisibility();
            Object obj = null;
            obj.hashCode();
        }
        // Afterwards seed becomes 205 % 128 = 77, which is odd, so the next call takes the same
        // path.
        int i3 = cursor + 85;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return newVisibility;
    }

    public FeaturedInjectorsModule_ContributesHomeFragment$featured_platform_digital_release.HomeFragmentSubcomponent.Factory newVisibility() {
        SearchHost.ProgressVisibility progressVisibility = new SearchHost.ProgressVisibility(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        // cursor is even here (120 on the first call), so i2 is odd (179, which sets seed to 51)
        // and the return below runs.
        int i2 = cursor + 59;
        seed = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return progressVisibility;
        }
        Object[] objArr = null;
        int length = objArr.length;
        return progressVisibility;
    }
}
