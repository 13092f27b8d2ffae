/*
 * Dialog click listener bound to one WorkManagerInitializer; each click hands the initializer,
 * dialog and button index to WorkManagerInitializer.setIconSize.
 */
package o;

import android.content.DialogInterface;

public final class WorkoutDetailsRepsAndWeightsFragment implements DialogInterface.OnClickListener {
    public final WorkManagerInitializer initializer;
    private static int state = 1;
    private static int counter;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = 2 % 2;
        int i3 = counter + 69;
        state = i3 % 128;
        int i4 = i3 % 2;
        // The initializer, dialog and boxed index travel in an Object array, with the two int
        // constants and the raw index passed alongside it.
        WorkManagerInitializer.setIconSize(new Object[]{this.initializer, dialogInterface, Integer.valueOf(i)}, -888303395, 888303411, i);
        int i5 = counter + 61;
        state = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    public WorkoutDetailsRepsAndWeightsFragment(WorkManagerInitializer initializer) {
        this.initializer = initializer;
    }
}
