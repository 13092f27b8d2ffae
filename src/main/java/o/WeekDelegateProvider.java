/*
 * Supplies an InProgressBrileTorFragmentDelegateMobile built from a ProducerHandle of ValueSource
 * and a FieldSource, each fetched from an injected Provider. get() calls createDelegate(), which
 * resolves both Providers on every call and passes the values to the static build(), which
 * constructs the delegate. create() wraps the two Providers in a new factory. Two static counters
 * are shared by all instances, so each call changes what later calls compute.
 */
package o;

import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorFragmentDelegateMobile;

import javax.inject.Provider;

public final class WeekDelegateProvider implements dagger.internal.Factory {
    // Call counters; their parity selects the branch taken.
    private static int counter = 1;
    private static int state;
    private final Provider<FieldSource> fieldProvider;
    private final Provider<ProducerHandle<ValueSource>> producerProvider;

    /**
     * The handle Provider comes first and the field Provider second, the same order build() takes.
     */
    public WeekDelegateProvider(Provider<ProducerHandle<ValueSource>> provider, Provider<FieldSource> provider2) {
        this.producerProvider = provider;
        this.fieldProvider = provider2;
    }

    public InProgressBrileTorFragmentDelegateMobile createDelegate() {
        // Called directly from the start values, state becomes 6. build() then sets state to
        // (1+89)%128 = 90, and i = (90+63)%128 = 25, which is odd, so the delegate returns
        // directly.
        state = (counter + 5) % 128;
        InProgressBrileTorFragmentDelegateMobile build = build(this.producerProvider.get(), this.fieldProvider.get());
        int i = (state + 63) % 128;
        counter = i;
        if (i % 2 != 0) {
            return build;
        }
        int i2 = 84 / 0;
        return build;
    }

    public static WeekDelegateProvider create(Provider<ProducerHandle<ValueSource>> provider, Provider<FieldSource> provider2) {
        WeekDelegateProvider weekDelegateProvider = new WeekDelegateProvider(provider, provider2);
        int i = (state + 51) % 128;
        counter = i;
        if (i % 2 != 0) {
            return weekDelegateProvider;
        }
        int length = ((Object[]) null).length;
        return weekDelegateProvider;
    }

    public static InProgressBrileTorFragmentDelegateMobile build(ProducerHandle<ValueSource> producerHandle, FieldSource fieldSource) {
        InProgressBrileTorFragmentDelegateMobile inProgressBrileTorFragmentDelegateMobile = new InProgressBrileTorFragmentDelegateMobile(producerHandle, fieldSource);
        int i = (counter + 89) % 128;
        state = i;
        if (i % 2 == 0) {
            return inProgressBrileTorFragmentDelegateMobile;
        }
        int length = ((Object[]) null).length;
        return inProgressBrileTorFragmentDelegateMobile;
    }

    @Override // o.DatabaseProvider
    public Object get() {
        int i = (state + 19) % 128;
        counter = i;
        InProgressBrileTorFragmentDelegateMobile createDelegate = createDelegate();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        state = (counter + 27) % 128;
        return createDelegate;
    }
}
