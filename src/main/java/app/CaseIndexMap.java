/*
 * Builds a fixed seven-slot table of case numbers 1 through 7 stored at set positions. For
 * example, slot 3 holds 1 and slot 0 holds 6. Each store sits in its own try, so a
 * NoSuchFieldError on one entry leaves the others filled.
 */
package app;

final class CaseIndexMap {
    // Case numbers looked up by index.
    static final int[] indices;

    static {
        // Called only for its side effect before the table is built; the returned values are
        // discarded.
        MappedType.allValues();
        indices = new int[7];
        try {
            indices[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[1] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
