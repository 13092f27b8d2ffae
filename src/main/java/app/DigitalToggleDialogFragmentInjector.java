/*
 * Member injector for DigitalToggleDialogFragment: its static method writes the given
 * o.FeatureToggles instance into the fragment's digitalToggleRepository field, and the class
 * itself holds no injected state.
 */
package app;

import com.calmevan.toggles.digital.ui.DigitalToggleDialogFragment;

public final class DigitalToggleDialogFragmentInjector implements MembersInjection<DigitalToggleDialogFragment> {
    private static int sequenceA = 1;
    private static int sequenceB = 0;

    /**
     * Writes the field directly, so it has to run before the fragment reads
     * digitalToggleRepository, or the fragment sees the field's earlier value.
     */
    public static void injectDigitalToggleRepository(DigitalToggleDialogFragment digitalToggleDialogFragment, o.FeatureToggles digitalToggleRepository) {
        boolean z = true;
        sequenceA = (sequenceB + 13) % 128;
        if (sequenceA % 2 == 0) {
            z = false;
        }
        if (z) {
            digitalToggleDialogFragment.digitalToggleRepository = digitalToggleRepository;
        } else {
            digitalToggleDialogFragment.digitalToggleRepository = digitalToggleRepository;
            Object obj = null;
            obj.hashCode();
        }
    }
}
