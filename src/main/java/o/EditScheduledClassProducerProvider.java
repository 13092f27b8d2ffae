/*
 * Dagger factory that produces a ThrottlingProducer of IndexSource tied to an
 * EditScheduledClassModal. get() reaches the instance createProducer(), which resolves the modal
 * from its provider and passes it to the static overload along with the unresolved IndexSource
 * provider. The static overload delegates to EditScheduledClassModalModule.Companion and checks
 * the result with ArrayType.checkNotNull.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.EditScheduledClassModalModule;
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal;

import javax.inject.Provider;

public final class EditScheduledClassProducerProvider implements dagger.internal.Factory {
    // Call counters; some of their values lead into the deliberate throws below.
    private static int seed = 1;
    private static int state;
    /**
     * Neither field is set in this class, so both must be populated before get() runs, because
     * createProducer() reads them.
     */
    private Provider<IndexSource> indexProvider;
    private Provider<EditScheduledClassModal> modalProvider;

    @Override
    public Object get() {
        int i = seed + 95;
        state = i % 128;
        if ((i % 2 != 0 ? '<' : '\'') == '<') {
            ThrottlingProducer<IndexSource> createProducer = createProducer();
            int length = ((Object[]) null).length;
            return createProducer;
        }
        return createProducer();
    }

    public ThrottlingProducer<IndexSource> createProducer() {
        int i = state + 91;
        seed = i % 128;
        if (i % 2 == 0) {
            ThrottlingProducer<IndexSource> createProducer = createProducer(this.modalProvider.get(), this.indexProvider);
            ((Object) null).hashCode();
            return createProducer;
        }
        return createProducer(this.modalProvider.get(), this.indexProvider);
    }

    public static ThrottlingProducer<IndexSource> createProducer(EditScheduledClassModal editScheduledClassModal, Provider<IndexSource> provider) {
        int i = state + 11;
        seed = i % 128;
        boolean z = i % 2 != 0;
        // The module's result goes through ArrayType.checkNotNull before it is returned. The raw
        // ThrottlingProducer is then assigned to the generic return type without a check.
        ThrottlingProducer producer = ArrayType.checkNotNull(EditScheduledClassModalModule.Companion.provideThrottlingProducer(editScheduledClassModal, provider));
        int i2 = state + 93;
        seed = i2 % 128;
        int i3 = i2 % 2;
        return producer;
    }
}
