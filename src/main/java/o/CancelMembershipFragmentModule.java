/*
 * A factory that builds CancelMembershipHandler objects from three injected providers. get
 * delegates to newInstance(), which calls get once on each provider and passes the results to the
 * static newInstance that constructs the handler. create is the static way to wrap the providers
 * in a module. Each method also updates the two static counters, which all instances share.
 */
package o;

import javax.inject.Provider;

public final class CancelMembershipFragmentModule implements InstanceFactory {
    // Counters driving the opaque branch checks below.
    private static int lastSequence = 0;
    /**
     * Both counters stay between 0 and 127, because every update takes the remainder of a small
     * non-negative sum by 128.
     */
    private static int sequence = 1;
    /**
     * The providers are queried only when a handler is built, in constructor-argument order.
     */
    private final Provider<StringBufferSource> bufferAsStringProvider;
    private final Provider<UncaughtExceptionHandlers> handlersProvider;
    private final Provider<SeparationValue> valueProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from sequence 1, the sum is 92, so lastSequence becomes 92.
        int i2 = sequence + 91;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            newInstance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return newInstance();
    }

    public CancelMembershipFragmentModule(Provider<StringBufferSource> provider, Provider<UncaughtExceptionHandlers> provider2, Provider<SeparationValue> provider3) {
        this.bufferAsStringProvider = provider;
        this.handlersProvider = provider2;
        this.valueProvider = provider3;
    }

    public CancelMembershipHandler newInstance() {
        int i = 2 % 2;
        int i2 = lastSequence + 69;
        sequence = i2 % 128;
        CancelMembershipHandler handler;
        if (i2 % 2 == 0) {
            // The providers are read in the order buffer source, handlers, value, which matches
            // the handler constructor's parameters.
            handler = newInstance(this.bufferAsStringProvider.get(), this.handlersProvider.get(), this.valueProvider.get());
            int i3 = 57 / 0;
        } else {
            handler = newInstance(this.bufferAsStringProvider.get(), this.handlersProvider.get(), this.valueProvider.get());
        }
        return handler;
    }

    public static CancelMembershipFragmentModule create(Provider<StringBufferSource> provider, Provider<UncaughtExceptionHandlers> provider2, Provider<SeparationValue> provider3) {
        int i = 2 % 2;
        // The module only stores the providers; none is queried until a handler is requested.
        CancelMembershipFragmentModule cancelMembershipFragmentModule = new CancelMembershipFragmentModule(provider, provider2, provider3);
        int i2 = sequence + 1;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            return cancelMembershipFragmentModule;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static CancelMembershipHandler newInstance(StringBufferSource source, UncaughtExceptionHandlers uncaughtExceptionHandlers, SeparationValue value) {
        int i = 2 % 2;
        // Builds the handler straight from dependencies that are already resolved, with no
        // provider involved.
        CancelMembershipHandler handler = new CancelMembershipHandler(source, uncaughtExceptionHandlers, value);
        int i2 = sequence + 81;
        lastSequence = i2 % 128;
        if (i2 % 2 == 0) {
            return handler;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
