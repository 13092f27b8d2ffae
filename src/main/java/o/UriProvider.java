/*
 * Yields a fresh CarouselView subcomponent factory from every get(): newUri places the resolveHost
 * and resolveFlags results for the held component in a SearchHost.IconUriHolder. Both static
 * counters are shared by all instances and updated from each other, but no branch reads them, so
 * the result does not depend on them.
 */
package o;

import com.calmevan.billing.ui.common.dagger.BillingDigitalInjectorsModule_ContributesCarouselView$billing_ui_common_release;

import javax.inject.Provider;

class UriProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    UriProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // From the initial state, seed becomes 55; newUri then sets cursor to 140 % 128 = 12, and
        // the line after it sets cursor to 144 % 128 = 16.
        int i2 = cursor + 55;
        seed = i2 % 128;
        int i3 = i2 % 2;
        BillingDigitalInjectorsModule_ContributesCarouselView$billing_ui_common_release.CarouselViewSubcomponent.Factory newUri = newUri();
        int i4 = seed + 89;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return newUri;
    }

    public BillingDigitalInjectorsModule_ContributesCarouselView$billing_ui_common_release.CarouselViewSubcomponent.Factory newUri() {
        SearchHost.IconUriHolder iconUriHolder = new SearchHost.IconUriHolder(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = seed + 85;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return iconUriHolder;
    }
}
