/*
 * Static helpers that build accesssetBackgroundExecutorcp values from numbers. Each int overload
 * widens its argument to double and delegates to the matching double overload, and the two double
 * overloads call different factory methods.
 */
package o;

public final class MinOfWithFactory {
    public static final accesssetBackgroundExecutorcp ofDouble(double d) {
        return accesssetBackgroundExecutorcp.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties(d);
    }

    /**
     * Widening int to double is exact, so ofInt(3) gives the same result as ofDouble(3.0).
     */
    public static final accesssetBackgroundExecutorcp ofInt(int i) {
        return ofDouble((double) i);
    }

    public static final accesssetBackgroundExecutorcp ofDoubleValue(double d) {
        return accesssetBackgroundExecutorcp.BuiltInFictitiousFunctionClassFactory.setIconSize(d);
    }

    public static final accesssetBackgroundExecutorcp ofIntValue(int i) {
        return ofDoubleValue(i);
    }
}
