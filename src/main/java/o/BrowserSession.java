/*
 * Forwards URL prefetch hints, relationship checks and navigation events from one client callback
 * to a browser service. Each call copies the caller's options into a fresh Bundle and adds the
 * session PendingIntent under the custom tabs session id key, so the caller's bundle itself is not
 * modified. A RemoteException from the service becomes a false result instead of being thrown.
 * Package-private getters expose the callback binder, the session id and the component name to
 * code in the same package.
 */
package o;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import java.util.List;

public final class BrowserSession {
    private final SessionCallback callback;
    private final ComponentName componentName;
    private final Object lock = new Object();
    private final BrowserService service;
    private final PendingIntent sessionId;

    BrowserSession(BrowserService service, SessionCallback callback, ComponentName componentName, PendingIntent sessionId) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = sessionId;
    }

    public boolean mayLaunchUrl(Uri targetUrl, Bundle options, List<Bundle> otherLikelyBundles) {
        Bundle extras = copyWithSessionId(options);
        try {
            // otherLikelyBundles is passed through as given, without the session id being added to
            // its entries.
            return this.service.mayLaunchUrl(this.callback, targetUrl, extras, otherLikelyBundles);
        } catch (RemoteException e) {
            return false;
        }
    }

    public boolean validateRelationship(int relation, Uri origin, Bundle options) {
        // Only relation values 1 and 2 are accepted. Any other value returns false without
        // contacting the service.
        if (relation < 1 || relation > 2) {
            return false;
        }
        Bundle extras = copyWithSessionId(options);
        try {
            return this.service.validateRelationship(this.callback, relation, origin, extras);
        } catch (RemoteException e) {
            return false;
        }
    }

    public boolean sendNavigationEvent(Uri targetUrl, int event, Bundle options) {
        Bundle extras = copyWithSessionId(options);
        try {
            return this.service.sendNavigationEvent(this.callback, targetUrl, event, extras);
        } catch (RemoteException e) {
            return false;
        }
    }

    /**
     * A null source yields a Bundle that holds only the session id, or an empty Bundle when there
     * is no session id.
     */
    private Bundle copyWithSessionId(Bundle source) {
        Bundle copy = new Bundle();
        if (source != null) {
            copy.putAll(source);
        }
        addSessionIdExtra(copy);
        return copy;
    }

    /**
     * With a null sessionId no extra is added, so the service receives the options unchanged.
     */
    private void addSessionIdExtra(Bundle extras) {
        PendingIntent pendingIntent = this.sessionId;
        if (pendingIntent != null) {
            extras.putParcelable("android.support.customtabs.extra.SESSION_ID", pendingIntent);
        }
    }

    IBinder getBinder() {
        return this.callback.asBinder();
    }

    PendingIntent getSessionId() {
        return this.sessionId;
    }

    ComponentName getComponentName() {
        return this.componentName;
    }
}
