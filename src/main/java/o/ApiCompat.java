/*
 * Static one-line adapters over Android platform APIs: a direct write to Configuration.colorMode,
 * a dispatcher lookup through BackDispatcherHost, two unchecked casts and two constructor calls.
 * Callers reach these platform types through this single class.
 */
package o;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.res.Configuration;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.autofill.AutofillManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class ApiCompat {
    /**
     * Writes the raw value straight into the public field with no range check, so any int is
     * stored as is.
     */
    public static void setColorMode(Configuration configuration, int i) {
        configuration.colorMode = i;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(BackDispatcherHost host) {
        return host.getOnBackInvokedDispatcher();
    }

    /**
     * A plain cast, so an argument that is not an OnBackInvokedCallback throws ClassCastException
     * here.
     */
    public static OnBackInvokedCallback toBackCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static AutofillManager.AutofillCallback toAutofillCallback(Object obj) {
        return (AutofillManager.AutofillCallback) obj;
    }

    /**
     * str is the session tag and bundle the session info extras passed to the MediaSession
     * constructor.
     */
    public static MediaSession createMediaSession(Context context, String str, Bundle bundle) {
        return new MediaSession(context, str, bundle);
    }

    /**
     * Arguments are the channel id, user-visible name and importance level, in that order.
     */
    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence, int i) {
        return new NotificationChannel(str, charSequence, i);
    }
}
