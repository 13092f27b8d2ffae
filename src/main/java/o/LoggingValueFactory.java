package o;

/**
 * Provider factory for LoggingValue.
 */
public final class LoggingValueFactory implements dagger.internal.Factory {
    // Counters driving the opaque branch checks in each method
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Both providers are queried on every getValue call.
     */
    private final javax.inject.Provider<CameraAnimatorType> firstProvider;
    private final javax.inject.Provider<LoggingParent> secondProvider;

    public LoggingValueFactory(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<LoggingParent> provider2) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    /**
     * Gets the first provider's value, then the second's, and builds a fresh LoggingValue each
     * call.
     */
    public final LoggingValue getValue() {
        int i = 2 % 2;
        int i1 = flowSeed + 29;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LoggingValue value = newValue(this.firstProvider.get(), this.secondProvider.get());
        int i3 = flowState + 27;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Only wraps the two providers; nothing is fetched until getValue runs.
     */
    public static LoggingValueFactory create(javax.inject.Provider<CameraAnimatorType> provider, javax.inject.Provider<LoggingParent> provider2) {
        int i = 2 % 2;
        LoggingValueFactory factory = new LoggingValueFactory(provider, provider2);
        int i1 = flowState + 27;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    /**
     * Always constructs a new instance from the two arguments.
     */
    public static LoggingValue newValue(CameraAnimatorType entry, LoggingParent parent) {
        int i = 2 % 2;
        LoggingValue value = new LoggingValue(entry, parent);
        int i1 = flowState + 9;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        return value;
    }

    /**
     * Returns the result of getValue.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState + 41;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            getValue();
            ((Object) null).hashCode();
            throw null;
        }
        return getValue();
    }
}
