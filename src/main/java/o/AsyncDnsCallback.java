/*
 * Dagger factory yielding a ModelHolder of WorkoutDetailsModel: get calls getOffset, which takes a
 * fragment from fragmentProvider and passes it, with offsetProvider unresolved, to resolveOffset.
 * resolveOffset builds the holder through
 * CircuitsWorkoutDetailsModule.Companion.provideModelHolder and returns it after
 * ProvisionChecks.checkProvided. Each step also rewrites the two static counters shared by all
 * instances.
 */
package o;

import com.calmevan.circuits.details.dagger.CircuitsWorkoutDetailsModule;

public final class AsyncDnsCallback implements dagger.internal.Factory {
    /**
     * Every update stores a sum modulo 128, so both counters stay within 0 to 127.
     */
    private static int counter = 1;
    private static int savedCounter = 0;
    private javax.inject.Provider<com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment> fragmentProvider;
    private javax.inject.Provider<WorkoutDetailsModel> offsetProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 17;
        savedCounter = i2 % 128;
        int i3 = i2 % 2;
        ModelHolder<WorkoutDetailsModel> offset = getOffset();
        int i4 = counter + 9;
        savedCounter = i4 % 128;
        // Fails on purpose for odd counter values
        if ((i4 % 2 != 0 ? '3' : (char) 28) != 28) {
            int i5 = 89 / 0;
        }
        return offset;
    }

    public ModelHolder<WorkoutDetailsModel> getOffset() {
        int i = 2 % 2;
        int i2 = savedCounter + 87;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // fragmentProvider is queried on every call; this class keeps no built holder between
        // calls.
        ModelHolder<WorkoutDetailsModel> offset = resolveOffset(fragmentProvider.get(), offsetProvider);
        int i4 = savedCounter + 51;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return offset;
    }

    public static ModelHolder<WorkoutDetailsModel> resolveOffset(com.calmevan.circuits.details.CircuitsWorkoutDetailsFragment circuitsWorkoutDetailsFragment, javax.inject.Provider<WorkoutDetailsModel> provider) {
        int i = 2 % 2;
        int i2 = savedCounter + 67;
        counter = i2 % 128;
        char c = i2 % 2 != 0 ? '!' : '\'';
        ModelHolder offset = CircuitsWorkoutDetailsModule.Companion.provideModelHolder(circuitsWorkoutDetailsFragment, provider);
        // Fails on purpose for even counter values
        if (c != '!') {
            ProvisionChecks.checkProvided(offset);
            ((Object) null).hashCode();
            throw null;
        }
        return ProvisionChecks.checkProvided(offset);
    }
}
