/*
 * Dagger factory that produces a checkOffset<constructRawCollectionLikeType> by calling
 * provideForQuickStartWorkout on a JustWorkoutQuickSelectDisciplineModule. get() delegates to the
 * instance createOffset(), which reads the module, fragmentProvider and itemProvider fields and
 * passes them to the static overload. The static overload can also be called with explicit
 * arguments. Static counters are updated modulo 128 along the way.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class QuickStartWorkoutProvider implements Factory {

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = savedSequence + 115;
        sequence = i1 % 128;
        checkOffset<constructRawCollectionLikeType> createOffset;
        if (i1 % 2 == 0) {
            createOffset = createOffset();
            int i2 = 63 / 0;
        } else {
            createOffset = createOffset();
        }
        int i3 = savedSequence + 51;
        sequence = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset;
    }


    private com.calmevan.justworkout.platform.digital.dagger.JustWorkoutQuickSelectDisciplineModule module;
    private Provider<QuickStartWorkoutBottomSheetFragment> fragmentProvider;
    private Provider<constructRawCollectionLikeType> itemProvider;
    /**
     * Every update here writes sequence as savedSequence plus a constant modulo 128. With
     * savedSequence at 0, get() stores 115 and createOffset() stores 3.
     */
    private static int sequence = 1;
    private static int savedSequence = 0;

    public checkOffset<constructRawCollectionLikeType> createOffset() {
        int i = 2 % 2;
        int i2 = savedSequence + 3;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is resolved once per call, while itemProvider is passed on unresolved, as a
        // Provider.
        checkOffset<constructRawCollectionLikeType> createOffset = createOffset(this.module, this.fragmentProvider.get(), this.itemProvider);
        int i4 = savedSequence + 9;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createOffset;
    }

    /**
     * The module's result goes through Preconditions.checkNotNull before it is returned.
     * Module and fragment are used exactly as given.
     */
    public static checkOffset<constructRawCollectionLikeType> createOffset(com.calmevan.justworkout.platform.digital.dagger.JustWorkoutQuickSelectDisciplineModule module, QuickStartWorkoutBottomSheetFragment fragment, Provider<constructRawCollectionLikeType> itemProvider) {
        int i = 2 % 2;
        int i2 = savedSequence + 65;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // Any null from provideForQuickStartWorkout surfaces as an exception at this point rather
        // than reaching the caller.
        checkOffset createOffset = dagger.internal.Preconditions.checkNotNull(module.provideForQuickStartWorkout(fragment, itemProvider));
        int i4 = savedSequence + 11;
        sequence = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset;
    }
}
