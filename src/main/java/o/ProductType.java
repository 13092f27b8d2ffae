/*
 * Chooses between local and remote dynamite module copies, always requesting the remote version
 * with true whatever the local version is. When both versions are 0 nothing is selected; otherwise
 * the remote copy wins ties.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ProductType implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        result.remoteVersion = versions.zzb(context, str, true);
        int localVersion = result.localVersion;
        int remoteVersion = result.remoteVersion;
        if (localVersion == 0 && remoteVersion == 0) {
            result.selection = 0;
            return result;
        }
        // For example, local 0 with remote 2 gives 1, and local 3 with remote 2 gives -1.
        if (remoteVersion >= localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
