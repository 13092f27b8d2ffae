/*
 * Supplies guest-pass-disabled-view subcomponent factories: get() returns a new
 * ForwardingMultiset.GuestPassDisabledViewSubcomponentFactory that createContext() builds from the
 * held Gson component. Each call produces its own factory. Only counter is written in this class,
 * so seed stays 1.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release;

class GsonContextProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Supplies access$5300, hostComponent and selfReference, the three constructor arguments of
     * each factory.
     */
    final ForwardingMultiset.Gson gson;

    GsonContextProvider(ForwardingMultiset.Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seed + 55;
        counter = next % 128;
        int parity = next % 2;
        GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release.GuestPassDisabledViewSubcomponent.Factory factory = createContext();
        int after = seed + 109;
        // Since seed stays 1, this final write leaves counter at (1 + 109) % 128 = 110 after every
        // get().
        counter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release.GuestPassDisabledViewSubcomponent.Factory createContext() {
        int zero = 2 % 2;
        // The argument order matches the other Gson-based providers, so the three guest-pass
        // factories share the same component wiring.
        ForwardingMultiset.GuestPassDisabledViewSubcomponentFactory factory = new ForwardingMultiset.GuestPassDisabledViewSubcomponentFactory(
            ForwardingMultiset.Gson.access$5300(this.gson), ForwardingMultiset.Gson.hostComponent(this.gson), ForwardingMultiset.Gson.selfReference(this.gson)
        );
        int next = seed + 69;
        counter = next % 128;
        if (next % 2 != 0) {
            int failure = 4 / 0;
        }
        return factory;
    }
}
