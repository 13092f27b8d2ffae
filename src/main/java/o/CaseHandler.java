package o;

/**
 * select ignores all four of its arguments and always returns null.
 */
public final class CaseHandler {
    public static Object select(PreparedSession session, Object obj, Object obj2, Object obj3) {
        return null;
    }
}
