/*
 * Factory that builds a GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker
 * from four injected providers: availability, an Android Context, a FacepileView and a
 * RideAPIResponse. get() delegates to createInvoker, which draws one value from each provider and
 * hands them to the static newInvoker for construction. Both create and the constructor take the
 * providers in the same order that newInvoker takes the values.
 */
package o;

import android.content.Context;

public final class InvokerProvider implements InstanceFactory {
    private final javax.inject.Provider<FacepileView> viewProvider;
    private final javax.inject.Provider<RideAPIResponse> responseProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<ContentAvailability> availabilityProvider;

    // Opaque branch counters; they never change the returned values.
    private static int branchCounter = 1;
    private static int branchState = 0;

    /**
     * Calls get() once on each provider per invocation, in argument order (availability, context,
     * view, response), so any sharing of instances is decided by the providers.
     */
    public GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker createInvoker() {
        int i = 2 % 2;
        int next = branchCounter + 105;
        branchState = next % 128;
        int parity = next % 2;
        GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker newInvoker = newInvoker(availabilityProvider.get(), contextProvider.get(), viewProvider.get(), responseProvider.get());
        int after = branchCounter + 93;
        branchState = after % 128;
        int afterParity = after % 2;
        return newInvoker;
    }

    /**
     * Each call builds a new invoker through createInvoker and returns it typed as Object for
     * InstanceFactory.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int next = branchCounter + 75;
        branchState = next % 128;
        int parity = next % 2;
        GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker createInvoker = createInvoker();
        // Unlike the other methods, this one writes branchCounter from branchState, so the two
        // counters feed each other across calls.
        int after = branchState + 87;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return createInvoker;
    }

    public InvokerProvider(javax.inject.Provider<ContentAvailability> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<FacepileView> provider3, javax.inject.Provider<RideAPIResponse> provider4) {
        this.availabilityProvider = provider;
        this.contextProvider = provider2;
        this.viewProvider = provider3;
        this.responseProvider = provider4;
    }

    /**
     * Only stores the providers; none of them is queried until get() or createInvoker runs.
     */
    public static InvokerProvider create(javax.inject.Provider<ContentAvailability> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<FacepileView> provider3, javax.inject.Provider<RideAPIResponse> provider4) {
        int i = 2 % 2;
        InvokerProvider invokerProvider = new InvokerProvider(provider, provider2, provider3, provider4);
        int next = branchState + 91;
        branchCounter = next % 128;
        int parity = next % 2;
        return invokerProvider;
    }

    /**
     * Constructs the invoker directly from already resolved values, bypassing the providers
     * entirely.
     */
    public static GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker newInvoker(ContentAvailability availability, Context context, FacepileView facepileView, RideAPIResponse rideAPIResponse) {
        int i = 2 % 2;
        GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker invoker = new GeneratedMessageV3FieldAccessorTableRepeatedFieldAccessorMethodInvoker(availability, context, facepileView, rideAPIResponse);
        int next = branchCounter + 19;
        branchState = next % 128;
        int parity = next % 2;
        return invoker;
    }
}
