package o;

/**
 * The exception explained directly based on a single {@link Throwable}.
 */
public final class ThrowableProblem extends Problem {

    final Throwable throwable;

    public ThrowableProblem(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    protected void describe(ProblemMetadata metadata) {
        // All details come from the single wrapped throwable.
        ThrowableDetails.append(this.throwable, metadata);
    }
}
