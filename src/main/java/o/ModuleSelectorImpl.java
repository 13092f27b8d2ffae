/*
 * Version policy that reads a local version and a remote version for a module and picks a side.
 * The result is 0 when both versions are 0, -1 when the local version is at least the remote one,
 * and 1 otherwise.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleSelectorImpl implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versionReader) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult selectionResult = new DynamiteModule.VersionPolicy.SelectionResult();
      selectionResult.localVersion = versionReader.zza(context, moduleId);
      selectionResult.remoteVersion = versionReader.zzb(context, moduleId, true);
      int i = selectionResult.localVersion;
      if (i == 0) {
         i = 0;
         // Neither side has a version: nothing to select.
         if (selectionResult.remoteVersion == 0) {
            selectionResult.selection = 0;
            return selectionResult;
         }
      }

      // Ties go to -1. Example: local 5 and remote 5 give -1, local 3 and remote 5 give 1, and
      // local 0 with remote 2 gives 1.
      if (i >= selectionResult.remoteVersion) {
         selectionResult.selection = -1;
      } else {
         selectionResult.selection = 1;
      }

      return selectionResult;
   }
}
