package app;

public final class NullValueResolver implements ValueResolver {
    /**
     * The only instance, because the constructor is private.
     */
    public static final NullValueResolver INSTANCE = new NullValueResolver();

    /**
     * Always returns null, whatever the request.
     */
    @Override
    public final Object resolve(ResolveRequest request) {
        // Reading the field makes sure the holder class is initialized.
        DefaultValue defaultValue = DefaultValueHolder.instance;
        return null;
    }

    private NullValueResolver() {
    }

    /**
     * Always returns null, whatever the context or depth.
     */
    public static Object resolveValue(ResolveContext context, int depth) {
        return null;
    }
}
