/*
 * Dagger factory that yields an IndexedList of ImageRef built from a
 * ScheduledClassesEpoxyController. The controller Provider arrives through the constructor. get()
 * delegates to create(), which resolves one controller and passes it to the static wrap(). wrap()
 * obtains the list from YourScheduleModule.Companion.provideImageRefList and returns the value
 * ArrayType.values gives for it.
 */
package o;

import com.calmevan.core.schedulescreen.ScheduledClassesEpoxyController;
import com.calmevan.schedule.digital.schedulescreen.dagger.YourScheduleModule;

import javax.inject.Provider;

public final class MapperConfigBase implements dagger.internal.Factory {
    /**
     * Counters start at lastIndex 1 and nextIndex 0; each update reduces a non-negative sum modulo
     * 128.
     */
    private static int lastIndex = 1;
    private static int nextIndex = 0;
    /**
     * Assigned by the constructor; it supplies the controller used by get() and create().
     */
    private Provider<ScheduledClassesEpoxyController> controllerProvider;

    public MapperConfigBase(Provider<ScheduledClassesEpoxyController> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override
    public Object get() {
        // With nextIndex at 0, the first call sets lastIndex to 67.
        lastIndex = (nextIndex + 67) % 128;
        boolean z = lastIndex % 2 == 0;
        IndexedList<ImageRef> create = create();
        if (!z) {
            return create;
        }
        int i = 65 / 0;
        return create;
    }

    public IndexedList<ImageRef> create() {
        lastIndex = (nextIndex + 119) % 128;
        int i = lastIndex;
        // One controller is resolved per create() call, so each list reflects the Provider's value
        // at that moment.
        IndexedList<ImageRef> wrap = wrap(this.controllerProvider.get());
        lastIndex = (nextIndex + 97) % 128;
        int i2 = lastIndex;
        return wrap;
    }

    /**
     * Static so a caller holding a controller can build the list without a Provider.
     */
    public static IndexedList<ImageRef> wrap(ScheduledClassesEpoxyController scheduledClassesEpoxyController) {
        lastIndex = (nextIndex + 101) % 128;
        boolean z = lastIndex % 2 == 0;
        IndexedList<ImageRef> values = ArrayType.values(YourScheduleModule.Companion.provideImageRefList(scheduledClassesEpoxyController));
        if (!z) {
            return values;
        }
        int i = 59 / 0;
        return values;
    }
}
