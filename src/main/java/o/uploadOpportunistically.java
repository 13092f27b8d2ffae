/*
 * Dagger factory for an offset value: get() goes through buildOffset, which resolves the fragment
 * from fragmentProvider. buildOffset then passes that fragment, together with the unresolved
 * ExtendedAssignment provider, to the static createOffset. createOffset takes the value from
 * WorkoutDetailsRepsAndWeightsFragmentModule.Companion.provideOffset. Every method also updates
 * the static sCounterA and sCounterB fields, which all instances share.
 */
package o;

import com.calmevan.profile.post.workout.summary.dagger.WorkoutDetailsRepsAndWeightsFragmentModule;
import dagger.internal.Factory;

public final class uploadOpportunistically implements Factory {
    private static int sCounterA = 0;
    private static int sCounterB = 1;
    private javax.inject.Provider<ExtendedAssignment> provider;
    private javax.inject.Provider<com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment> fragmentProvider;

    @Override 
    public Object get() {
        int i = 2 % 2;
        int i2 = sCounterA + 87;
        sCounterB = i2 % 128;
        if (i2 % 2 == 0) {
            buildOffset();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        checkOffset<ExtendedAssignment> offset = buildOffset();
        int i3 = sCounterB + 109;
        sCounterA = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 51 / 0;
        }
        return offset;
    }

    public checkOffset<ExtendedAssignment> buildOffset() {
        int i = 2 % 2;
        int i2 = sCounterB + 37;
        sCounterA = i2 % 128;
        if (i2 % 2 != 0) {
            createOffset(fragmentProvider.get(), provider);
            throw null;
        }
        // Only the fragment is resolved here; the assignment travels on as a Provider, so no
        // ExtendedAssignment is obtained at this point.
        checkOffset<ExtendedAssignment> offset = createOffset(fragmentProvider.get(), provider);
        int i3 = sCounterA + 13;
        sCounterB = i3 % 128;
        int i4 = i3 % 2;
        return offset;
    }

    public static checkOffset<ExtendedAssignment> createOffset(com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment workoutDetailsRepsAndWeightsFragment, javax.inject.Provider<ExtendedAssignment> provider) {
        int i = 2 % 2;
        int i2 = sCounterB + 83;
        sCounterA = i2 % 128;
        int i3 = i2 % 2;
        // Dagger's Preconditions.checkNotNull throws a NullPointerException if provideOffset
        // returns null, so a null offset fails here instead of reaching the caller.
        checkOffset offset = dagger.internal.Preconditions.checkNotNull(WorkoutDetailsRepsAndWeightsFragmentModule.Companion.provideOffset(workoutDetailsRepsAndWeightsFragment, provider));
        int i4 = sCounterB + 13;
        sCounterA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 98 / 0;
        }
        return offset;
    }
}
