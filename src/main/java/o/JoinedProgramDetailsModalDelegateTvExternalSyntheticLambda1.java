/*
 * Injection helper that stores a MediaSessionService in a PersonalizedPlansHomescreenTile's public
 * delegate field. It also advances its own two static counters.
 */
package o;

import com.calmevan.featured.digital.view.PersonalizedPlansHomescreenTile;

public final class JoinedProgramDetailsModalDelegateTvExternalSyntheticLambda1 implements isVirtual<PersonalizedPlansHomescreenTile> {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;

    public static void injectDelegate(PersonalizedPlansHomescreenTile personalizedPlansHomescreenTile, MediaSessionService mediaSessionService) {
        int i = 2 % 2;
        // From the starting values, flowState becomes 3, and the later step sets flowCounter to 3
        // + 19 = 22.
        int i1 = flowCounter + 3;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        personalizedPlansHomescreenTile.delegate = mediaSessionService;
        int i3 = flowState + 19;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }
}
