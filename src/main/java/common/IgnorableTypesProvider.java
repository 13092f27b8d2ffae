/*
 * Binding factory that produces a new IgnorableTypes on each get, going through createTypes and
 * the static newTypes. The provider itself is a singleton held in the nested Holder class.
 * INSTANCE is created when Holder is initialized, which happens on the first getInstance call
 * through Holder.instance. The JVM's class-initialization rules make that creation happen once,
 * even with concurrent callers.
 */
package common;

public final class IgnorableTypesProvider implements BindingFactory {
    // Step counters; their parity decides whether a call throws.
    private static int count = 0;
    private static int shadowCount = 1;

    @Override
    public Object get() {
        int i = (count + 47) % 128;
        shadowCount = i;
        if (!(i % 2 != 0)) {
            IgnorableTypes types = createTypes();
            int quotient = 94 / 0;
            return types;
        }
        return createTypes();
    }

    public IgnorableTypes createTypes() {
        boolean isEven;
        int i = (count + 85) % 128;
        shadowCount = i;
        if (!(i % 2 == 0)) {
            isEven = false;
        } else {
            isEven = true;
        }
        if (!isEven) {
            return newTypes();
        }
        newTypes();
        Object obj = null;
        obj.hashCode();
        return null;
    }

    /**
     * Holder idiom: loading this class is what creates the singleton, so it is deferred until
     * instance is first called.
     */
    static final class Holder {
        private static int shadowCount = 1;
        /**
         * Created during Holder's class initialization and never replaced afterwards.
         */
        private static final IgnorableTypesProvider INSTANCE = new IgnorableTypesProvider();
        private static int count;

        static {
            int i = (shadowCount + 85) % 128;
            count = i;
            if (i % 2 != 0) {
                int quotient = 2 / 0;
            }
        }

        static IgnorableTypesProvider instance() {
            int i = (count + 95) % 128;
            shadowCount = i;
            IgnorableTypesProvider instance = INSTANCE;
            int j = (count + 41) % 128;
            shadowCount = j;
            if (j % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return instance;
        }
    }

    /**
     * Entry point for the shared provider; it triggers Holder's initialization on first use.
     */
    public static IgnorableTypesProvider getInstance() {
        int i = (count + 93) % 128;
        shadowCount = i;
        IgnorableTypesProvider instance = Holder.instance();
        if (i % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        int j = (shadowCount + 103) % 128;
        count = j;
        if (j % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return instance;
    }

    /**
     * Each call returns a new, distinct IgnorableTypes; callers that want one shared set must keep
     * it themselves.
     */
    public static IgnorableTypes newTypes() {
        IgnorableTypes types = new IgnorableTypes();
        int i = (shadowCount + 79) % 128;
        count = i;
        if ((i % 2 != 0 ? '\\' : 4) != 4) {
            Object obj = null;
            obj.hashCode();
        }
        return types;
    }
}
