/*
 * Adapter that submits its stored list to a ListClient together with the given completion.
 */
package o;

import android.os.RemoteException;

public final class ListForwarder implements WindowCompat {
    /**
     * Stored as given, not copied, so later changes to the list are seen at submit time.
     */
    public final java.util.List items;

    public ListForwarder(java.util.List list) {
        this.items = list;
    }

    @Override // o.WindowCompat
    public final void accept(Object client, Object completion) throws RemoteException {
        java.util.List list = this.items;
        int i = DeprecatedProxy.value;
        ((ListClient) client).submit(list, (CallCompletion) completion);
    }
}
