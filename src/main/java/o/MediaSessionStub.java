/*
 * Extends RemoteCallbackStub and overrides only onSessionEvent, keeping the rest of the stub's
 * behaviour as inherited.
 */
package o;

import android.os.RemoteException;

public class MediaSessionStub extends RemoteCallbackStub {
    // Session events are ignored.
    @Override
    public void onSessionEvent(SessionEvent event) throws RemoteException {
    }
}
