/*
 * Builds a seven-slot int table once, in the static initializer, after calling
 * BrazeFirebaseMessagingService.valueOf(). Each slot gets a distinct label from 1 to 7: for
 * example, slot 3 gets 1, slot 2 gets 3 and slot 1 gets 7. Several builder constructors take this
 * type as an argument they ignore.
 */
package o;

final class MethodSwitchMap {
    static final int[] cancel;

    // Maps method-kind ordinals to switch case labels.
    static {
        BrazeFirebaseMessagingService.valueOf();
        cancel = new int[7];
        try {
            cancel[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cancel[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
