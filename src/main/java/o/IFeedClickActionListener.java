/*
 * getListener returns Listeners.DEFAULT, independent of the holder field.
 */
package o;

public final class IFeedClickActionListener {
    private static final InstanceHolder<IFeedClickActionListener> instance = new FeedClickActionHolder();

    public static Listener getListener() {
        return Listeners.DEFAULT;
    }
}
