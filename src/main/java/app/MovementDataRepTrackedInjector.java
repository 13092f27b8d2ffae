/*
 * Static injection helper that assigns a RepTrackedDelegate to the delegate field of a
 * MovementDataRepTracked. It also updates two static counters that every call shares.
 */
package app;

import com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementDataRepTracked;

public final class MovementDataRepTrackedInjector implements FieldInjector<MovementDataRepTracked> {

    public static void setDelegate(MovementDataRepTracked movementDataRepTracked, RepTrackedDelegate orderDetailsInteractionDelegate) {
        int i = 2 % 2;
        int i2 = counter + 11;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        // The field is written directly, so a null target throws NullPointerException here.
        movementDataRepTracked.delegate = orderDetailsInteractionDelegate;
        int i4 = counter + 15;
        savedCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }
    private static int counter = 1;

    private static int savedCounter;
}
