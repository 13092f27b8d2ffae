/*
 * Dagger factory that produces NullsAsEmptyProvider objects from four injected providers. get goes
 * through createNullsAsEmptyProvider, which reads each provider once and hands the results to
 * newNullsAsEmptyProvider, where the object is constructed; create wraps the providers in a new
 * factory. Each call also steps the shared static state and counter values, which have no effect
 * on the returned object.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class skipper implements Factory {
    private final Provider<NullsConstantProvider> nullsConstantProvider;
    private final Provider<ExternalTypeHandler$ExtTypedProperty> typedPropertyProvider;
    private final Provider<ExternalTypeHandler> typeHandlerProvider;
    private final Provider<canCreateFromLong> canCreateFromLongProvider;
    // Call counters; the parity of each update picks one of two equivalent paths.
    private static int state = 1;
    private static int counter;

    /**
     * Keeps the four providers uncalled; dependencies are fetched only when an object is created.
     */
    public skipper(Provider<NullsConstantProvider> nullsConstantProvider, Provider<ExternalTypeHandler$ExtTypedProperty> typedPropertyProvider, Provider<ExternalTypeHandler> typeHandlerProvider, Provider<canCreateFromLong> canCreateFromLongProvider) {
        this.nullsConstantProvider = nullsConstantProvider;
        this.typedPropertyProvider = typedPropertyProvider;
        this.typeHandlerProvider = typeHandlerProvider;
        this.canCreateFromLongProvider = canCreateFromLongProvider;
    }

    @Override
    public Object get() {
        int i = counter + 85;
        state = i % 128;
        int i1 = i % 2;
        NullsAsEmptyProvider nullsasemptyprovider = createNullsAsEmptyProvider();
        // This update starts from state, which createNullsAsEmptyProvider has just rewritten, so
        // the order of calls determines the counter values.
        int i2 = state + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return nullsasemptyprovider;
    }

    public NullsAsEmptyProvider createNullsAsEmptyProvider() {
        int i;
        int i2;
        NullsAsEmptyProvider nullsasemptyprovider;
        try {
            i2 = state + 29;
            counter = i2 % 128;
        } catch (Exception e) {
            throw e;
        }
        int i3 = i2 % 2;
        Provider<NullsConstantProvider> provider = this.nullsConstantProvider;
        Provider<ExternalTypeHandler$ExtTypedProperty> provider2 = this.typedPropertyProvider;
        Provider<ExternalTypeHandler> provider3 = this.typeHandlerProvider;
        Provider<canCreateFromLong> provider4 = this.canCreateFromLongProvider;
        try {
            // Arguments are evaluated left to right, so the providers are queried in the order
            // nullsConstant, typedProperty, typeHandler, canCreateFromLong; an exception from one
            // of them propagates and the later ones are not called.
            nullsasemptyprovider = newNullsAsEmptyProvider(provider.get(), provider2.get(), provider3.get(), provider4.get());
            i = counter + 39;
            state = i % 128;
        } catch (Exception e2) {
            throw e2;
        }
        int i4 = i % 2;
        return nullsasemptyprovider;
    }

    /**
     * Builds a new factory on each call without invoking any provider.
     */
    public static skipper create(Provider<NullsConstantProvider> nullsConstantProvider, Provider<ExternalTypeHandler$ExtTypedProperty> typedPropertyProvider, Provider<ExternalTypeHandler> typeHandlerProvider, Provider<canCreateFromLong> canCreateFromLongProvider) {
        boolean z;
        skipper skipperVar = new skipper(nullsConstantProvider, typedPropertyProvider, typeHandlerProvider, canCreateFromLongProvider);
        int i = state + 117;
        counter = i % 128;
        if (i % 2 != 0) {
            z = false;
        } else {
            z = true;
        }
        if (z) {
            return skipperVar;
        }
        ((Object) null).hashCode();
        return skipperVar;
    }

    /**
     * Direct construction path for callers that already hold the four dependencies; a new object
     * is made on every call.
     */
    public static NullsAsEmptyProvider newNullsAsEmptyProvider(NullsConstantProvider nullsconstantprovider, ExternalTypeHandler$ExtTypedProperty externalTypeHandler$ExtTypedProperty, ExternalTypeHandler externalTypeHandler, canCreateFromLong cancreatefromlong) {
        NullsAsEmptyProvider nullsasemptyprovider = new NullsAsEmptyProvider(nullsconstantprovider, externalTypeHandler$ExtTypedProperty, externalTypeHandler, cancreatefromlong);
        int i = counter + 31;
        state = i % 128;
        int i2 = i % 2;
        return nullsasemptyprovider;
    }
}
