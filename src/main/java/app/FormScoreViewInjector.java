/*
 * Member injector that sets a FormScoreDelegate on a FormScoreView; the static setter needs no
 * injector instance.
 */
package app;

import com.calmevan.profile.post.workout.summary.formscore.FormScoreView;

public final class FormScoreViewInjector implements TargetInjector<FormScoreView> {
    // Call counters; their parity selects the branch taken on each call.
    private static int tick = 1;
    private static int tock = 0;

    public static void setDelegate(FormScoreView formScoreView, FormScoreDelegate delegate) {
        int i = tick;
        int i2 = (i ^ 93) + ((i & 93) << 1);
        tock = i2 % 128;
        // The assignment reaches across packages, so delegate must be a public field; a null
        // delegate is stored unchanged.
        formScoreView.delegate = delegate;
        int i3 = tock + 103;
        tick = i3 % 128;
        if ((i3 % 2 == 0 ? '/' : 17) != '/') {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
