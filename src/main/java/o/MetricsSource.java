/*
 * Holds a lookup table from source kind ordinals to case numbers, filled once in the static
 * initializer.
 */
package o;

final class MetricsSource {
    // Maps each kind's ordinal to its case number.
    static final int[] SWITCH_MAP;

    static {
        SourceKind.allKinds();
        // The table has seven slots, indexes 0 to 6, and each one is assigned below; for example,
        // index 3 gets case 1 and index 0 gets case 6.
        SWITCH_MAP = new int[7];
        try {
            SWITCH_MAP[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
