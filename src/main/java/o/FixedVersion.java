/*
 * Supplies DynamiteModule's version policy with a local module version fixed at construction and a
 * remote version of 0, whatever the context, module id or staging flag.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class FixedVersion implements DynamiteModule.VersionPolicy.IVersions {
    private final int version;

    /**
     * The second argument is never read.
     */
    public FixedVersion(int version, int ignored) {
        this.version = version;
    }

    @Override
    public final int getLocalVersion(Context context, String moduleId) {
        return this.version;
    }

    @Override
    public final int getRemoteVersion(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }
}
