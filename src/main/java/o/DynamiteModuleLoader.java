/*
 * Implements a DynamiteModule callback interface by forwarding each call to a static
 * DynamiteModule method with the same arguments and returning its int result unchanged.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteModuleLoader implements DynamiteModule.valueOf.valueOf_2 {
    @Override // com.google.android.gms.dynamite.DynamiteModule.valueOf.valueOf_2
    public final int cancel(Context context, String str) {
        return DynamiteModule.valueOf(context, str);
    }

    @Override // com.google.android.gms.dynamite.DynamiteModule.valueOf.valueOf_2
    public final int valueOf(Context context, String str, boolean z) throws DynamiteModule.LoadingException {
        // A LoadingException from the static call propagates to the caller.
        return DynamiteModule.cancelAll(context, str, z);
    }
}
