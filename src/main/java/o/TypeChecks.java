/*
 * Both checks return false for every type passed in, null included.
 */
package o;

public final class TypeChecks {
    public static boolean isNullable(final TypeUtilsSpecialType type) {
        return false;
    }
    
    public static boolean isSupported(final TypeUtilsSpecialType type) {
        return false;
    }
}
