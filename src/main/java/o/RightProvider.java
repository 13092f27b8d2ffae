package o;

import com.calmevan.profile.screen.dagger.WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release;

import javax.inject.Provider;

class RightProvider implements Provider {
    private static int index = 0;
    private static int seed = 1;
    /**
     * Holds the enclosing object; createRight reads it through five separate static accessors.
     */
    final setOnShakeListener.setOnHide outer;

    RightProvider(setOnShakeListener.setOnHide outer) {
        this.outer = outer;
    }

    @Override
    public Object get() {
        // Trace from the initial values (seed 1): 1 + 63 = 64, so index becomes 64 and z is true.
        int i = seed + 63;
        index = i % 128;
        boolean z = i % 2 == 0;
        WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.cancelAll.INotificationSideChannel factory = createRight();
        if (z) {
            return factory;
        }
        Object obj = null;
        obj.hashCode();
        return factory;
    }

    public WorkoutListFragmentModule_ContributesWorkoutCardViewMobile$profile_screen_release.cancelAll.INotificationSideChannel createRight() {
        setOnShakeListener.offsetLeftAndRight factory = new setOnShakeListener.offsetLeftAndRight(setOnShakeListener.setOnHide.valueOf(this.outer), setOnShakeListener.setOnHide.access$5300(this.outer), setOnShakeListener.setOnHide.access$6000(this.outer), setOnShakeListener.setOnHide.cancelAll(this.outer), setOnShakeListener.setOnHide.cancel(this.outer));
        // In the trace this gives 1 + 83 = 84, overwriting the index of 64 that get() had stored
        // before returning.
        int i = seed + 83;
        index = i % 128;
        int i2 = i % 2;
        return factory;
    }
}
