/*
 * Assigns a ViewDelegate to a FormBreakdownView's delegate field; injectDelegate overwrites any
 * delegate already set and needs a non-null view.
 */
package o;

import com.calmevan.profile.post.workout.summary.formscore.breakdown.FormBreakdownView;

public final class FormBreakdownViewInjector implements MembersInjector<FormBreakdownView> {
    private static int seed = 1;
    private static int state;

    public static void injectDelegate(FormBreakdownView view, ViewDelegate delegate) {
        int i = seed + 49;
        state = i % 128;
        boolean z = i % 2 != 0;
        view.delegate = delegate;
        if (z) {
            int i2 = 88 / 0;
        }
        int i3 = seed + 105;
        state = i3 % 128;
        int i4 = i3 % 2;
    }
}
