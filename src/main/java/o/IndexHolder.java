package o;

/**
 * Declares no members; nothing is stored in it.
 */
public final class IndexHolder {
}
