/*
 * Writes a HeaderViewDelegate into a HeaderView's delegate field through one static method,
 * advancing the file's two shared counters as it does so.
 */
package o;

import com.calmevan.profile.post.workout.summary.header.HeaderView;

public final class HeaderViewMembersInjector implements FieldInjector<HeaderView> {
    private static int lastSequence;
    private static int sequence = 1;

    /**
     * The delegate is assigned first on both paths, and a null delegate is stored unchanged. The
     * counter update afterwards does not affect the view.
     */
    public static void injectDelegate(HeaderView headerView, HeaderViewDelegate delegate) {
        int i = sequence + 119;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 7 : 26) != 7) {
            headerView.delegate = delegate;
        } else {
            try {
                headerView.delegate = delegate;
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        try {
            int i2 = sequence + 75;
            lastSequence = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
