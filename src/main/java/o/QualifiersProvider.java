/*
 * Supplies Qualifiers objects that need no dependencies. get calls createQualifiers, which
 * delegates to the static newQualifiers factory, so each call constructs a fresh Qualifiers. One
 * shared QualifiersProvider lives in the nested Holder class and is reached through instance();
 * the JVM initializes Holder on first access, so that instance is created lazily and only once.
 * Static counters in both classes are stored modulo 128.
 */
package o;

public final class QualifiersProvider implements ObjectProvider {
    // Counters driving the opaque branch checks below.
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 7;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            createQualifiers();
            throw null;
        }
        Qualifiers qualifiers = createQualifiers();
        int i2 = primaryCounter + 5;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 2 / 0;
        }
        return qualifiers;
    }

    public Qualifiers createQualifiers() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 71;
        primaryCounter = i1 % 128;
        Qualifiers qualifiers;
        if (i1 % 2 == 0) {
            qualifiers = newQualifiers();
            int i2 = 90 / 0;
        } else {
            qualifiers = newQualifiers();
        }
        int i2 = secondaryCounter + 97;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return qualifiers;
    }

    public static QualifiersProvider instance() {
        int i = 2 % 2;
        int i1 = primaryCounter + 85;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            Holder.instance();
            throw null;
        }
        return Holder.instance();
    }

    public static Qualifiers newQualifiers() {
        int i = 2 % 2;
        // Nothing is cached; each call returns a newly constructed object.
        Qualifiers qualifiers = new Qualifiers();
        int i1 = secondaryCounter + 111;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        return qualifiers;
    }

    // Lazily created singleton holder.
    static final class Holder {
        /**
         * These counters shadow the outer class's fields of the same names; Holder's code updates
         * only its own copies.
         */
        private static int secondaryCounter;
        /**
         * Assigned once in the static initializer, which the JVM runs thread-safely on the first
         * use of Holder.
         */
        private static final QualifiersProvider INSTANCE;
        private static int primaryCounter;

        static {
            // primaryCounter gets 1 before INSTANCE is built; secondaryCounter starts at 0, so the
            // next step sets primaryCounter to (0 + 77) % 128 = 77.
            primaryCounter = 1;
            INSTANCE = new QualifiersProvider();
            int i = secondaryCounter + 77;
            primaryCounter = i % 128;
            int i1 = i % 2;
        }

        static QualifiersProvider instance() {
            int i = 2 % 2;
            int i1 = secondaryCounter + 5;
            primaryCounter = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return INSTANCE;
        }
    }
}
