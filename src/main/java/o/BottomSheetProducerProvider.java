/*
 * Dagger factory that produces a ThrottlingProducer of IndexSource tied to an
 * EditScheduledClassBottomSheet. get() calls the instance createProducer(), which resolves the
 * bottom sheet from its provider and hands it to the static overload along with the unresolved
 * IndexSource provider. That overload delegates to EditScheduledClassBottomSheetModule.Companion
 * and passes the result through ArrayType.checkNotNull before returning it.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.EditScheduledClassBottomSheetModule;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet;

import javax.inject.Provider;

public final class BottomSheetProducerProvider implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int seed = 1;
    private static int state;
    /**
     * These fields are not assigned anywhere in this class. They must hold providers before get()
     * is called, because createProducer() dereferences both.
     */
    private Provider<IndexSource> indexProvider;
    private Provider<EditScheduledClassBottomSheet> sheetProvider;

    @Override
    public Object get() {
        int i = seed + 1;
        state = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<IndexSource> createProducer = createProducer();
        int i3 = state;
        int i4 = i3 + 31;
        seed = i4 % 128;
        int i5 = i4 % 2;
        return createProducer;
    }

    public ThrottlingProducer<IndexSource> createProducer() {
        int i = seed + 1;
        state = i % 128;
        int i2 = i % 2;
        // Only the sheet is resolved here. The index provider is passed on as a Provider rather
        // than as a resolved IndexSource.
        ThrottlingProducer<IndexSource> createProducer = createProducer(this.sheetProvider.get(), this.indexProvider);
        int i3 = state + 105;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return createProducer;
    }

    public static ThrottlingProducer<IndexSource> createProducer(EditScheduledClassBottomSheet editScheduledClassBottomSheet, Provider<IndexSource> provider) {
        ThrottlingProducer producer;
        int i = state + 57;
        seed = i % 128;
        if (i % 2 == 0) {
            producer = ArrayType.checkNotNull(EditScheduledClassBottomSheetModule.Companion.provideThrottlingProducer(editScheduledClassBottomSheet, provider));
            int length = ((Object[]) null).length;
        } else {
            producer = ArrayType.checkNotNull(EditScheduledClassBottomSheetModule.Companion.provideThrottlingProducer(editScheduledClassBottomSheet, provider));
        }
        return producer;
    }
}
