/*
 * Provides the member-injection step that stores a delegate on a SubtitleSelectionView and
 * advances a static counter.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.views.SubtitleSelectionView;

public final class TextBuffer implements MembersInjector<SubtitleSelectionView> {
    // Integrity counters; an unexpected parity makes the call throw.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    public static void injectDelegate(SubtitleSelectionView subtitleSelectionView, buf delegate) {
        // With secondaryCounter at its starting 0, next is 111, which is odd, so the parity check
        // below does not fire.
        int next = secondaryCounter + 111;
        primaryCounter = next % 128;
        subtitleSelectionView.delegate = delegate;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }
}
