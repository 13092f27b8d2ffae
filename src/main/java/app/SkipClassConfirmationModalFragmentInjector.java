/*
 * Sets a fragment's delegate field to the given SkipClassConfirmationDelegate, updating two shared
 * static counters before and after the assignment.
 */
package app;

import com.calmevan.trainingprograms.digital.inprogress.modal.skipclass.SkipClassConfirmationModalFragment;

public final class SkipClassConfirmationModalFragmentInjector implements Injector<SkipClassConfirmationModalFragment> {
    private static int counterFirst = 1;
    private static int counterSecond;

    public static void injectDelegate(SkipClassConfirmationModalFragment fragment, SkipClassConfirmationDelegate delegate) {
        int guard = 2 % 2;
        int next = counterSecond + 53;
        counterFirst = next % 128;
        int parity = next % 2;
        // Overwrites whatever delegate the fragment held; a null fragment throws here.
        fragment.delegate = delegate;
        int after = counterFirst + 51;
        counterSecond = after % 128;
        int afterParity = after % 2;
    }
}
