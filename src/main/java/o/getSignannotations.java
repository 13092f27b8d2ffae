/*
 * Static helpers that take a
 * MapMakerInternalMapInternalEntry.BuiltInFictitiousFunctionClassFactory but never read it. Their
 * results come only from the checksum field or from constants.
 */
package o;

public final class getSignannotations {
    // Opaque state rolled forward on every call
    private static int counter = 0;
    private static int checksum = 1;

    /**
     * checksum is never written in this class and stays 1, so i2 is 38, which is even, and the
     * method returns false.
     */
    public static boolean check(MapMakerInternalMapInternalEntry.BuiltInFictitiousFunctionClassFactory factory) {
        int i = 2 % 2;
        int i2 = checksum + 37;
        counter = i2 % 128;
        return i2 % 2 != 0;
    }

    /**
     * With checksum fixed at 1, i5 is 28 and the method returns null.
     */
    public static writeObjectFieldStart createFieldStart(MapMakerInternalMapInternalEntry.BuiltInFictitiousFunctionClassFactory factory) {
        int i = 2 % 2;
        int i2 = checksum;
        int i3 = i2 + 71;
        counter = i3 % 128;
        int i4 = i3 % 2;
        int i5 = i2 + 27;
        counter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 15 / 0;
        }
        return null;
    }

    /**
     * Returns false for any argument, which is never read.
     */
    public static boolean isEnabled(MapMakerInternalMapInternalEntry.BuiltInFictitiousFunctionClassFactory factory) {
        int i = 2 % 2;
        int i2 = checksum;
        int i3 = i2 + 65;
        counter = i3 % 128;
        int i4 = i3 % 2;
        int i5 = i2 + 107;
        counter = i5 % 128;
        int i6 = i5 % 2;
        return false;
    }
}
