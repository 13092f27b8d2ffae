/*
 * Sets the delegate field of a ClassSubtitleSelectionView to a WatchCooldownFragment. Around that
 * assignment it advances the static counters seed and step, each stored modulo 128.
 */
package app;

import com.calmevan.preferences.digital.classlanguage.views.ClassSubtitleSelectionView;

public final class SubtitleSelectionViewInjector implements Injector<ClassSubtitleSelectionView> {
    private static int seed = 1;
    private static int step = 0;

    public static void injectDelegate(ClassSubtitleSelectionView classSubtitleSelectionView, WatchCooldownFragment delegate) {
        int zero = 2 % 2;
        int next = seed + 5;
        step = next % 128;
        int parity = next % 2;
        classSubtitleSelectionView.delegate = delegate;
        if (parity != 0) {
            int trap = 98 / 0;
        }
        int later = step + 29;
        seed = later % 128;
        int laterParity = later % 2;
    }
}
