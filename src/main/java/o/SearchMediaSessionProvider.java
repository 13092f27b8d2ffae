/*
 * Returns a new MediaSessionImplApi28, typed as the ErrorToastSubcomponent.Factory, built from the
 * held SearchAutoComplete's root and own components. get() delegates to newMediaSession(), and
 * both methods advance two static counters.
 */
package o;

import com.calmevan.errors.notifications.digital.ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release;

import di.InjectorGraph.MediaSessionImplApi28;
import di.InjectorGraph.SearchAutoComplete;

import javax.inject.Provider;

class SearchMediaSessionProvider implements Provider {
    // call counters
    private static int counter = 1;
    private static int epoch;
    final SearchAutoComplete outer;

    SearchMediaSessionProvider(SearchAutoComplete mediaSession) {
        this.outer = mediaSession;
    }

    /**
     * No branch depends on the counters, so get() always returns whatever newMediaSession() built.
     */
    @Override
    public Object get() {
        int i = counter + 53;
        epoch = i % 128;
        int i1 = i % 2;
        ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release.ErrorToastSubcomponent.Factory newMediaSession = newMediaSession();
        // epoch was overwritten by newMediaSession() before this read. On the first call it goes
        // to 54 and then 64, so i2 is 167 and counter becomes 39.
        int i2 = epoch + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return newMediaSession;
    }

    public ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release.ErrorToastSubcomponent.Factory newMediaSession() {
        MediaSessionImplApi28 mediaSessionImplApi28 = new MediaSessionImplApi28(SearchAutoComplete.rootComponent(this.outer), SearchAutoComplete.ownComponent(this.outer));
        int i = counter + 63;
        epoch = i % 128;
        int i1 = i % 2;
        return mediaSessionImplApi28;
    }
}
