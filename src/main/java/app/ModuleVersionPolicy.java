/*
 * Picks which copy of a dynamically loaded module to use by comparing two version numbers from
 * IVersions. The local version comes from getLocalVersion, and the second number comes from
 * findIgnoreUnknownProperties, whose flag is true only when the local version is 0. The result
 * field BuiltInFictitiousFunctionClassFactory becomes 0 when both numbers are 0, -1 when the local
 * one is at least the other, and 1 otherwise.
 */
package app;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class ModuleVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleName, DynamiteModule.VersionPolicy.IVersions moduleVersion) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.SelectionResult moduleSelector = new DynamiteModule.VersionPolicy.SelectionResult();
        DynamiteModule.VersionPolicy.IVersions moduleVersionIn = moduleVersion;
        // A value of 0 here is read as no local copy, which changes the flag passed on the next
        // lookup.
        moduleSelector.setIconSize = moduleVersionIn.getLocalVersion(context, moduleName);
        if (moduleSelector.setIconSize != 0) {
            moduleSelector.findIgnoreUnknownProperties = moduleVersionIn.findIgnoreUnknownProperties(context, moduleName, false);
        } else {
            moduleSelector.findIgnoreUnknownProperties = moduleVersionIn.findIgnoreUnknownProperties(context, moduleName, true);
        }
        int selectedModule = moduleSelector.setIconSize;
        // Example: local 0 and other 0 gives 0; local 5 and other 3 gives -1; local 0 and other 7
        // gives 1; local 4 and other 0 gives -1.
        if (selectedModule == 0 && moduleSelector.findIgnoreUnknownProperties == 0) {
            moduleSelector.BuiltInFictitiousFunctionClassFactory = 0;
        } else {
            // -1 when the local version is at least the remote one, 1 otherwise
            if (selectedModule >= moduleSelector.findIgnoreUnknownProperties) {
                moduleSelector.BuiltInFictitiousFunctionClassFactory = -1;
            } else {
                moduleSelector.BuiltInFictitiousFunctionClassFactory = 1;
            }
        }
        return moduleSelector;
    }
}
