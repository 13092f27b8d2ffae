/*
 * Supplies ErrorClassification objects without any inputs. get() calls classify(), which calls the
 * static newClassification() to construct a new instance each time. A single factory instance is
 * exposed through getInstance(), which reads it from the nested Holder class. The JVM initializes
 * Holder, and so builds that instance, on first access, and class-initialization locking makes
 * this happen once. The outer class and Holder each keep their own pair of static counters.
 */
package app;

public final class ErrorClassificationFactory implements Factory {
    // Counters that drive the branch conditions below
    private static int stateA = 1;
    private static int stateB;

    @Override
    public Object get() {
        int i = stateA + 21;
        stateB = i % 128;
        ErrorClassification classification;
        try {
            if (i % 2 == 0) {
                return classify();
            }
            classification = classify();
        } catch (Exception e) {
            throw e;
        }
        try {
            ((Object) null).hashCode();
            return classification;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ErrorClassification classify() {
        int i = stateB + 83;
        stateA = i % 128;
        int i1 = i % 2;
        ErrorClassification classification;
        try {
            classification = newClassification();
        } catch (Exception e) {
            throw e;
        }
        int i2 = stateB + 91;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return classification;
            } catch (Throwable e) {
                throw e;
            }
        }
        return classification;
    }

    public static ErrorClassificationFactory getInstance() {
        int i = stateB + 33;
        stateA = i % 128;
        ErrorClassificationFactory factory;
        if (i % 2 == 0) {
            // Holder.instance() is the only path to the shared factory here; the implicit
            // constructor is public, so new ErrorClassificationFactory() elsewhere would create
            // separate instances.
            factory = Holder.instance();
            try {
                int i1 = 38 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            factory = Holder.instance();
        }
        return factory;
    }

    static final class Holder {
        private static int stateA;
        private static final ErrorClassificationFactory instance;
        private static int stateB;

        static {
            // Static initializers run in textual order, so stateB is set to 1 and instance is
            // built before the counter arithmetic. Holder's stateA starts at 0, giving i = 51 and
            // stateB = 51.
            stateB = 1;
            instance = new ErrorClassificationFactory();
            int i = stateA + 51;
            stateB = i % 128;
            if (i % 2 == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        static ErrorClassificationFactory instance() {
            // These counters are Holder's own and do not touch the outer class's stateA and
            // stateB.
            int i = stateA + 105;
            stateB = i % 128;
            int i1 = i % 2;
            ErrorClassificationFactory factory = instance;
            int i2 = stateB + 37;
            stateA = i2 % 128;
            int i3 = i2 % 2;
            return factory;
        }
    }

    public static ErrorClassification newClassification() {
        ErrorClassification classification = new ErrorClassification();
        int i = stateB + 23;
        stateA = i % 128;
        if (i % 2 != 0) {
            return classification;
        }
        try {
            int length = ((Object[]) null).length;
            return classification;
        } catch (Throwable e) {
            throw e;
        }
    }
}
