/*
 * Dagger factory that produces a checkOffset<NewsFeedMessageKt> by calling
 * provideForDisciplineSheet on a JustWorkoutQuickSelectDisciplineModule. get() delegates to the
 * instance createOffset(), which reads the module, fragmentProvider and itemProvider fields and
 * calls the static overload. The static overload can also be called directly with explicit
 * arguments. Each step also moves two static counters, kept within 0..127 by modulo 128.
 */
package o;

import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class JustWorkoutDisciplineProvider implements Factory {

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = savedSequence + 29;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            createOffset();
            ((Object) null).hashCode();
            throw null;
        }
        return createOffset();
    }

    private com.calmevan.justworkout.platform.digital.dagger.JustWorkoutQuickSelectDisciplineModule module;
    private Provider<JustWorkoutDisciplineBottomSheetFragment> fragmentProvider;
    private Provider<NewsFeedMessageKt> itemProvider;
    /**
     * Counters are shared by every instance; each method adds a constant to one and stores the
     * result modulo 128 in the other. For example, get() from savedSequence 0 stores 29 in
     * sequence, then createOffset() stores (29 + 109) % 128 = 10 in savedSequence.
     */
    private static int sequence = 1;
    private static int savedSequence = 0;

    public checkOffset<NewsFeedMessageKt> createOffset() {
        int i = 2 % 2;
        int i2 = sequence + 109;
        savedSequence = i2 % 128;
        int i3 = i2 % 2;
        // The fragment is resolved once per call, but itemProvider is passed on as a Provider
        // rather than as a resolved value.
        checkOffset<NewsFeedMessageKt> createOffset = createOffset(this.module, this.fragmentProvider.get(), this.itemProvider);
        int i4 = savedSequence + 97;
        sequence = i4 % 128;
        int i5 = i4 % 2;
        return createOffset;
    }

    /**
     * Calls provideForDisciplineSheet on the module and passes the result through
     * Preconditions.checkNotNull.
     */
    public static checkOffset<NewsFeedMessageKt> createOffset(com.calmevan.justworkout.platform.digital.dagger.JustWorkoutQuickSelectDisciplineModule module, JustWorkoutDisciplineBottomSheetFragment fragment, Provider<NewsFeedMessageKt> itemProvider) {
        int i = 2 % 2;
        int i2 = savedSequence + 103;
        sequence = i2 % 128;
        int i3 = i2 % 2;
        // A null returned by the module is turned into an exception here instead of being handed
        // to the caller.
        checkOffset createOffset = dagger.internal.Preconditions.checkNotNull(module.provideForDisciplineSheet(fragment, itemProvider));
        int i4 = sequence + 71;
        savedSequence = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 6 / 0;
        }
        return createOffset;
    }
}
