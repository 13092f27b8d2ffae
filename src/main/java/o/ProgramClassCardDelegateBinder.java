/*
 * Member injector for ProgramClassCard whose static setDelegate stores a
 * ClassDeserializerCompanion in the card's delegate field.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.epoxy.ProgramClassCard;

public final class ProgramClassCardDelegateBinder implements MembersInjector<ProgramClassCard> {
    private static int callCounter = 1;
    private static int callIndex;

    public static void setDelegate(ProgramClassCard programClassCard, ClassDeserializerCompanion classCardDelegate) {
        int i = 2 % 2;
        int i2 = callIndex + 83;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        // The field is written before either counter test, so the card holds the new delegate
        // whichever branch follows.
        programClassCard.delegate = classCardDelegate;
        if (i3 == 0) {
            String str = null;
            str.hashCode();
            throw null;
        }
        int i4 = callIndex + 119;
        callCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }
}
