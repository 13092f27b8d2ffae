/*
 * Supplies Dependency objects through the dagger Factory contract. One shared factory lives in the
 * nested Holder and is reached through getInstance. The objects themselves come from get(), which
 * goes through getBuilder to the static createBuilder, so every request builds a new Dependency
 * instead of reusing one. The static counters are rewritten by nearly every method but are not
 * read to pick the returned object.
 */
package app;

public final class DependencyFactory implements dagger.internal.Factory {
    // Counters stepped on each call; their values never affect results.
    private static int opaqueCounter = 0;
    private static int opaqueState = 1;

    // Holds the single shared factory instance.
    static final class Holder {
        private static int opaqueCounter;
        /**
         * Assigned in Holder's static initializer, which the JVM runs once on first use of Holder,
         * so the factory is created lazily and then shared by all callers.
         */
        private static final DependencyFactory INSTANCE;
        private static int opaqueState;

        static {
            opaqueState = 1;
            INSTANCE = new DependencyFactory();
            int step = opaqueCounter + 67;
            opaqueState = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        /**
         * Hands out the single INSTANCE, and getInstance reaches Holder only through this
         * accessor.
         */
        static DependencyFactory access$5300() {
            int zero = 2 % 2;
            int step = opaqueCounter + 23;
            int state = step % 128;
            opaqueState = state;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            DependencyFactory instance = INSTANCE;
            state += 71;
            opaqueCounter = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return instance;
        }
    }

    /**
     * The first call here triggers Holder's initialization, so no factory exists until someone
     * asks for it.
     */
    public static DependencyFactory getInstance() {
        int zero = 2 % 2;
        int step = opaqueCounter + 125;
        opaqueState = step % 128;
        if (step % 2 == 0) {
            Holder.access$5300();
            throw null;
        }
        DependencyFactory instance = Holder.access$5300();
        int nextStep = opaqueCounter + 115;
        opaqueState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return instance;
    }

    /**
     * Delegates to createBuilder, so two calls give two distinct Dependency objects and nothing is
     * cached on the factory.
     */
    public Dependency getBuilder() {
        int zero = 2 % 2;
        int step = opaqueCounter + 123;
        opaqueState = step % 128;
        int parity = step % 2;
        Dependency createBuilder = createBuilder();
        int nextStep = opaqueCounter + 61;
        opaqueState = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return createBuilder;
    }

    /**
     * The Factory entry point, typed as Object. It returns what getBuilder builds, so every get()
     * yields a fresh Dependency.
     */
    @Override // app.ValueProvider
    public Object get() {
        int zero = 2 % 2;
        int step = opaqueState + 11;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            getBuilder();
            throw null;
        }
        Dependency builder = getBuilder();
        int nextStep = opaqueCounter + 33;
        opaqueState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int quotient = 3 / 0;
        }
        return builder;
    }

    /**
     * Static, so it can build a Dependency without first obtaining the shared factory. It
     * constructs one new object per call.
     */
    public static Dependency createBuilder() {
        int zero = 2 % 2;
        Dependency dependency = new Dependency();
        int step = opaqueState + 25;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dependency;
    }
}
