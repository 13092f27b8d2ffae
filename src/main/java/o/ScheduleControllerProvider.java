/*
 * Dagger factory for the value that YourScheduleModule.Companion.provide builds from a
 * ScheduledClassesEpoxyController. get calls build, which takes a controller from
 * controllerProvider and passes it to create. create rejects a null result through
 * checkNotNullFromProvides. All three methods step two shared static counters, each kept in
 * 0..127.
 */
package o;

import com.calmevan.core.schedulescreen.ScheduledClassesEpoxyController;
import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;
import dagger.internal.Factory;

public final class ScheduleControllerProvider implements Factory {
    private javax.inject.Provider<ScheduledClassesEpoxyController> controllerProvider;
    private static int rollingCounter = 1;
    private static int mirrorCounter = 0;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = rollingCounter;
        int i3 = i2 + 81;
        // From the starting value 1, 1 + 81 = 82, so mirrorCounter begins even, and the later sums
        // keep it even.
        mirrorCounter = i3 % 128;
        int i4 = i3 % 2;
        PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> result = build();
        int i5 = mirrorCounter + 91;
        rollingCounter = i5 % 128;
        // On the first call mirrorCounter is 20 here, so 20 + 91 = 111 is odd and result is
        // returned.
        if (i5 % 2 != 0) {
            return result;
        }
        throw null;
    }

    public PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> build() {
        int i = 2 % 2;
        int i2 = mirrorCounter + 49;
        rollingCounter = i2 % 128;
        // On the first call 82 + 49 = 131 is odd, so this branch is skipped and rollingCounter
        // becomes 131 % 128 = 3.
        if (i2 % 2 == 0) {
            create(this.controllerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> result = create(this.controllerProvider.get());
        int i3 = mirrorCounter + 63;
        rollingCounter = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public static PostprocessorProducerRepeatedPostprocessorConsumer<BaseImmutableMultimap> create(ScheduledClassesEpoxyController scheduledClassesEpoxyController) {
        int i = 2 % 2;
        int i2 = rollingCounter;
        int i3 = i2 + 17;
        mirrorCounter = i3 % 128;
        PostprocessorProducerRepeatedPostprocessorConsumer result;
        // With rollingCounter at 3, 3 + 17 = 20 is even, so the else branch runs.
        if (i3 % 2 != 0) {
            result = dagger.internal.Preconditions.checkNotNullFromProvides(YourScheduleModule.Companion.provide(scheduledClassesEpoxyController));
            int i4 = 34 / 0;
        } else {
            // checkNotNullFromProvides throws a NullPointerException if provide returns null.
            result = dagger.internal.Preconditions.checkNotNullFromProvides(YourScheduleModule.Companion.provide(scheduledClassesEpoxyController));
        }
        int i5 = mirrorCounter + 21;
        rollingCounter = i5 % 128;
        // A mirrorCounter of 20 gives 20 + 21 = 41, which is odd, so result is returned.
        if (i5 % 2 == 0) {
            throw null;
        }
        return result;
    }
}
