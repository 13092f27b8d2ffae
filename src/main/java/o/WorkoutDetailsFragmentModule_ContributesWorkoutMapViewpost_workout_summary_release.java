/*
 * Dialog click listener holding an awaitNanos owner and a Button. On each click it forwards both,
 * along with the dialog and the clicked button index, to the static awaitNanos.onConfirmClick. The
 * fields are final, so one listener always refers to the same owner and button.
 */
package o;

import android.content.DialogInterface;

import com.calmevan.ui.digital.button.Button;

public final class WorkoutDetailsFragmentModule_ContributesWorkoutMapViewpost_workout_summary_release implements DialogInterface.OnClickListener {
    public final awaitNanos owner;
    public final Button button;
    private static int state = 1;
    private static int counter;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = 2 % 2;
        int i3 = counter + 33;
        state = i3 % 128;
        int i4 = i3 % 2;
        // The int is the button index DialogInterface passes to onClick, forwarded unchanged.
        awaitNanos.onConfirmClick(this.owner, this.button, dialogInterface, i);
        int i5 = state + 27;
        counter = i5 % 128;
        int i6 = i5 % 2;
    }

    public WorkoutDetailsFragmentModule_ContributesWorkoutMapViewpost_workout_summary_release(awaitNanos owner, Button button) {
        this.owner = owner;
        this.button = button;
    }
}
