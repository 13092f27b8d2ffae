/*
 * Writes two dependencies straight into a TierComparisonSheetFragment's fields: injectDelegate
 * sets its delegate, and injectPresentationModePicker sets its presentationModePicker. The two
 * methods touch different fields, so neither depends on the other having run first. Each also
 * rewrites the static seed and lastStep counters modulo 128.
 */
package o;

import app.TierComparisonDelegate;
import com.calmevan.membership.gating.tiercomparison.TierComparisonSheetFragment;
import shared.PresentationModePicker;

public final class TierComparisonFragmentInjector implements MembersInjector<TierComparisonSheetFragment> {
    private static int seed = 1;
    private static int lastStep = 0;

    public static void injectDelegate(TierComparisonSheetFragment instance, TierComparisonDelegate delegate) {
        int step = seed + 29;
        lastStep = step % 128;
        int i = step % 2;
        // Neither argument is null-checked; a null instance throws NullPointerException here.
        instance.delegate = delegate;
        int step2 = lastStep + 89;
        seed = step2 % 128;
        if ((step2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            Object[] array = null;
            int length = array.length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The only effect on the fragment is the presentationModePicker field write, which is assigned
     * on both paths.
     */
    public static void injectPresentationModePicker(TierComparisonSheetFragment instance, PresentationModePicker presentationModePicker) {
        int step = seed + 113;
        lastStep = step % 128;
        if ((step % 2 == 0 ? '@' : 'K') == '@') {
            instance.presentationModePicker = presentationModePicker;
            return;
        }
        try {
            instance.presentationModePicker = presentationModePicker;
            int i = 67 / 0;
        } catch (Exception e) {
            throw e;
        }
    }
}
