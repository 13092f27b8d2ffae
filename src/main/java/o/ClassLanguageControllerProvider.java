/*
 * Supplies ClassLanguageEpoxyController objects for dependency injection: get() goes through
 * createController() to the static newController(), which builds a new controller on every call
 * and caches nothing. One provider instance is kept in the nested Holder class, created when
 * Holder is first initialized, and instance() returns it. Along the way each method rewrites the
 * static counters sequenceA and sequenceB with mod-128 arithmetic. The parity of those values
 * picks between a normal path and a throwing one, so the order of calls across all methods changes
 * later outcomes.
 */
package o;

import com.calmevan.preferences.digital.classlanguage.epoxy.ClassLanguageEpoxyController;

public final class ClassLanguageControllerProvider implements dagger.internal.Factory
{
    // Counters that drive opaque branches; the branches that dereference null deliberately throw.
    private static int sequenceA;
    private static int sequenceB;
    
    static {
        ClassLanguageControllerProvider.sequenceB = 1;
    }
    
    @Override
    public Object get() {
        try {
            final int sequenceB = ClassLanguageControllerProvider.sequenceB;
            try {
                ClassLanguageControllerProvider.sequenceA = (sequenceB + 29) % 128;
                final int n = sequenceB % 2;
                // The controller returned here comes from newController(), so each get() hands out
                // a distinct object.
                final ClassLanguageEpoxyController controller = this.createController();
                ClassLanguageControllerProvider.sequenceA = (ClassLanguageControllerProvider.sequenceB + 73) % 128;
                final int n2 = ClassLanguageControllerProvider.sequenceA % 2;
                return controller;
            }
            catch (Exception ex) {
                throw ex;
            }
        }
        finally {
        }
    }
    
    public ClassLanguageEpoxyController createController() {
        ClassLanguageControllerProvider.sequenceB = (ClassLanguageControllerProvider.sequenceA + 11) % 128;
        final int n = ClassLanguageControllerProvider.sequenceA % 2;
        final ClassLanguageEpoxyController controller = newController();
        ClassLanguageControllerProvider.sequenceB = (ClassLanguageControllerProvider.sequenceA + 53) % 128;
        final int n2 = ClassLanguageControllerProvider.sequenceB % 2;
        return controller;
    }
    
    /**
     * The first call loads Holder, which creates the single shared provider at that point; later
     * calls return the same object.
     */
    public static ClassLanguageControllerProvider instance() {
        final int i = ClassLanguageControllerProvider.sequenceB + 105;
        ClassLanguageControllerProvider.sequenceA = i % 128;
        final ClassLanguageControllerProvider provider = Holder.get();
        // From the initial state, with sequenceB at 1, i is 106 and even, so execution falls
        // through and sequenceA ends at (1 + 7) % 128 = 8; after createController or newController
        // has changed sequenceB, i can become odd.
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        ClassLanguageControllerProvider.sequenceA = (ClassLanguageControllerProvider.sequenceB + 7) % 128;
        final int n2 = ClassLanguageControllerProvider.sequenceA % 2;
        return provider;
    }
    
    public static ClassLanguageEpoxyController newController() {
        try {
            // A fresh controller is constructed before any counter is touched, so a throw from the
            // constructor leaves both counters unchanged.
            final ClassLanguageEpoxyController classLanguageEpoxyController = new ClassLanguageEpoxyController();
            try {
                ClassLanguageControllerProvider.sequenceB = (ClassLanguageControllerProvider.sequenceA + 5) % 128;
                final int n = ClassLanguageControllerProvider.sequenceA % 2;
                return classLanguageEpoxyController;
            }
            catch (Exception ex) {
                throw ex;
            }
        }
        finally {
        }
    }
    
    static final class Holder
    {
        private static final ClassLanguageControllerProvider INSTANCE;
        private static int counter;
        private static int sequence;
        
        static {
            Holder.counter = 1;
            INSTANCE = new ClassLanguageControllerProvider();
            final int sequence = Holder.sequence;
            Holder.counter = (sequence + 67) % 128;
            // Holder.sequence is never assigned before this point, so it is 0; (0 + 67) % 2 is 1,
            // the division by zero is skipped and counter ends at 67. If it ran, Holder's
            // initialization would fail with ExceptionInInitializerError and instance() would
            // never return.
            if ((sequence + 67) % 2 == 0) {
                final int n = 79 / 0;
            }
        }
        
        /**
         * Returns the instance built in the static block; only Holder's own counters change here,
         * not the outer class's.
         */
        static ClassLanguageControllerProvider get() {
            Holder.counter = (Holder.sequence + 51) % 128;
            final int n = Holder.sequence % 2;
            final ClassLanguageControllerProvider instance = Holder.INSTANCE;
            Holder.counter = (Holder.sequence + 79) % 128;
            final int n2 = Holder.counter % 2;
            return instance;
        }
    }
}
