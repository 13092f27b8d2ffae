/*
 * Supplies a new FeaturedFragment subcomponent factory each time get() runs: newToken builds a
 * SearchHost.TokenHolder from the resolveHost and resolveFlags results for the held component. The
 * static counters are shared by all instances. Only seed is written, always from cursor, which
 * stays 0.
 */
package o;

import com.calmevan.featured.digital.dagger.FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release;

import javax.inject.Provider;

class TokenProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    TokenProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // seed becomes 71 here, then 19 inside newToken, then 121 below.
        int i2 = cursor + 71;
        seed = i2 % 128;
        int i3 = i2 % 2;
        FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release.FeaturedFragmentSubcomponent.Factory newToken = newToken();
        // cursor is 0, so i4 is 121, which is odd; z is true and the block below is skipped before
        // returning.
        int i4 = cursor + 121;
        seed = i4 % 128;
        boolean z = i4 % 2 != 0;
        if (!z) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return newToken;
    }

    public FeaturedInjectorsModule_ContributesFeaturedFragment$featured_platform_digital_release.FeaturedFragmentSubcomponent.Factory newToken() {
        SearchHost.TokenHolder tokenHolder = new SearchHost.TokenHolder(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = cursor + 19;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return tokenHolder;
    }
}
