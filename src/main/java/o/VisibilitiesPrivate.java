/*
 * Builds a static seven-slot int table that assigns each index one of the numbers 1 through 7 in a
 * fixed order.
 */
package o;

final class VisibilitiesPrivate {
    static final int[] ordinals;

    static {
        // Runs MethodToInvoke.accessgetALLcp before the table is filled, so that call completes
        // first.
        MethodToInvoke.accessgetALLcp();
        ordinals = new int[7];
        // Each slot is set in its own try block. The finished array reads 6, 7, 3, 1, 2, 4, 5 for
        // indexes 0 through 6.
        try {
            ordinals[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
