/*
 * Remote call that asks for location settings. execute casts its untyped arguments to
 * LocationRequestHolder and CompletionHandle and calls requestLocationSettings on the holder's
 * requester with the stored intent and settings. Completion is routed through a RequestCallback
 * that wraps clientHandle, and a wrongly typed argument fails with ClassCastException.
 */
package o;

import android.app.PendingIntent;
import android.os.RemoteException;

public final class LocationRequestExecutor implements RemoteCallTask {
    public final PendingIntent intent;
    public final LocationComponentSettings settings;
    public final ClientHandle clientHandle;

    public LocationRequestExecutor(final ClientHandle clientHandle, final PendingIntent intent, final LocationComponentSettings settings) {
        super();
        this.clientHandle = clientHandle;
        this.intent = intent;
        this.settings = settings;
    }

    @Override
    public final void execute(final Object client, final Object completion) throws RemoteException {
        final LocationRequestHolder locationRequestHolder = (LocationRequestHolder)client;
        final CompletionHandle completionHandle = (CompletionHandle)completion;
        ((LocationRequester)locationRequestHolder.getRequester()).requestLocationSettings(this.intent, this.settings, new RequestCallback(this.clientHandle, completionHandle));
    }
}
