/*
 * Forwards a screen change to the remote client. The activity is wrapped with ObjectWrapper and
 * sent together with the screen name, the class and the inherited timestamp.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class SetCurrentScreenTask extends ApiTask {
    final String screenClass;
    final String screenName;
    final Activity activity;
    final ClientHolder client;

    SetCurrentScreenTask(ClientHolder dataHolder, Activity activity, String screenName, String screenClass) {
        super(dataHolder, true);
        this.client = dataHolder;
        this.activity = activity;
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    final void execute() throws RemoteException {
        // If unwrap yields null, checkNotNull throws before any remote call is made.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(ClientHolder.unwrap(this.client)).setCurrentScreen(ObjectWrapper.wrap(this.activity), this.screenName, this.screenClass, this.timestamp);
    }
}
