package o;

public final class InitializedProvider implements dagger.internal.Factory {

    @Override
    public Object get() {
        // The provider is one shared instance, but every get() still builds a new SizeValue.
        return createSize();
    }

    public SizeValue createSize() {
        return newSize();
    }

    public static InitializedProvider instance() {
        return Holder.INSTANCE;
    }

    public static SizeValue newSize() {
        return new SizeValue();
    }

    // Holds the shared instance, created when the holder is first used.
    static final class Holder {
        private static final InitializedProvider INSTANCE = new InitializedProvider();
    }
}
