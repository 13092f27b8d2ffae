/*
 * Default-argument bridge that zeroes f2 when mask bit 2 is set, then calls cancel(f, f2).
 */
package o;

public final class setPositiveButton {
    public static void dragTo$default(AlertController$RecycleListView alertController$RecycleListView, float f, float f2, int n, Object object) {
        // A non-null last argument signals a super call, which this bridge refuses.
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: dragTo");
        }
        // Example: n = 2 means f2 was omitted, so f2 becomes 0.0.
        if ((n & 2) != 0) {
            f2 = 0.0f;
        }
        alertController$RecycleListView.cancel(f, f2);
    }
}
