/*
 * Static accessor for the component held in LauncherActivity.component, read anew on each call.
 */
package o;

public final class LauncherHolder {
    private static final PlaceholderBase placeholder = new PlaceholderImpl();

    public static LauncherComponent launcher() {
        return LauncherActivity.component;
    }
}
