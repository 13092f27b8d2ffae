/*
 * Supplies findChildOf objects built from three providers: a ThrottlingProducer of
 * ConfirmAgeFragmentViewModel and two further dependencies. get delegates to create, which
 * resolves every provider once and passes the results to the static newChild. newChild calls the
 * findChildOf constructor directly. newFactory is the static counterpart of the constructor. The
 * state and sequence counters are static, so all instances share and advance them.
 */
package o;

import com.calmevan.onboarding.digital.confirmage.ConfirmAgeFragmentViewModel;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FindChildFactory implements Factory {
    // Call counters; their parity selects branches that dereference null.
    private static int state = 1;
    private static int sequence = 0;
    /**
     * Holds a provider of a producer, not the view model itself, so findChildOf receives the
     * producer rather than a built view model.
     */
    private final Provider<ThrottlingProducer<ConfirmAgeFragmentViewModel>> producer;
    private final Provider<_appendNamed> named;
    private final Provider<readExternal> external;

    public FindChildFactory(Provider<ThrottlingProducer<ConfirmAgeFragmentViewModel>> provider, Provider<_appendNamed> provider2, Provider<readExternal> provider3) {
        try {
            this.producer = provider;
            this.named = provider2;
            this.external = provider3;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public Object get() {
        findChildOf create;
        boolean z = false;
        // The remainder by 128 keeps sequence within 0 to 127; with the initial values, i is 32.
        int i = sequence + 31;
        state = i % 128;
        int i2 = i % 2;
        try {
            create = create();
            int i3 = state + 5;
            sequence = i3 % 128;
            if (i3 % 2 != 0) {
                z = true;
            }
            if (z) {
                int length = ((Object[]) null).length;
            }
            return create;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Both branches resolve the providers in the order producer, named, external, which is the
     * order newChild expects.
     */
    public findChildOf create() {
        findChildOf findchildof;
        int i = state + 17;
        sequence = i % 128;
        // With state at its initial 1, i is 18, which is even, so the second branch runs.
        if (i % 2 != 0) {
            findchildof = newChild(this.producer.get(), this.named.get(), this.external.get());
            int length = ((Object[]) null).length;
        } else {
            try {
                findchildof = newChild(this.producer.get(), this.named.get(), this.external.get());
            } catch (Exception e) {
                throw e;
            }
        }
        try {
            int i2 = state + 79;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return findchildof;
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Builds the factory from the same three providers that the constructor takes, in the same
     * order.
     */
    public static FindChildFactory newFactory(Provider<ThrottlingProducer<ConfirmAgeFragmentViewModel>> provider, Provider<_appendNamed> provider2, Provider<readExternal> provider3) {
        boolean z = false;
        FindChildFactory findChildFactory = new FindChildFactory(provider, provider2, provider3);
        int i = state + 95;
        sequence = i % 128;
        if (i % 2 != 0) {
            z = true;
        }
        if (z) {
            int length = ((Object[]) null).length;
        }
        return findChildFactory;
    }

    /**
     * Constructs findChildOf from resolved values without touching any provider, so it can be
     * called with objects obtained elsewhere.
     */
    public static findChildOf newChild(ThrottlingProducer<ConfirmAgeFragmentViewModel> throttlingProducer, _appendNamed _appendnamed, readExternal readexternal) {
        findChildOf findchildof = new findChildOf(throttlingProducer, _appendnamed, readexternal);
        int i = sequence + 75;
        state = i % 128;
        int i2 = i % 2;
        return findchildof;
    }
}
