/*
 * Hands out, through cancelAll(), the static AppboyFeedActivity.values as a loadProperties.
 */
package o;

public final class AppboyListAdapter {
    private static final setCustomData<AppboyListAdapter> factory = new getViewTypeCount();

    public static loadProperties cancelAll() {
        return AppboyFeedActivity.values;
    }
}
