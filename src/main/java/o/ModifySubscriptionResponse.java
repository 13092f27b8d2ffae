/*
 * Version policy that asks the versions source for a remote module version and, only if that is 0,
 * asks for a local one.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModifySubscriptionResponse implements DynamiteModule.VersionPolicy {
  @Override
  public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
      DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
    DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
    // prefer the remote module, fall back to the local one
    if ((result.remoteVersion = versions.zzb(context, moduleId, true)) != 0) {
      result.selection = 1;
    } else if ((result.localVersion = versions.zza(context, moduleId)) != 0) {
      // Reached when the remote version is 0 and the local one is nonzero; if both are 0, neither
      // branch runs and selection keeps its initial value.
      result.selection = -1;
    }
    return result;
  }
}
