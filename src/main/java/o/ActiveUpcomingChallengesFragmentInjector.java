/*
 * Sets the fragment's delegate field, stepping the static counter and lastCode fields around the
 * assignment.
 */
package o;

import com.calmevan.challenges.platform.digital.activeupcoming.ActiveUpcomingChallengesFragment;

public final class ActiveUpcomingChallengesFragmentInjector implements InstanceInjector<ActiveUpcomingChallengesFragment> {
    public static void injectDelegate(ActiveUpcomingChallengesFragment fragment,
                                      OkHttpImagePipelineConfigFactory delegate) {
        // Opaque counter updates around the injection
        int i = lastCode + 79;
        // Starting from lastCode 0, a call sets counter to 79 and then lastCode to (79 + 17) % 128
        // = 96.
        counter = i % 128;
        int i1 = i % 2;
        fragment.delegate = delegate;
        int i2 = counter + 17;
        lastCode = i2 % 128;
        int i3 = i2 % 2;
    }

    private static int counter = 1;
    private static int lastCode;
}
