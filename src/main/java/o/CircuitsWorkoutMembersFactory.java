/*
 * A Dagger factory that yields a Binding of WorkoutMembers. get calls provideMembers, which
 * resolves the fragment from fragmentProvider and hands it, with membersProvider itself rather
 * than a resolved value, to CircuitsWorkoutModule.INSTANCE.provideMembers. The static overload
 * runs that result through ProvisionChecks.checkProvided before returning it, and can be called
 * without a factory instance.
 */
package o;

import com.calmevan.inclass.circuits.inworkout.CircuitsWorkoutFragment;
import com.calmevan.inclass.core.dagger.CircuitsWorkoutModule;

public final class CircuitsWorkoutMembersFactory implements dagger.internal.Factory {
    private javax.inject.Provider<CircuitsWorkoutFragment> fragmentProvider;
    private javax.inject.Provider<WorkoutMembers> membersProvider;
    private static int sState = 1;
    private static int sCounter = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sState + 81;
        sCounter = i1 % 128;
        int i2 = i1 % 2;
        Binding<WorkoutMembers> binding = provideMembers();
        int i3 = sState + 51;
        sCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public Binding<WorkoutMembers> provideMembers() {
        int i = 2 % 2;
        int i1 = sState + 19;
        sCounter = i1 % 128;
        if (i1 % 2 != 0) {
            provideMembers(this.fragmentProvider.get(), this.membersProvider);
            ((Object) null).hashCode();
            throw null;
        }
        // The fragment is resolved on each call, while membersProvider is passed on unresolved, so
        // the module decides when, or whether, to obtain the members.
        return provideMembers(this.fragmentProvider.get(), this.membersProvider);
    }

    public static Binding<WorkoutMembers> provideMembers(CircuitsWorkoutFragment circuitsWorkoutFragment, javax.inject.Provider<WorkoutMembers> provider) {
        int i = 2 % 2;
        int i1 = sCounter + 45;
        sState = i1 % 128;
        int i2 = i1 % 2;
        // The module's result goes through ProvisionChecks.checkProvided, and that checked value
        // is what callers receive.
        Binding binding = ProvisionChecks.checkProvided(CircuitsWorkoutModule.INSTANCE.provideMembers(circuitsWorkoutFragment, provider));
        int i3 = sCounter + 83;
        sState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 50 / 0;
        }
        return binding;
    }
}
