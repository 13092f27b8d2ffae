/*
 * Keeps a process-wide record of registered library module names, exposed as one comma-separated
 * string that starts with the core module.
 */
package o;

import java.util.HashSet;

@Deprecated
public final class ExoPlayerLibraryInfo {
    public static final String VERSION = "2.19.0";

    private static final HashSet<String> registeredModules = new HashSet<>();
    private static String registeredModulesString = "goog.exo.core";

    private ExoPlayerLibraryInfo() {
    }

    public static String getRegisteredModules() {
        String modules;
        synchronized (ExoPlayerLibraryInfo.class) {
            modules = registeredModulesString;
        }
        return modules;
    }

    public static void registerModule(String registeredModule) {
        synchronized (ExoPlayerLibraryInfo.class) {
            // HashSet.add returns false for a name already present, so each name is appended once;
            // the set and string change together under the class lock.
            if (registeredModules.add(registeredModule)) {
                registeredModulesString += ", " + registeredModule;
            }
        }
    }
}
