/*
 * Supplies ProvidedBody objects for injection through one shared factory object. getInstance
 * returns the object held by the nested Holder, which the JVM creates once, when Holder is first
 * initialized. get calls createBody, which calls newBody, which builds a new ProvidedBody each
 * time, so bodies are not shared even though the factory is. The outer class and Holder each keep
 * their own pair of counter fields.
 */
package o;

public final class ResponseBodyProvider implements dagger.internal.Factory
{
    // rolling counters changed on every call; their parity picks the guarded branches
    private static int flowCounter;
    private static int flowSeed = 1;
    
    public static ResponseBodyProvider getInstance() {
        final int zero = 2 % 2;
        final int before = flowCounter + 5;
        flowSeed = before % 128;
        if (before % 2 == 0) {
            Holder.instance();
            ((Object) null).hashCode();
            throw null;
        }
        return Holder.instance();
    }
    
    public static ProvidedBody newBody() {
        final int zero = 2 % 2;
        // A new body on every call; nothing is cached between calls.
        final ProvidedBody body = new ProvidedBody();
        final int after = flowSeed + 81;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }
    
    public ProvidedBody createBody() {
        final int zero = 2 % 2;
        final int before = flowCounter + 51;
        flowSeed = before % 128;
        final int beforeParity = before % 2;
        final ProvidedBody body = newBody();
        final int after = flowCounter + 37;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int crash = 96 / 0;
        }
        return body;
    }
    
    @Override
    public Object get() {
        final int zero = 2 % 2;
        final int before = flowCounter + 83;
        flowSeed = before % 128;
        final int beforeParity = before % 2;
        final ProvidedBody body = this.createBody();
        final int after = flowCounter + 93;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return body;
    }
    
    /**
     * Keeps the single factory object in a static field of its own class, so the object is built
     * only when Holder is first used rather than when the outer class loads.
     */
    static final class Holder
    {
        /**
         * These counters are separate from the outer class's fields of the same names.
         */
        private static int flowCounter;
        private static final ResponseBodyProvider INSTANCE;
        private static int flowSeed;
        
        static {
            // Assigned before INSTANCE is built, so the seed has its starting value by the time
            // instance() first reads it.
            flowSeed = 1;
            INSTANCE = new ResponseBodyProvider();
            final int step = flowCounter + 93;
            flowSeed = step % 128;
            final int stepParity = step % 2;
        }
        
        static ResponseBodyProvider instance() {
            final int zero = 2 % 2;
            final int seed = flowSeed;
            final int before = seed + 35;
            flowCounter = before % 128;
            final int beforeParity = before % 2;
            final ResponseBodyProvider instance = INSTANCE;
            final int after = seed + 93;
            flowCounter = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return instance;
        }
    }
}
