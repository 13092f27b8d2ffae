/*
 * Supplies ProvidedService objects and hands out one shared TypeResolver. get and provideInstance
 * both end in newInstance, which builds a new ProvidedService on each call, so nothing is cached.
 * create returns the single instance built in Holder's static initializer, which the JVM runs on
 * first use of Holder.
 */
package internal;

public final class TypeResolver implements BindingFactory {

    // Call counters, updated on every call.
    private static int state = 0;
    private static int nextState = 1;

    @Override
    public final Object get() {
        int k;
        ProvidedService service;
        try {
            // With nextState at its initial 1, k becomes 76 and is stored in state.
            k = (TypeResolver.nextState + 75) % 128;
            TypeResolver.state = k;
        }
        catch (Exception exception) {
            // The catch blocks rethrow unchanged, so any exception keeps its type and reaches the
            // caller.
            throw exception;
        }
        try {
            // k then holds the parity of k + 33. From 76 that sum is 109, which is odd, so k is 1
            // and the early return is taken.
            k = (k + 33) % 2;
        }
        catch (Exception exception) {
            throw exception;
        }
        if (k != 0) {
            return provideInstance();
        }
        try {
            service = provideInstance();
            Object[] array = null;
            int length = array.length;
        }
        catch (Exception exception) {
            throw exception;
        }
        return service;
    }

    public final ProvidedService provideInstance() {
        int i;
        ProvidedService service;
        try {
            // From nextState 1, j is 42 and i is 0, so the first branch calls newInstance.
            int j = (TypeResolver.nextState + 41) % 128;
            TypeResolver.state = j;
            i = j % 2;
        }
        catch (Exception exception) {
            throw exception;
        }
        try {
            if (i == 0) {
                service = newInstance();
            } else {
                service = newInstance();
                int k = 45 / 0;
            }
        }
        catch (Exception exception) {
            throw exception;
        }
        return service;
    }

    /**
     * Unlike the provider methods, create returns the same TypeResolver every time.
     */
    public static TypeResolver create() {
        int i = (TypeResolver.state + 41) % 128;
        TypeResolver.nextState = i;
        int parity = i % 2;
        TypeResolver typeresolver = Holder.getInstance();
        int j = (TypeResolver.state + 101) % 128;
        TypeResolver.nextState = j;
        parity = j % 2;
        return typeresolver;
    }

    public static ProvidedService newInstance() {
        int k;
        ProvidedService service;
        try {
            // A new ProvidedService is made on every call; no instance is reused.
            service = new ProvidedService();
            k = (TypeResolver.nextState + 69) % 128;
            TypeResolver.state = k;
        }
        catch (Exception exception) {
            throw exception;
        }
        try {
            k %= 2;
        }
        catch (Exception exception) {
            throw exception;
        }
        return service;
    }

    /**
     * Holds the shared TypeResolver. The static initializer creates it once, and class
     * initialization guarantees it exists before getInstance can read it.
     */
    static final class Holder {

        private static final TypeResolver instance;
        private static int state = 0;
        /**
         * Holder keeps its own counters, separate from TypeResolver's.
         */
        private static int nextState;

        static final TypeResolver getInstance() {
            TypeResolver typeresolver;
            int i;
            i = Holder.state + 125;
            Holder.nextState = i % 128;
            if (i % 2 == 0) {
                typeresolver = instance;
                int zero = 11 / 0;
            } else {
                typeresolver = instance;
            }
            int k = Holder.nextState + 1;
            Holder.state = k % 128;
            k = k % 2;
            return typeresolver;
        }

        static  {
            nextState = 1;
            instance = new TypeResolver();
            // state is 0 here, so nextState ends at 79.
            int i = state + 79;
            nextState = i % 128;
            int parity = i % 2;
        }
    }
}
