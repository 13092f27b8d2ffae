/*
 * Supplies fixed dynamite module versions. cancel returns the code given to the constructor for
 * any module name, and valueOf always returns 0.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class Promotion$1 implements DynamiteModule.VersionPolicy.IVersions {
    private final int code;

    public Promotion$1(int i, int i2) {
        this.code = i;
    }

    @Override
    public final int cancel(Context context, String str) {
        return this.code;
    }

    @Override
    public final int valueOf(Context context, String str, boolean z) {
        return 0;
    }
}
