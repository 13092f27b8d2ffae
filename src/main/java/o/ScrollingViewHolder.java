/*
 * Holds one ScrollingView created with true when the class initializes, and hands out that same
 * instance on every call.
 */
package o;

public final class ScrollingViewHolder {
    private static final ScrollingView instance = new ScrollingView(true);

    public static ScrollingView getInstance() {
        return instance;
    }
}
