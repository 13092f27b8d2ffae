/*
 * Builds a seven-slot int table once, when the class is first loaded, that sends each index from 0
 * to 6 to a distinct value from 1 to 7. For example, index 3 gives 1 and index 1 gives 7.
 * MappedKind.values() is called first, so that enum is initialised before the table is filled.
 */
package o;

final class ProtoTypeMapping {
    /**
     * Valid indices are 0 to 6 and every slot holds a nonzero value, so reading any of them never
     * yields 0.
     */
    static final int[] ordinalMap;

    static {
        MappedKind.values();
        ordinalMap = new int[7];
        try {
            ordinalMap[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalMap[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
