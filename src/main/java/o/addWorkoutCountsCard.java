/*
 * Forwards each checked-state change of a CompoundButton, together with the stored target, to the
 * static FileIdMesg.onCheckedChange.
 */
package o;

import android.widget.CompoundButton;

public final class addWorkoutCountsCard implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once in the constructor; it is passed as the first argument on every forwarded change.
     */
    public final HttpBodyOrBuilder target;
    private static int sequence = 1;
    private static int pending = 0;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = 2 % 2;
        int i2 = pending + 15;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The button and its new checked state pass through unchanged.
        FileIdMesg.onCheckedChange(this.target, compoundButton, z);
        int i4 = sequence + 47;
        pending = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    public addWorkoutCountsCard(HttpBodyOrBuilder target) {
        this.target = target;
    }
}
