package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Declares an Android binder interface with seven calls. Each takes an int and several strings,
 * some also take Bundles, and each returns either an int or a Bundle. Every call declares
 * RemoteException because the call can cross a process boundary.
 */
public interface CompletionStateKt extends IInterface {
    int bHk_(int i, String str, String str2, Bundle bundle) throws RemoteException;

    Bundle bHl_(int i, String str, String str2, String str3, String str4) throws RemoteException;

    Bundle bHm_(int i, String str, String str2, String str3, String str4, Bundle bundle) throws RemoteException;

    Bundle bHn_(int i, String str, String str2, String str3) throws RemoteException;

    Bundle bHo_(int i, String str, String str2, String str3, Bundle bundle) throws RemoteException;

    Bundle bHp_(int i, String str, String str2, Bundle bundle, Bundle bundle2) throws RemoteException;

    int setIconSize(int i, String str, String str2) throws RemoteException;
}
