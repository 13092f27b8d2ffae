/*
 * Supplies DebuggerInfo objects that need no dependencies. get goes through createInfo to the
 * static newDebugInfo, which calls the no-argument constructor, so each request builds a new
 * object. The factory itself is shared through instance(), which returns the object built in
 * Holder's static initializer. That initializer runs only when Holder is first used, so the
 * factory is created lazily, and the JVM's class-initialization rules make that creation happen
 * once even across threads.
 */
package app;

public final class DebuggerInfoFactory implements ObjectFactory {
    /**
     * Static bookkeeping kept modulo 128. The counters hold no DebuggerInfo state.
     */
    private static int counterA;
    private static int counterB = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 51;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        DebuggerInfo createInfo = createInfo();
        int i4 = counterB + 117;
        counterA = i4 % 128;
        if (i4 % 2 == 0) {
            return createInfo;
        }
        throw null;
    }

    public DebuggerInfo createInfo() {
        int i = 2 % 2;
        int i2 = counterB + 103;
        counterA = i2 % 128;
        if (i2 % 2 == 0) {
            return newDebugInfo();
        }
        newDebugInfo();
        throw null;
    }

    public static DebuggerInfoFactory instance() {
        int i = 2 % 2;
        int i2 = counterA + 17;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            Holder.getInstance();
            ((Object) null).hashCode();
            throw null;
        }
        return Holder.getInstance();
    }

    public static DebuggerInfo newDebugInfo() {
        int i = 2 % 2;
        // A new DebuggerInfo is built on each call. Nothing is cached here, unlike the factory
        // instance itself.
        DebuggerInfo debuggerInfo = new DebuggerInfo();
        int i2 = counterA + 65;
        counterB = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 47 / 0;
        }
        return debuggerInfo;
    }

    // Lazily created shared factory instance.
    static final class Holder {
        private static int counter;
        /**
         * Assigned once in the static block, so getInstance returns this same object every time it
         * returns.
         */
        private static final DebuggerInfoFactory INSTANCE;
        private static int counterC;

        static {
            // counter is still at its default of zero when read below, so i is 27, which is odd.
            counterC = 1;
            INSTANCE = new DebuggerInfoFactory();
            int i = counter + 27;
            counterC = i % 128;
            if (i % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static DebuggerInfoFactory getInstance() {
            int i = 2 % 2;
            int i2 = counterC + 125;
            counter = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
