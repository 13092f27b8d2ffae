/*
 * Exposes a static accessor that returns the shared SettingsHolder.DEFAULT settings object.
 */
package o;

public final class LayoutHolder {
    private static final Policy INSTANCE = new DefaultPolicy();

    public static Settings getInstance() {
        return SettingsHolder.DEFAULT;
    }
}
