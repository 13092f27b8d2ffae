package o;

public final class ObjectEquality extends UtilityBase {
    public static boolean areEqual(Object a, Object b) {
        return a == b ? true : a == null ? false : a.equals(b);
    }
}
