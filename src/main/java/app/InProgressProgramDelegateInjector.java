/*
 * Performs member injection for InProgressProgramFragment by writing a supplied delegate into the
 * fragment's delegate field. injectDelegate is static, and the class only ever writes flowIndex,
 * never flowCounter.
 */
package app;

import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment;
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragmentDelegate;

public final class InProgressProgramDelegateInjector implements InstanceInjector<InProgressProgramFragment> {
    // Counters advanced on every call; their parity picks the branch taken.
    private static int flowIndex;
    private static int flowCounter = 1;

    /**
     * The fragment must be non-null. Any earlier delegate is overwritten, and a null delegate is
     * stored as given.
     */
    public static void injectDelegate(InProgressProgramFragment fragment, InProgressProgramFragmentDelegate delegate) {
        int current;
        try {
            current = flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int i = current + 43;
        int i1 = i % 128;
        try {
            flowIndex = i1;
        } catch (Exception e) {
            throw e;
        }
        // flowCounter stays at 1 here, so i is 44 and even. i2 is 13, and the plain assignment in
        // the else branch runs.
        int i2 = i % 2 != 0 ? 44 : 13;
        int i3 = 0;
        if (i2 != 13) {
            try {
                fragment.delegate = delegate;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i4 = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            fragment.delegate = delegate;
        }
        // i4 is 120, which is even, so the condition compares 0 with 0 and the method simply ends.
        int i4 = flowCounter + 119;
        flowIndex = i4 % 128;
        if ((i4 % 2 != 0 ? 1 : i3) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
