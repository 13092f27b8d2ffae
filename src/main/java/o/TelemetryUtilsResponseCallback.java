/*
 * Package-private contract reporting a count, an icon size and an enabled flag.
 */
package o;

interface TelemetryUtilsResponseCallback {
    int getCount();

    IconSizeSpec getIconSize();

    boolean isEnabled();
}
