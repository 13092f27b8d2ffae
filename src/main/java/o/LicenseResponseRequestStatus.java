/*
 * Static injection helper that stores a Playlist into a ProgramDescription's delegate field,
 * advancing its two static counters before and after the assignment.
 */
package o;

import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription;

public final class LicenseResponseRequestStatus implements FieldInjector<ProgramDescription> {
    private static int sCount = 1;
    private static int sSlot = 0;

    public static void setDelegate(ProgramDescription programDescription, Playlist playlist) {
        int i = 2 % 2;
        int i2 = sCount + 81;
        sSlot = i2 % 128;
        int i3 = i2 % 2;
        // Writes the field directly, replacing any earlier delegate; the counter updates around it
        // do not change the stored value.
        programDescription.delegate = playlist;
        int i4 = sCount + 59;
        sSlot = i4 % 128;
        int i5 = i4 % 2;
    }
}
