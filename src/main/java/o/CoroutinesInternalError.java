/*
 * Dagger factory supplying a String: get() calls message(), which calls createMessage() to combine
 * ValueSources.get() with a fixed error text via
 * removeAllViews.BuiltInFictitiousFunctionClassFactory.
 */
package o;

public final class CoroutinesInternalError implements dagger.internal.Factory {
    @Override
    public Object get() {
        return this.message();
    }

    public String message() {
        return createMessage();
    }

    public static CoroutinesInternalError getInstance() {
        // Holder is initialized on first access, so the single instance is built then.
        return Holder.INSTANCE;
    }

    public static String createMessage() {
        return removeAllViews.BuiltInFictitiousFunctionClassFactory(ValueSources.get(), "Cannot return null from a non-@Nullable @Provides method");
    }

    static final class Holder {
        private static final CoroutinesInternalError INSTANCE = new CoroutinesInternalError();
    }
}
