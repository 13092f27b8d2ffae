/*
 * Builds a comma-separated name list, locking on the class for both reads and writes.
 */
package o;

import java.util.HashSet;

public final class VersionRegistry {
    public static final String VERSION = "1.2.0";
    private static final HashSet<String> names = new HashSet<>();
    private static String registered = "media3.common";

    private VersionRegistry() {
    }

    public static String getRegistered() {
        String str;
        synchronized (VersionRegistry.class) {
            str = registered;
        }
        return str;
    }

    public static void register(String str) {
        synchronized (VersionRegistry.class) {
            // add returns false for a repeat, so each name is appended once; the initial entry is
            // not in names, so registering it appends it again.
            if (names.add(str)) {
                registered += ", " + str;
            }
        }
    }
}
