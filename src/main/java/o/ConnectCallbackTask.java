/*
 * Captures the arguments of one connection callback so the call can be run later by whoever
 * executes this Runnable.
 */
package o;

import android.os.Bundle;

final class ConnectCallbackTask implements Runnable {
    final ComponentCallbacks2App owner;
    final ConnectionInfo first;
    final Bundle extras;
    final ConnectionInfo second;
    final long timestamp;

    ConnectCallbackTask(ComponentCallbacks2App connect, Bundle bundle, ConnectionInfo info, ConnectionInfo info2, long j) {
        this.owner = connect;
        this.extras = bundle;
        this.first = info;
        this.second = info2;
        this.timestamp = j;
    }

    public final void run() {
        // The argument order differs from the constructor's: the bundle goes first, then both
        // ConnectionInfo values, then the timestamp.
        this.owner.handleCallback(this.extras, this.first, this.second, this.timestamp);
    }
}
