/*
 * Dagger factory that yields a ThrottlingProducer for _writeStringSegment. get calls
 * createProducer, which resolves the fragment provider once and passes it, together with the
 * unresolved _writeStringSegment provider, to the static buildProducer. That method gets the value
 * from ManageAccountsActionModule.cancelAll.valueOf and passes it through ArrayType.values. The
 * static counters are shared and changed modulo 128 without affecting the result.
 */
package o;

import com.calmevan.onboarding.digital.dagger.ManageAccountsActionModule;
import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class appendSourceDescription implements Factory {
    // Call counters; some parity states deliberately fault.
    private static int sequence = 1;
    private static int index;
    private Provider<ManageAccountsConfirmationFragment> fragment;
    /**
     * Kept as a Provider and passed on unresolved, so the downstream call decides when and how
     * often to obtain a value.
     */
    private Provider<_writeStringSegment> provider;

    @Override
    public Object get() {
        int next = index + 9;
        sequence = next % 128;
        ThrottlingProducer<_writeStringSegment> createProducer = createProducer();
        if (next % 2 == 0) {
            int unused = 28 / 0;
        }
        sequence = (index + 103) % 128;
        return createProducer;
    }

    public ThrottlingProducer<_writeStringSegment> createProducer() {
        sequence = (index + 71) % 128;
        // Only the fragment is resolved here, once per call.
        ThrottlingProducer<_writeStringSegment> buildProducer = buildProducer(this.fragment.get(), this.provider);
        int next = index + 55;
        sequence = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return buildProducer;
    }

    public static ThrottlingProducer<_writeStringSegment> buildProducer(ManageAccountsConfirmationFragment manageAccountsConfirmationFragment, Provider<_writeStringSegment> provider2) {
        int next = sequence + 81;
        index = next % 128;
        // The module call receives the fragment and the provider itself, not the provider's value.
        ThrottlingProducer<_writeStringSegment> values = ArrayType.values(ManageAccountsActionModule.cancelAll.valueOf(manageAccountsConfirmationFragment, provider2));
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        index = (sequence + 31) % 128;
        return values;
    }
}
