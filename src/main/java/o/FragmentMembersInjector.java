/*
 * Static injectors for HideTagConfirmationModalFragment: each method assigns one dependency
 * straight onto a fragment field, so the fragment must already exist, and a null fragment fails
 * with a NullPointerException.
 */
package o;

import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment;

public final class FragmentMembersInjector implements isVirtual<HideTagConfirmationModalFragment> {
    private static int counter = 0;
    private static int guard = 1;

    /**
     * Stores the checkOffset wrapper itself, not a value taken from it, in the fragment's
     * viewModel field.
     */
    public static void injectViewModel(HideTagConfirmationModalFragment fragment, checkOffset<KotshiGoalResponseFrequencyJsonAdapter> viewModel) {
        int i = 2 % 2;
        int i2 = counter + 1;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            fragment.viewModel = viewModel;
            throw null;
        }
        fragment.viewModel = viewModel;
        i2 = counter + 113;
        guard = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void injectWindowSizeCoordinator(HideTagConfirmationModalFragment fragment, WindowSizeCoordinator windowSizeCoordinator) {
        int i = 2 % 2;
        int i2 = guard + 55;
        counter = i2 % 128;
        int i3 = i2 % 2;
        fragment.windowSizeCoordinator = windowSizeCoordinator;
        int i4 = guard + 45;
        counter = i4 % 128;
        int i5 = i4 % 2;
    }
}
