/*
 * Builds MapFieldModel objects from six providers. get() calls createField(), which fetches one
 * value from each provider and passes them to the static newField(), the sole constructor call.
 * The static create() builds a factory around the same six providers, in the order the constructor
 * and newField() use. All methods update the counters stateA and stateB, which every instance
 * shares. Each update takes a non-negative sum modulo 128, so both counters stay in the range 0 to
 * 127.
 */
package o;

public final class MapFieldFactory implements InstanceFactory {
    private final javax.inject.Provider<MoveTracker> moveProvider;
    private final javax.inject.Provider<BackStackNavigator> stackdefaultProvider;
    private final javax.inject.Provider<SpanAppender> spansProvider;
    private final javax.inject.Provider<QueueFlusher> flushProvider;
    private final javax.inject.Provider<FrameHeaderSource> headerProvider;
    private final javax.inject.Provider<PowerAlert> alertProvider;

    @Override
    public Object get() {
        int b = 2 % 2;
        int a = stateB + 79;
        stateA = a % 128;
        int isOdd = a % 2;
        MapFieldModel mapField = createField();
        if (isOdd != 0) {
            int i = 4 / 0;
        }
        int i2 = stateA + 95;
        stateB = i2 % 128;
        int isOddI2 = i2 % 2;
        if (isOddI2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return mapField;
    }

    /**
     * The parameter order matches the field order and the argument order of newField(), so
     * create() and createField() pass values straight through without reordering.
     */
    public MapFieldFactory(javax.inject.Provider<MoveTracker> moveProvider, javax.inject.Provider<BackStackNavigator> stackdefaultProvider, javax.inject.Provider<SpanAppender> spansProvider, javax.inject.Provider<QueueFlusher> flushProvider, javax.inject.Provider<FrameHeaderSource> headerProvider, javax.inject.Provider<PowerAlert> alertProvider) {
        this.moveProvider = moveProvider;
        this.stackdefaultProvider = stackdefaultProvider;
        this.spansProvider = spansProvider;
        this.flushProvider = flushProvider;
        this.headerProvider = headerProvider;
        this.alertProvider = alertProvider;
    }

    public MapFieldModel createField() {
        int b = 2 % 2;
        int a = stateB + 121;
        stateA = a % 128;
        int isOdd = a % 2;
        // Java evaluates these arguments left to right, so the move provider is called first and
        // the alert provider last, on every createField() call. Nothing is cached between calls.
        MapFieldModel field = newField(moveProvider.get(), stackdefaultProvider.get(), spansProvider.get(), flushProvider.get(), headerProvider.get(), alertProvider.get());
        int c = stateB + 17;
        stateA = c % 128;
        int isOddC = c % 2;
        return field;
    }

    public static MapFieldFactory create(javax.inject.Provider<MoveTracker> moveProvider, javax.inject.Provider<BackStackNavigator> stackdefaultProvider, javax.inject.Provider<SpanAppender> spansProvider, javax.inject.Provider<QueueFlusher> flushProvider, javax.inject.Provider<FrameHeaderSource> headerProvider, javax.inject.Provider<PowerAlert> alertProvider) {
        int b = 2 % 2;
        MapFieldFactory factory = new MapFieldFactory(moveProvider, stackdefaultProvider, spansProvider, flushProvider, headerProvider, alertProvider);
        int a = stateA + 53;
        stateB = a % 128;
        int isOdd = a % 2;
        return factory;
    }

    public static MapFieldModel newField(MoveTracker move, BackStackNavigator stackdefault, SpanAppender spans, QueueFlusher flush, FrameHeaderSource header, PowerAlert alert) {
        int b = 2 % 2;
        MapFieldModel field = new MapFieldModel(move, stackdefault, spans, flush, header, alert);
        int a = stateB + 103;
        stateA = a % 128;
        int isOdd = a % 2;
        return field;
    }

    // Call counters; their parity picks the failing branches.
    private static int stateA;

    /**
     * With stateB starting at 1, the first get() computes a = 1 + 79 = 80 and sets stateA to 80.
     * createField() then reads stateB, still 1, and sets stateA to 1 + 121 = 122.
     */
    private static int stateB = 1;
}
