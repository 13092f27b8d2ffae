/*
 * Supplies the guest-pass enabled view subcomponent factory: get() calls createEnabled(), which
 * builds a new AppComponent.GuestPassEnabledViewFactory from the root, activity and own components
 * of the wrapped GuestPassComponentImpl. The static counters are shared by all instances; both
 * methods update them, and their parities choose each branch.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class GuestPassEnabledProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.GuestPassComponentImpl outer;

    GuestPassEnabledProvider(AppComponent.GuestPassComponentImpl component) {
        this.outer = component;
    }

    public GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release.GuestPassEnabledViewSubcomponent.Factory createEnabled() {
        AppComponent.GuestPassEnabledViewFactory factory = new AppComponent.GuestPassEnabledViewFactory(AppComponent.GuestPassComponentImpl.rootComponent(this.outer), AppComponent.GuestPassComponentImpl.activityComponent(this.outer), AppComponent.GuestPassComponentImpl.selfComponent(this.outer));
        // counter is odd on entry, so step is even and the check yields 2, taking the final
        // return; on the first call 1 + 53 = 54.
        int step = counter + 53;
        savedCounter = step % 128;
        if ((step % 2 != 0 ? 96 : 2) != 2) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Adding 113 to an odd counter gives an even step, so the first branch runs; the first
        // call gives 114.
        int step = counter + 113;
        savedCounter = step % 128;
        GuestPassModule_ContributesGuestPassEnabledView$guest_pass_release.GuestPassEnabledViewSubcomponent.Factory factory;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            factory = createEnabled();
        } else {
            try {
                factory = createEnabled();
            } catch (Exception e) {
                throw e;
            }
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        // createEnabled() left savedCounter even, so nextStep is odd, counter stays odd for the
        // next call and the check yields 64; on the first call 54 + 125 = 179, leaving counter at
        // 51.
        int nextStep = savedCounter + 125;
        counter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 41 : 64) != 64) {
            try {
                int length = ((Object[]) null).length;
                return factory;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }
}
