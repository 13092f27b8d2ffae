/*
 * Member injector that stores the given delegate into the delegate field of a
 * ProgramAchievementTiers instance, updating the static sequence and counter modulo 128 around the
 * assignment.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.modal.programdetails.epoxy.achievementtiers.ProgramAchievementTiers;

public final class TiersDelegateInjector implements MemberInjector<ProgramAchievementTiers> {
    private static int sequence = 1;
    private static int counter;

    public static void inject(ProgramAchievementTiers instance, PropertyValue$Any delegate) {
        sequence = (counter + 113) % 128;
        // With counter at its initial 0, 0 + 113 = 113 is odd, so this branch is taken.
        if ((counter + 113) % 2 != 0) {
            instance.delegate = delegate;
        } else {
            instance.delegate = delegate;
            Object obj = null;
            obj.hashCode();
        }
        sequence = (counter + 3) % 128;
    }
}
