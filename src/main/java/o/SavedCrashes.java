package o;

/**
 * Declares no members; instances carry no state at all.
 */
public final class SavedCrashes {
}
