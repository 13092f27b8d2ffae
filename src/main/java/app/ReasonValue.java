/*
 * Hands out the Reasons.DEFAULT constant through defaultValue.
 */
package app;

public final class ReasonValue {
    private static final ReasonFactory DEFAULT_INSTANCE = new DefaultReasonFactory();

    public static Reason defaultValue() {
        return Reasons.DEFAULT;
    }
}
