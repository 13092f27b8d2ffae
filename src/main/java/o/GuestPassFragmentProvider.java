/*
 * Supplies a new guest-pass subcomponent factory through the javax.inject Provider contract, built
 * from two values read off the owning component; get and createService both update two class-wide
 * counters.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release;
import javax.inject.Provider;

class GuestPassFragmentProvider implements Provider {
    // Counters driving the opaque branch checks below.
    private static int counterA;
    /**
     * counterB is only set here and stays 1, so get always leaves counterA at 58 and createService
     * always sees 36.
     */
    private static int counterB = 1;
    final InjectionGraph.ComponentImpl owner;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int next = counterB + 41;
        counterA = next % 128;
        int parity = next % 2;
        GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release.Subcomponent.Factory service = createService();
        int after = counterB + 57;
        counterA = after % 128;
        int afterParity = after % 2;
        return service;
    }

    public GuestPassInjectorsModule_ContributesGuestPassFragment$guest_pass_release.Subcomponent.Factory createService() {
        int zero = 2 % 2;
        InjectionGraph.GuestPassFragmentFactory service = new InjectionGraph.GuestPassFragmentFactory(InjectionGraph.ComponentImpl.access$50700(this.owner), InjectionGraph.ComponentImpl.componentOf(this.owner));
        int next = counterB + 35;
        counterA = next % 128;
        // With next at 36, even, this NullPointerException branch does not run and the factory is
        // returned.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return service;
    }

    GuestPassFragmentProvider(InjectionGraph.ComponentImpl owner2) {
        this.owner = owner2;
    }
}
