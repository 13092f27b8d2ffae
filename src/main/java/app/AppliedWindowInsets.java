package app;

/**
 * Contract with two boolean queries, isApplied and isRequested, for implementers to answer.
 */
public interface AppliedWindowInsets {
    boolean isApplied();

    boolean isRequested();
}
