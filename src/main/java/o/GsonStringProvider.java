/*
 * Supplies guest-pass-enabled-view subcomponent factories: get() obtains a new
 * ForwardingMultiset.GuestPassEnabledViewSubcomponentFactory from createString(), which wires it
 * to the held Gson component. Both static counters change on every call and stay within 0..127
 * because of the modulo 128.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release;

class GsonStringProvider implements javax.inject.Provider {

    // Counters steering branches that are never taken.
    private static int seed = 1;
    private static int counter;

    /**
     * Component read for access$5300, hostComponent and selfReference each time a factory is
     * built.
     */
    final ForwardingMultiset.Gson gson;

    GsonStringProvider(ForwardingMultiset.Gson gson) {
        this.gson = gson;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = seed + 85;
        counter = next % 128;
        int parity = next % 2;
        GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release.GuestPassEnabledViewSubcomponent.Factory factory = createString();
        int after = counter + 107;
        // First call traced: seed 1 gives counter 86, createString() then sets seed to 91, and
        // this line sets seed to (86 + 107) % 128 = 65.
        seed = after % 128;
        if (after % 2 == 0) {
            int failure = 10 / 0;
        }
        return factory;
    }

    public GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release.GuestPassEnabledViewSubcomponent.Factory createString() {
        int zero = 2 % 2;
        // A fresh factory on every call; callers holding an earlier one keep it unaffected.
        ForwardingMultiset.GuestPassEnabledViewSubcomponentFactory factory = new ForwardingMultiset.GuestPassEnabledViewSubcomponentFactory(
            ForwardingMultiset.Gson.access$5300(this.gson), ForwardingMultiset.Gson.hostComponent(this.gson), ForwardingMultiset.Gson.selfReference(this.gson)
        );
        int next = counter + 5;
        seed = next % 128;
        int parity = next % 2;
        return factory;
    }
}
