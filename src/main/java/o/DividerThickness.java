/*
 * Sets the delegate field of a BodyActivity to the given DiffCallback, and updates two static
 * counters modulo 128 around that assignment.
 */
package o;

import com.calmevan.workout.details.components.bodyactivity.BodyActivity;

public final class DividerThickness implements Injector<BodyActivity> {
    // Control-flow state left by code obfuscation; it does not change the results.
    private static int counterA;
    private static int counterB = 1;

    /**
     * The delegate is stored without any null check, so a null argument leaves the field null.
     */
    public static void injectMembers(BodyActivity object, DiffCallback delegate) {
        int zero = 2 % 2;
        int step = counterB + 103;
        counterA = step % 128;
        int parity = step % 2;
        object.delegate = delegate;
        int nextStep = counterA + 81;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
    }
}
