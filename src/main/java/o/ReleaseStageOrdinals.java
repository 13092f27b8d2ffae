/*
 * Fills a seven-slot table that maps indices to case numbers 1 to 7, once at class load, after
 * calling getReleaseStage.INotificationSideChannel(). For example, index 3 maps to 1 and index 0
 * maps to 6.
 */
package o;

/**
 * Lookup table from enum ordinals to switch case numbers.
 */
final class ReleaseStageOrdinals {
    static final int[] SWITCH_MAP;

    static {
        getReleaseStage.INotificationSideChannel();
        SWITCH_MAP = new int[7];
        // Each store has its own NoSuchFieldError catch, so one failing store leaves the others in
        // place.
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
