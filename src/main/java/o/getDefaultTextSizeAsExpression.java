/*
 * Dagger factory that hands out a new WktStepTarget on each get call, going through accessgetALLcp
 * and then the static creator findIgnoreUnknownProperties. A single factory instance lives in a
 * nested holder class and is created the first time ProtoBufTypeBuilder reads it. Around each step
 * the two static counters are advanced modulo 128, and their parity decides whether the call
 * returns or throws.
 */
package o;

import dagger.internal.Factory;

public final class getDefaultTextSizeAsExpression implements Factory {
    // Counters driving the branch checks below.
    private static int BuiltInFictitiousFunctionClassFactory = 0;
    private static int counter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = BuiltInFictitiousFunctionClassFactory + 101;
        counter = i2 % 128;
        // With the counter at its initial 0, 0 + 101 = 101 is odd, so the first call skips the
        // throw and returns a new target.
        if (i2 % 2 == 0) {
            accessgetALLcp();
            throw null;
        }
        return accessgetALLcp();
    }

    public WktStepTarget accessgetALLcp() {
        int i = 2 % 2;
        int i2 = counter + 43;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        int i3 = i2 % 2;
        WktStepTarget wktStepTarget = findIgnoreUnknownProperties();
        int i4 = counter + 29;
        BuiltInFictitiousFunctionClassFactory = i4 % 128;
        int i5 = i4 % 2;
        return wktStepTarget;
    }

    public static getDefaultTextSizeAsExpression ProtoBufTypeBuilder() {
        int i = 2 % 2;
        int i2 = BuiltInFictitiousFunctionClassFactory + 23;
        counter = i2 % 128;
        int i3 = i2 % 2;
        getDefaultTextSizeAsExpression defaultTextSizeAsExpression = findIgnoreUnknownProperties.accessgetALLcp;
        int i4 = BuiltInFictitiousFunctionClassFactory + 31;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return defaultTextSizeAsExpression;
    }

    public static WktStepTarget findIgnoreUnknownProperties() {
        int i = 2 % 2;
        WktStepTarget wktStepTarget = new WktStepTarget();
        int i2 = counter + 81;
        BuiltInFictitiousFunctionClassFactory = i2 % 128;
        // On the first get call, counter is 101 at this point, so 101 + 81 = 182 is even and the
        // new target is returned rather than thrown.
        if (i2 % 2 == 0) {
            return wktStepTarget;
        }
        throw null;
    }

    static final class findIgnoreUnknownProperties {
        private static int setIconSize = 1;
        private static final getDefaultTextSizeAsExpression accessgetALLcp = new getDefaultTextSizeAsExpression();
        private static int BuiltInFictitiousFunctionClassFactory = 0;

        static {
            // With setIconSize at 1, 1 + 93 = 94 is even, so the holder finishes initializing
            // without throwing.
            int i = setIconSize + 93;
            BuiltInFictitiousFunctionClassFactory = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }
    }
}
