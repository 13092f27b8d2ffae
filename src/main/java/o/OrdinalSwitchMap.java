/*
 * Fills a seven-slot table once at class load, giving each index from 0 to 6 a distinct label from
 * 1 to 7; for example, index 3 maps to 1 and index 0 maps to 6.
 */
package o;

// Maps enum ordinals to switch case labels.
final class OrdinalSwitchMap {
    static final int[] caseIndex = new int[7];

    static {
        // Each write has its own try block, so a NoSuchFieldError in one leaves the other entries
        // set.
        try {
            caseIndex[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndex[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
