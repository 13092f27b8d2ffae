/*
 * Sets the delegate field of a MovementDetail to a readPointList through the static setDelegate().
 * The assignment happens before either parity check, so the field is already set whichever branch
 * follows.
 */
package o;

public final class KParameterImpl implements isVirtual<com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail> {
    // Counters driving the parity checks below.
    private static int branchState;
    private static int branchSeed = 1;

    public static void setDelegate(com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDetail movementDetail, readPointList readpointlist) {
        int i = 2 % 2;
        // On a first call branchState is 0, so i1 is 123 and the second sum is 45. Both are odd,
        // and neither check fires.
        int i1 = branchState + 123;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        movementDetail.delegate = readpointlist;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = branchState + 45;
        branchSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }
}
