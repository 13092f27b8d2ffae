/*
 * Holds one pushSideChannelQueue, built once at class load and returned by getInstance().
 */
package o;

public final class MenuProviderHolder {
    private static final pushSideChannelQueue INSTANCE = areNotificationsEnabled.cancelAll(1008);

    public static final pushSideChannelQueue getInstance() {
        return INSTANCE;
    }
}
