/*
 * Factory that hands out a new OkHttpCall per get(), built by newCall from a CallDependency pulled
 * from the injected Provider. Its methods share two static ints. get and createCall compute from
 * branchState and store into branchStateNext, while create and newCall compute from
 * branchStateNext and store into branchState, each keeping the result modulo 128.
 */
package o;

import javax.inject.Provider;

public final class CircuitsInjectorsModule_ContributeCircuitsEducationModalItemcircuits_platform_digital_release
        implements InstanceSource {
    // Rolling state; whether each new value is odd or even picks the branch taken.
    private static int branchState;
    private static int branchStateNext = 1;
    /**
     * Queried once per createCall, so each call gets whatever instance the provider returns at
     * that moment.
     */
    private final Provider<CallDependency> dependencyProvider;

    @Override
    public Object get() {
        int zero = 2 % 2;
        // Example: branchState 10 gives next 133, which is stored as 133 % 128 = 5.
        int next = branchState + 123;
        branchStateNext = next % 128;
        if (next % 2 == 0) {
            createCall();
            ((Object) null).hashCode();
            throw null;
        }
        return createCall();
    }

    public CircuitsInjectorsModule_ContributeCircuitsEducationModalItemcircuits_platform_digital_release(Provider<CallDependency> provider) {
        dependencyProvider = provider;
    }

    public OkHttpCall createCall() {
        int zero = 2 % 2;
        int next = branchState + 63;
        branchStateNext = next % 128;
        OkHttpCall call;
        if (next % 2 == 0) {
            call = newCall(dependencyProvider.get());
            int trap = 68 / 0;
        } else {
            call = newCall(dependencyProvider.get());
        }
        return call;
    }

    public static CircuitsInjectorsModule_ContributeCircuitsEducationModalItemcircuits_platform_digital_release create(Provider<CallDependency> provider) {
        int zero = 2 % 2;
        CircuitsInjectorsModule_ContributeCircuitsEducationModalItemcircuits_platform_digital_release factory = new CircuitsInjectorsModule_ContributeCircuitsEducationModalItemcircuits_platform_digital_release(provider);
        int next = branchStateNext + 71;
        branchState = next % 128;
        int parity = next % 2;
        return factory;
    }

    /**
     * Builds the call directly from the given dependency without going through a Provider.
     */
    public static OkHttpCall newCall(CallDependency dependency) {
        int zero = 2 % 2;
        OkHttpCall call = new OkHttpCall(dependency);
        int next = branchStateNext + 61;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return call;
    }
}
