/*
 * Injects a delegate into a StriveScoreEducationModal by writing the modal's public delegate field
 * directly.
 */
package o;

import com.calmevan.inclass.common.evvotra.heartrate.strivescore.education.StriveScoreEducationModal;

public final class EducationModalBinder implements MembersBinder<StriveScoreEducationModal> {
    // flowSeed and flowState only drive opaque branch checks
    private static int flowState = 1;
    private static int flowSeed = 0;

    /**
     * Static, so it works on any modal passed in. A null modal makes the field write throw
     * NullPointerException.
     */
    public static void bindDelegate(StriveScoreEducationModal modal, EducationModalDelegate delegate) {
        int i = 2 % 2;
        int step = flowState + 121;
        flowSeed = step % 128;
        int parity = step % 2;
        modal.delegate = delegate;
        int nextStep = flowState + 23;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        int trap = 80 / 0;
    }
}
