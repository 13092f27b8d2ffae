package o;

/**
 * Thin static wrappers over java.util.Objects equals and hash.
 */
public class ObjectHelper {
    public static boolean equals(Object obj, Object obj2) {
        return Helpers.equalsImpl(obj, obj2);
    }

    public static int hash(Object... objArr) {
        return Helpers.hashImpl(objArr);
    }

    public static <T> T requireNonNullClass(T t) {
        // getClass() on null throws NullPointerException, so this works as a null check with no
        // message.
        t.getClass();
        return t;
    }

    public static <T> T requireNonNull(T t, String str) {
        if (t != null) {
            return t;
        }
        throw new NullPointerException(str);
    }

    static class Helpers {
        static boolean equalsImpl(Object obj, Object obj2) {
            return java.util.Objects.equals(obj, obj2);
        }

        static int hashImpl(Object... objArr) {
            return java.util.Objects.hash(objArr);
        }
    }
}
