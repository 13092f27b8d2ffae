package o;

/**
 * Declares a final class that has no members and holds no state.
 */
public final class CompleteAccountFragmentDelegateMobileExternalSyntheticLambda0 {
}
