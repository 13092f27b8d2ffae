/*
 * Rounds a finite double to a whole number under a java.math.RoundingMode and converts it to long.
 * findIgnoreUnknownProperties(double, RoundingMode) does the rounding and rejects infinity and
 * NaN, the long-returning BuiltInFictitiousFunctionClassFactory checks the range before casting,
 * and the boolean overload tests whether a value is already whole. Some modes return d unrounded
 * and rely on the final (long) cast, which truncates toward zero.
 */
package o;

import java.math.RoundingMode;

public final class NavigationSourceSocialInviteCreator {

    static final double[] ProtoBufTypeBuilder = {
        1.0d,
        2.0922789888E13d,
        2.631308369336935E35d,
        1.2413915592536073E61d,
        1.2688693218588417E89d,
        7.156945704626381E118d,
        9.916779348709496E149d,
        1.974506857221074E182d,
        3.856204823625804E215d,
        5.5502938327393044E249d,
        4.7147236359920616E284d
    };

    static double findIgnoreUnknownProperties(double d, RoundingMode roundingMode) {
        // Non-finite input skips the switch and ends in the ArithmeticException below.
        if (commonNewBuilder.findIgnoreUnknownProperties(d)) {
            switch (roundingMode) {
                case UNNECESSARY:
                    withSeconds.findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory(d));
                    return d;
                case FLOOR:
                    // Example: -2.5, not whole, becomes (long) -2.5 = -2, minus 1, giving -3.0;
                    // non-negative values are left for the truncating cast.
                    return (d >= 0.0d || BuiltInFictitiousFunctionClassFactory(d)) ? d : ((double) (((long) d) - 1));
                case CEILING:
                    return (d <= 0.0d || BuiltInFictitiousFunctionClassFactory(d)) ? d : ((double) (((long) d) + 1));
                case DOWN:
                    // DOWN returns d unchanged, because the later (long) cast already truncates
                    // toward zero.
                    break;
                case UP:
                    if (BuiltInFictitiousFunctionClassFactory(d)) {
                        return d;
                    }
                    return (double) (((long) d) + ((long) (d > 0.0d ? 1 : -1)));
                case HALF_EVEN:
                    return Math.rint(d);
                case HALF_UP:
                    double rint = Math.rint(d);
                    // Math.rint breaks ties to even, so ties are redone here: 2.5 gives rint 2.0,
                    // a gap of 0.5, so 2.5 + 0.5 = 3.0; likewise -2.5 gives -3.0.
                    return Math.abs(d - rint) == 0.5d ? d + Math.copySign(0.5d, d) : rint;
                case HALF_DOWN:
                    double rint2 = Math.rint(d);
                    // On a tie d comes back unrounded and the cast truncates it, so 2.5 becomes 2
                    // and -2.5 becomes -2.
                    return Math.abs(d - rint2) == 0.5d ? d : rint2;
                default:
                    throw new AssertionError();
            }
            return d;
        } else {
            throw new ArithmeticException("input is infinite or NaN");
        }
    }

    public static long BuiltInFictitiousFunctionClassFactory(double d, RoundingMode roundingMode) {
        double findIgnoreUnknownProperties = findIgnoreUnknownProperties(d, roundingMode);
        // The first test accepts values down to -2^63 and the second rejects 2^63 and above, the
        // range a long can hold; the non-short-circuit & evaluates both, and the outcome goes to
        // withSeconds with the input and mode.
        withSeconds.BuiltInFictitiousFunctionClassFactory((-9.223372036854776E18d - findIgnoreUnknownProperties < 1.0d) & (findIgnoreUnknownProperties < 9.223372036854776E18d), d, roundingMode);
        return (long) findIgnoreUnknownProperties;
    }

    public static boolean BuiltInFictitiousFunctionClassFactory(double d) {
        // Zero counts as whole; otherwise 52 minus the trailing zeros of
        // commonNewBuilder.accessgetALLcp(d) must not exceed Math.getExponent(d).
        return commonNewBuilder.findIgnoreUnknownProperties(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(commonNewBuilder.accessgetALLcp(d)) <= Math.getExponent(d));
    }

    private static final double LN_2 = Math.log(2.0d);
}
