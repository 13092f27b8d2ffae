/*
 * Supplies TextFactory instances: get and createFactory each build a new one through
 * newTextFactory. The provider itself is a single shared instance handed out by instance() through
 * a nested holder class. Each method also steps the two static counters, modulo 128, from the
 * values the previous call left behind.
 */
package app;

public final class BottomTextProvider implements InstanceProvider
{
    // Counters feeding opaque branch conditions.
    private static int nextState;
    /**
     * Holds values in 0..127, because each write takes a result modulo 128.
     */
    private static int stateIndex;
    
    static {
        nextState = 1;
    }
    
    /**
     * Delegates to createFactory, so each call yields a distinct TextFactory. Starting from
     * nextState = 1, the first step sets stateIndex to 110.
     */
    @Override
    public Object get() {
        final int n0 = 2 % 2;
        final int n1 = BottomTextProvider.nextState + 109;
        BottomTextProvider.stateIndex = n1 % 128;
        final int n3 = n1 % 2;
        final TextFactory o3 = this.createFactory();
        final int n = BottomTextProvider.stateIndex + 105;
        BottomTextProvider.nextState = n % 128;
        if (n % 2 == 0) {
            final Object o2 = null;
            o2.hashCode();
            throw null;
        }
        return o3;
    }
    
    /**
     * Builds the factory via the static newTextFactory and then advances nextState from
     * stateIndex.
     */
    public TextFactory createFactory() {
        final int n0 = 2 % 2;
        final int n1 = BottomTextProvider.nextState + 35;
        BottomTextProvider.stateIndex = n1 % 128;
        if (n1 % 2 != 0) {
            newTextFactory();
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final TextFactory textFactory = newTextFactory();
        final int n = (BottomTextProvider.stateIndex + 81) % 128;
        BottomTextProvider.nextState = n;
        final int n2 = n % 2;
        return textFactory;
    }
    
    /**
     * The first call loads Holder, and the JVM initialises that class once and under a lock, so
     * each caller receives the same provider.
     */
    public static BottomTextProvider instance() {
        final int n0 = 2 % 2;
        final int n1 = BottomTextProvider.stateIndex + 113;
        BottomTextProvider.nextState = n1 % 128;
        if (n1 % 2 == 0) {
            Holder.getInstance();
            final Object o = null;
            o.hashCode();
            throw null;
        }
        final BottomTextProvider instance = Holder.getInstance();
        final int n = BottomTextProvider.nextState + 119;
        BottomTextProvider.stateIndex = n % 128;
        final int n3 = n % 2;
        return instance;
    }
    
    /**
     * Creates a new TextFactory on every call. The counter update that follows has no effect on
     * the returned object.
     */
    public static TextFactory newTextFactory() {
        final int n0 = 2 % 2;
        final TextFactory textFactory = new TextFactory();
        final int n = (BottomTextProvider.stateIndex + 9) % 128;
        BottomTextProvider.nextState = n;
        final int n2 = n % 2;
        return textFactory;
    }
    
    /**
     * Its static initialiser runs only on first access, which makes the singleton lazy.
     */
    static final class Holder
    {
        private static int stateSeed;
        /**
         * Created in the static block before the counter arithmetic, so it is already set by the
         * time getInstance returns it.
         */
        private static final BottomTextProvider INSTANCE;
        private static int stateIndex;
        
        static {
            Holder.stateIndex = 1;
            INSTANCE = new BottomTextProvider();
            final int stateSeed = Holder.stateSeed;
            Holder.stateIndex = (stateSeed + 13) % 128;
            final int n2 = Holder.stateIndex % 2;
        }
        
        static BottomTextProvider getInstance() {
            final int n0 = 2 % 2;
            final int n = Holder.stateSeed + 93;
            Holder.stateIndex = n % 128;
            if (n % 2 == 0) {
                final Object o = null;
                o.hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
