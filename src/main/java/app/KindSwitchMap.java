/*
 * Builds a fixed table that turns MappedKind positions into switch case numbers.
 */
package app;

final class KindSwitchMap {
    /**
     * Seven slots, each given a distinct case from 1 to 7; for example, slot 3 maps to case 1 and
     * slot 0 to case 6.
     */
    static final int[] INDICES;

    static {
        // Called before the table is filled; its return value is ignored.
        MappedKind.allValues();
        INDICES = new int[7];
        try {
            INDICES[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INDICES[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INDICES[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INDICES[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INDICES[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INDICES[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            INDICES[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
