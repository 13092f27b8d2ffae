/*
 * Registers a broadcast receiver by platform version. From Android T on, it uses the
 * three-argument registerReceiver with the flag value 2; earlier releases get the two-argument
 * form.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class CursorWindowAllocationException extends ContextCompat {
    @Deprecated
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The inner check repeats the outer one, so inside the T-and-later branch the flag is
        // always 2.
        return com.google.android.gms.common.util.PlatformVersion.isAtLeastT() ? context.registerReceiver(broadcastReceiver, intentFilter, true != com.google.android.gms.common.util.PlatformVersion.isAtLeastT() ? 0 : 2) : context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
