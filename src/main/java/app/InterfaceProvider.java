/*
 * Builds an InterfaceModel from an InterfaceDependency taken from the injected provider. get calls
 * createInterface, which reads cacheProvider and passes the dependency to the static newInterface,
 * which constructs the model. Each call produces a new model. Every method except the constructor
 * updates the static counters seedA and seedB, which all instances share.
 */
package app;

import javax.inject.Provider;

public final class InterfaceProvider implements ValueFactory {
    // counters whose parity picks a branch; some branches end in a deliberate fault
    private static int seedA = 0;
    private static int seedB = 1;
    /**
     * Asked for a dependency on each createInterface call.
     */
    private final Provider<InterfaceDependency> cacheProvider;

    public InterfaceProvider(Provider<InterfaceDependency> provider) {
        cacheProvider = provider;
    }

    @Override
    public Object get() {
        int i = seedB + 61;
        seedA = i % 128;
        // seedA is set just before this call, but createInterface reads seedB, so that write does
        // not change its branch.
        InterfaceModel createInterface = createInterface();
        int i2 = seedB + 43;
        seedA = i2 % 128;
        if ((i2 % 2 != 0 ? '.' : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return createInterface;
            } catch (Throwable th) {
                throw th;
            }
        }
        return createInterface;
    }

    public InterfaceModel createInterface() {
        // With seedB at 1, i is 54 and the char is '&', so the else branch runs. Both branches
        // build the model the same way.
        int i = seedB + 53;
        seedA = i % 128;
        InterfaceModel newInterface;
        if ((i % 2 != 0 ? 'G' : '&') != '&') {
            newInterface = newInterface(cacheProvider.get());
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            newInterface = newInterface(cacheProvider.get());
        }
        int i2 = seedA + 57;
        seedB = i2 % 128;
        return newInterface;
    }

    /**
     * Wraps the given provider in a new factory on every call, with no caching.
     */
    public static InterfaceProvider create(Provider<InterfaceDependency> provider) {
        InterfaceProvider interfaceProvider = new InterfaceProvider(provider);
        int i = seedA + 95;
        seedB = i % 128;
        return interfaceProvider;
    }

    /**
     * Static, so a model can be made directly from a dependency without a factory instance.
     */
    public static InterfaceModel newInterface(InterfaceDependency dependency) {
        InterfaceModel model = new InterfaceModel(dependency);
        int i = seedB + 77;
        seedA = i % 128;
        return model;
    }
}
