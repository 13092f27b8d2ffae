/*
 * Holds a single string constant naming a library version.
 */
package o;

public final class VersionInfo {

    public static final String VERSION = "6.1.0-ktx";
}
