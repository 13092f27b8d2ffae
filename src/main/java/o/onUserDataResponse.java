/*
 * Adapts remote-service connection callbacks to the held client. The status code, binder and
 * bundle are forwarded to the client with the stored flags, and then the reference is dropped. The
 * overload that carries connection info hands that info to the client first and then takes the
 * same path with the info's bundle. A deprecated account-validation callback is only logged.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public final class onUserDataResponse extends ModifySubscriptionListener {
    private f$1 client;
    private final int flags;

    public onUserDataResponse(f$1 client, int flags) {
        this.client = client;
        this.flags = flags;
    }

    @Override
    public final void cancel(int statusCode, IBinder service, Bundle bundle) {
        d$1.cancel(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        this.client.cancelAll(statusCode, service, bundle, this.flags);
        // Dropping the reference ties the client to one callback; the check beforehand carries a
        // message saying the callback may arrive only once per getRemoteService call.
        this.client = null;
    }

    @Override
    public final void cancel(int statusCode, IBinder service, registerListener info) {
        f$1 client = this.client;
        d$1.cancel(client, "onPostInitCompleteWithConnectionInfo can be called only once per call to" +
                "getRemoteService");
        d$1.values(info);
        f$1.access$6100(client, info);
        // Delegating to the bundle overload means this path also clears the client afterwards.
        cancel(statusCode, service, info.values);
    }

    @Override
    public final void values(int statusCode, Bundle data) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }
}
