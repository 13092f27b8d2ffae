/*
 * Static helpers for member injection into ActiveWorkoutService. Each one assigns a single field,
 * delegate or appSwipeKilledHandler, directly on the service. Apart from that, each helper only
 * updates the class's two static counters.
 */
package o;

import com.calmevan.inclass.common.workout.ActiveWorkoutService;

public final class NativeLoginServiceInjector implements MembersInjector<ActiveWorkoutService> {
    private static int counter = 0;
    private static int lastCounter = 1;

    public static void injectDelegate(ActiveWorkoutService activeWorkoutService, WorkoutServiceDelegate delegate) {
        int i = counter + 43;
        lastCounter = i % 128;
        int i1 = i % 2;
        // Assigned as given with no null check, so a null argument is stored on the service.
        activeWorkoutService.delegate = delegate;
        int i2 = counter + 1;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void injectSwipeKilledHandler(ActiveWorkoutService activeWorkoutService, AppSwipeKilledHandler appSwipeKilledHandler) {
        int i = lastCounter + 103;
        counter = i % 128;
        int i1 = i % 2;
        // Overwrites any handler previously set on the service.
        activeWorkoutService.appSwipeKilledHandler = appSwipeKilledHandler;
        int i2 = lastCounter + 5;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }
}
