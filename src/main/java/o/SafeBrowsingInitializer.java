/*
 * Field-injection helper for ContentModerationModalFragment with two static setters, which store
 * the view-model factory and the window-size coordinator directly into the fragment's fields. Both
 * setters also update the two shared static counters.
 */
package o;

import com.calmevan.moderation.ContentModerationModalFragment;

public final class SafeBrowsingInitializer implements FieldInjector<ContentModerationModalFragment> {
    // Rolling counters updated on every call.
    private static int sequence;
    private static int lastSequence = 1;

    public static void setViewModel(ContentModerationModalFragment instance, ViewModelFactory<ContentModerationViewModel> viewModel) {
        int unused = 2 % 2;
        int next = lastSequence + 51;
        sequence = next % 128;
        int parity = next % 2;
        // Writes the field directly; a null instance throws NullPointerException before anything
        // is stored.
        instance.viewModel = viewModel;
        if (parity != 0) {
            throw null;
        }
    }

    public static void setWindowSizeCoordinator(ContentModerationModalFragment instance, WindowSizeCoordinator windowSizeCoordinator) {
        int unused = 2 % 2;
        int next = sequence + 107;
        lastSequence = next % 128;
        int parity = next % 2;
        instance.windowSizeCoordinator = windowSizeCoordinator;
        int after = lastSequence + 85;
        sequence = after % 128;
        if (after % 2 != 0) {
            int trap = 51 / 0;
        }
    }
}
