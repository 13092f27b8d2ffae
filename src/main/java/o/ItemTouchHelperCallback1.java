/*
 * Lookup table that turns an enumValueName ordinal into a switch case number, filled once when the
 * class loads.
 */
package o;

final class ItemTouchHelperCallback1 {
    // Case index for each enumValueName ordinal, used by switch statements.
    static final int[] switchMap;

    static {
        enumValueName.setIconSize();
        switchMap = new int[7];
        try {
            // Ordinals map out of order: 3 to case 1, 4 to 2, 2 to 3, 5 to 4, 6 to 5, 0 to 6 and 1
            // to 7.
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
