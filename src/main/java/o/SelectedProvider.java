/*
 * Makes a new GuestPassFragment subcomponent factory on each get(): newSelected wraps the
 * resolveHost and resolveFlags results for the held component in a SearchHost.MenuSelection. The
 * static counters are shared by all instances. seed is never written, so every step sets cursor
 * from seed 1.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release;

import javax.inject.Provider;

class SelectedProvider implements Provider {
    // Counters advanced on each call.
    private static int cursor = 0;
    private static int seed = 1;
    final SearchHost.ComponentImpl host;

    SelectedProvider(SearchHost.ComponentImpl host) {
        this.host = host;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // One get() sets cursor to 52, then to 82 inside newSelected, then to 44; nothing branches
        // on these values.
        int i2 = seed + 51;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release.GuestPassFragmentSubcomponent.Factory newSelected = newSelected();
        int i4 = seed + 43;
        cursor = i4 % 128;
        int i5 = i4 % 2;
        return newSelected;
    }

    public GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release.GuestPassFragmentSubcomponent.Factory newSelected() {
        SearchHost.MenuSelection menuSelection = new SearchHost.MenuSelection(SearchHost.ComponentImpl.resolveHost(this.host), SearchHost.ComponentImpl.resolveFlags(this.host));
        int i2 = seed + 81;
        cursor = i2 % 128;
        int i3 = i2 % 2;
        return menuSelection;
    }
}
