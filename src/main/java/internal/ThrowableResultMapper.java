/*
 * Maps a Throwable into an ErrorResult by handing it to ResultMappers.fromThrowable and returning
 * what comes back.
 */
package internal;

public final class ThrowableResultMapper implements ValueMapper {
    // Step counters updated on each call.
    private static int counterA;
    private static int counterB = 1;

    @Override
    public final Object apply(Object obj) {
        counterA = (counterB + 3) % 128;
        // Input other than a Throwable fails the cast with ClassCastException before mapping; null
        // passes the cast unchanged.
        ErrorResult result = ResultMappers.fromThrowable((Throwable) obj);
        counterB = (counterA + 51) % 128;
        return result;
    }
}
