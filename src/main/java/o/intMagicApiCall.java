/*
 * Static helpers for long values: the maximum of several, clamping to a range, an int hash and a
 * three-way comparison.
 */
package o;

public final class intMagicApiCall {
    /**
     * Needs at least one value: the non-empty check goes to setTextBarMargin.setIconSize before
     * values[0] is read.
     */
    public static long ProtoBufTypeBuilder(long... values) {
        setTextBarMargin.setIconSize(values.length > 0);
        long j = values[0];
        for (int i = 1; i < values.length; i++) {
            if (values[i] > j) {
                j = values[i];
            }
        }
        return j;
    }

    public static long BuiltInFictitiousFunctionClassFactory(long j, long j2, long j3) {
        setTextBarMargin.BuiltInFictitiousFunctionClassFactory(j2 <= j3, "min (%s) must be less than or equal to max (%s)", j2, j3);
        // With min 0 and max 10, 15 becomes min(15, 10) = 10, and -3 becomes 0.
        return Math.min(Math.max(j, j2), j3);
    }

    public static int ProtoBufTypeBuilder(long j) {
        // Folds the high 32 bits into the low ones, so 1L << 32 yields 1.
        return (int) (j ^ (j >>> 32));
    }

    public static int accessgetALLcp(long j, long j2) {
        if (j < j2) {
            return -1;
        }
        return j > j2 ? 1 : 0;
    }
}
