/*
 * Injects a SubtitleDialogDelegate into a SubtitleSelectionDialog by assigning its delegate field
 * directly.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialog;

public final class SubtitleDelegateSetter implements MembersInjector<SubtitleSelectionDialog> {
    // Counters that drive the opaque branch condition below.
    private static int predicateState;
    private static int predicateSeed = 1;

    public static void injectDelegate(SubtitleSelectionDialog instance, SubtitleDialogDelegate delegate) {
        int i = predicateSeed + 55;
        predicateState = i % 128;
        instance.delegate = delegate;
        // predicateSeed is never reassigned, so i is always 1 + 55 = 56, which is even.
        if (i % 2 != 0) {
            int i2 = 16 / 0;
        }
    }
}
