/*
 * Holds a fixed table that maps MappedState ordinals to switch case labels 1 through 7, filled
 * once when the class initializes.
 */
package o;

final class MappedStateSwitchMap {
    // Switch case labels, indexed by the ordinal of a MappedState constant.
    static final int[] switchMap;

    static {
        // Touching MappedState here makes that class initialize before the table is used.
        MappedState.allValues();
        switchMap = new int[7];
        try {
            // Example: ordinal 3 maps to case label 1, and ordinal 0 maps to label 6.
            switchMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
