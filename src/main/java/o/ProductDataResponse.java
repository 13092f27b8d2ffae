/*
 * Chooses between local and remote dynamite module copies like the local-preferring policy, except
 * that equal versions resolve to the remote copy. The remote lookup passes true only when the
 * local version is 0, and when both versions are 0 nothing is selected.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ProductDataResponse implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String str,
            DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
        result.localVersion = versions.zza(context, str);
        int remoteVersion;
        int localVersion = result.localVersion;
        if (localVersion != 0) {
            result.remoteVersion = versions.zzb(context, str, false);
            remoteVersion = result.remoteVersion;
        } else {
            result.remoteVersion = versions.zzb(context, str, true);
            remoteVersion = result.remoteVersion;
        }
        if (localVersion == 0 && remoteVersion == 0) {
            result.selection = 0;
            return result;
        }
        // Ties go to remote: local 4 and remote 4 give 1, and only a lower remote version such as
        // local 4 against remote 3 gives -1.
        if (remoteVersion >= localVersion) {
            result.selection = 1;
        } else {
            result.selection = -1;
        }
        return result;
    }
}
