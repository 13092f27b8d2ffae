/*
 * Static helpers that assign a delegate or a presentation-mode picker onto an
 * ExclusiveClassSheetFragment, each stepping two shared static counters kept in 0..127 around the
 * assignment.
 */
package o;

import com.calmevan.membership.gating.exclusive.ExclusiveClassSheetFragment;

public final class StdKeySerializer implements MemberInjector<ExclusiveClassSheetFragment> {
    private static int firstCounter = 1;
    private static int secondCounter = 0;

    // Counter updates are interleaved with the injection; some parities throw.
    public static void setDelegate(ExclusiveClassSheetFragment $this, ExclusiveClassDelegate delegate) {
        // From the start state (secondCounter 0), firstNext is 29 and firstCounter becomes 29,
        // then secondNext is 72 and secondCounter becomes 72; 72 is even, so nothing is thrown.
        int unused = 2 % 2;
        int firstNext = secondCounter + 29;
        firstCounter = firstNext % 128;
        int firstParity = firstNext % 2;
        $this.delegate = delegate;
        int secondNext = firstCounter + 43;
        secondCounter = secondNext % 128;
        if (secondNext % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setPresentationModePicker(ExclusiveClassSheetFragment $this, EmissaryProto emissaryProto) {
        int unused = 2 % 2;
        int firstNext = firstCounter + 99;
        secondCounter = firstNext % 128;
        int firstParity = firstNext % 2;
        $this.presentationModePicker = emissaryProto;
        int secondNext = secondCounter + 61;
        firstCounter = secondNext % 128;
        if (secondNext % 2 == 0) {
            int quotient = 83 / 0;
        }
    }
}
