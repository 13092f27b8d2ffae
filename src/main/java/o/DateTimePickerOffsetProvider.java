/*
 * Builds the date-time picker binding for Dagger. get calls createOffset, which resolves the
 * fragment from fragmentProvider once per call and hands it, together with the unresolved
 * dataProvider, to provideOffset. provideOffset asks DateTimePickerFragmentModule.INSTANCE for the
 * binding. fragmentProvider is dereferenced directly, so it must be non-null before the first get.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.DateTimePickerFragmentModule;
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment;

public final class DateTimePickerOffsetProvider implements InjectFactory {
    /**
     * Resolved afresh on every createOffset call, so each binding is built from whatever fragment
     * the provider returns at that moment.
     */
    private javax.inject.Provider<DateTimePickerFragment> fragmentProvider;
    /**
     * Forwarded as a Provider rather than resolved here, so the module decides when, or whether,
     * to obtain the adapter.
     */
    private javax.inject.Provider<ListOfDoublesCoordinatesTypeAdapter> dataProvider;
    private static int stateCounter = 0;
    private static int stateFlag = 1;

    @Override // javax.inject.Provider
    public Object get() {
        int i = 2 % 2;
        int i2 = stateCounter + 99;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            createOffset();
            throw null;
        }
        ModuleBinding<ListOfDoublesCoordinatesTypeAdapter> offset = createOffset();
        int i3 = stateCounter + 103;
        stateFlag = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return offset;
    }

    public ModuleBinding<ListOfDoublesCoordinatesTypeAdapter> createOffset() {
        int i = 2 % 2;
        int i2 = stateCounter + 9;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
        ModuleBinding<ListOfDoublesCoordinatesTypeAdapter> offset = provideOffset(this.fragmentProvider.get(), this.dataProvider);
        int i4 = stateFlag + 113;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 11 / 0;
        }
        return offset;
    }

    /**
     * Static, so it can be called with a fragment that is already resolved. The provider argument
     * is forwarded untouched.
     */
    public static ModuleBinding<ListOfDoublesCoordinatesTypeAdapter> provideOffset(DateTimePickerFragment dateTimePickerFragment, javax.inject.Provider<ListOfDoublesCoordinatesTypeAdapter> provider) {
        int i = 2 % 2;
        int i2 = stateFlag + 113;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is
        // returned as the binding.
        ModuleBinding offset = dagger.internal.Preconditions.checkNotNullFromProvides(DateTimePickerFragmentModule.INSTANCE.provideDateTimePicker(dateTimePickerFragment, provider));
        int i4 = stateFlag + 45;
        stateCounter = i4 % 128;
        int i5 = i4 % 2;
        return offset;
    }
}
