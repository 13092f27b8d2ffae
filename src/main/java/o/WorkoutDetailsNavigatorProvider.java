/*
 * Factory that builds WorkoutDetailsNavigator instances from an activity provider and a fragment
 * provider. get() delegates to create(), which resolves both providers on each call and passes the
 * results to newInstance. Each call therefore yields a new navigator. The static create builds the
 * factory itself from the two providers.
 */
package o;

import androidx.fragment.app.FragmentActivity;
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;

public final class WorkoutDetailsNavigatorProvider implements InstanceFactory {
    // Call counters that select the branches below.
    private static int stateA;
    private static int stateB = 1;
    private final javax.inject.Provider<FragmentActivity> activityProvider;
    private final javax.inject.Provider<WorkoutDetailsFragment> fragmentProvider;

    /**
     * Providers are stored, not resolved; resolution happens on each create() call.
     */
    public WorkoutDetailsNavigatorProvider(javax.inject.Provider<FragmentActivity> provider, javax.inject.Provider<WorkoutDetailsFragment> provider2) {
        this.activityProvider = provider;
        this.fragmentProvider = provider2;
    }

    public WorkoutDetailsNavigator create() {
        int i = 2 % 2;
        int i1 = stateB + 51;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            newInstance(this.activityProvider.get(), this.fragmentProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Both providers are resolved again here, so the navigator binds to whatever activity and
        // fragment they return at this moment.
        WorkoutDetailsNavigator navigator = newInstance(this.activityProvider.get(), this.fragmentProvider.get());
        int i2 = stateA + 55;
        stateB = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return navigator;
    }

    public static WorkoutDetailsNavigatorProvider create(javax.inject.Provider<FragmentActivity> provider, javax.inject.Provider<WorkoutDetailsFragment> provider2) {
        int i = 2 % 2;
        // Only wraps the two providers; no navigator is built until get() or create() is called.
        WorkoutDetailsNavigatorProvider navigatorProvider = new WorkoutDetailsNavigatorProvider(provider, provider2);
        int i1 = stateB + 95;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 57 / 0;
        }
        return navigatorProvider;
    }

    public static WorkoutDetailsNavigator newInstance(FragmentActivity fragmentActivity, WorkoutDetailsFragment workoutDetailsFragment) {
        int i = 2 % 2;
        // Builds the navigator directly from already resolved objects, without going through the
        // providers.
        WorkoutDetailsNavigator navigator = new WorkoutDetailsNavigator(fragmentActivity, workoutDetailsFragment);
        int i1 = stateA + 117;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return navigator;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = stateA + 99;
        stateB = i1 % 128;
        if (i1 % 2 == 0) {
            create();
            throw null;
        }
        WorkoutDetailsNavigator create = create();
        int i2 = stateB + 35;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return create;
    }
}
