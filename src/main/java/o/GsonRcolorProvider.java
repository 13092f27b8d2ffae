/*
 * Supplies guest-pass-terms-view subcomponent factories: createRcolor() builds a new
 * ForwardingMultiset.GuestPassTermsViewSubcomponentFactory from the held Gson component, and get()
 * returns that factory. Only counter is written in this class, so seed stays 1.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule_ContributesGuestPassTermsView$guest_pass_release;

class GsonRcolorProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int counter;
    private static int seed = 1;

    /**
     * Fixed at construction; all factories built here draw their arguments from it.
     */
    final ForwardingMultiset.Gson gson;

    GsonRcolorProvider(ForwardingMultiset.Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seed + 61;
        counter = next % 128;
        if (next % 2 != 0) {
            createRcolor();
            ((Object) null).hashCode();
            throw null;
        }
        return createRcolor();
    }

    public GuestPassModule_ContributesGuestPassTermsView$guest_pass_release.GuestPassTermsViewSubcomponent.Factory createRcolor() {
        int zero = 2 % 2;
        ForwardingMultiset.GuestPassTermsViewSubcomponentFactory factory = new ForwardingMultiset.GuestPassTermsViewSubcomponentFactory(
            ForwardingMultiset.Gson.access$5300(this.gson), ForwardingMultiset.Gson.hostComponent(this.gson), ForwardingMultiset.Gson.selfReference(this.gson)
        );
        int next = seed + 7;
        // With seed fixed at 1, counter is 8 after createRcolor() returns, replacing the 62
        // written at the start of get().
        counter = next % 128;
        int parity = next % 2;
        return factory;
    }
}
