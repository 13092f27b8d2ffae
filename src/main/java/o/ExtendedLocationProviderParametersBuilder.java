/*
 * Dagger factory that builds an Offset<ScheduleItem> for removing a scheduled class. Calling get
 * runs the instance createOffset, which runs the static createOffset. The static method hands the
 * modal and the item provider to RemoveScheduledClassModalModule.INSTANCE.provide and passes that
 * result through ItemActionPerformer.perform. Each call builds a new result from the providers,
 * and nothing is cached in the factory.
 */
package o;

import com.calmevan.schedule.core.common.dto.ScheduleItem;
import com.calmevan.schedule.digital.common.dagger.RemoveScheduledClassModalModule;
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal;

public final class ExtendedLocationProviderParametersBuilder implements dagger.internal.Factory {
    // Call counters, updated on each call and otherwise unused.
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private javax.inject.Provider<RemoveScheduledClassModal> modalProvider;
    private javax.inject.Provider<ScheduleItem> itemProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        int step = primaryCounter + 123;
        secondaryCounter = step % 128;
        int parity = step % 2;
        Offset<ScheduleItem> createOffset = createOffset();
        if (parity != 0) {
            int failure = 64 / 0;
        }
        return createOffset;
    }

    public Offset<ScheduleItem> createOffset() {
        int zero = 2 % 2;
        int step = secondaryCounter + 23;
        primaryCounter = step % 128;
        if (step % 2 == 0) {
            createOffset(this.modalProvider.get(), this.itemProvider);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // The modal is resolved here, but itemProvider is passed on as a Provider without calling
        // get, so the module decides when a ScheduleItem is obtained.
        Offset<ScheduleItem> createOffset = createOffset(this.modalProvider.get(), this.itemProvider);
        int nextStep = secondaryCounter + 15;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return createOffset;
    }

    /**
     * Static form for callers that already hold a modal. The raw Offset from perform is returned
     * as Offset<ScheduleItem>.
     */
    public static Offset<ScheduleItem> createOffset(RemoveScheduledClassModal removeScheduledClassModal, javax.inject.Provider<ScheduleItem> provider) {
        int zero = 2 % 2;
        int step = secondaryCounter + 17;
        primaryCounter = step % 128;
        int parity = step % 2;
        Offset actionPerformer = ItemActionPerformer.perform(RemoveScheduledClassModalModule.INSTANCE.provide(removeScheduledClassModal, provider));
        int nextStep = secondaryCounter + 5;
        primaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return actionPerformer;
    }
}
