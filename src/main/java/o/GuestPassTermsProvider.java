/*
 * Supplies the guest-pass terms view subcomponent factory: get() calls createTerms(), which builds
 * a new AppComponent.GuestPassTermsViewFactory from the root, activity and own components of the
 * wrapped GuestPassComponentImpl. The static counters are shared by all instances, and only
 * savedCounter is ever written.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule_ContributesGuestPassTermsView$guest_pass_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class GuestPassTermsProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.GuestPassComponentImpl outer;

    GuestPassTermsProvider(AppComponent.GuestPassComponentImpl component) {
        this.outer = component;
    }

    public GuestPassModule_ContributesGuestPassTermsView$guest_pass_release.GuestPassTermsViewSubcomponent.Factory createTerms() {
        AppComponent.GuestPassTermsViewFactory factory = new AppComponent.GuestPassTermsViewFactory(AppComponent.GuestPassComponentImpl.rootComponent(this.outer), AppComponent.GuestPassComponentImpl.activityComponent(this.outer), AppComponent.GuestPassComponentImpl.selfComponent(this.outer));
        // counter stays 1, so step is always 12 and savedCounter holds 12 until get() overwrites
        // it.
        int step = counter + 11;
        savedCounter = step % 128;
        int parity = step % 2;
        return factory;
    }

    @Override
    public Object get() {
        // step is always 22, which is even, so the check yields 66 and the else block makes the
        // call.
        int step = counter + 21;
        savedCounter = step % 128;
        GuestPassModule_ContributesGuestPassTermsView$guest_pass_release.GuestPassTermsViewSubcomponent.Factory factory;
        if ((step % 2 != 0 ? 54 : 66) != 66) {
            factory = createTerms();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                factory = createTerms();
            } catch (Exception e) {
                throw e;
            }
        }
        // nextStep is always 68; being even it yields 31, which differs from 26, so the first
        // return is taken.
        int nextStep = counter + 67;
        savedCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 26 : 31) != 26) {
            return factory;
        }
        try {
            int length = ((Object[]) null).length;
            return factory;
        } catch (Throwable th) {
            throw th;
        }
    }
}
