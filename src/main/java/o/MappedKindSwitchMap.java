/*
 * A static table of seven int slots, filled once when the class initializes, that turns a
 * MappedKind ordinal into a case number.
 */
package o;

// Ordinal-to-case table for switches over MappedKind.
final class MappedKindSwitchMap {
    static final int[] switchMap;

    static {
        MappedKind.entriesArray();
        // Slots 0 to 6 each receive a distinct number from 1 to 7; for example, ordinal 3 reads as
        // case 1 and ordinal 0 as case 6.
        switchMap = new int[7];
        try {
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
