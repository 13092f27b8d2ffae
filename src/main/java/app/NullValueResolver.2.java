package app;

public final class NullValueResolver {
    /**
     * Always returns null, whatever the context or depth.
     */
    public static Object resolveValue(ResolveContext context, int depth) {
        return null;
    }
}
