/*
 * Precondition helpers that throw IllegalArgumentException, NullPointerException or
 * IllegalStateException with the given message when a check fails, and otherwise return quietly or
 * hand the checked value back.
 */
package o;

public final class KotshiGymWorkoutSummaryJsonAdapter {

    public static void checkArgument(boolean expression, String messageTemplate) {
        if (!expression) {
            throw new IllegalArgumentException(messageTemplate);
        }
    }

    public static <T> T requireNonNull(T reference) {
        // Calling getClass() on null throws NullPointerException, which is the whole check; this
        // overload has no custom message.
        reference.getClass();
        return reference;
    }

    public static <T> T requireNonNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }

        return reference;
    }

    public static void checkState(boolean expression, String errorMessageTemplate) {
        if (!expression) {
            throw new IllegalStateException(errorMessageTemplate);
        }
    }
}
