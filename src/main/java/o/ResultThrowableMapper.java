package o;

/**
 * Turns a Throwable into a ResultFactory.Result through the factory. Input that is not a Throwable
 * fails with ClassCastException.
 */
public final class ResultThrowableMapper implements MapFunction {
    // Obfuscation guard counters.
    private static int stepCounter;
    private static int callCounter = 1;
    public final ResultFactory factory;

    public ResultThrowableMapper(ResultFactory factory) {
        this.factory = factory;
    }

    @Override
    public final Object apply(Object obj) {
        int next = callCounter + 17;
        stepCounter = next % 128;
        ResultFactory.Result result = (ResultFactory.Result) ResultFactory.dispatch(new Object[]{this.factory, (Throwable) obj}, 1113565527, -1113565526, (int) System.currentTimeMillis());
        int after = stepCounter + 121;
        callCounter = after % 128;
        return result;
    }
}
