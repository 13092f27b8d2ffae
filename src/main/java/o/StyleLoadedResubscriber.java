/*
 * Callback holding an SQLException and a string; when invoked, it casts the first argument to
 * setInitialLoading, takes its bAS_ value as getDefaultTypeId, and calls setIconSize with the
 * exception and second argument wrapped together, plus the string.
 */
package o;

import android.os.RemoteException;

public final class StyleLoadedResubscriber implements WindowCompat {
    public final java.lang.String text;
    public final SQLException sqlException;

    public StyleLoadedResubscriber(SQLException sQLException, java.lang.String str) {
        this.sqlException = sQLException;
        this.text = str;
    }

    @Override // o.WindowCompat
    public final void ProtoBufTypeBuilder(java.lang.Object obj, java.lang.Object obj2) throws RemoteException {
        SQLException sQLException = this.sqlException;
        java.lang.String str = this.text;
        ((getDefaultTypeId) ((setInitialLoading) obj).bAS_()).setIconSize(new addRequested(new reportedContentLength(sQLException, (putImpldefault) obj2)), str);
    }
}
