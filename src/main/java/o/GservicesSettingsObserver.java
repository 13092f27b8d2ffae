/*
 * Process-wide singleton that reads Gservices string values through the content resolver.
 * getInstance creates it under the class lock. When
 * toWindowInsetsAnimationCompat.INotificationSideChannel returns 0 for the READ_GSERVICES
 * permission, the instance registers a content observer on setCampaign.cancel, including
 * descendant URIs. Otherwise it is an inert instance with no context that answers every lookup
 * with null. reset unregisters any observer and clears the singleton, so the next getInstance
 * checks the permission again.
 */
package o;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

final class GservicesSettingsObserver implements LinkGenerator$ResponseListener {
    private static GservicesSettingsObserver instance;
    private final Context context;
    private final ContentObserver observer;

    static GservicesSettingsObserver getInstance(Context context) {
        synchronized (GservicesSettingsObserver.class) {
            if (instance == null) {
                instance = toWindowInsetsAnimationCompat.INotificationSideChannel(context, "com.google.android.providers.gsf.permission.READ_GSERVICES") == 0 ? new GservicesSettingsObserver(context) : new GservicesSettingsObserver();
            }
            return instance;
        }
    }

    static void reset() {
        synchronized (GservicesSettingsObserver.class) {
            GservicesSettingsObserver gservicesSettingsObserver = instance;
            // On the inert instance, both context and observer are null, so only a registered
            // observer gets unregistered.
            if (gservicesSettingsObserver != null && gservicesSettingsObserver.context != null && instance.observer != null) {
                instance.context.getContentResolver().unregisterContentObserver(instance.observer);
            }
            instance = null;
        }
    }

    public final String getGservice(String str) {
        Context context = this.context;
        // A null context, or a true result from LinkGenerator$5.values, returns null without
        // querying the resolver.
        if (context == null || LinkGenerator$5.values(context)) {
            return null;
        }
        try {
            // The lookup runs inside logInvite.cancel; these three exception types are logged with
            // the key and turned into null, while any other exception propagates.
            return (String) logInvite.cancel(() -> setCampaign.valueOf(this.context.getContentResolver(), str, null));
        } catch (IllegalStateException | SecurityException | NullPointerException e) {
            Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(str)), e);
            return null;
        }
    }

    @Override // o.LinkGenerator$ResponseListener
    public final Object values(String str) {
        return getGservice(str);
    }

    private GservicesSettingsObserver(Context context) {
        this.context = context;
        this.observer = new NetworkErrorException(this, null);
        // Registration happens in the constructor, so the observer is already active when
        // getInstance publishes the instance.
        context.getContentResolver().registerContentObserver(setCampaign.cancel, true, this.observer);
    }

    private GservicesSettingsObserver() {
        this.context = null;
        this.observer = null;
    }
}
