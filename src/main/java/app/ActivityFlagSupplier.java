/*
 * Lets a MainActivity serve as a SplashScreenController.DrawGate, where isBlocked answers with
 * MainActivity.isFlagSet for the activity given at construction and steps the shared static
 * counters on each call.
 */
package app;

import com.calmevan.callisto.MainActivity;

public final class ActivityFlagSupplier implements common.SplashScreenController.DrawGate
{

    // counters stepped on every call to vary the control flow
    private static int pong = 0;
    private static int ping = 1;
    /**
     * Set once by the constructor and handed to the static isFlagSet check on every query.
     */
    public final MainActivity activity;

    @Override
    public final boolean isBlocked()
    {
        int i = 2 % 2;
        int j = ping + 55;
        pong = j % 128;
        if (j % 2 != 0) {
            MainActivity.isFlagSet(activity);
            ((Object) null).hashCode();
            throw null;
        }
        boolean flagSet = MainActivity.isFlagSet(activity);
        int k = pong + 29;
        ping = k % 128;
        int m = k % 2;
        return flagSet;
    }


    public ActivityFlagSupplier(MainActivity mainActivity)
    {
        this.activity = mainActivity;
    }
}
