/*
 * Maps Stage ordinals to switch case labels 1 through 7; the table is filled once, when the class
 * initializes.
 */
package o;

final class StageSwitchMap {
    // case labels indexed by ordinal
    static final int[] ordinalMap;

    static {
        Stage.allValues();
        // Seven slots, one for each ordinal 0 to 6. For example, ordinal 3 maps to label 1 and
        // ordinal 0 maps to label 6.
        ordinalMap = new int[7];
        // Each assignment has its own catch, so a failure on one entry leaves the remaining
        // entries still set.
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
