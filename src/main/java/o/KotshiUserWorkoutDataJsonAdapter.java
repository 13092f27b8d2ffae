/*
 * Factory that builds a new containsValues on every get from a getLineColor and an
 * isApplicationRequest taken from its two providers. get calls createValues, which resolves both
 * providers and passes them to the static newValues. createAdapter constructs the factory itself.
 * The static seed and state counters are shared by every instance.
 */
package o;

import dagger.internal.Factory;

public final class KotshiUserWorkoutDataJsonAdapter implements Factory {
    // Counters of the control-flow checks; they do not affect the result.
    private static int seed = 1;
    private static int state = 0;
    /**
     * Both providers are read on each createValues call and nothing is cached here, so repeated
     * gets receive fresh or shared dependencies according to the providers' own scoping.
     */
    private final javax.inject.Provider<getLineColor> lineColorProvider;
    private final javax.inject.Provider<isApplicationRequest> requestProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int before = seed + 49;
        state = before % 128;
        int beforeParity = before % 2;
        containsValues values = createValues();
        int after = seed + 23;
        state = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return values;
    }

    /**
     * Only stores the providers; resolution waits until createValues runs.
     */
    public KotshiUserWorkoutDataJsonAdapter(javax.inject.Provider<getLineColor> lineColorProvider, javax.inject.Provider<isApplicationRequest> requestProvider) {
        this.lineColorProvider = lineColorProvider;
        this.requestProvider = requestProvider;
    }

    public containsValues createValues() {
        int i = 2 % 2;
        int before = seed + 19;
        state = before % 128;
        int beforeParity = before % 2;
        // lineColor is resolved before request, in the same order as newValues' parameters.
        containsValues values = newValues(this.lineColorProvider.get(), this.requestProvider.get());
        int after = state + 115;
        seed = after % 128;
        if (after % 2 == 0) {
            int trap = 30 / 0;
        }
        return values;
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static KotshiUserWorkoutDataJsonAdapter createAdapter(javax.inject.Provider<getLineColor> lineColorProvider, javax.inject.Provider<isApplicationRequest> requestProvider) {
        int i = 2 % 2;
        KotshiUserWorkoutDataJsonAdapter kotshiUserWorkoutDataJsonAdapter = new KotshiUserWorkoutDataJsonAdapter(lineColorProvider, requestProvider);
        int after = state + 101;
        seed = after % 128;
        if (after % 2 == 0) {
            int trap = 49 / 0;
        }
        return kotshiUserWorkoutDataJsonAdapter;
    }

    /**
     * Takes dependencies already resolved and passes them unchanged to the containsValues
     * constructor, bypassing the providers.
     */
    public static containsValues newValues(getLineColor lineColor, isApplicationRequest request) {
        int i = 2 % 2;
        containsValues values = new containsValues(lineColor, request);
        int after = state + 103;
        seed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return values;
    }
}
