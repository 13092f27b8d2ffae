package o;

/**
 * Both constructors report SessionStatuses.INTERRUPTED; the no-argument one is private.
 */
public final class ShareInternalUtilityExternalSyntheticLambda0 extends StatusFailureException
{
    private ShareInternalUtilityExternalSyntheticLambda0() {
        super(SessionStatuses.INTERRUPTED);
    }

    // The cause is not kept; only the status is reported.
    ShareInternalUtilityExternalSyntheticLambda0(final InterruptedException e) {
        super(SessionStatuses.INTERRUPTED);
    }
}
