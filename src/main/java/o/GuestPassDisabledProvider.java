/*
 * Supplies the guest-pass disabled view subcomponent factory: get() calls createDisabled(), which
 * builds a new AppComponent.GuestPassDisabledViewFactory from the root, activity and own
 * components of the wrapped GuestPassComponentImpl each time.
 */
package o;

import com.calmevan.guestpass.platform.digital.dagger.GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release;

import javax.inject.Provider;

// Counter updates and fault branches are obfuscation control flow.
class GuestPassDisabledProvider implements Provider {
    private static int counter = 1;

    private static int savedCounter;

    private final AppComponent.GuestPassComponentImpl outer;

    GuestPassDisabledProvider(AppComponent.GuestPassComponentImpl component) {
        this.outer = component;
    }

    public GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release.GuestPassDisabledViewSubcomponent.Factory createDisabled() {
        AppComponent.GuestPassDisabledViewFactory factory = new AppComponent.GuestPassDisabledViewFactory(AppComponent.GuestPassComponentImpl.rootComponent(this.outer), AppComponent.GuestPassComponentImpl.activityComponent(this.outer), AppComponent.GuestPassComponentImpl.selfComponent(this.outer));
        // savedCounter is never written in this class and stays 0, so step is always 77 and
        // counter ends at 77.
        int step = savedCounter + 77;
        counter = step % 128;
        int parity = step % 2;
        return factory;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // With savedCounter at 0, step is always 69, which is odd, so the first branch runs and
        // the factory is returned as built.
        int step = savedCounter + 69;
        counter = step % 128;
        GuestPassModule_ContributesGuestPassDisabledView$guest_pass_release.GuestPassDisabledViewSubcomponent.Factory factory;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            factory = createDisabled();
        } else {
            factory = createDisabled();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return factory;
    }
}
