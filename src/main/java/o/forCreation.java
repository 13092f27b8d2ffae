/*
 * Null-tolerant equality: the same reference, including two nulls, is equal, and a null first
 * argument is otherwise unequal.
 */
package o;

public final class forCreation extends FlowKt__ShareKtlaunchSharing12WhenMappings {
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        return obj.equals(obj2);
    }
}
