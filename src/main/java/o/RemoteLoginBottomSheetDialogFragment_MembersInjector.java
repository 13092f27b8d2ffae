/*
 * Sets the delegate field on a RemoteLoginBottomSheetDialogFragment instance, as a members
 * injector for that fragment type.
 */
package o;

import com.calmevan.onboarding.digital.remotelogin.RemoteLoginBottomSheetDialogFragment;

public final class RemoteLoginBottomSheetDialogFragment_MembersInjector implements MembersInjector<RemoteLoginBottomSheetDialogFragment> {
    // Counters driving the control-flow obfuscation branches.
    private static int flowSeed = 1;
    private static int flowState;

    /**
     * Writes the given delegate straight into the fragment's field, with no null check, after
     * updating flowSeed.
     */
    public static void injectDelegate(RemoteLoginBottomSheetDialogFragment instance, RemoteLoginDelegate delegate) {
        int i = flowState + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            instance.delegate = delegate;
            int i2 = 25 / 0;
            return;
        }
        instance.delegate = delegate;
    }
}
