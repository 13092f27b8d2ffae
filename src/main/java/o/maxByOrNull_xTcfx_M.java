/*
 * Dagger factory whose get() returns a new FeedItemPayload on each call, built through
 * createPayload() and newPayload(). The factory itself is a single shared object: getInstance()
 * returns the one instance created when the nested Holder class is first initialized, which the
 * JVM does lazily and once. Each method also steps the static counters, each kept within 0 to 127
 * by the mod 128.
 */
package o;

import dagger.internal.Factory;

public final class maxByOrNull_xTcfx_M implements Factory
{
    // Counters only feed the branch checks below.
    private static int counter;
    private static int nextCounter;
    
    static {
        maxByOrNull_xTcfx_M.counter = 0;
        nextCounter = 1;
    }
    
    /**
     * With counter at its initial 0, next is 113 and after is 43, both odd, so the instance is
     * returned.
     */
    public static maxByOrNull_xTcfx_M getInstance() {
        final int n = 2 % 2;
        final int next = maxByOrNull_xTcfx_M.counter + 113;
        maxByOrNull_xTcfx_M.nextCounter = next % 128;
        if (next % 2 == 0) {
            Holder.instance();
            throw null;
        }
        final maxByOrNull_xTcfx_M instance = Holder.instance();
        final int after = maxByOrNull_xTcfx_M.counter + 43;
        maxByOrNull_xTcfx_M.nextCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }
    
    /**
     * Each call constructs a fresh payload; nothing is cached.
     */
    public static FeedItemPayload newPayload() {
        final int n = 2 % 2;
        final FeedItemPayload feedItemPayload = new FeedItemPayload();
        final int nextCounter = maxByOrNull_xTcfx_M.nextCounter + 5;
        maxByOrNull_xTcfx_M.counter = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return feedItemPayload;
    }
    
    @Override
    public Object get() {
        final int n = 2 % 2;
        final int nextCounter = maxByOrNull_xTcfx_M.counter + 25;
        maxByOrNull_xTcfx_M.nextCounter = nextCounter % 128;
        final int parity = nextCounter % 2;
        final FeedItemPayload payload = this.createPayload();
        final int after = maxByOrNull_xTcfx_M.counter + 85;
        maxByOrNull_xTcfx_M.nextCounter = after % 128;
        final int afterParity = after % 2;
        return payload;
    }
    
    /**
     * Returns what newPayload() built; the counter steps around it do not change the result.
     */
    public FeedItemPayload createPayload() {
        final int n = 2 % 2;
        final int next = maxByOrNull_xTcfx_M.counter + 9;
        maxByOrNull_xTcfx_M.nextCounter = next % 128;
        final int parity = next % 2;
        final FeedItemPayload payload = newPayload();
        final int nextCounter = maxByOrNull_xTcfx_M.counter + 79;
        maxByOrNull_xTcfx_M.nextCounter = nextCounter % 128;
        final int afterParity = nextCounter % 2;
        return payload;
    }
    
    /**
     * The static initializer creates INSTANCE. Holder's own counter is never assigned and stays 0,
     * so next is 23, which is odd, and initialization completes.
     */
    static final class Holder
    {
        private static int counter;
        private static final maxByOrNull_xTcfx_M INSTANCE;
        private static int nextCounter;
        
        static {
            nextCounter = 1;
            INSTANCE = new maxByOrNull_xTcfx_M();
            final int next = counter + 23;
            nextCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        
        /**
         * Holder's counter stays 0, so next is 15 on every call, which is odd, and the method
         * returns INSTANCE.
         */
        static maxByOrNull_xTcfx_M instance() {
            final int n = 2 % 2;
            final int next = counter + 15;
            nextCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
