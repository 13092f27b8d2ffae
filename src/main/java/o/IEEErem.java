/*
 * Process-wide store of DefaultValues held in one static instance. Each static getter goes through
 * INSTANCE.getValues(), which calls delegate.get() and casts the result to Values.
 */
package o;

public final class IEEErem implements Store
{

    public static double getDouble() {
        return INSTANCE.getValues().getDouble();
    }

    public static boolean getBoolean() {
        return INSTANCE.getValues().getBoolean();
    }

    public static long getLong() {
        return INSTANCE.getValues().getLong();
    }

    public static String getString() {
        return INSTANCE.getValues().getString();
    }

    public static long getElapsed() {
        return INSTANCE.getValues().getElapsed();
    }

    public final Values getValues() {
        return (Values) delegate.get();
    }

    public IEEErem() {
        // The delegate wraps a store built from a new DefaultValues, and every read goes through
        // it.
        Store factory = Stores.of(new DefaultValues());
        delegate = Stores.wrap(factory);
    }

    private final Store delegate;

    @Override
    public final Object get() {
        return getValues();
    }

    private static final IEEErem INSTANCE = new IEEErem();
}
