package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationModalFragment;

public final class AccessibilityPreferences implements Injector<LeaveProgramConfirmationModalFragment> {
    private static int counter = 0;
    private static int seed = 1;

    /**
     * Field injection: the fragment's delegate is replaced by the value passed in, null included.
     */
    public static void injectDelegate(LeaveProgramConfirmationModalFragment instance, Delegate delegate) {
        int i = 2 % 2;
        int i1 = seed + 69;
        counter = i1 % 128;
        int i2 = i1 % 2;
        instance.delegate = delegate;
        if (i2 != 0) {
            int i3 = 1 / 0;
        }
    }
}
