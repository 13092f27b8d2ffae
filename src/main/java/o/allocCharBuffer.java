/*
 * Members injector that writes a BufferRecycler into a PostClassErrorView's delegate field.
 */
package o;

import com.calmevan.postclass.summary.error.PostClassErrorView;

public final class allocCharBuffer implements MembersInjector<PostClassErrorView> {
    // Counters advanced on each call; only their parity is read.
    private static int generation = 0;
    private static int epoch = 1;

    /**
     * Assigns the field directly, so it must be accessible from package o; from epoch 1 the check
     * sees 48, even, so branch 13 runs and generation ends at 54.
     */
    public static void setDelegate(PostClassErrorView postClassErrorView, BufferRecycler delegate) {
        int i = epoch + 47;
        generation = i % 128;
        int branch = i % 2 != 0 ? 98 : 13;
        postClassErrorView.delegate = delegate;
        if (branch == 98) {
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = epoch + 53;
        generation = i2 % 128;
        int i3 = i2 % 2;
    }
}
