/*
 * Sends host names to a remote service: execute treats its arguments as a RemoteClient and a
 * ResultSink, replying through a ResultCallback wrapping the host.
 */
package o;

import android.os.RemoteException;

public final class HostNamesCallback implements WindowCompat {
    public final HostInfo host;
    public final String[] names;

    public HostNamesCallback(HostInfo host, String[] names) {
        this.host = host;
        this.names = names;
    }

    @Override // o.WindowCompat
    public final void execute(Object obj, Object obj2) throws RemoteException {
        ((RemoteService) ((RemoteClient) obj).getService()).send(new ResultCallback(this.host, (ResultSink) obj2), this.names);
    }
}
