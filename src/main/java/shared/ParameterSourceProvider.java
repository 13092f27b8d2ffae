/*
 * Supplies ParameterSource objects wrapping one EqualityCheck: get delegates to provide, which
 * asks the provider once and wraps the value through sourceOf, and create builds the factory. Each
 * method writes branchState from branchCounter plus a constant modulo 128, and branchCounter is
 * never assigned, so it stays 1 and every step has a fixed value.
 */
package shared;

import javax.inject.Provider;

public final class ParameterSourceProvider implements ObjectFactory {
    // counters stepped by the branch arithmetic in every method
    private static int branchState = 0;
    private static int branchCounter = 1;
    private final Provider<EqualityCheck> checkProvider;

    public ParameterSourceProvider(Provider<EqualityCheck> checkProvider) {
        this.checkProvider = checkProvider;
    }

    @Override
    public Object get() {
        // With branchCounter fixed at 1, step is 8 here and the exit step is 88, leaving
        // branchState at 88 after get.
        int step = branchCounter + 7;
        branchState = step % 128;
        int parity = step % 2;
        ParameterSource source = provide();
        int exitStep = branchCounter + 87;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return source;
    }

    public ParameterSource provide() {
        ParameterSource source;
        int step = branchCounter + 83;
        branchState = step % 128;
        // step is 84 on every call, which is even, so this branch is the one taken.
        if (step % 2 == 0) {
            try {
                source = sourceOf(this.checkProvider.get());
            } catch (Exception e) {
                throw e;
            }
        } else {
            source = sourceOf(this.checkProvider.get());
            Object obj = null;
            obj.hashCode();
        }
        // exitStep is 92, so provide leaves branchState at 92.
        int exitStep = branchCounter + 91;
        branchState = exitStep % 128;
        int exitParity = exitStep % 2;
        return source;
    }

    public static ParameterSourceProvider create(Provider<EqualityCheck> checkProvider) {
        ParameterSourceProvider parameterSourceProvider = new ParameterSourceProvider(checkProvider);
        int step = branchCounter + 77;
        branchState = step % 128;
        // step is 78 on every call, so this condition is false and the factory is returned right
        // after.
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return parameterSourceProvider;
    }

    public static ParameterSource sourceOf(EqualityCheck equalityCheck) {
        ParameterSource source = new ParameterSource(equalityCheck);
        int step = branchCounter + 61;
        branchState = step % 128;
        // step is 62 on every call, which is even, so the source is returned here.
        if (step % 2 == 0) {
            return source;
        }
        int quotient = 46 / 0;
        return source;
    }
}
